/*
 * Keys for values passed between coupon, bill, car and profile screens, kept as interface fields,
 * which are implicitly public, static and final.
 */
package com.brasatra.chewuyou.app.constant;

public interface CouponConstant {

    public static final String MAIN_RE = "mainRe";

    /**
     * The key text is "type", not the constant's name, so the writer and reader must both use this
     * constant or that exact literal.
     */
    public static final String MAIN_SUCCESS = "type";

    public static final String MINE_NAME = "nickName";

    public static final String MINE_ICON = "userIcon";

    public static final String MINE_CREATE_TIME = "mineCreateTime";

    public static final String NOW_MONEY = "nowMoney";

    public static final String RECEIVE_MONEY = "receiveMoney";

    public static final String APPLY_STATUS = "applyStatus";

    public static final String BILL_ID = "billID";

    /**
     * Car identifier key, used together with BILL_ID and POSITION when a screen needs to know
     * which item it was opened for.
     */
    public static final String CAR_ID = "carId";

    public static final String POSITION = "position";

    /**
     * 维修店名称
     */
    public static final String COUPON_TITLE = "couponTitle";

    /**
     * 维修店距离
     */
    public static final String REPAIR_DISTANCE = "repairDistance";

    /**
     * 代金卷金额
     */
    public static final String COUPON_MONEY = "couponMoney";

    /**
     * 代金卷原价
     */
    public static final String COUPON_PRICE = "couponPrice";

    public static final String REPAIR_ID = "repairID";

    /**
     * The stored text is "imageUri", so code reading the raw key must use that spelling.
     */
    public static final String IMAGE_URL = "imageUri";

    public static final String COUPON_ID = "couponID";

    public static final String MY_COUPON_ID = "myCouponID";

    /**
     * 手机号
     */
    public static final String MINE_PHONE = "minePhone";

    /**
     * 创建时间
     */
    public static final String CREATE_TIME = "createTime";

    /**
     * 订单流水号
     */
    public static final String ORDER_NO = "orderNo";

    /**
     * 服务金额
     */
    public static final String SERVICE_MONEY = "serviceMoney";

    /**
     * 总金额
     */
    public static final String ALL_MONEY = "allMoney";
}
