/*
 * Binds the second_list_includ layout, whose root is a LinearLayout, to twelve typed view fields.
 * inflate builds the tree from that layout resource and hands its root to bind, and bind can also
 * be given a tree the caller already has. bind checks every ID in a fixed order and constructs the
 * instance only when all twelve are present, so no field of a returned object is null. A missing
 * ID stops the work and raises a NullPointerException that carries that ID's resource name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class SecondListIncludBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actHousePriceAverage;

  @NonNull
  public final TextView actPriceSequential;

  @NonNull
  public final LinearLayout fragmentPriceSequentialLl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSecondFindPlot;

  @NonNull
  public final LinearLayout llSecondHelpHouse;

  @NonNull
  public final LinearLayout llSecondHouseXqbd;

  @NonNull
  public final LinearLayout llSecondSellHouse;

  @NonNull
  public final TextView originUnit;

  @NonNull
  public final LinearLayout outstandingLayout;

  @NonNull
  public final LinearLayout priceTrendingPriceLayout;

  @NonNull
  public final ImageView scopeImage;

  /**
   * Private, so instances come only from bind after all twelve views were found.
   */
  private SecondListIncludBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actHousePriceAverage, @NonNull TextView actPriceSequential,
      @NonNull LinearLayout fragmentPriceSequentialLl, @NonNull LinearLayout ll,
      @NonNull LinearLayout llSecondFindPlot, @NonNull LinearLayout llSecondHelpHouse,
      @NonNull LinearLayout llSecondHouseXqbd, @NonNull LinearLayout llSecondSellHouse,
      @NonNull TextView originUnit, @NonNull LinearLayout outstandingLayout,
      @NonNull LinearLayout priceTrendingPriceLayout, @NonNull ImageView scopeImage) {
    this.rootView = rootView;
    this.actHousePriceAverage = actHousePriceAverage;
    this.actPriceSequential = actPriceSequential;
    this.fragmentPriceSequentialLl = fragmentPriceSequentialLl;
    this.ll = ll;
    this.llSecondFindPlot = llSecondFindPlot;
    this.llSecondHelpHouse = llSecondHelpHouse;
    this.llSecondHouseXqbd = llSecondHouseXqbd;
    this.llSecondSellHouse = llSecondSellHouse;
    this.originUnit = originUnit;
    this.outstandingLayout = outstandingLayout;
    this.priceTrendingPriceLayout = priceTrendingPriceLayout;
    this.scopeImage = scopeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attachment; placing getRoot() into a
   * hierarchy is left to the caller.
   */
  @NonNull
  public static SecondListIncludBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView runs on parent after inflation when attachToParent is
   * true, which needs parent to be non-null. The inflated root then goes through bind, so the
   * layout's required IDs are checked on every inflate.
   */
  @NonNull
  public static SecondListIncludBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.second_list_includ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all twelve IDs beneath it; the root's type is
   * checked only by the cast at the end.
   */
  @NonNull
  public static SecondListIncludBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from this block lands just after it, where id is turned into a resource name; normal
    // completion never gets there because the block ends with a return.
    missingId: {
      // Order matters only for reporting: if both ll and scope_image were missing, ll is named
      // because it is looked up first.
      id = R.id.act_house_price_average;
      TextView actHousePriceAverage = ViewBindings.findChildViewById(rootView, id);
      if (actHousePriceAverage == null) {
        break missingId;
      }

      id = R.id.act_price_sequential;
      TextView actPriceSequential = ViewBindings.findChildViewById(rootView, id);
      if (actPriceSequential == null) {
        break missingId;
      }

      id = R.id.fragment_price_sequential_ll;
      LinearLayout fragmentPriceSequentialLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPriceSequentialLl == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_second_find_plot;
      LinearLayout llSecondFindPlot = ViewBindings.findChildViewById(rootView, id);
      if (llSecondFindPlot == null) {
        break missingId;
      }

      id = R.id.ll_second_help_house;
      LinearLayout llSecondHelpHouse = ViewBindings.findChildViewById(rootView, id);
      if (llSecondHelpHouse == null) {
        break missingId;
      }

      id = R.id.ll_second_house_xqbd;
      LinearLayout llSecondHouseXqbd = ViewBindings.findChildViewById(rootView, id);
      if (llSecondHouseXqbd == null) {
        break missingId;
      }

      id = R.id.ll_second_sell_house;
      LinearLayout llSecondSellHouse = ViewBindings.findChildViewById(rootView, id);
      if (llSecondSellHouse == null) {
        break missingId;
      }

      id = R.id.origin_unit;
      TextView originUnit = ViewBindings.findChildViewById(rootView, id);
      if (originUnit == null) {
        break missingId;
      }

      id = R.id.outstanding_layout;
      LinearLayout outstandingLayout = ViewBindings.findChildViewById(rootView, id);
      if (outstandingLayout == null) {
        break missingId;
      }

      // This ID mixes cases (price_trending_price_Layout), so the layout must keep that exact
      // spelling for the lookup to find the view.
      id = R.id.price_trending_price_Layout;
      LinearLayout priceTrendingPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTrendingPriceLayout == null) {
        break missingId;
      }

      id = R.id.scope_image;
      ImageView scopeImage = ViewBindings.findChildViewById(rootView, id);
      if (scopeImage == null) {
        break missingId;
      }

      return new SecondListIncludBinding((LinearLayout) rootView, actHousePriceAverage,
          actPriceSequential, fragmentPriceSequentialLl, ll, llSecondFindPlot, llSecondHelpHouse,
          llSecondHouseXqbd, llSecondSellHouse, originUnit, outstandingLayout,
          priceTrendingPriceLayout, scopeImage);
    }
    // Only the first missing ID is reported; later IDs are never looked up, so adding one to the
    // layout may expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
