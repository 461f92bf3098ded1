/*
 * Binds the views of the fragment_plot_house layout to typed fields. inflate builds the tree, bind
 * finds seven children by id in a fixed order, and the private constructor stores them with the
 * root. If any lookup fails, binding throws a NullPointerException naming the first missing id,
 * and no instance is made. dropView and increaseView are looked up as plain View, so a view of any
 * class with those ids satisfies them; the other fields require their declared types.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentPlotHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drop;

  @NonNull
  public final View dropView;

  @NonNull
  public final TextView increase;

  @NonNull
  public final View increaseView;

  @NonNull
  public final LinearLayout llPlotHouseCount;

  @NonNull
  public final RecyclerView rvPlotHouse;

  @NonNull
  public final TextView tvPlotHouseCount;

  private FragmentPlotHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView drop,
      @NonNull View dropView, @NonNull TextView increase, @NonNull View increaseView,
      @NonNull LinearLayout llPlotHouseCount, @NonNull RecyclerView rvPlotHouse,
      @NonNull TextView tvPlotHouseCount) {
    this.rootView = rootView;
    this.drop = drop;
    this.dropView = dropView;
    this.increase = increase;
    this.increaseView = increaseView;
    this.llPlotHouseCount = llPlotHouseCount;
    this.rvPlotHouse = rvPlotHouse;
    this.tvPlotHouseCount = tvPlotHouseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlotHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlotHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_plot_house, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlotHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks here to the throw below, with id naming it. For example, if
    // rv_plot_house were absent, the five views before it are found, the sixth lookup fails, and
    // the message names rv_plot_house.
    missingId: {
      id = R.id.drop;
      TextView drop = ViewBindings.findChildViewById(rootView, id);
      if (drop == null) {
        break missingId;
      }

      id = R.id.drop_view;
      View dropView = ViewBindings.findChildViewById(rootView, id);
      if (dropView == null) {
        break missingId;
      }

      id = R.id.increase;
      TextView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.increase_view;
      View increaseView = ViewBindings.findChildViewById(rootView, id);
      if (increaseView == null) {
        break missingId;
      }

      id = R.id.ll_plot_house_count;
      LinearLayout llPlotHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (llPlotHouseCount == null) {
        break missingId;
      }

      id = R.id.rv_plot_house;
      RecyclerView rvPlotHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvPlotHouse == null) {
        break missingId;
      }

      id = R.id.tv_plot_house_count;
      TextView tvPlotHouseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotHouseCount == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException here
      // instead of the NullPointerException below.
      return new FragmentPlotHouseBinding((LinearLayout) rootView, drop, dropView, increase,
          increaseView, llPlotHouseCount, rvPlotHouse, tvPlotHouseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, package and type included.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
