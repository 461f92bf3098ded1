/*
 * Connects the activity's annotated view fields to views in its layout and later releases them.
 * The constructor looks up every bound id once and casts each view to its field's type. unbind
 * drops those references again and may run only once per binding.
 */
package com.miretia.xiaoer_public.house.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class PlotAskDetailActivity_ViewBinding implements Unbinder {
  private PlotAskDetailActivity target;

  /**
   * The single-argument form searches the activity's whole window decor view, so it has to run
   * after the content view is set.
   */
  public PlotAskDetailActivity_ViewBinding(PlotAskDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlotAskDetailActivity_ViewBinding(PlotAskDetailActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw; the quoted field name goes
    // into that error message.
    target.tvPlotAskTitle = Utils.findRequiredViewAsType(source, R.id.tv_plot_ask_title, "field 'tvPlotAskTitle'", TextView.class);
    target.tvPlotAskName = Utils.findRequiredViewAsType(source, R.id.tv_plot_ask_name, "field 'tvPlotAskName'", TextView.class);
    target.tvPlotAskTime = Utils.findRequiredViewAsType(source, R.id.tv_plot_ask_time, "field 'tvPlotAskTime'", TextView.class);
    target.tvPlotIsNone = Utils.findRequiredViewAsType(source, R.id.tv_plot_is_none, "field 'tvPlotIsNone'", TextView.class);
    target.rvPlotAskDetail = Utils.findRequiredViewAsType(source, R.id.rv_plot_ask_detail, "field 'rvPlotAskDetail'", RecyclerView.class);
    target.rlTvPlotAsk = Utils.findRequiredViewAsType(source, R.id.rl_tv_plot_ask, "field 'rlTvPlotAsk'", RelativeLayout.class);
    target.etPlotAskReplay = Utils.findRequiredViewAsType(source, R.id.et_plot_ask_replay, "field 'etPlotAskReplay'", EditText.class);
    target.tvPlotAskReplay = Utils.findRequiredViewAsType(source, R.id.tv_plot_ask_replay, "field 'tvPlotAskReplay'", TextView.class);
    target.llSecondDetailHouseBack = Utils.findRequiredViewAsType(source, R.id.ll_second_detail_house_back, "field 'llSecondDetailHouseBack'", LinearLayout.class);
    target.requestRoot = Utils.findRequiredViewAsType(source, R.id.request_root, "field 'requestRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlotAskDetailActivity target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null so the activity no longer holds these views.
    target.tvPlotAskTitle = null;
    target.tvPlotAskName = null;
    target.tvPlotAskTime = null;
    target.tvPlotIsNone = null;
    target.rvPlotAskDetail = null;
    target.rlTvPlotAsk = null;
    target.etPlotAskReplay = null;
    target.tvPlotAskReplay = null;
    target.llSecondDetailHouseBack = null;
    target.requestRoot = null;
  }
}
