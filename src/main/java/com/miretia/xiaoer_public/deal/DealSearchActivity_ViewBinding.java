/*
 * Binds the search activity's four view fields by id for ButterKnife and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the root to search. unbind nulls
 * the fields and drops the target, and a second call throws IllegalStateException.
 */
package com.miretia.xiaoer_public.deal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class DealSearchActivity_ViewBinding implements Unbinder {
  private DealSearchActivity target;

  public DealSearchActivity_ViewBinding(DealSearchActivity target) {
    // The decor view is used as the root, so any view in the content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DealSearchActivity_ViewBinding(DealSearchActivity target, View source) {
    this.target = target;

    target.ivDealSearch = Utils.findRequiredViewAsType(source, R.id.iv_deal_search, "field 'ivDealSearch'", ImageView.class);
    target.etDealSearch = Utils.findRequiredViewAsType(source, R.id.et_deal_search, "field 'etDealSearch'", EditText.class);
    target.actSearchPlotCancel = Utils.findRequiredViewAsType(source, R.id.act_search_plot_cancel, "field 'actSearchPlotCancel'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.deal_search_bar_layout, "field 'barLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DealSearchActivity target = this.target;
    // The target is cleared before the fields are nulled, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDealSearch = null;
    target.etDealSearch = null;
    target.actSearchPlotCancel = null;
    target.barLayout = null;
  }
}
