/*
 * ButterKnife binding that looks up the title bar, the list and the refresh layout in a view tree
 * and writes them into the activity's fields. unbind sets those fields back to null and can run
 * only once.
 */
package com.brasatra.chewuyou.mvp.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.brasatra.chewuyou.mvp.customize.MyCustomizeTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCarActivity_ViewBinding implements Unbinder {
    private MyCarActivity target;

    public MyCarActivity_ViewBinding(MyCarActivity target) {
        // The one-argument form searches the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyCarActivity_ViewBinding(MyCarActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view has another type, so a
        // layout mismatch fails here when the screen binds.
        target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", MyCustomizeTitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rle_coupon, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.sm_coupon, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCarActivity target = this.target;
        // The first unbind sets target to null, so a second call ends up here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.recyclerView = null;
        target.smartRefresh = null;
    }
}
