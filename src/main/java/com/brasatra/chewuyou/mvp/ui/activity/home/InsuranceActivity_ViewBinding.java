/*
 * Binds InsuranceActivity's single title field to the title_bar view inside a given root, and
 * clears it again in unbind. The one-argument constructor searches the activity's decor view, and
 * unbind may be called only once.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class InsuranceActivity_ViewBinding implements Unbinder {
  private InsuranceActivity target;

  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceActivity_ViewBinding(InsuranceActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title'", MyCustomizeTitleView.class);
  }

  @Override
  public void unbind() {
    InsuranceActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
