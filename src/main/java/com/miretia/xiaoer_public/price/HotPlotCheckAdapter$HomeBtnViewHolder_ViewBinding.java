/*
 * Copies references to the five row views of HotPlotCheckAdapter.HomeBtnViewHolder from an
 * inflated row into the holder's fields, and clears them again on unbind.
 */
package com.miretia.xiaoer_public.price;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class HotPlotCheckAdapter$HomeBtnViewHolder_ViewBinding<T extends HotPlotCheckAdapter.HomeBtnViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HotPlotCheckAdapter$HomeBtnViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type; the quoted text names the field in that error.
    target.tv_hot_plot_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_plot_title, "field 'tv_hot_plot_title'", TextView.class);
    target.tv_hot_plot_price = Utils.findRequiredViewAsType(source, R.id.tv_hot_plot_price, "field 'tv_hot_plot_price'", TextView.class);
    target.increaseDropImage = Utils.findRequiredViewAsType(source, R.id.increase_drop_image, "field 'increaseDropImage'", ImageView.class);
    target.tv_hot_plot_sequential = Utils.findRequiredViewAsType(source, R.id.tv_hot_plot_sequential, "field 'tv_hot_plot_sequential'", TextView.class);
    target.lastView = Utils.findRequiredView(source, R.id.last_view, "field 'lastView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_hot_plot_title = null;
    target.tv_hot_plot_price = null;
    target.increaseDropImage = null;
    target.tv_hot_plot_sequential = null;
    target.lastView = null;

    this.target = null;
  }
}
