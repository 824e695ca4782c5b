/*
 * Shows a titled web page in a WebView and lets the user phone a number passed in with the launch
 * intent. initData reads the phone, title and page path extras, sets the title, then configures
 * the WebView and loads the server base URL with the path appended. Page script can close the
 * screen through a bridge object. Tapping the phone row asks for the call permission first; it
 * shows the dial confirmation when the permission is granted and otherwise offers to open the
 * app's settings. onDestroy tears the WebView down in a fixed order and nulls the field, so the
 * teardown runs at most once.
 */
package com.brasatra.chewuyou.mvp.ui.activity.webview;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.constant.Constant;
import com.brasatra.chewuyou.mvp.customize.CallPhoneDialogView;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.brasatra.chewuyou.mvp.customize.TipsDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

@Route(path = "/activity/car_web")
public class CarWebActivity extends BaseSuperActivity {
    /**
     * Number to dial, read once in initData. It is null when the intent has no "phone" extra, and
     * the dial URI then becomes "tel:null" through string concatenation.
     */
    private String phone;
    private String mTitle;
    /**
     * Appended straight after Constant.API_SERVER_URL_WEB with no separator added. For example,
     * "a/b.html" gives the base followed by "a/b.html". A missing extra appends the text "null".
     */
    private String mWebPath;
    /**
     * A new instance replaces this one on every tap of the phone row.
     */
    private RxPermissions rxPermission;
    @BindView(R.id.my_title)
    MyCustomizeTitleView myTitle;
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    @BindView(R.id.wv_service)
    WebView mWvService;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain the my_title, pb_web, wv_service and rl_phone views, because the
        // binding class requires all four.
        return R.layout.activity_web_car;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras are read before initTittle and initWeb run, because both of them use these
        // fields. The bound views must already be set at this point, since initWeb uses mWvService
        // at once.
        phone = getIntent().getStringExtra("phone");
        mTitle = getIntent().getStringExtra("mTitle");
        mWebPath = getIntent().getStringExtra("webPath");
        initTittle();
        initWeb();
    }

    /**
     * 加载网页内容
     */
    private void initWeb() {

        //得到WebSettings对象
        WebSettings webSettings = mWvService.getSettings();
        // The script bridge added below only works when JavaScript is enabled.
        webSettings.setJavaScriptEnabled(true);//设置使用够执行JS脚本
        webSettings.setUseWideViewPort(true);//支持viewport宽度设置
        webSettings.setLoadWithOverviewMode(true);////将内容调整到适合webView的大小
        webSettings.setSupportZoom(true);//设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        /**
         * 使用缓存
         * LOAD_CACHE_ONLY:不使用网络，只读取本地缓存数据
         * LOAD_DEFAULT:根据cache-control决定是否从网络上取数据。
         * LOAD_NO_CACHE:不使用缓存，只从网络获取数据.
         * LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
         * */
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // Exposes JavaScriptInterface to page script as window.android, so a page that calls
        // android.know() closes this screen.
        mWvService.addJavascriptInterface(new JavaScriptInterface(), "android");
        //清除网页访问留下的缓存
        mWvService.clearCache(true);
        // The cache and form data are wiped each time the screen opens. Together with
        // LOAD_NO_CACHE, this means the page is fetched from the network.
        mWvService.clearFormData();
        //显示加载进度
        mWvService.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100. The bar is hidden at 100 and shown again while a
                // later load in this WebView runs.
                pbWeb.setProgress(newProgress);
                if (newProgress == 100) {
                    pbWeb.setVisibility(View.GONE);
                } else {
                    pbWeb.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        //链接在当前WebView中打开
        mWvService.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps link navigation inside this WebView
            // instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(String.valueOf(request.getUrl()));
                return true;
            }
        });
        //加载网页
        mWvService.loadUrl(Constant.API_SERVER_URL_WEB + mWebPath);

    }

    public class JavaScriptInterface {
        @JavascriptInterface
        public void know() {
            finish();
        }
    }

    @OnClick({R.id.rl_phone})
    public void onClickView(View view) {
        // The binding class routes only the rl_phone id here, so the switch has one case.
        switch (view.getId()) {
            case R.id.rl_phone:
                //动态请求电话权限
                rxPermission = new RxPermissions(this);
                // The subscriber receives true once CALL_PHONE is granted. ACTION_CALL dials
                // directly and needs that permission, which is why the dial dialog appears only in
                // the granted branch.
                rxPermission.request(Manifest.permission.CALL_PHONE)
                        .subscribe(granted -> {
                            if (granted) {//申请成功
                                CallPhoneDialogView callDialog = new CallPhoneDialogView(mContext, phone);
                                // The call starts only when the user picks the item in the
                                // confirmation dialog, not at the moment the permission is
                                // granted.
                                callDialog.setOnClickItemListener(() ->
                                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)))
                                );
                                callDialog.show();
                            } else {//权限失败
                                showPermissionDialog();
                            }
                        });
                break;
        }
    }

    private void initTittle() {
        myTitle.setTitle(mTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() in the binding class also sets this field to null, so the teardown below is
        // skipped if unbind has already run. The removeView step needs the WebView to still have a
        // ViewGroup parent.
        if (mWvService != null) {
            //加载空内容
            mWvService.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //清除历史记录
            mWvService.clearHistory();
            ((ViewGroup) mWvService.getParent()).removeView(mWvService);
            //销毁Webview
            mWvService.stopLoading();
            // Detaching both clients before destroy() stops progress and navigation callbacks from
            // reaching this activity's views after they are released.
            mWvService.setWebChromeClient(null);
            mWvService.setWebViewClient(null);
            mWvService.destroy();
            // Nulling the field makes the check above skip any second teardown.
            mWvService = null;
        }
    }

    //弹出前往设置开启权限的提示
    private void showPermissionDialog() {
        // Explains that the phone permission is still off and offers the settings screen. Both
        // buttons dismiss the dialog.
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.setContent("您还未开启电话权限");
        dialog.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // The package: URI built from getPackageName() opens the system details page for
                // this app, where its permissions can be changed.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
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
