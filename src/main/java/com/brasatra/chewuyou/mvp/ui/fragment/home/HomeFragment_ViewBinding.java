/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up each required view
 * under the source root and stores eight of them into the fragment's fields. It also attaches a
 * debouncing click listener to eleven views, and each listener forwards to the fragment's single
 * onViewClick method. unbind reverses this by nulling those fragment fields and detaching every
 * listener it attached, and it can run only once per binding instance.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. unbind sets it to null, and a null value here is how a
   * repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each of these View fields holds a view that got a click listener. They are kept only so unbind
   * can remove the listener later without looking the view up again.
   */
  private View tvSort1View;

  private View tvSort2View;

  private View tvSort3View;

  private View sellCarView;

  private View carExamineView;

  private View insuranceView;

  private View etcView;

  private View rescueView;

  private View scanView;

  private View inputContentView;

  private View scanButtonView;

  /**
   * Every lookup is required. Butter Knife's Utils throws an IllegalStateException naming the
   * quoted field or method when the id is absent from source, or, for typed lookups, when the view
   * has another class. A layout missing any of these ids therefore fails here at bind time instead
   * of at first use.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // view is a scratch slot reused for each clickable lookup before it is copied into its keeper
    // field.
    View view;
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.sm_home, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", ViewPager.class);
    // The sort tabs are both a field and a click source, so one lookup feeds castView for the
    // field and the same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_sort1, "field 'tv_sort1' and method 'onViewClick'");
    target.tv_sort1 = Utils.castView(view, R.id.tv_sort1, "field 'tv_sort1'", TextView.class);
    tvSort1View = view;
    // DebouncingOnClickListener drops a tap that arrives before clicks are re-enabled on the main
    // thread, so a fast double tap reaches onViewClick once. The view passed on lets onViewClick
    // tell by its id which of the eleven views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort2, "field 'tv_sort2' and method 'onViewClick'");
    target.tv_sort2 = Utils.castView(view, R.id.tv_sort2, "field 'tv_sort2'", TextView.class);
    tvSort2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort3, "field 'tv_sort3' and method 'onViewClick'");
    target.tv_sort3 = Utils.castView(view, R.id.tv_sort3, "field 'tv_sort3'", TextView.class);
    tvSort3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tv_location'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rl_coupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RecyclerView.class);
    // From here on the views are click targets only, and the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.ll_sell_car, "method 'onViewClick'");
    sellCarView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_index_scan, "method 'onViewClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_content, "method 'onViewClick'");
    inputContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scan, "method 'onViewClick'");
    scanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below, and the local copy is what the fragment's fields
    // are nulled through.
    this.target = null;

    target.smartRefresh = null;
    target.vp_home = null;
    target.tv_sort1 = null;
    target.tv_sort2 = null;
    target.tv_sort3 = null;
    target.tv_location = null;
    target.banner = null;
    target.rl_coupon = null;

    // Detaching the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer hold a path back to it once unbound.
    tvSort1View.setOnClickListener(null);
    tvSort1View = null;
    tvSort2View.setOnClickListener(null);
    tvSort2View = null;
    tvSort3View.setOnClickListener(null);
    tvSort3View = null;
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
    scanView.setOnClickListener(null);
    scanView = null;
    inputContentView.setOnClickListener(null);
    inputContentView = null;
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
  }
}
