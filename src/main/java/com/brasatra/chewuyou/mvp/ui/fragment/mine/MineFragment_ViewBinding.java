/*
 * Connects MineFragment to its layout. The constructor looks up three views and stores them in the
 * fragment's fields. It also gives each of nine menu views a debouncing click listener that
 * forwards to onViewClicked, which switches on the view id. unbind undoes both, and a second call
 * throws.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MineFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View tvMyCouponView;

  private View tvMyCarView;

  private View tvCertificationView;

  private View tvAboutView;

  private View tvPersonalCenterView;

  private View tvPhoneView;

  private View btExitView;

  private View rlMessageView;

  private View tvLogOffView;

  /**
   * source is the view to search, normally the fragment's inflated root; every id looked up below
   * must exist in it.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    target.im_icon = Utils.findRequiredViewAsType(source, R.id.im_icon, "field 'im_icon'", ImageView.class);
    View view;
    // view is reused for each lookup; the per-view field keeps the reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.tv_my_coupon, "method 'onViewClicked'");
    tvMyCouponView = view;
    // DebouncingOnClickListener ignores a rapid second click, so a double tap can't open the same
    // screen or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above: every menu view forwards to the one onViewClicked, so the fragment
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_my_car, "method 'onViewClicked'");
    tvMyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification, "method 'onViewClicked'");
    tvCertificationView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_personal_center, "method 'onViewClicked'");
    tvPersonalCenterView = view;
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
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach the cleared view fields and fail
    // with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after its view hierarchy is
    // destroyed.
    target.tvName = null;
    target.tv_privacy = null;
    target.im_icon = null;

    // Removing each listener breaks the link from the view back to the fragment before the
    // reference is dropped.
    tvMyCouponView.setOnClickListener(null);
    tvMyCouponView = null;
    tvMyCarView.setOnClickListener(null);
    tvMyCarView = null;
    tvCertificationView.setOnClickListener(null);
    tvCertificationView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvPersonalCenterView.setOnClickListener(null);
    tvPersonalCenterView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    btExitView.setOnClickListener(null);
    btExitView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    tvLogOffView.setOnClickListener(null);
    tvLogOffView = null;
  }
}
