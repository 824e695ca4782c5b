/*
 * Connects a RepairHomeFragment to its inflated layout. The constructor finds six required views
 * for the fragment's fields and attaches a debouncing click listener to seven views, each
 * forwarding to onViewClick. unbind nulls those fields and removes every listener, and a second
 * call throws.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private RepairHomeFragment target;

  /**
   * Kept so unbind can detach each view's click listener without a new lookup.
   */
  private View sellCarView;

  private View carExamineView;

  private View insuranceView;

  private View etcView;

  private View rescueView;

  private View withdrawalView;

  private View createOrderView;

  public RepairHomeFragment_ViewBinding(final RepairHomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws IllegalStateException here with the quoted
    // description, so the layout must contain every id below.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.sm_home, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.rl_home = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rl_home'", RecyclerView.class);
    target.tv_repair_all = Utils.findRequiredViewAsType(source, R.id.tv_repair_all, "field 'tv_repair_all'", TextView.class);
    target.tv_repair_already = Utils.findRequiredViewAsType(source, R.id.tv_repair_already, "field 'tv_repair_already'", TextView.class);
    target.tv_later = Utils.findRequiredViewAsType(source, R.id.tv_later, "field 'tv_later'", TextView.class);
    // The seven click ids match the fragment's OnClick list, so each reaches a case in
    // onViewClick's switch.
    view = Utils.findRequiredView(source, R.id.ll_sell_car, "method 'onViewClick'");
    sellCarView = view;
    // The debouncing listener drops a tap that arrives before clicks are re-enabled on the main
    // thread, so one button cannot start two navigations from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_examine, "method 'onViewClick'");
    carExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insurance, "method 'onViewClick'");
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_etc, "method 'onViewClick'");
    etcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rescue, "method 'onViewClick'");
    rescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_withdrawal, "method 'onViewClick'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_create_order, "method 'onViewClick'");
    createOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairHomeFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.tv_all_money = null;
    target.rl_home = null;
    target.tv_repair_all = null;
    target.tv_repair_already = null;
    target.tv_later = null;

    // Removing the listeners releases the anonymous classes that hold the fragment, so the views
    // no longer keep it reachable after unbinding.
    sellCarView.setOnClickListener(null);
    sellCarView = null;
    carExamineView.setOnClickListener(null);
    carExamineView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    etcView.setOnClickListener(null);
    etcView = null;
    rescueView.setOnClickListener(null);
    rescueView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    createOrderView.setOnClickListener(null);
    createOrderView = null;
  }
}
