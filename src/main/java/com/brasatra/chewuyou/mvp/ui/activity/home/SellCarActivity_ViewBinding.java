/*
 * Binds SellCarActivity's title field to the R.id.title_bar view and clears it again on unbind.
 * The one-argument constructor looks the view up in the activity's decor view, so the layout must
 * already be set.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class SellCarActivity_ViewBinding implements Unbinder {
  private SellCarActivity target;

  public SellCarActivity_ViewBinding(SellCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellCarActivity_ViewBinding(SellCarActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title'", MyCustomizeTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellCarActivity target = this.target;
    // A second unbind fails fast instead of clearing fields on a target that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
