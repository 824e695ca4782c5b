/*
 * Binds the coupon screen's four content views and title bar into the activity's fields and routes
 * the buy button's clicks to clickView. Each required lookup throws with the quoted field name if
 * the id is missing or the view has another type. The button view is kept so unbind can detach its
 * listener; unbind clears target first, so a second call throws.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class CouponBuyActivity_ViewBinding implements Unbinder {
  private CouponBuyActivity target;

  private View btBuyCouponView;

  public CouponBuyActivity_ViewBinding(CouponBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponBuyActivity_ViewBinding(final CouponBuyActivity target, View source) {
    this.target = target;

    target.tv_illustrate = Utils.findRequiredViewAsType(source, R.id.tv_illustrate, "field 'tv_illustrate'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_count_tag = Utils.findRequiredViewAsType(source, R.id.tv_count_tag, "field 'tv_count_tag'", TextView.class);
    target.im_coupon = Utils.findRequiredViewAsType(source, R.id.im_coupon, "field 'im_coupon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title'", MyCustomizeTitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_buy_coupon, "method 'clickView'");
    btBuyCouponView = view;
    // Debouncing drops a repeat click that arrives before the previous one is handled, so a double
    // tap does not run clickView and its navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_illustrate = null;
    target.tv_coupon = null;
    target.tv_count_tag = null;
    target.im_coupon = null;
    target.title = null;

    btBuyCouponView.setOnClickListener(null);
    btBuyCouponView = null;
  }
}
