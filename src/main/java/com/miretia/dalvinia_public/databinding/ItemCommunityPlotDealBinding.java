/*
 * Binds the item_community_plot_deal layout, whose root must be a RelativeLayout, to five
 * children: two plain views and three TextViews. inflate creates the layout, appends it to a
 * parent only when asked, then hands the root to bind. bind looks up the ids in a fixed order,
 * item_left_point first and item_unit_price_text last, and builds the instance only after every
 * lookup succeeds. The first absent id ends the search and is named in a NullPointerException, so
 * a root missing several children reports only the earliest one in that order.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemCommunityPlotDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View itemLeftPoint;

  @NonNull
  public final TextView itemPriceText;

  @NonNull
  public final TextView itemTitleText;

  /**
   * Also a plain View; only the id has to match, not a widget class.
   */
  @NonNull
  public final View itemTopLine;

  @NonNull
  public final TextView itemUnitPriceText;

  private ItemCommunityPlotDealBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemLeftPoint, @NonNull TextView itemPriceText,
      @NonNull TextView itemTitleText, @NonNull View itemTopLine,
      @NonNull TextView itemUnitPriceText) {
    this.rootView = rootView;
    this.itemLeftPoint = itemLeftPoint;
    this.itemPriceText = itemPriceText;
    this.itemTitleText = itemTitleText;
    this.itemTopLine = itemTopLine;
    this.itemUnitPriceText = itemUnitPriceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPlotDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor sized by parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPlotDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater; only the
    // addView below attaches it.
    View root = inflater.inflate(R.layout.item_community_plot_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPlotDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, with item_left_point and item_price_text present but item_title_text absent,
    // the third check breaks out with id set to R.id.item_title_text, and item_top_line and
    // item_unit_price_text are not searched.
    missingId: {
      id = R.id.item_left_point;
      View itemLeftPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftPoint == null) {
        break missingId;
      }

      id = R.id.item_price_text;
      TextView itemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceText == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      TextView itemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleText == null) {
        break missingId;
      }

      id = R.id.item_top_line;
      View itemTopLine = ViewBindings.findChildViewById(rootView, id);
      if (itemTopLine == null) {
        break missingId;
      }

      id = R.id.item_unit_price_text;
      TextView itemUnitPriceText = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitPriceText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemCommunityPlotDealBinding((RelativeLayout) rootView, itemLeftPoint,
          itemPriceText, itemTitleText, itemTopLine, itemUnitPriceText);
    }
    // Resolves the failing id to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
