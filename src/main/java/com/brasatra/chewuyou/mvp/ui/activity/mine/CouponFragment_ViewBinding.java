/*
 * Binds CouponFragment's RecyclerView and SmartRefreshLayout fields from the given root view,
 * failing when either id is missing or has another type, and nulls both fields in unbind.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  public CouponFragment_ViewBinding(CouponFragment target, View source) {
    this.target = target;

    target.rle_coupon = Utils.findRequiredViewAsType(source, R.id.rle_coupon, "field 'rle_coupon'", RecyclerView.class);
    target.sm_coupon = Utils.findRequiredViewAsType(source, R.id.sm_coupon, "field 'sm_coupon'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rle_coupon = null;
    target.sm_coupon = null;
  }
}
