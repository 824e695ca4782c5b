/*
 * ButterKnife binding that sets the activity's title field and attaches the click handler of the
 * phone row, which forwards each tap to onClickView. unbind sets the field to null and removes the
 * listener, and a second unbind throws.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class OurPhoneActivity_ViewBinding implements Unbinder {
    private OurPhoneActivity target;
    /**
     * The row is kept here so that unbind can remove its listener later.
     */
    private View rlPhoneView;

    public OurPhoneActivity_ViewBinding(OurPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OurPhoneActivity_ViewBinding(final OurPhoneActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", MyCustomizeTitleView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClickView'");
        rlPhoneView = view;
        // DebouncingOnClickListener drops a click that comes right after one it has just handled,
        // so a fast double tap does not request the permission twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OurPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;

        // With the listener removed, a tap after unbind no longer calls into the activity.
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
    }
}
