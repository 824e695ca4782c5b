/*
 * Binds CouponDetailsActivity's five view fields to views found by id, and clears them again in
 * unbind. The one-argument constructor searches the activity's decor view by delegating to the
 * two-argument one. findRequiredViewAsType fails when an id is missing from the layout or the view
 * has another type.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class CouponDetailsActivity_ViewBinding implements Unbinder {
  private CouponDetailsActivity target;

  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target, View source) {
    this.target = target;

    target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tv_coupon_title'", TextView.class);
    target.tv_fromid = Utils.findRequiredViewAsType(source, R.id.tv_fromid, "field 'tv_fromid'", TextView.class);
    target.im_qr_url = Utils.findRequiredViewAsType(source, R.id.im_qr_url, "field 'im_qr_url'", ImageView.class);
    target.tv_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tv_coupon_time'", TextView.class);
    target.bar_title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'bar_title'", MyCustomizeTitleView.class);
  }

  @Override
  public void unbind() {
    CouponDetailsActivity target = this.target;
    // unbind may run only once: target is nulled on the first call, so a second call throws
    // instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_coupon_title = null;
    target.tv_fromid = null;
    target.im_qr_url = null;
    target.tv_coupon_time = null;
    target.bar_title = null;
  }
}
