/*
 * Wires CreateBillActivity's view fields and its click handling to a view tree, and undoes that
 * wiring later. The constructor finds each required view by id and casts it into the matching
 * activity field. For the two car images and the create button it installs a debouncing listener
 * that forwards to clickView, and it keeps those views so unbind can detach them. unbind clears
 * the activity fields and the listeners, and it may run only once.
 */
package com.brasatra.chewuyou.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class CreateBillActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind uses this to reject a second call.
   */
  private CreateBillActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the next two fields serve the
   * same purpose.
   */
  private View im_car1Click;

  private View im_car2Click;

  private View bt_createClick;

  public CreateBillActivity_ViewBinding(CreateBillActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateBillActivity_ViewBinding(final CreateBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title'", MyCustomizeTitleView.class);
    view = Utils.findRequiredView(source, R.id.im_car1, "field 'im_car1' and method 'clickView'");
    target.im_car1 = Utils.castView(view, R.id.im_car1, "field 'im_car1'", ImageView.class);
    im_car1Click = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread has handled the
    // previous one, so a rapid double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share clickView, which has to tell them apart by the id of the
        // view passed in.
        target.clickView(p0);
      }
    });
    target.rvPayMoney = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvPayMoney'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_car_id = Utils.findRequiredViewAsType(source, R.id.tv_car_id, "field 'tv_car_id'", TextView.class);
    target.tv_kilometer = Utils.findRequiredViewAsType(source, R.id.tv_kilometer, "field 'tv_kilometer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_car2, "field 'im_car2' and method 'clickView'");
    target.im_car2 = Utils.castView(view, R.id.im_car2, "field 'im_car2'", ImageView.class);
    im_car2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_now_mileage_num = Utils.findRequiredViewAsType(source, R.id.tv_now_mileage_num, "field 'tv_now_mileage_num'", EditText.class);
    target.tv_suggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tv_suggest'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The create button gets no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.bt_create, "method 'clickView'");
    bt_createClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateBillActivity target = this.target;
    // A second unbind fails fast instead of clearing an activity that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.im_car1 = null;
    target.rvPayMoney = null;
    target.tv_name = null;
    target.tv_phone_num = null;
    target.tv_car_id = null;
    target.tv_kilometer = null;
    target.im_car2 = null;
    target.tv_now_mileage_num = null;
    target.tv_suggest = null;
    target.et_content = null;
    target.tv_money = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so these
    // views no longer keep it reachable through them.
    im_car1Click.setOnClickListener(null);
    im_car1Click = null;
    im_car2Click.setOnClickListener(null);
    im_car2Click = null;
    bt_createClick.setOnClickListener(null);
    bt_createClick = null;
  }
}
