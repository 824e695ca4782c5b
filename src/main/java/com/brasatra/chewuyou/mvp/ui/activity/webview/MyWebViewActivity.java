/*
 * Shows a titled web page in a WebView, with no phone features. initData reads the title and page
 * path extras, sets the title, then configures the WebView and loads the server base URL with the
 * path appended. Page script can close the screen by calling know() on the "android" bridge
 * object. onDestroy blanks, detaches and destroys the WebView, then nulls the field so the
 * teardown runs at most once.
 */
package com.brasatra.chewuyou.mvp.ui.activity.webview;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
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

import com.jess.arms.di.component.AppComponent;
import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.app.base.BaseSuperActivity;
import com.brasatra.chewuyou.app.constant.Constant;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

@Route(path = "/activity/web_view")
public class MyWebViewActivity extends BaseSuperActivity {
    @BindView(R.id.my_title)
    MyCustomizeTitleView myTitle;
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;
    @BindView(R.id.wv_service)
    WebView mWvService;
    private String mTitle;
    /**
     * Appended directly to Constant.API_SERVER_URL_WEB. For example, "p.html" loads the base
     * followed by "p.html", and a missing extra appends the text "null".
     */
    private String mWebPath;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain my_title, pb_web and wv_service, because the binding class
        // requires all three.
        return R.layout.activity_web_view;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The fields are filled before initTittle and initWeb run, because both read them. The
        // bound views must already be set at this point.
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

        // Makes JavaScriptInterface reachable from page script as window.android. JavaScript is
        // enabled above, which this needs.
        mWvService.addJavascriptInterface(new JavaScriptInterface(), "android");
        //清除网页访问留下的缓存
        mWvService.clearCache(true);
        // The cache and form data are cleared on every open, and LOAD_NO_CACHE keeps pages coming
        // from the network.
        mWvService.clearFormData();
        //显示加载进度
        mWvService.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // The bar is hidden at 100, and this callback never shows it again for later
                // loads.
                if (newProgress == 100) {
                    pbWeb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        //链接在当前WebView中打开
        mWvService.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL in this view keeps link navigation inside the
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

    private void initTittle() {
        myTitle.setTitle(mTitle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skipped if the binding's unbind() has already set the field to null. The detach step
        // expects a ViewGroup parent.
        if (mWvService != null) {
            //加载空内容
            mWvService.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            //清除历史记录
            mWvService.clearHistory();
            ((ViewGroup) mWvService.getParent()).removeView(mWvService);
            //销毁Webview
            mWvService.stopLoading();
            // Clearing the clients before destroy() stops callbacks from reaching views that are
            // being released.
            mWvService.setWebChromeClient(null);
            mWvService.setWebViewClient(null);
            mWvService.destroy();
            // Nulling the field makes a repeated call skip the teardown.
            mWvService = null;
        }
    }
}
