/*
 * Connects a RepairMineFragment to its inflated layout. The constructor looks up the three
 * annotated views and the seven clickable entries by id, then gives every entry a debounced
 * listener that forwards to onViewClicked. unbind reverses this so the views and the fragment no
 * longer reference each other. Unbinding can happen only once, and each clickable view is held in
 * a field only so its listener can be cleared.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

public class RepairMineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings have already
   * been removed.
   */
  private RepairMineFragment target;

  private View tvCertificationView;

  private View tvAboutView;

  private View tvPhoneView;

  private View btExitView;

  private View rlMessageView;

  private View tvLogOffView;

  private View tvPersonalCenterView;

  public RepairMineFragment_ViewBinding(final RepairMineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    target.im_icon = Utils.findRequiredViewAsType(source, R.id.im_icon, "field 'im_icon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_certification, "method 'onViewClicked'");
    tvCertificationView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // fast double tap opens one screen or dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exit, "method 'onViewClicked'");
    btExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_off, "method 'onViewClicked'");
    tvLogOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_center, "method 'onViewClicked'");
    tvPersonalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairMineFragment target = this.target;
    // A second call fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tv_privacy = null;
    target.im_icon = null;

    // Clearing each listener removes the anonymous class's reference to the fragment, so the views
    // no longer keep the fragment alive.
    tvCertificationView.setOnClickListener(null);
    tvCertificationView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    btExitView.setOnClickListener(null);
    btExitView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    tvLogOffView.setOnClickListener(null);
    tvLogOffView = null;
    tvPersonalCenterView.setOnClickListener(null);
    tvPersonalCenterView = null;
  }
}
