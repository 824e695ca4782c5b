/*
 * Binds PaySuccessActivity's title bar and two text fields by id and sends taps on the bt_success
 * button to onClickView. The constructor keeps that button so unbind can detach its listener, and
 * unbind may run only once.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View btSuccessView;

  /**
   * Views are looked up under the window's decor view, so the activity's layout must already be
   * set.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title'", MyCustomizeTitleView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_success, "method 'onClickView'");
    btSuccessView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws rather than clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_create_time = null;
    target.tv_order_no = null;

    // The listener holds the activity, so removing it lets the button stop referencing it.
    btSuccessView.setOnClickListener(null);
    btSuccessView = null;
  }
}
