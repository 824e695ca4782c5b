/*
 * Holds a list of order records. The outer object only wraps a list of RecordsBean, and each
 * record flattens a repair order, its engineer order, contact details, costs, status text and one
 * device into a single level of fields. Nearly every value is a String; the exceptions are
 * continueRepair and deviceNum as int and engineerAmount as double. So those three default to zero
 * while all other fields start as null, and no method does more than read or write its field.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

import java.util.List;

public class CurrentOrderBean {

    /**
     * Null until setRecords runs, so callers must check it before iterating; the list passed in is
     * stored as given, not copied.
     */
    private List<RecordsBean> records;

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A static nested class, so a record can be created and filled without an outer
     * CurrentOrderBean.
     */
    public static class RecordsBean {

        /**
         * As an int it reads 0 when the value is absent or never set, which differs from the value
         * 2 named in the note.
         */
        private int continueRepair;//是否续约 2为暂不续约
        /**
         * The engineer order id and number are kept apart from the repair order id and number
         * below; a record carries both pairs.
         */
        private String engineerOrderId;
        private String engineerOrderNo;
        /**
         * The repair order number and id are separate Strings; nothing here derives one from the
         * other.
         */
        private String repairOrderNo;//维修单号
        private String repairOrderId;//维修单id
        /**
         * Contact name, phone and address are free text; the phone number is not checked for
         * format.
         */
        private String contactUser;//联系人
        private String contactMobile;//联系电话
        private String contactAddress;//地址
        private String engineerOrderStatus;//工程师订单状态
        private String repairOrderStatus;//维修订单状态
        private String engineerUser;//工程师
        /**
         * The only floating-point amount in the record; extraAmount next to it is text, so adding
         * the two requires parsing extraAmount first.
         */
        private double engineerAmount;//维修费用
        private String extraAmount;//额外支出费用
        private String extraAmountReason;//额外支出原因
        /**
         * Begin and end times are plain Strings; this class neither parses them nor checks that
         * one comes before the other.
         */
        private String repairBeginTime;
        private String repairEndTime;

        private String createUser;
        private String createUserName;
        /**
         * createTime is text as well, so sorting records by it compares characters unless callers
         * parse it.
         */
        private String createTime;
        /**
         * These three status values are Strings here, while MyOrderMessageRedPointBean holds
         * fields of the same names as int.
         */
        private String waitForConfirmation;//待确认
        private String notClockIn;//未打卡
        private String inTheMaintenance;//维修中
        /**
         * workStatus and orderStatus sit beside engineerOrderStatus and repairOrderStatus; this
         * class does not relate or check any of the four.
         */
        private String workStatus;//工作状态
        private String orderStatus;//订单状态


        //设备
        private String deviceId;//设备id
        /**
         * These fields hold one device's details per record.
         */
        private String deviceName;//设备名称
        private String deviceModel;//设备型号
        private String deviceCategory;//设备种类
        private String deviceBrand;//设备品牌
        /**
         * An int, so it reads 0 when unset and cannot keep leading zeros or letters.
         */
        private int deviceNum;//设备编号
        private String deviceBuyTime;//购买日期
        private String deviceFaultReason;//故障说明
        private String deptName;//维修点
        /**
         * deptId and deptName are set separately, so nothing here keeps them matching.
         */
        private String deptId;//维修点id
        /**
         * Held as one String; any splitting into several images is left to callers.
         */
        private String imgUrlList;//图片
        /**
         * Also a single String, as is operationDetailsVO below, so any nested structure stays
         * unparsed in this bean.
         */
        private String repairOrderDeviceSpecialNeedsVOList;//工程类型
        private String operationDetailsVO;//点检内容

        /**
         * The getters and setters follow a different order from the fields, with the
         * continueRepair pair placed after the engineer order pairs.
         */
        public String getEngineerOrderId() {
            return engineerOrderId;
        }

        public void setEngineerOrderId(String engineerOrderId) {
            this.engineerOrderId = engineerOrderId;
        }

        public String getEngineerOrderNo() {
            return engineerOrderNo;
        }

        public void setEngineerOrderNo(String engineerOrderNo) {
            this.engineerOrderNo = engineerOrderNo;
        }

        /**
         * Returns 0 when no value was set, because the field is a primitive int.
         */
        public int getContinueRepair() {
            return continueRepair;
        }

        public void setContinueRepair(int continueRepair) {
            this.continueRepair = continueRepair;
        }

        public String getRepairOrderNo() {
            return repairOrderNo;
        }

        public void setRepairOrderNo(String repairOrderNo) {
            this.repairOrderNo = repairOrderNo;
        }

        public String getRepairOrderId() {
            return repairOrderId;
        }

        public void setRepairOrderId(String repairOrderId) {
            this.repairOrderId = repairOrderId;
        }

        public String getContactUser() {
            return contactUser;
        }

        public void setContactUser(String contactUser) {
            this.contactUser = contactUser;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public String getEngineerOrderStatus() {
            return engineerOrderStatus;
        }

        public void setEngineerOrderStatus(String engineerOrderStatus) {
            this.engineerOrderStatus = engineerOrderStatus;
        }

        public String getRepairOrderStatus() {
            return repairOrderStatus;
        }

        public void setRepairOrderStatus(String repairOrderStatus) {
            this.repairOrderStatus = repairOrderStatus;
        }

        public String getEngineerUser() {
            return engineerUser;
        }

        public void setEngineerUser(String engineerUser) {
            this.engineerUser = engineerUser;
        }

        /**
         * Returns 0.0 when unset; because it is a double, sums of amounts can carry small rounding
         * errors.
         */
        public double getEngineerAmount() {
            return engineerAmount;
        }

        public void setEngineerAmount(double engineerAmount) {
            this.engineerAmount = engineerAmount;
        }

        public String getExtraAmount() {
            return extraAmount;
        }

        public void setExtraAmount(String extraAmount) {
            this.extraAmount = extraAmount;
        }

        public String getExtraAmountReason() {
            return extraAmountReason;
        }

        public void setExtraAmountReason(String extraAmountReason) {
            this.extraAmountReason = extraAmountReason;
        }

        public String getRepairBeginTime() {
            return repairBeginTime;
        }

        public void setRepairBeginTime(String repairBeginTime) {
            this.repairBeginTime = repairBeginTime;
        }

        public String getRepairEndTime() {
            return repairEndTime;
        }

        public void setRepairEndTime(String repairEndTime) {
            this.repairEndTime = repairEndTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getWaitForConfirmation() {
            return waitForConfirmation;
        }

        public void setWaitForConfirmation(String waitForConfirmation) {
            this.waitForConfirmation = waitForConfirmation;
        }

        public String getNotClockIn() {
            return notClockIn;
        }

        public void setNotClockIn(String notClockIn) {
            this.notClockIn = notClockIn;
        }

        public String getInTheMaintenance() {
            return inTheMaintenance;
        }

        public void setInTheMaintenance(String inTheMaintenance) {
            this.inTheMaintenance = inTheMaintenance;
        }

        public String getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(String workStatus) {
            this.workStatus = workStatus;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public String getDeviceCategory() {
            return deviceCategory;
        }

        public void setDeviceCategory(String deviceCategory) {
            this.deviceCategory = deviceCategory;
        }

        public String getDeviceBrand() {
            return deviceBrand;
        }

        public void setDeviceBrand(String deviceBrand) {
            this.deviceBrand = deviceBrand;
        }

        /**
         * Returns 0 when unset, like getContinueRepair.
         */
        public int getDeviceNum() {
            return deviceNum;
        }

        public void setDeviceNum(int deviceNum) {
            this.deviceNum = deviceNum;
        }

        public String getDeviceBuyTime() {
            return deviceBuyTime;
        }

        public void setDeviceBuyTime(String deviceBuyTime) {
            this.deviceBuyTime = deviceBuyTime;
        }

        public String getDeviceFaultReason() {
            return deviceFaultReason;
        }

        public void setDeviceFaultReason(String deviceFaultReason) {
            this.deviceFaultReason = deviceFaultReason;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getImgUrlList() {
            return imgUrlList;
        }

        public void setImgUrlList(String imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        public String getRepairOrderDeviceSpecialNeedsVOList() {
            return repairOrderDeviceSpecialNeedsVOList;
        }

        public void setRepairOrderDeviceSpecialNeedsVOList(String repairOrderDeviceSpecialNeedsVOList) {
            this.repairOrderDeviceSpecialNeedsVOList = repairOrderDeviceSpecialNeedsVOList;
        }

        public String getOperationDetailsVO() {
            return operationDetailsVO;
        }

        /**
         * Stores the value as given; like every setter here, it accepts null.
         */
        public void setOperationDetailsVO(String operationDetailsVO) {
            this.operationDetailsVO = operationDetailsVO;
        }
    }
}
