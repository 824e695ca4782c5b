/*
 * Links AboutActivity's title field to the view with id bar_title. Unbind nulls its stored target
 * before clearing the field, so a second unbind throws IllegalStateException.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Throws if bar_title is missing or is not a MyCustomizeTitleView.
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", MyCustomizeTitleView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
