/*
 * Binds the shop home layout to ShopHomeFragment. The constructor fills eight view fields on the
 * fragment and sends clicks from ten views, the three sort tabs included, to its onViewClick
 * through debouncing listeners. The ten clickable views are also kept in this object so that
 * unbind can remove their listeners. unbind clears the fragment's fields and these references, and
 * it may run only once per binding.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShopHomeFragment target;

  /**
   * Kept only so unbind can remove the click listeners. The fragment gets its own reference to the
   * three sort tabs only.
   */
  private View tvSort1View;
  private View tvSort2View;
  private View tvSort3View;
  private View sellCarView;
  private View carExamineView;
  private View insuranceView;
  private View etcView;
  private View rescueView;
  private View inputContentView;
  private View scanView;

  @UiThread
  public ShopHomeFragment_ViewBinding(final ShopHomeFragment target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.sm_home, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", ViewPager.class);
    View view;
    // The description string names both the field and the method, so an error message says which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.tv_sort1, "field 'tv_sort1' and method 'onViewClick'");
    target.tv_sort1 = Utils.castView(view, R.id.tv_sort1, "field 'tv_sort1'", TextView.class);
    tvSort1View = view;
    // A debouncing listener drops a rapid repeat click, so a double tap does not run onViewClick
    // twice.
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
    // Shortcut, search and scan views are bound for clicks only; the fragment has no field for
    // them.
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
    view = Utils.findRequiredView(source, R.id.et_input_content, "method 'onViewClick'");
    inputContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_scan, "method 'onViewClick'");
    scanView = view;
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
    ShopHomeFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the fragment.
    this.target = null;

    // Every view field the constructor set on the fragment is reset to null.
    target.smartRefresh = null;
    target.vp_home = null;
    target.tv_sort1 = null;
    target.tv_sort2 = null;
    target.tv_sort3 = null;
    target.tv_location = null;
    target.banner = null;
    target.rl_coupon = null;

    // Removing each listener drops the view's reference back to the fragment through
    // target.onViewClick.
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
    inputContentView.setOnClickListener(null);
    inputContentView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
