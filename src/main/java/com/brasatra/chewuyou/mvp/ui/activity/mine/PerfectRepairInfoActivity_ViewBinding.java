/*
 * Binds the views of a repair-info screen into fields of PerfectRepairInfoActivity and routes
 * clicks on three of them to its onClickView. The constructor looks up each view by id in the
 * source view and casts it to the field's type. It attaches a debouncing click listener wherever a
 * click handler is bound. The clicked views are also kept in fields here, so unbind can detach
 * their listeners later. unbind may run only once per binding, and afterwards the target's view
 * fields are null.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class PerfectRepairInfoActivity_ViewBinding implements Unbinder {
  private PerfectRepairInfoActivity target;

  private View imShopView;

  private View ivShopHeadView;

  private View btCommitView;

  /**
   * With only the activity given, views are looked up in its window's decor view, so the
   * activity's layout must already be set when this runs.
   */
  public PerfectRepairInfoActivity_ViewBinding(PerfectRepairInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectRepairInfoActivity_ViewBinding(final PerfectRepairInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", EditText.class);
    target.et_end_time = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'et_end_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", EditText.class);
    // Each required lookup throws when the id is absent, naming the field or method from the
    // description text, so a layout lacking any of these ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.im_shop, "field 'im_shop' and method 'onClickView'");
    target.im_shop = Utils.castView(view, R.id.im_shop, "field 'im_shop'", ImageView.class);
    imShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.et_main = Utils.findRequiredViewAsType(source, R.id.et_main, "field 'et_main'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_head, "field 'iv_shop_head' and method 'onClickView'");
    target.iv_shop_head = Utils.castView(view, R.id.iv_shop_head, "field 'iv_shop_head'", ImageView.class);
    ivShopHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'tvTitle'", MyCustomizeTitleView.class);
    target.et_start_time = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'et_start_time'", TextView.class);
    target.rl_time_start = Utils.findRequiredViewAsType(source, R.id.rl_time_start, "field 'rl_time_start'", RelativeLayout.class);
    target.rl_time_end = Utils.findRequiredViewAsType(source, R.id.rl_time_end, "field 'rl_time_end'", RelativeLayout.class);
    // bt_commit gets no field on the target, only the click handler; btCommitView keeps the view
    // solely so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onClickView'");
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectRepairInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_shop_name = null;
    target.et_end_time = null;
    target.tv_address = null;
    target.im_shop = null;
    target.et_main = null;
    target.iv_shop_head = null;
    target.tvTitle = null;
    target.et_start_time = null;
    target.rl_time_start = null;
    target.rl_time_end = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, each of which
    // references the activity.
    imShopView.setOnClickListener(null);
    imShopView = null;
    ivShopHeadView.setOnClickListener(null);
    ivShopHeadView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
