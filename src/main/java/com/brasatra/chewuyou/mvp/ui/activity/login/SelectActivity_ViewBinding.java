/*
 * Attaches one debouncing click listener to each of SelectActivity's three role rows, all
 * forwarding to onViewClick. The views are kept so unbind can detach them. The layout must contain
 * all three ids.
 */
package com.brasatra.chewuyou.mvp.ui.activity.login;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  private View rlUserView;

  private View rlRepairView;

  private View rlShopView;

  public SelectActivity_ViewBinding(SelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectActivity_ViewBinding(final SelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the row is missing from the layout, so a
    // renamed id fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClick'");
    rlUserView = view;
    // Repeated taps arriving before the debouncer re-enables are dropped, so one quick double tap
    // opens the target page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repair, "method 'onViewClick'");
    rlRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClick'");
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // After this the activity reference is released and each row's listener is removed; calling
    // unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlUserView.setOnClickListener(null);
    rlUserView = null;
    rlRepairView.setOnClickListener(null);
    rlRepairView = null;
    rlShopView.setOnClickListener(null);
    rlShopView = null;
  }
}
