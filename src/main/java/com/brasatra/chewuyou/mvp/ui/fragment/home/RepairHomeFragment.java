/*
 * Shows repair-bill counts, a total amount and a bill list, and routes its buttons to other
 * screens. initData reads the stored user token and asks the presenter for the home data;
 * pull-to-refresh and every onResume repeat that request. repairHomeSuccess fills the counters and
 * list, and hideLoading ends the refresh. Three buttons record a page code in num and request a
 * customer phone number, which phoneSuccess turns into a web-page route. The scan buttons first
 * request camera and storage permission, then hand the scanned code to onActivityResult for the
 * create-bill screen.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperFragment;
import com.brasatra.chewuyou.app.constant.Constant;
import com.brasatra.chewuyou.di.component.DaggerRepairHomeComponent;
import com.brasatra.chewuyou.mvp.contract.home.RepairHomeContract;
import com.brasatra.chewuyou.mvp.customize.TipDialog;
import com.brasatra.chewuyou.mvp.customize.TipsDialog;
import com.brasatra.chewuyou.mvp.model.entity.home.CustomerPhoneBean;
import com.brasatra.chewuyou.mvp.model.entity.home.RepairHomeBean;
import com.brasatra.chewuyou.mvp.presenter.home.RepairHomePresenter;
import com.brasatra.chewuyou.mvp.ui.adapter.RepairTodayBillAdapter;
import com.brasatra.chewuyou.mvp.utils.SharedPreferencesHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RepairHomeFragment extends BaseSuperFragment<RepairHomePresenter> implements RepairHomeContract.View {
    /**
     * The view binding fills these BindView fields and nulls them on unbind, so they are usable
     * only between bind and unbind.
     */
    @BindView(R.id.tv_later)
    TextView tv_later;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_repair_already)
    TextView tv_repair_already;
    @BindView(R.id.tv_repair_all)
    TextView tv_repair_all;
    @BindView(R.id.rl_home)
    RecyclerView rl_home;
    @BindView(R.id.sm_home)
    SmartRefreshLayout smartRefresh;
    /**
     * Read once in initData and reused for every refresh and resume request.
     */
    private String token;
    private RxPermissions rxPermission;
    /**
     * Raw text of the last successful scan, kept after parsing.
     */
    String result;
    private RepairTodayBillAdapter adapter;
    // Which web page to open once the customer phone number arrives
    private int num;

    public static RepairHomeFragment newInstance() {
        return new RepairHomeFragment();
    }

    /**
     * Builds the dependency graph with this fragment as the view and injects it, which is what
     * sets mPresenter before initData calls it.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRepairHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached for the fragment to place in
        // container.
        return inflater.inflate(R.layout.fragment_maintenance_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        token = SharedPreferencesHelper.getInstance(mContext, true).getStringValue("USER_TOKEN");
        Log.e("TAG", "initData");
        mPresenter.repairHome(token);
        // Pull-down repeats the same request. Load-more is switched off, so no other gesture
        // triggers a request.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            initRequest();
        });
        smartRefresh.setEnableLoadMore(false);
    }

    private void initRequest() {
        mPresenter.repairHome(token);
    }

    @Override
    public void onResume() {
        // Runs the request each time the fragment resumes, so counters and list are refreshed
        // after returning from any screen opened here.
        super.onResume();
        initRequest();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both finish calls are made, whichever gesture started the load.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Every clickable view shares this handler and is told apart by id. The three web-page buttons
     * do not navigate here; they wait for phoneSuccess and use num to remember which button was
     * tapped.
     */
    @OnClick({R.id.ll_sell_car, R.id.ll_car_examine, R.id.ll_insurance, R.id.ll_etc, R.id.ll_rescue, R.id.bt_withdrawal, R.id.ll_create_order})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sell_car:
                num = 3;
                mPresenter.phone();
                break;
            case R.id.ll_car_examine:
                num = 4;
                mPresenter.phone();
                break;
            // ll_create_order falls through to ll_etc, so both start the same permission check and
            // scan.
            case R.id.ll_create_order:
            case R.id.ll_etc:
                // RxPermissions emits one true only when all three permissions are granted. A
                // single denial shows showPermissionDialog instead of opening the scanner.
                rxPermission = new RxPermissions(this);

                rxPermission.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                goScan();
                            } else {
                                showPermissionDialog();
                            }
                        });
                break;
            case R.id.ll_insurance:
                num = 5;
                mPresenter.phone();
                break;
            case R.id.ll_rescue:
                ARouter.getInstance().build("/activity/all_bill").navigation();
                break;
            case R.id.bt_withdrawal:
                ARouter.getInstance().build("/activity/my_account").navigation();
                break;

        }
    }

    private String carId;
    private String couponId;
    private String phone;

    /**
     * The request code lets onActivityResult tell the scanner's answer apart from other results.
     */
    private void goScan() {
        Intent intent = new Intent(mContext, CaptureActivity.class);
        startActivityForResult(intent, Constant.REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan result is read as JSON with carid and couponid keys, e.g.
        // {"carid":"12","couponid":"7"}. Any other code opens no bill.
        if (requestCode == Constant.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            result = data.getExtras().getString("result_string");
            // If carid parses but couponid is missing, carId is already overwritten even though no
            // screen opens.
            try {
                JSONObject jsonObject = new JSONObject(result);
                carId = jsonObject.getString("carid");
                couponId = jsonObject.getString("couponid");
                Log.e("HomeActivity", "onActivityResult: carid" + carId + "couponid" + couponId);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            // The extras are sent under the keys carId and couponID, with exactly that casing.
            ARouter.getInstance().build("/activity/create_bill")
                    .withString("carId", carId)
                    .withString("couponID", couponId)
                    .navigation();
        }
    }

    private void showConfirmDialog() {
        TipDialog dialog = new TipDialog(mContext);
        dialog.setContent("该功能正在开发！");
        dialog.setOnConfirmClickListener(() -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void repairHomeSuccess(RepairHomeBean bean) {
        Log.e("RepairHomeFragment", "repairHomeSuccess: ");
        tv_repair_all.setText("全部(" + bean.getAllcount() + ")");
        tv_repair_already.setText("已付款(" + bean.getPaycount() + ")");
        tv_later.setText("待付款(" + bean.getUnpaycount() + ")");
        tv_all_money.setText(String.valueOf(bean.getAllmoney()));
        rl_home.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RepairTodayBillAdapter(R.layout.bill_item, bean.getLists());
        // Item taps route by status: "0" opens the pay screen and "1" the success screen, each
        // with the bill id. Any other status does nothing. The bean's list is the same list the
        // adapter was built from, so index i matches.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (bean.getLists().get(i).getStatus().equals("0")) {
                ARouter.getInstance().build("/activity/repair_pay")
                        .withString("billID", bean.getLists().get(i).getId())
                        .navigation();
            } else if (bean.getLists().get(i).getStatus().equals("1")) {
                ARouter.getInstance().build("/activity/repair_success")
                        .withString("billID", bean.getLists().get(i).getId())
                        .navigation();
            }
        });
        rl_home.setAdapter(adapter);
    }

    @Override
    public void phoneSuccess(CustomerPhoneBean bean) {
        phone = bean.getValue();
        // For example, tapping ll_car_examine sets num to 4, so the answer opens webPath
        // /api/repairlist.
        if (num == 3) {
            ARouter.getInstance().build("/activity/web")
                    .withString("mTitle", "异常里程")
                    .withString("webPath", "/api/yichanglicheng")
                    .withString("phone", phone)
                    .navigation();
        } else if (num == 4) {
            ARouter.getInstance().build("/activity/web")
                    .withString("mTitle", "维修记录")
                    .withString("webPath", "/api/repairlist")
                    .withString("phone", phone)
                    .navigation();
        } else if (num == 5) {
            ARouter.getInstance().build("/activity/web")
                    .withString("mTitle", "出险记录")
                    .withString("webPath", "/api/chuxianjilu")
                    .withString("phone", phone)
                    .navigation();
        }
    }

    /**
     * Confirm opens the system app-details settings page for this package in a new task and closes
     * the dialog. Cancel only closes it.
     */
    private void showPermissionDialog() {
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.setContent("您还未开启摄像头和读取权限");
        dialog.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", mContext.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
