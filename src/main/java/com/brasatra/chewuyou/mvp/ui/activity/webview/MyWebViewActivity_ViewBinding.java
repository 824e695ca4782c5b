/*
 * Assigns MyWebViewActivity's title, progress bar and WebView fields from the layout and clears
 * them in unbind. There are no click bindings here. unbind can run only once.
 */
package com.brasatra.chewuyou.mvp.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class MyWebViewActivity_ViewBinding implements Unbinder {
    private MyWebViewActivity target;

    /**
     * Uses the window's decor view as the search root for every id.
     */
    public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyWebViewActivity_ViewBinding(MyWebViewActivity target, View source) {
        this.target = target;

        // A required lookup throws an exception that names the field if the id is missing or the
        // view has another type.
        target.myTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", MyCustomizeTitleView.class);
        target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
        target.mWvService = Utils.findRequiredViewAsType(source, R.id.wv_service, "field 'mWvService'", WebView.class);
    }

    @Override
    public void unbind() {
        MyWebViewActivity target = this.target;
        // A second unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTitle = null;
        target.pbWeb = null;
        target.mWvService = null;
    }
}
