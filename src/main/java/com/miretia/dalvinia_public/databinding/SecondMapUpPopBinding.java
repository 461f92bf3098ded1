/*
 * Binds the second_map_up_pop layout, rooted in a LinearLayout, to two text views, a RecyclerView
 * and a RelativeLayout. inflate creates the tree and passes it to bind, which checks all four IDs
 * before constructing anything, so each field of a returned binding holds a view. rvHouse is only
 * located here; no adapter or layout manager is set on it.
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

public final class SecondMapUpPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseCount;

  @NonNull
  public final TextView plotName;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final RelativeLayout viewTop;

  private SecondMapUpPopBinding(@NonNull LinearLayout rootView, @NonNull TextView houseCount,
      @NonNull TextView plotName, @NonNull RecyclerView rvHouse,
      @NonNull RelativeLayout viewTop) {
    this.rootView = rootView;
    this.houseCount = houseCount;
    this.plotName = plotName;
    this.rvHouse = rvHouse;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondMapUpPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static SecondMapUpPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.second_map_up_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondMapUpPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out with id still holding that ID; for example if rv_house is
    // missing, house_count and plot_name were found and the exception names rv_house.
    missingId: {
      id = R.id.house_count;
      TextView houseCount = ViewBindings.findChildViewById(rootView, id);
      if (houseCount == null) {
        break missingId;
      }

      id = R.id.plot_name;
      TextView plotName = ViewBindings.findChildViewById(rootView, id);
      if (plotName == null) {
        break missingId;
      }

      id = R.id.rv_house;
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.view_top;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new SecondMapUpPopBinding((LinearLayout) rootView, houseCount, plotName, rvHouse,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
