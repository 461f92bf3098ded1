/*
 * Binds the item views of layout_plot_deal_item, rooted at a RelativeLayout: two plain Views and
 * three TextViews. Either inflate overload inflates the layout, optionally adds it to a parent,
 * and passes the new root to bind. bind requires all five ids and throws, naming the first one
 * that is absent.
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

public final class LayoutPlotDealItemBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a root of any other type causes a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * itemLeftPoint and itemTopLine are typed as plain Views, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View itemLeftPoint;

  @NonNull
  public final TextView itemPriceText;

  @NonNull
  public final TextView itemTitleText;

  @NonNull
  public final View itemTopLine;

  @NonNull
  public final TextView itemUnitPriceText;

  /**
   * Private, so only bind creates instances, and it does so after every lookup has returned
   * non-null.
   */
  private LayoutPlotDealItemBinding(@NonNull RelativeLayout rootView, @NonNull View itemLeftPoint,
      @NonNull TextView itemPriceText, @NonNull TextView itemTitleText, @NonNull View itemTopLine,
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
  public static LayoutPlotDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the item detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlotDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so any attaching happens in the next step. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_plot_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new item root is bound, not the parent, so getRoot returns the item's RelativeLayout.
    return bind(root);
  }

  @NonNull
  public static LayoutPlotDealItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the exception below can name it.
    int id;
    // Lookups run in field order and stop at the first null. If item_left_point and
    // item_price_text exist but item_title_text does not, the message names item_title_text.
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

      // Reached only when all five lookups succeeded; the root is cast here.
      return new LayoutPlotDealItemBinding((RelativeLayout) rootView, itemLeftPoint, itemPriceText,
          itemTitleText, itemTopLine, itemUnitPriceText);
    }
    // Reached only after a break; the resource name of the failed id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
