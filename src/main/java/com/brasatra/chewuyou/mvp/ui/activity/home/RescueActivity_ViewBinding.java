/*
 * Binds RescueActivity's title field to the title_bar view under a root, which defaults to the
 * window's decor view, and sets it to null in unbind. unbind clears target first, so a second call
 * throws IllegalStateException.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class RescueActivity_ViewBinding implements Unbinder {
  private RescueActivity target;

  public RescueActivity_ViewBinding(RescueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RescueActivity_ViewBinding(RescueActivity target, View source) {
    this.target = target;

    // Throws at bind time if title_bar is missing or is not a MyCustomizeTitleView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title'", MyCustomizeTitleView.class);
  }

  @Override
  public void unbind() {
    RescueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
