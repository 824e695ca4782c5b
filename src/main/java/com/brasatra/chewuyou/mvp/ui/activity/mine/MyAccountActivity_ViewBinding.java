/*
 * Binds MyAccountActivity's list and tv_money text, and sends taps on both the back icon and the
 * withdrawal text to the one clickView method, which must tell them apart by view id. Both clicked
 * views are kept so unbind can remove their listeners.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  private View ivBackFinishView;

  private View tvWithdrawalView;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Searches the window's decor view, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // The recyclerView field is filled from the order_list id, so field name and id differ.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'recyclerView'", RecyclerView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // One local is reused for each clicked view; the field copy is what unbind later uses.
    view = Utils.findRequiredView(source, R.id.iv_back_finish, "method 'clickView'");
    ivBackFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'clickView'");
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_money = null;

    // Each listener captures the activity, so removing them stops the views holding it after
    // unbind.
    ivBackFinishView.setOnClickListener(null);
    ivBackFinishView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
  }
}
