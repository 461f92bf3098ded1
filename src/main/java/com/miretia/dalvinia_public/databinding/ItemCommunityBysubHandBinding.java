/*
 * Holds typed references to the fifteen child views of the item_community_bysub_hand layout, whose
 * root must be a LinearLayout. Callers get an instance either from inflate, which builds the
 * layout and then hands its root to bind, or from bind directly on a root inflated elsewhere. bind
 * resolves every child by id in a fixed order and calls the private constructor only after all
 * fifteen are found, so every public field of a returned instance is non-null. The first id that
 * cannot be found stops the search and is reported by name in a NullPointerException; ids after it
 * are never checked.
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

public final class ItemCommunityBysubHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final RelativeLayout houseContainer;

  @NonNull
  public final ImageView ivPlotRate;

  @NonNull
  public final LinearLayout llPlotAddressLine;

  @NonNull
  public final LinearLayout llPlotPrice;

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
   * Private, so bind is the only caller; bind must pass the views in this parameter order, since
   * most parameters share the type TextView and a swap would still compile but bind the wrong
   * views.
   */
  private ItemCommunityBysubHandBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineView, @NonNull RelativeLayout houseContainer,
      @NonNull ImageView ivPlotRate, @NonNull LinearLayout llPlotAddressLine,
      @NonNull LinearLayout llPlotPrice, @NonNull RoundImageView plotListPicture,
      @NonNull TextView plotName, @NonNull TextView plotNum, @NonNull TextView rentNum,
      @NonNull TextView tvPlotBuildtype, @NonNull TextView tvPlotRate,
      @NonNull TextView tvPlotRegion, @NonNull TextView tvPlotUnitPrice,
      @NonNull TextView tvPlotUnitPriceUnit, @NonNull TextView tvPlotYear) {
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
  public static ItemCommunityBysubHandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBysubHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params from
    // it, but attachment here is always false, so the returned view is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_community_bysub_hand, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null; addView appends the root as the
      // parent's last child.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBysubHandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed,
    // skipping the constructor; for example, if bottom_line_view and house_container are found but
    // iv_plot_rate is not, id is R.id.iv_plot_rate at the throw below and the twelve ids after it
    // are never searched.
    missingId: {
      id = R.id.bottom_line_view;
      // findChildViewById returns null when no view under rootView has this id; its generic result
      // takes the local's type, so a view of another class fails with ClassCastException here
      // rather than at the null check.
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

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemCommunityBysubHandBinding((LinearLayout) rootView, bottomLineView,
          houseContainer, ivPlotRate, llPlotAddressLine, llPlotPrice, plotListPicture, plotName,
          plotNum, rentNum, tvPlotBuildtype, tvPlotRate, tvPlotRegion, tvPlotUnitPrice,
          tvPlotUnitPriceUnit, tvPlotYear);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the
    // message identifies the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
