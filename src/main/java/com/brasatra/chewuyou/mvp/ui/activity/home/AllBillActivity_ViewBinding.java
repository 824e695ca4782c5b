/*
 * Looks up the title bar, tab indicator and pager in a view tree and writes them into the bill
 * activity's fields, then clears those fields on unbind so the activity stops holding the views.
 * The one-argument constructor searches the window's decor view.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllBillActivity_ViewBinding implements Unbinder {
  private AllBillActivity target;

  public AllBillActivity_ViewBinding(AllBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllBillActivity_ViewBinding(AllBillActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is absent or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title'", MyCustomizeTitleView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_bill, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPagerBill = Utils.findRequiredViewAsType(source, R.id.viewPager_bill, "field 'viewPagerBill'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllBillActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.magicIndicator = null;
    target.viewPagerBill = null;
  }
}
