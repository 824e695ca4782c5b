/*
 * Binds PerfectShopInfoActivity's two image views, four text inputs and title bar, and wires both
 * images and the commit button to onClickView. For iv_shop and iv_shop_head, one lookup serves as
 * both the field and the click target, cast to ImageView after it is found. unbind clears every
 * field, removes all three listeners and may be called only once.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class PerfectShopInfoActivity_ViewBinding implements Unbinder {
  private PerfectShopInfoActivity target;

  private View ivShopView;

  private View ivShopHeadView;

  private View btCommitView;

  public PerfectShopInfoActivity_ViewBinding(PerfectShopInfoActivity target) {
    // Lookups run under the window's decor view, so the layout must be set before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectShopInfoActivity_ViewBinding(final PerfectShopInfoActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, then castView fails with a message naming the field if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_shop, "field 'iv_shop' and method 'onClickView'");
    target.iv_shop = Utils.castView(view, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    ivShopView = view;
    // Debouncing drops quick repeat taps before they reach onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_head, "field 'iv_shop_head' and method 'onClickView'");
    target.iv_shop_head = Utils.castView(view, R.id.iv_shop_head, "field 'iv_shop_head'", ImageView.class);
    ivShopHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These four inputs are cast to EditText, so the layout must use EditText or a subclass for
    // each id.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", EditText.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    // The title_bar id is stored in tvTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'tvTitle'", MyCustomizeTitleView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onClickView'");
    btCommitView = view;
    // Commit taps reach the same onClickView as the two images, which separates them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.iv_shop = null;
    target.iv_shop_head = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_shop_name = null;
    target.tv_address = null;
    target.tvTitle = null;

    // Each kept view drops its listener, since every listener holds the activity.
    ivShopView.setOnClickListener(null);
    ivShopView = null;
    ivShopHeadView.setOnClickListener(null);
    ivShopHeadView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
