/*
 * Looks up CouponBaseActivity's title bar, tab indicator and ViewPager by id and stores them in
 * its fields; unbind nulls them again. No click handlers are attached, so unbind has only fields
 * to clear.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponBaseActivity_ViewBinding implements Unbinder {
  private CouponBaseActivity target;

  public CouponBaseActivity_ViewBinding(CouponBaseActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CouponBaseActivity_ViewBinding(CouponBaseActivity target, View source) {
    this.target = target;

    target.bar_title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'bar_title'", MyCustomizeTitleView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_coupon, "field 'magicIndicator'", MagicIndicator.class);
    target.vp_coupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vp_coupon'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponBaseActivity target = this.target;
    // A second unbind fails with IllegalStateException because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_title = null;
    target.magicIndicator = null;
    target.vp_coupon = null;
  }
}
