/*
 * Lists one category of the user's coupons in a pull-to-refresh RecyclerView. The category key is
 * read from the "all" argument in onCreate. initData, and each pull-to-refresh, ask the presenter
 * for the user's position. getPositionSuccess stores that position and requests car coupons when
 * it is "10" or user coupons otherwise, and both replies end in getUserCouponSuccess, which builds
 * the adapter for the chosen category. Tapping a coupon routes to the details screen with the
 * coupon id and the stored position, and hideLoading stops the refresh animation.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperFragment;
import com.brasatra.chewuyou.di.component.DaggerCouponComponent;
import com.brasatra.chewuyou.mvp.contract.mine.CouponContract;
import com.brasatra.chewuyou.mvp.model.entity.home.PositionBean;
import com.brasatra.chewuyou.mvp.model.entity.mine.CouponBean;
import com.brasatra.chewuyou.mvp.presenter.Mine.CouponPresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.CouponAdapter;
import com.brasatra.chewuyou.mvp.ui.adapter.ExpireAdapter;
import com.brasatra.chewuyou.mvp.ui.adapter.UnusedAdapter;
import com.brasatra.chewuyou.mvp.ui.adapter.UsedAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.brasatra.chewuyou.mvp.utils.XEmptyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 优惠券
 */
public class CouponFragment extends BaseSuperFragment<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.sm_coupon)
    SmartRefreshLayout sm_coupon;

    @BindView(R.id.rle_coupon)
    RecyclerView rle_coupon;
    /**
     * Category key: canusedlists, unusedlists, usedlists or expirelists picks the list that is
     * shown; any other value leaves the RecyclerView without an adapter.
     */
    String mType;

    /**
     * One adapter field per category; only the one that matches mType is ever created.
     */
    private UnusedAdapter unusedAdapter;   //未使用
    private CouponAdapter couponAdapter;   //可使用

    private UsedAdapter usedAdapter;    //已使用

    private ExpireAdapter expireAdapter;  //已过期
    String token;
    /**
     * Position from the latest getPositionSuccess; it is forwarded to the details screen, which
     * applies the same "10" test to pick its endpoint.
     */
    String UserPosition;

    /**
     * 初始化 Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The category key is read once from the arguments when the fragment is created, so the
        // arguments bundle must hold an "all" string.
        super.onCreate(savedInstanceState);
        //获取
        mType = getArguments().getString("all");

    }

    /**
     * Returns a fragment without arguments; the caller must attach a bundle with an "all" key,
     * because onCreate reads it.
     */
    public static CouponFragment newInstance() {
        CouponFragment fragment = new CouponFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_coupon, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pull-to-refresh goes through initRequest, which skips the request when no token is
        // stored; the first load below calls getPosition directly.
        sm_coupon.setOnRefreshListener(refreshLayout -> {
            initRequest();
        });
        // Load-more is off because each response replaces the whole list.
        sm_coupon.setEnableLoadMore(false);
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        mPresenter.getPosition(token);
    }

    /**
     * An empty or missing token sends nothing; the refresh spinner then stays until hideLoading is
     * called.
     */
    private void initRequest() {
        if (!XEmptyUtils.isEmpty(token)) {
            mPresenter.getPosition(token);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Clears both the dialog and the pull-to-refresh spinner when the presenter reports that
        // loading is done.
        dismissDialog();
        sm_coupon.finishRefresh();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Each call builds a new layout manager, adapter and empty view and swaps them in, so a
     * refresh replaces the list rather than appending to it. The four branches differ only in
     * which list of the bean feeds the adapter and the click lookup.
     */
    @Override
    public void getUserCouponSuccess(CouponBean bean) {
        if (mType.equals("canusedlists")) {
            Log.e("CouponFragment", "getUserCouponSuccess: " + mType);
            rle_coupon.setLayoutManager(new LinearLayoutManager(mContext));
            couponAdapter = new CouponAdapter(R.layout.coupon_item, bean.getCanusedlists());
            couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id is looked up in the same bean list the adapter was built from, so the
                    // clicked position matches the row. UserPosition is read at click time.
                    ARouter.getInstance().build("/mine/activity_coupon_details").withString("myCouponID", bean.getCanusedlists().get(position).getId()).withString("position", UserPosition).navigation();
                }
            });
            // Empty view that the adapter shows when the list has no items, with the coupon icon
            // and a tip text.
            View inflate = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, rle_coupon, false);
            ImageView im_icon_empty = inflate.findViewById(R.id.im_icon_empty);
            im_icon_empty.setImageResource(R.mipmap.empty_coupon);
            TextView tv_tip = inflate.findViewById(R.id.tv_tip);
            tv_tip.setText("您还没有任何优惠券哦~");
            couponAdapter.setEmptyView(inflate);
            rle_coupon.setAdapter(couponAdapter);
        } else if (mType.equals("unusedlists")) {
            Log.e("CouponFragment", "getUserCouponSuccess: " + mType);
            rle_coupon.setLayoutManager(new LinearLayoutManager(mContext));
            unusedAdapter = new UnusedAdapter(R.layout.coupon_item, bean.getUnusedlists());
            unusedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ARouter.getInstance().build("/mine/activity_coupon_details").withString("myCouponID", bean.getUnusedlists().get(position).getId()).withString("position", UserPosition).navigation();
                }
            });
            View inflate = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, rle_coupon, false);
            ImageView im_icon_empty = inflate.findViewById(R.id.im_icon_empty);
            im_icon_empty.setImageResource(R.mipmap.empty_coupon);
            TextView tv_tip = inflate.findViewById(R.id.tv_tip);
            tv_tip.setText("您还没有任何优惠券哦~");
            unusedAdapter.setEmptyView(inflate);
            rle_coupon.setAdapter(unusedAdapter);
        } else if (mType.equals("usedlists")) {
            Log.e("CouponFragment", "getUserCouponSuccess: " + mType + "size" + bean.getExpirelists().size());
            rle_coupon.setLayoutManager(new LinearLayoutManager(mContext));
            usedAdapter = new UsedAdapter(R.layout.coupon_item, bean.getUsedlists());
            usedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ARouter.getInstance().build("/mine/activity_coupon_details").withString("myCouponID", bean.getUsedlists().get(position).getId()).withString("position", UserPosition).navigation();
                }
            });
            View inflate = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, rle_coupon, false);
            ImageView im_icon_empty = inflate.findViewById(R.id.im_icon_empty);
            im_icon_empty.setImageResource(R.mipmap.empty_coupon);
            TextView tv_tip = inflate.findViewById(R.id.tv_tip);
            tv_tip.setText("您还没有任何优惠券哦~");
            usedAdapter.setEmptyView(inflate);
            rle_coupon.setAdapter(usedAdapter);
        } else if (mType.equals("expirelists")) {
            Log.e("CouponFragment", "getUserCouponSuccess: " + mType);
            rle_coupon.setLayoutManager(new LinearLayoutManager(mContext));
            expireAdapter = new ExpireAdapter(R.layout.coupon_item, bean.getExpirelists());
            expireAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ARouter.getInstance().build("/mine/activity_coupon_details").withString("myCouponID", bean.getExpirelists().get(position).getId()).withString("position", UserPosition).navigation();
                }
            });
            View inflate = getLayoutInflater().inflate(R.layout.empty_no_data_fit_tab_layout, rle_coupon, false);
            ImageView im_icon_empty = inflate.findViewById(R.id.im_icon_empty);
            im_icon_empty.setImageResource(R.mipmap.empty_coupon);
            TextView tv_tip = inflate.findViewById(R.id.tv_tip);
            tv_tip.setText("您还没有任何优惠券哦~");
            expireAdapter.setEmptyView(inflate);
            rle_coupon.setAdapter(expireAdapter);
        }
    }

    @Override
    public void getPositionSuccess(PositionBean bean) {
        // Stored before branching so that later item clicks forward the same position.
        UserPosition = bean.getPosition();
        if (bean.getPosition().equals("10")) {
            mPresenter.getCarCoupon(token);
        } else {
            mPresenter.getUserCoupon(token);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getCarCouponSuccess(CouponBean bean) {
        // Car coupons arrive in the same CouponBean shape, so they reuse the user-coupon rendering
        // and the category choice.
        getUserCouponSuccess(bean);
    }
}
