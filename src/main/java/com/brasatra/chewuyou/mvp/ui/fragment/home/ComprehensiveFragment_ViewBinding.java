/*
 * Binds the RecyclerView with id rle_comprehensive from the fragment's inflated view into its
 * recyclerView field, and nulls that field on unbind.
 */
package com.brasatra.chewuyou.mvp.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasatra.chewuyou.R;

public class ComprehensiveFragment_ViewBinding implements Unbinder {
  private ComprehensiveFragment target;

  public ComprehensiveFragment_ViewBinding(ComprehensiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rle_comprehensive, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComprehensiveFragment target = this.target;
    // Only the first unbind clears the field; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
