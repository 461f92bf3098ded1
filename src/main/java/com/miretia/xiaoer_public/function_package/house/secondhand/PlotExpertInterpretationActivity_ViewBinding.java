/*
 * Looks up the activity's plot list view and refresh layout by id and stores them in its fields,
 * then sets them back to null on unbind. The one-argument constructor binds against the window's
 * decor view, so the activity's content must already be set when it runs.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public class PlotExpertInterpretationActivity_ViewBinding implements Unbinder {
  private PlotExpertInterpretationActivity target;

  public PlotExpertInterpretationActivity_ViewBinding(PlotExpertInterpretationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlotExpertInterpretationActivity_ViewBinding(PlotExpertInterpretationActivity target,
      View source) {
    this.target = target;

    target.rvPlotExpert = Utils.findRequiredViewAsType(source, R.id.rv_plot_expert, "field 'rvPlotExpert'", RecyclerView.class);
    target.refreshPlotExpert = Utils.findRequiredViewAsType(source, R.id.refresh_plot_expert, "field 'refreshPlotExpert'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlotExpertInterpretationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a second unbind call fail with
    // IllegalStateException instead of running again.
    this.target = null;

    target.rvPlotExpert = null;
    target.refreshPlotExpert = null;
  }
}
