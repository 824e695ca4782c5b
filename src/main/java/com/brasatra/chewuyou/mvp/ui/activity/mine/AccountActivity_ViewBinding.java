/*
 * Links AccountActivity to its layout. Two required views fill the indicator and pager fields, and
 * two more get click listeners that forward to clickView. The listener views are kept in fields so
 * unbind can detach them, and unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  /**
   * Held only so that unbind can remove the listeners set in the constructor.
   */
  private View tvWithdrawalMessageView;
  private View ivBackView;

  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_bill, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPagerBill = Utils.findRequiredViewAsType(source, R.id.viewPager_bill, "field 'viewPagerBill'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_message, "method 'clickView'");
    tvWithdrawalMessageView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on the link reaches
    // clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPagerBill = null;

    // Listeners are cleared so the views no longer hold a reference back to the activity.
    tvWithdrawalMessageView.setOnClickListener(null);
    tvWithdrawalMessageView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
