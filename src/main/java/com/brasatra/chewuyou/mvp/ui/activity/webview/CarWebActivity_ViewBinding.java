/*
 * Assigns CarWebActivity's annotated view fields and routes clicks on rl_phone to its onClickView.
 * The constructor does the lookups and unbind clears them. unbind may be called only once.
 */
package com.brasatra.chewuyou.mvp.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class CarWebActivity_ViewBinding implements Unbinder {
    private CarWebActivity target;

    private View rlPhoneView;

    /**
     * Uses the window's decor view as the root, so the ids are looked up across the whole activity
     * layout.
     */
    public CarWebActivity_ViewBinding(CarWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarWebActivity_ViewBinding(final CarWebActivity target, View source) {
        this.target = target;

        // A required lookup throws an exception that names the field if the id is absent or the
        // view has another type.
        target.myTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'myTitle'", MyCustomizeTitleView.class);
        target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
        target.mWvService = Utils.findRequiredViewAsType(source, R.id.wv_service, "field 'mWvService'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClickView'");
        rlPhoneView = view;
        // The debouncing listener ignores further clicks until it is re-enabled by a post to the
        // main thread, so a quick double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarWebActivity target = this.target;
        // A second unbind throws instead of doing nothing, because target was cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTitle = null;
        target.pbWeb = null;
        target.mWvService = null;

        // Removing the listener drops the view's reference to the activity held through the
        // anonymous listener.
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
    }
}
