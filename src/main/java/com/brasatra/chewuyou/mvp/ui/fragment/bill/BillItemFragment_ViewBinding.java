/*
 * Binds the bill item fragment's pull-to-refresh layout and its list from the inflated view passed
 * as source into the fragment's fields, and clears them on unbind. Both ids must be present under
 * source, or binding throws.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.bill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillItemFragment_ViewBinding implements Unbinder {
  private BillItemFragment target;

  public BillItemFragment_ViewBinding(BillItemFragment target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillItemFragment target = this.target;
    // Only the first unbind clears the fields; this.target is nulled, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recyclerView = null;
  }
}
