/*
 * Binds six TextViews of a BillSuccessActivity by id and attaches a debounced click listener to
 * iv_location that forwards to onClickView. unbind nulls the fields and detaches the listener. The
 * clicked view is kept in a field only so unbind can reach it, and a second unbind call throws.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

public class BillSuccessActivity_ViewBinding implements Unbinder {
  private BillSuccessActivity target;

  /**
   * Holds the iv_location view solely so unbind can remove its click listener.
   */
  private View view7f080141;

  @UiThread
  public BillSuccessActivity_ViewBinding(BillSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillSuccessActivity_ViewBinding(final BillSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tv_available_time = Utils.findRequiredViewAsType(source, R.id.tv_available_time, "field 'tv_available_time'", TextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    target.tv_now_mileage_num = Utils.findRequiredViewAsType(source, R.id.tv_now_mileage_num, "field 'tv_now_mileage_num'", TextView.class);
    target.tv_recommendation = Utils.findRequiredViewAsType(source, R.id.tv_recommendation, "field 'tv_recommendation'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_bill_coupon = Utils.findRequiredViewAsType(source, R.id.tv_bill_coupon, "field 'tv_bill_coupon'", TextView.class);
    // Only a plain View is needed for a click target, so no type check is done; a missing id still
    // fails, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onClickView'");
    view7f080141 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts navigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSuccessActivity target = this.target;
    // After the first unbind target is null, so calling it again throws here before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_available_time = null;
    target.tv_shop_address = null;
    target.tv_now_mileage_num = null;
    target.tv_recommendation = null;
    target.tv_discount_price = null;
    target.tv_bill_coupon = null;

    // Removing the listener releases its captured reference to the activity.
    view7f080141.setOnClickListener(null);
    view7f080141 = null;
  }
}
