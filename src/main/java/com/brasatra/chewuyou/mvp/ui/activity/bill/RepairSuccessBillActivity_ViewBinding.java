/*
 * Finds the views of RepairSuccessBillActivity under the given root and assigns them to the
 * activity's fields in the constructor; unbind sets each of those fields back to null. No click
 * handlers are attached, so the activity reference is the only state this object keeps.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class RepairSuccessBillActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind throw.
   */
  private RepairSuccessBillActivity target;

  @UiThread
  public RepairSuccessBillActivity_ViewBinding(RepairSuccessBillActivity target) {
    // Searches from the decor view, so this must run after the activity's layout has been set on
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairSuccessBillActivity_ViewBinding(RepairSuccessBillActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an IllegalStateException whose message
    // names the field from the quoted text.
    target.bar_title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'bar_title'", MyCustomizeTitleView.class);
    // The recycler_view id feeds rle_coupon.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairSuccessBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the same bindings cannot be cleared twice.
    this.target = null;

    // After this, the views are no longer reachable through the activity, and any later use of
    // these fields in the activity would throw a NullPointerException.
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
  }
}
