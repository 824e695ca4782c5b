/*
 * Binds the shop information screen's views into the activity's fields and sends taps on the head
 * portrait image and the save button to onClickView. Every lookup is required, so ButterKnife
 * throws if an id is missing from the layout. The layout therefore has to be set before binding.
 * unbind undoes the work once: it nulls the fields and detaches both listeners.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;

public class ShopInformationActivity_ViewBinding implements Unbinder {
  private ShopInformationActivity target;

  private View ivHeadPortraitView;

  private View btUserSaveView;

  public ShopInformationActivity_ViewBinding(ShopInformationActivity target) {
    // The one-argument form searches the window's decor view, so it finds the activity's content
    // only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShopInformationActivity_ViewBinding(final ShopInformationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'tvTitle'", MyCustomizeTitleView.class);
    target.im_shop_photo = Utils.findRequiredViewAsType(source, R.id.im_shop_photo, "field 'im_shop_photo'", ImageView.class);
    target.im_license = Utils.findRequiredViewAsType(source, R.id.im_license, "field 'im_license'", ImageView.class);
    // One view serves as both the iv_head field and the click source. It is looked up once and
    // then cast, and the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'iv_head' and method 'onClickView'");
    target.iv_head = Utils.castView(view, R.id.iv_head_portrait, "field 'iv_head'", ImageView.class);
    // Kept only so that unbind can detach the listener; the iv_head field is cleared on its own.
    ivHeadPortraitView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first
    // one, so a double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The view with id tv_name is bound as an EditText, so any other view type there fails the
    // cast at bind time.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'et_name'", EditText.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The save button has no field on the target; this binding holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.bt_user_save, "method 'onClickView'");
    btUserSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInformationActivity target = this.target;
    // Nulling this.target makes the method work once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.im_shop_photo = null;
    target.im_license = null;
    target.iv_head = null;
    target.tv_phone = null;
    target.et_name = null;
    target.tv_shop_name = null;
    target.tv_address = null;
    target.tv_time = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // target reachable through the anonymous classes.
    ivHeadPortraitView.setOnClickListener(null);
    ivHeadPortraitView = null;
    btUserSaveView.setOnClickListener(null);
    btUserSaveView = null;
  }
}
