/*
 * Shows a titled web page in a WebView with a call button for a number passed in with the launch
 * intent. initData reads the phone, title and page path extras, sets the title, then configures
 * the WebView and loads the server base URL with the path appended. Page script can close the
 * screen through the "android" bridge object. The call button requests the call permission, then
 * shows a dial confirmation or a dialog that leads to the app's settings. onDestroy releases the
 * WebView and nulls the field.
 */
package com.brasatra.chewuyou.mvp.ui.activity.webview;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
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

@Route(path = "/activity/web")
public class MyWebActivity extends BaseSuperActivity {
    /**
     * Number to dial. It is null when the intent lacks a "phone" extra, which turns the dial URI
     * into "tel:null".
     */
    private String phone;
    @BindView(R.id.my_title)
    MyCustomizeTitleView myTitle;
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    @BindView(R.id.wv_service)
    WebView mWvService;
    /**
     * The binding class assigns this Button and routes its clicks to onClickView, which matches on
     * its id.
     */
    @BindView(R.id.bt_call)
    Button bt_call;
    private String mTitle;
    /**
     * Appended directly to Constant.API_SERVER_URL_WEB. For example, "x.html" yields the base
     * followed by "x.html", and a missing extra appends "null".
     */
    private String mWebPath;
    private RxPermissions rxPermission;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must hold my_title, pb_web, wv_service and bt_call, because the binding class
        // requires each of them.
        return R.layout.activity_web_at;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras are stored first because initTittle and initWeb read these fields. The bound
        // views must already be set at this point.
        phone = getIntent().getStringExtra("phone");
        Log.e("MyWebActivity", "initData: " + phone);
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

        // Page script reaches this object as window.android, and calling android.know() finishes
        // the activity.
        mWvService.addJavascriptInterface(new JavaScriptInterface(), "android");
        //清除网页访问留下的缓存
        mWvService.clearCache(true);
        // The cache and form data are cleared on every open, and LOAD_NO_CACHE above keeps later
        // loads off the cache.
        mWvService.clearFormData();
        //显示加载进度
        mWvService.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // At 100 the bar is set GONE. Nothing in this callback makes it visible again, so
                // later loads in this WebView update a hidden bar.
                if (newProgress == 100) {
                    pbWeb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        //链接在当前WebView中打开
        mWvService.setWebViewClient(new WebViewClient() {
            // Loading the request URL here and returning true keeps link navigation inside this
            // WebView.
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

    @OnClick({R.id.bt_call})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_call:
                //动态请求电话权限
                rxPermission = new RxPermissions(this);
                // ACTION_CALL dials without further confirmation by the system and needs
                // CALL_PHONE. The dial dialog is therefore shown only once the subscriber gets
                // true.
                rxPermission.request(Manifest.permission.CALL_PHONE)
                        .subscribe(granted -> {
                            if (granted) {//申请成功
                                CallPhoneDialogView callDialog = new CallPhoneDialogView(mContext, phone);
                                // The call starts only when the user chooses the dialog item.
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
        // The binding's unbind() also sets this field to null, and the teardown is skipped in that
        // case. removeView below expects a ViewGroup parent.
        if (mWvService != null) {
            //加载空内容
            mWvService.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //清除历史记录
            mWvService.clearHistory();
            ((ViewGroup) mWvService.getParent()).removeView(mWvService);
            //销毁Webview
            mWvService.stopLoading();
            // Clearing both clients before destroy() keeps later callbacks away from views this
            // activity is releasing.
            mWvService.setWebChromeClient(null);
            mWvService.setWebViewClient(null);
            mWvService.destroy();
            // With the field null, the check above makes a repeated call a no-op.
            mWvService = null;
        }
    }

    //弹出前往设置开启权限的提示
    private void showPermissionDialog() {
        // Shown after CALL_PHONE is refused. Both buttons dismiss it.
        TipsDialog dialog = new TipsDialog(mContext);
        dialog.setContent("您还未开启电话权限");
        dialog.setOnConfirmClickListener(new TipsDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // The package: URI from getPackageName() opens this app's system details page,
                // where its permissions can be granted.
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
