/*
 * Links AccountMessageActivity's title bar and record list fields to views with ids bar_title and
 * rle_coupon, and clears both fields on unbind. A second unbind throws, because the target
 * reference is nulled first.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class AccountMessageActivity_ViewBinding implements Unbinder {
  private AccountMessageActivity target;

  public AccountMessageActivity_ViewBinding(AccountMessageActivity target) {
    // With no explicit root, views are found in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountMessageActivity_ViewBinding(AccountMessageActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'tvTitle'", MyCustomizeTitleView.class);
    // Throws if rle_coupon is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rle_coupon, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
