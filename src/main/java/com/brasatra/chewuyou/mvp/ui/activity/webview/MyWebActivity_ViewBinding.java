/*
 * Assigns MyWebActivity's title, progress bar, WebView and call button fields from the layout and
 * routes clicks on bt_call to onClickView. unbind nulls all four fields and the listener. It works
 * once only and throws if called again.
 */
package com.brasatra.chewuyou.mvp.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class MyWebActivity_ViewBinding implements Unbinder {
    private MyWebActivity target;

    private View btCallView;

    /**
     * Takes the window's decor view as the root, so ids are searched across the whole activity
     * layout.
     */
    public MyWebActivity_ViewBinding(MyWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyWebActivity_ViewBinding(final MyWebActivity target, View source) {
        this.target = target;

        // A required lookup throws an exception naming the field if the id is missing or the view
        // has the wrong type.
        target.myTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", MyCustomizeTitleView.class);
        target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
        target.mWvService = Utils.findRequiredViewAsType(source, R.id.wv_service, "field 'mWvService'", WebView.class);
        View view;
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is a Button before assigning bt_call.
        view = Utils.findRequiredView(source, R.id.bt_call, "field 'bt_call' and method 'onClickView'");
        target.bt_call = Utils.castView(view, R.id.bt_call, "field 'bt_call'", Button.class);
        btCallView = view;
        // The debouncing listener ignores further clicks until a main-thread post re-enables it,
        // so a quick double tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyWebActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTitle = null;
        target.pbWeb = null;
        target.mWvService = null;
        target.bt_call = null;

        // Removing the listener drops the button's reference back to the activity.
        btCallView.setOnClickListener(null);
        btCallView = null;
    }
}
