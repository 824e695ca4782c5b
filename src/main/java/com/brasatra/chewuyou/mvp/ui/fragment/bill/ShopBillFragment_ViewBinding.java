/*
 * Binds and clears this fragment's view pager field. The constructor looks up the pager by id in
 * the inflated layout and assigns it. unbind sets the field to null and throws if it is called a
 * second time.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.bill;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

public class ShopBillFragment_ViewBinding implements Unbinder {
  private ShopBillFragment target;

  public ShopBillFragment_ViewBinding(ShopBillFragment target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id, or when that view is not a ViewPager.
    target.viewPagerBill = Utils.findRequiredViewAsType(source, R.id.viewPager_bill, "field 'viewPagerBill'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopBillFragment target = this.target;
    // The target being null shows unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerBill = null;
  }
}
