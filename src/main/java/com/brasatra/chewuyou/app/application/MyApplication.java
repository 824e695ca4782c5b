/*
 * Application subclass that sets app-wide defaults for SmartRefreshLayout, exposes static handles
 * to itself and its application context, and starts ARouter on create. The router instance is
 * destroyed again in onTerminate.
 */
package com.brasatra.chewuyou.app.application;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseApplication;
import com.brasatra.chewuyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class MyApplication extends BaseApplication {

    public static Context context;

    private static MyApplication mBaseApplication;

    static {
        // The static block runs once when the class loads, before any layout exists. Every
        // SmartRefreshLayout created later therefore gets these initializer, header and footer
        // defaults.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setReboundDuration(100);
        });

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.c_f5f5f5, R.color.login_color_484848);
            return new ClassicsHeader(context);
        });
        //设置全局的页脚构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // REFRESH_FOOTER_NOTHING is a static field, so each footer creation resets this text
            // for every footer.
            ClassicsFooter.REFRESH_FOOTER_NOTHING = "~ 你看到我的底线了 ~";
            return new ClassicsFooter(context).setDrawableSize(16).setAccentColorId(R.color.c_999999).setTextSizeTitle(15);//指定为经典Footer
        });
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        // The instance is stored before super.onCreate, so getAppContext already returns it during
        // base-class initialization. The static context field stays null until the line after
        // super returns.
        mBaseApplication = this;
        super.onCreate();
        context = getApplicationContext();
        initRouter();

    }

    public static MyApplication getAppContext() {
        return mBaseApplication;
    }

    /**
     * Logging and debug mode are switched on before ARouter.init so they apply during
     * initialization.
     */
    private void initRouter() {
        ARouter.openLog();                 // Print log
        ARouter.openDebug();               // Turn on debugging mode
        ARouter.init(MyApplication.this);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        /* 解除路由 */
        ARouter.getInstance().destroy();
    }
}
