/*
 * Looks up BillFragment's two views by id on bind and clears them on unbind.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.bill;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  public BillFragment_ViewBinding(BillFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected type.
    // The quoted field name appears in that error.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_bill, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPagerBill = Utils.findRequiredViewAsType(source, R.id.viewPager_bill, "field 'viewPagerBill'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BillFragment target = this.target;
    // A second unbind() throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPagerBill = null;
  }
}
