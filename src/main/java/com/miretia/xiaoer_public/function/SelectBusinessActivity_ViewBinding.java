/*
 * Connects SelectBusinessActivity's list and submit views to its layout and clears them on unbind.
 * Lookups throw on a missing or wrongly typed view, and a second unbind throws instead of clearing
 * again.
 */
package com.miretia.xiaoer_public.function;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class SelectBusinessActivity_ViewBinding implements Unbinder {
  private SelectBusinessActivity target;

  public SelectBusinessActivity_ViewBinding(SelectBusinessActivity target) {
    // The decor view is the lookup root here, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBusinessActivity_ViewBinding(SelectBusinessActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_sumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tv_sumit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_sumit = null;
  }
}
