/*
 * Binds four text views from the withdrawal item fragment's inflated view and routes taps on the
 * bt_success button to the fragment's onClickView. unbind, allowed once, nulls the text fields and
 * detaches the button's listener. A tap that lands after that is therefore never delivered to a
 * fragment whose views are gone.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

public class WithItemFragment_ViewBinding implements Unbinder {
  private WithItemFragment target;

  private View btSuccessView;

  public WithItemFragment_ViewBinding(final WithItemFragment target, View source) {
    this.target = target;

    View view;
    target.tv_with_money = Utils.findRequiredViewAsType(source, R.id.tv_with_money, "field 'tv_with_money'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    // The button is bound for its click only; it has no field on the fragment, so this binding
    // keeps the reference needed to detach the listener later.
    view = Utils.findRequiredView(source, R.id.bt_success, "method 'onClickView'");
    btSuccessView = view;
    // The debouncing listener drops repeat taps until the main thread has handled the first, so a
    // double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_with_money = null;
    target.tv_money = null;
    target.tv_service = null;
    target.tv_receive = null;

    // The listener is detached first, because the anonymous class holds the fragment and would
    // keep it reachable through the view.
    btSuccessView.setOnClickListener(null);
    btSuccessView = null;
  }
}
