/*
 * Wraps the views of the fragment_real_house_chart layout in one object whose fields point
 * straight at them, so callers skip repeated lookups. Callers either use inflate, which builds the
 * view tree and hands its root to bind, or call bind on a root they already inflated. bind finds
 * each required child by id, and the private constructor runs only when all of them are found. The
 * root also fills the fragmentRealHouseChartDetail field, so that field and rootView refer to one
 * LinearLayout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

import lecho.lib.hellocharts.view.LineChartView;

public final class FragmentRealHouseChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chartNoData;

  @NonNull
  public final LinearLayout fragmentRealHouseChartDetail;

  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final TextView showTimeTv;

  private FragmentRealHouseChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartNoData, @NonNull LinearLayout fragmentRealHouseChartDetail,
      @NonNull LineChartView lineChart, @NonNull TextView showTimeTv) {
    this.rootView = rootView;
    this.chartNoData = chartNoData;
    this.fragmentRealHouseChartDetail = fragmentRealHouseChartDetail;
    this.lineChart = lineChart;
    this.showTimeTv = showTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealHouseChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealHouseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's layout params
    // from the parent without adding the view. The view returned is then the layout root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_real_house_chart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealHouseChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.chart_no_data;
      LinearLayout chartNoData = ViewBindings.findChildViewById(rootView, id);
      if (chartNoData == null) {
        break missingId;
      }

      // This field is not looked up: the root itself is cast, so it can never trigger the
      // missing-view exception. A root of another class throws ClassCastException here instead.
      LinearLayout fragmentRealHouseChartDetail = (LinearLayout) rootView;

      id = R.id.line_chart;
      LineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.show_time_tv;
      TextView showTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (showTimeTv == null) {
        break missingId;
      }

      return new FragmentRealHouseChartBinding((LinearLayout) rootView, chartNoData,
          fragmentRealHouseChartDetail, lineChart, showTimeTv);
    }
    // id still holds the last id assigned before the break. For example, if the chart is absent it
    // holds R.id.line_chart, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
