/*
 * Wires a ShopMineFragment to its inflated layout. The constructor looks up three display views by
 * id and stores them in the fragment's fields. It then finds eight clickable views and sends each
 * one's clicks, through a debouncing listener, to the fragment's single onViewClicked handler,
 * which tells them apart by the view it is passed. The clickable views are kept in fields so that
 * unbind can detach their listeners later; unbind may run only once, and a second call throws.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

public class ShopMineFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run; unbind uses that null as its sign that the bindings were
     * already cleared.
     */
    private ShopMineFragment target;

    private View viewMyCar;
    private View viewCertification;
    private View viewAbout;
    private View viewPersonalCenter;
    private View viewPhone;
    private View viewExit;
    private View viewMessage;
    private View viewLogOff;

    public ShopMineFragment_ViewBinding(final ShopMineFragment target, View source) {
        this.target = target;

        // This lookup is required: if the id is missing from source, or the view found is of
        // another type, it throws with the quoted description. The layout must therefore contain
        // every id used in this constructor.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
        target.im_icon = Utils.findRequiredViewAsType(source, R.id.im_icon, "field 'im_icon'", ImageView.class);
        viewMyCar = Utils.findRequiredView(source, R.id.tv_my_car, "method 'onViewClicked'");
        // The debouncing listener filters out repeated clicks that arrive in quick succession, so
        // rapid taps don't run the handler several times.
        viewMyCar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click reaches this same handler, with p0 as the tapped view, so the
                // handler has to branch on the view's id.
                target.onViewClicked(p0);
            }
        });
        viewCertification = Utils.findRequiredView(source, R.id.tv_certification, "method 'onViewClicked'");
        viewCertification.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewAbout = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
        viewAbout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewPersonalCenter = Utils.findRequiredView(source, R.id.tv_personal_center, "method 'onViewClicked'");
        viewPersonalCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewPhone = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
        viewPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewExit = Utils.findRequiredView(source, R.id.bt_exit, "method 'onViewClicked'");
        viewExit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewMessage = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
        viewMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLogOff = Utils.findRequiredView(source, R.id.tv_log_off, "method 'onViewClicked'");
        viewLogOff.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local so the field can be nulled before anything else, which
        // makes a repeated unbind fail at the check below.
        ShopMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields drops its references to a view hierarchy that is
        // being torn down.
        target.tvName = null;
        target.tv_privacy = null;
        target.im_icon = null;

        // Each listener is removed before the field is dropped, because the field is the only
        // handle on that view here.
        viewMyCar.setOnClickListener(null);
        viewMyCar = null;
        viewCertification.setOnClickListener(null);
        viewCertification = null;
        viewAbout.setOnClickListener(null);
        viewAbout = null;
        viewPersonalCenter.setOnClickListener(null);
        viewPersonalCenter = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewMessage.setOnClickListener(null);
        viewMessage = null;
        viewLogOff.setOnClickListener(null);
        viewLogOff = null;
    }
}
