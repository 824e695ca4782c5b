/*
 * Binds the title bar into the activity's field and sends the phone button's clicks to
 * onClickView. The button view is kept so unbind can remove its listener; unbind clears target
 * first, so a second call throws.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class CarExamineActivity_ViewBinding implements Unbinder {
  private CarExamineActivity target;

  private View btPhoneView;

  public CarExamineActivity_ViewBinding(CarExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarExamineActivity_ViewBinding(final CarExamineActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title'", MyCustomizeTitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_phone, "method 'onClickView'");
    btPhoneView = view;
    // The debouncing listener drops a click arriving while an earlier one is still being handled,
    // so a double tap does not start two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    btPhoneView.setOnClickListener(null);
    btPhoneView = null;
  }
}
