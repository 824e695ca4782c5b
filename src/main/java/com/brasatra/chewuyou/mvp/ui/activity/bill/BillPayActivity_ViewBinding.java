/*
 * Looks up nine views (seven TextViews and two CheckBoxes) by id and stores them in the matching
 * fields of a BillPayActivity. unbind later sets those fields back to null. The one-argument
 * constructor searches the activity's whole window. The two-argument form takes any root view to
 * search under. A binding can be unbound once only.
 */
package com.brasatra.chewuyou.mvp.ui.activity.bill;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

public class BillPayActivity_ViewBinding implements Unbinder {
  private BillPayActivity target;

  @UiThread
  public BillPayActivity_ViewBinding(BillPayActivity target) {
    // Using the decor view as the search root means any view in the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillPayActivity_ViewBinding(BillPayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that failure message.
    target.tv_available_time = Utils.findRequiredViewAsType(source, R.id.tv_available_time, "field 'tv_available_time'", TextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    target.tv_now_mileage_num = Utils.findRequiredViewAsType(source, R.id.tv_now_mileage_num, "field 'tv_now_mileage_num'", TextView.class);
    target.tv_recommendation = Utils.findRequiredViewAsType(source, R.id.tv_recommendation, "field 'tv_recommendation'", TextView.class);
    target.tv_bill_num = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tv_bill_num'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_bill_coupon = Utils.findRequiredViewAsType(source, R.id.tv_bill_coupon, "field 'tv_bill_coupon'", TextView.class);
    target.cb_zfb_agree = Utils.findRequiredViewAsType(source, R.id.cb_zfb_agree, "field 'cb_zfb_agree'", CheckBox.class);
    target.cb_wx_agree = Utils.findRequiredViewAsType(source, R.id.cb_wx_agree, "field 'cb_wx_agree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPayActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tv_available_time = null;
    target.tv_shop_address = null;
    target.tv_now_mileage_num = null;
    target.tv_recommendation = null;
    target.tv_bill_num = null;
    target.tv_discount_price = null;
    target.tv_bill_coupon = null;
    target.cb_zfb_agree = null;
    target.cb_wx_agree = null;
  }
}
