/*
 * Holds typed references to the views of the plot_list_layout resource: a LinearLayout root with
 * six TextViews, a plain View, a RelativeLayout and a RecyclerView under it. Callers get an
 * instance in one of two ways: by inflating the layout through either inflate method, or by
 * handing an already inflated root to bind. Both paths end in bind, which resolves each child by
 * id and passes them to the private constructor. Once built, the object hands out the same views
 * every time and keeps no other state.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class PlotListLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, while every child view is a public final
   * field set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView plotEncourage;

  @NonNull
  public final TextView plotListAnswerText;

  @NonNull
  public final View plotListLine;

  @NonNull
  public final RelativeLayout rlTvPlotAsk;

  @NonNull
  public final RecyclerView rvPlotAskDetail;

  @NonNull
  public final TextView tvPlotAskName;

  @NonNull
  public final TextView tvPlotAskTime;

  @NonNull
  public final TextView tvPlotAskTitle;

  @NonNull
  public final TextView tvPlotIsNone;

  /**
   * Private, so the only way to get an instance is through bind (directly or via inflate), which
   * has already checked that no argument is null.
   */
  private PlotListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView plotEncourage,
      @NonNull TextView plotListAnswerText, @NonNull View plotListLine,
      @NonNull RelativeLayout rlTvPlotAsk, @NonNull RecyclerView rvPlotAskDetail,
      @NonNull TextView tvPlotAskName, @NonNull TextView tvPlotAskTime,
      @NonNull TextView tvPlotAskTitle, @NonNull TextView tvPlotIsNone) {
    this.rootView = rootView;
    this.plotEncourage = plotEncourage;
    this.plotListAnswerText = plotListAnswerText;
    this.plotListLine = plotListLine;
    this.rlTvPlotAsk = rlTvPlotAsk;
    this.rvPlotAskDetail = rvPlotAskDetail;
    this.tvPlotAskName = tvPlotAskName;
    this.tvPlotAskTime = tvPlotAskTime;
    this.tvPlotAskTitle = tvPlotAskTitle;
    this.tvPlotIsNone = tvPlotIsNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlotListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root gets no layout parameters from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlotListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent; the parent still supplies layout parameters, and the
    // explicit addView below does the attaching. Passing attachToParent as true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.plot_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlotListLayoutBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so when a break leaves the labelled block, id still
    // holds the id of the first view not found, in the order listed below.
    int id;
    missingId: {
      id = R.id.plot_encourage;
      TextView plotEncourage = ViewBindings.findChildViewById(rootView, id);
      if (plotEncourage == null) {
        break missingId;
      }

      id = R.id.plot_list_answer_text;
      TextView plotListAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (plotListAnswerText == null) {
        break missingId;
      }

      id = R.id.plot_list_line;
      View plotListLine = ViewBindings.findChildViewById(rootView, id);
      if (plotListLine == null) {
        break missingId;
      }

      id = R.id.rl_tv_plot_ask;
      RelativeLayout rlTvPlotAsk = ViewBindings.findChildViewById(rootView, id);
      if (rlTvPlotAsk == null) {
        break missingId;
      }

      id = R.id.rv_plot_ask_detail;
      RecyclerView rvPlotAskDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPlotAskDetail == null) {
        break missingId;
      }

      id = R.id.tv_plot_ask_name;
      TextView tvPlotAskName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotAskName == null) {
        break missingId;
      }

      id = R.id.tv_plot_ask_time;
      TextView tvPlotAskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotAskTime == null) {
        break missingId;
      }

      id = R.id.tv_plot_ask_title;
      TextView tvPlotAskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_plot_is_none;
      TextView tvPlotIsNone = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotIsNone == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a root of another type fails here
      // with a ClassCastException.
      return new PlotListLayoutBinding((LinearLayout) rootView, plotEncourage, plotListAnswerText,
          plotListLine, rlTvPlotAsk, rvPlotAskDetail, tvPlotAskName, tvPlotAskTime, tvPlotAskTitle,
          tvPlotIsNone);
    }
    // Turns the numeric id into its resource name, for example the name of plot_list_answer_text
    // if that lookup failed, so the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
