/*
 * Binds RepairInfoActivity's title, text, image and list fields to views found by id under a root.
 * Taps on the call and location icons are routed to onViewClick through debouncing listeners. The
 * icon views are stored only so unbind can detach their listeners; unbind also sets every bound
 * field to null and refuses a second call.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class RepairInfoActivity_ViewBinding implements Unbinder {
  private RepairInfoActivity target;

  private View ivCallClick;

  private View ivLocationClick;

  public RepairInfoActivity_ViewBinding(RepairInfoActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public RepairInfoActivity_ViewBinding(final RepairInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all nine of these views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title'", MyCustomizeTitleView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.tv_repair_name = Utils.findRequiredViewAsType(source, R.id.tv_repair_name, "field 'tv_repair_name'", TextView.class);
    target.tv_available_time = Utils.findRequiredViewAsType(source, R.id.tv_available_time, "field 'tv_available_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    target.tv_shop_distance = Utils.findRequiredViewAsType(source, R.id.tv_shop_distance, "field 'tv_shop_distance'", TextView.class);
    target.im_shop = Utils.findRequiredViewAsType(source, R.id.im_shop, "field 'im_shop'", ImageView.class);
    target.rlv_condition = Utils.findRequiredViewAsType(source, R.id.rlv_condition, "field 'rlv_condition'", RecyclerView.class);
    // The icons are not stored on the activity; onViewClick tells them apart by id.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClick'");
    ivCallClick = view;
    // Debouncing ignores a second tap posted before the first is handled, so a quick double tap
    // triggers only one permission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClick'");
    ivLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairInfoActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_phone_number = null;
    target.tv_repair_name = null;
    target.tv_available_time = null;
    target.tv_name = null;
    target.tv_shop_address = null;
    target.tv_shop_distance = null;
    target.im_shop = null;
    target.rlv_condition = null;

    // Detaching the listeners stops later taps from reaching an activity whose fields are now
    // null.
    ivCallClick.setOnClickListener(null);
    ivCallClick = null;
    ivLocationClick.setOnClickListener(null);
    ivLocationClick = null;
  }
}
