/*
 * Binds the plot_list layout, whose LinearLayout root holds fifteen id-bearing views of mixed
 * classes: one plain View, one RelativeLayout, one ImageView, two LinearLayouts, one
 * RoundImageView and nine TextViews. bind resolves them in a fixed order and builds the binding
 * only when every one exists. The two inflate overloads just produce a view tree and delegate to
 * bind. Nothing is cached between calls: each bind call repeats all fifteen lookups and returns a
 * new instance.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.RoundImageView;

public final class PlotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_line_view satisfies bind; only its absence
   * fails.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * Typed as RelativeLayout. Unlike bottomLineView, a view of another class under house_container
   * fails bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout houseContainer;

  @NonNull
  public final ImageView ivPlotRate;

  @NonNull
  public final LinearLayout llPlotAddressLine;

  @NonNull
  public final LinearLayout llPlotPrice;

  /**
   * This RoundImageView comes from a different package than the RoundAngleImageView used in the
   * pin history binding. bind requires this exact class, or a subclass, under plot_list_picture.
   */
  @NonNull
  public final RoundImageView plotListPicture;

  @NonNull
  public final TextView plotName;

  @NonNull
  public final TextView plotNum;

  @NonNull
  public final TextView rentNum;

  @NonNull
  public final TextView tvPlotBuildtype;

  @NonNull
  public final TextView tvPlotRate;

  @NonNull
  public final TextView tvPlotRegion;

  @NonNull
  public final TextView tvPlotUnitPrice;

  @NonNull
  public final TextView tvPlotUnitPriceUnit;

  @NonNull
  public final TextView tvPlotYear;

  /**
   * Private, and fed only by bind. Nine of the parameters are TextViews, so their order must match
   * the constructor call in bind exactly, because a swap would still compile.
   */
  private PlotListBinding(@NonNull LinearLayout rootView, @NonNull View bottomLineView,
      @NonNull RelativeLayout houseContainer, @NonNull ImageView ivPlotRate,
      @NonNull LinearLayout llPlotAddressLine, @NonNull LinearLayout llPlotPrice,
      @NonNull RoundImageView plotListPicture, @NonNull TextView plotName,
      @NonNull TextView plotNum, @NonNull TextView rentNum, @NonNull TextView tvPlotBuildtype,
      @NonNull TextView tvPlotRate, @NonNull TextView tvPlotRegion,
      @NonNull TextView tvPlotUnitPrice, @NonNull TextView tvPlotUnitPriceUnit,
      @NonNull TextView tvPlotYear) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.houseContainer = houseContainer;
    this.ivPlotRate = ivPlotRate;
    this.llPlotAddressLine = llPlotAddressLine;
    this.llPlotPrice = llPlotPrice;
    this.plotListPicture = plotListPicture;
    this.plotName = plotName;
    this.plotNum = plotNum;
    this.rentNum = rentNum;
    this.tvPlotBuildtype = tvPlotBuildtype;
    this.tvPlotRate = tvPlotRate;
    this.tvPlotRegion = tvPlotRegion;
    this.tvPlotUnitPrice = tvPlotUnitPrice;
    this.tvPlotUnitPriceUnit = tvPlotUnitPriceUnit;
    this.tvPlotYear = tvPlotYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no parent, so its layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater and attaches below if asked. parent may be null only
    // when attachToParent is false, since addView is called on it directly.
    View root = inflater.inflate(R.layout.plot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlotListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Each lookup first stores its id, so leaving the block early keeps the id of the view that
    // was missing. Order matters only for which missing view gets reported.
    missingId: {
      id = R.id.bottom_line_view;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.house_container;
      RelativeLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseContainer == null) {
        break missingId;
      }

      id = R.id.iv_plot_rate;
      ImageView ivPlotRate = ViewBindings.findChildViewById(rootView, id);
      if (ivPlotRate == null) {
        break missingId;
      }

      id = R.id.ll_plot_address_line;
      LinearLayout llPlotAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (llPlotAddressLine == null) {
        break missingId;
      }

      id = R.id.ll_plot_price;
      LinearLayout llPlotPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPlotPrice == null) {
        break missingId;
      }

      id = R.id.plot_list_picture;
      RoundImageView plotListPicture = ViewBindings.findChildViewById(rootView, id);
      if (plotListPicture == null) {
        break missingId;
      }

      id = R.id.plot_name;
      TextView plotName = ViewBindings.findChildViewById(rootView, id);
      if (plotName == null) {
        break missingId;
      }

      id = R.id.plot_num;
      TextView plotNum = ViewBindings.findChildViewById(rootView, id);
      if (plotNum == null) {
        break missingId;
      }

      id = R.id.rent_num;
      TextView rentNum = ViewBindings.findChildViewById(rootView, id);
      if (rentNum == null) {
        break missingId;
      }

      id = R.id.tv_plot_buildtype;
      TextView tvPlotBuildtype = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotBuildtype == null) {
        break missingId;
      }

      id = R.id.tv_plot_rate;
      TextView tvPlotRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotRate == null) {
        break missingId;
      }

      id = R.id.tv_plot_region;
      TextView tvPlotRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotRegion == null) {
        break missingId;
      }

      id = R.id.tv_plot_unit_price;
      TextView tvPlotUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_plot_unit_price_unit;
      TextView tvPlotUnitPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotUnitPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_plot_year;
      TextView tvPlotYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotYear == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The cast of the root to LinearLayout
      // happens here, after the child lookups.
      return new PlotListBinding((LinearLayout) rootView, bottomLineView, houseContainer,
          ivPlotRate, llPlotAddressLine, llPlotPrice, plotListPicture, plotName, plotNum, rentNum,
          tvPlotBuildtype, tvPlotRate, tvPlotRegion, tvPlotUnitPrice, tvPlotUnitPriceUnit,
          tvPlotYear);
    }
    // Example: if tv_plot_region is missing, the first eleven lookups succeed and the twelfth
    // breaks with id set to R.id.tv_plot_region. The message names that id, and tv_plot_unit_price
    // and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
