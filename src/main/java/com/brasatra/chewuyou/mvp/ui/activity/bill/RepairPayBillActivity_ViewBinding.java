/*
 * Looks up each view that RepairPayBillActivity works with in the inflated layout, stores it into
 * the activity's fields, and then attaches a click handler to the tv_modify view that forwards to
 * the activity's onClickView. All binding happens once, in the constructor. unbind reverses it by
 * nulling every field and detaching the listener, and it can run only once per binding object.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class RepairPayBillActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private RepairPayBillActivity target;

  /**
   * Kept so that unbind can remove the click listener that was set on this view.
   */
  private View tvModifyView;

  @UiThread
  public RepairPayBillActivity_ViewBinding(RepairPayBillActivity target) {
    // Uses the window's decor view as the search root, so every id below must appear somewhere in
    // the activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairPayBillActivity_ViewBinding(final RepairPayBillActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException, naming the field from the quoted text, if the
    // id is missing or the view found is not of the given class. rle_coupon is filled from the
    // recycler_view id, not from an id matching its name.
    target.bar_title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'bar_title'", MyCustomizeTitleView.class);
    target.rle_coupon = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rle_coupon'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_car_id = Utils.findRequiredViewAsType(source, R.id.tv_car_id, "field 'tv_car_id'", TextView.class);
    target.tv_kilometer = Utils.findRequiredViewAsType(source, R.id.tv_kilometer, "field 'tv_kilometer'", TextView.class);
    target.im_car1 = Utils.findRequiredViewAsType(source, R.id.im_car1, "field 'im_car1'", ImageView.class);
    target.im_car2 = Utils.findRequiredViewAsType(source, R.id.im_car2, "field 'im_car2'", ImageView.class);
    target.tv_bill_num = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tv_bill_num'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_bill_coupon = Utils.findRequiredViewAsType(source, R.id.tv_bill_coupon, "field 'tv_bill_coupon'", TextView.class);
    target.tv_already_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_already_pay_price, "field 'tv_already_pay_price'", TextView.class);
    target.tv_now_mileage_num = Utils.findRequiredViewAsType(source, R.id.tv_now_mileage_num, "field 'tv_now_mileage_num'", TextView.class);
    target.tv_sug = Utils.findRequiredViewAsType(source, R.id.tv_sug, "field 'tv_sug'", TextView.class);
    target.tv_money_num = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tv_money_num'", TextView.class);
    target.im_code_photo = Utils.findRequiredViewAsType(source, R.id.im_code_photo, "field 'im_code_photo'", ImageView.class);
    // Only the view's presence is required here, not a type, because only setOnClickListener is
    // called on it.
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onClickView'");
    tvModifyView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so onClickView runs
    // once per burst of rapid taps.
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
    RepairPayBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the check above and throws.
    this.target = null;

    target.bar_title = null;
    target.rle_coupon = null;
    target.tv_name = null;
    target.tv_phone_num = null;
    target.tv_car_id = null;
    target.tv_kilometer = null;
    target.im_car1 = null;
    target.im_car2 = null;
    target.tv_bill_num = null;
    target.tv_discount_price = null;
    target.tv_bill_coupon = null;
    target.tv_already_pay_price = null;
    target.tv_now_mileage_num = null;
    target.tv_sug = null;
    target.tv_money_num = null;
    target.im_code_photo = null;

    // Removing the listener releases the anonymous class, which holds the activity through target.
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
  }
}
