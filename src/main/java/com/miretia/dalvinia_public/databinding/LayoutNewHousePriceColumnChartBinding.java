/*
 * Looks up the layout's three views (chart, line and tv_desc) and keeps them together in one
 * object. inflate adds the layout's views to the given parent and then calls bind on that same
 * parent. So both ways in end in bind, which finds each view by its ID and throws if any one is
 * absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Binding whose root is the parent passed to inflate, or whatever view is given to bind. The
 * layout's views sit directly inside that root.
 */
public final class LayoutNewHousePriceColumnChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout chart;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  private LayoutNewHousePriceColumnChartBinding(@NonNull View rootView, @NonNull LinearLayout chart,
      @NonNull View line, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.chart = chart;
    this.line = line;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHousePriceColumnChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent passed from Java is
    // stopped here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to parent, which is
    // why parent, not the inflate result, is handed to bind.
    inflater.inflate(R.layout.layout_new_house_price_column_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHousePriceColumnChartBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found; if
    // line is absent, the message ends with line's resource name in package:type/entry form.
    missingId: {
      id = R.id.chart;
      LinearLayout chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new LayoutNewHousePriceColumnChartBinding(rootView, chart, line, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
