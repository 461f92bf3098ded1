/*
 * Binds the views of the price_trending_layout resource to typed final fields, so callers can
 * reach each text, image, chart and container view without repeated lookups. Callers either
 * inflate the layout through one of the inflate overloads, which always end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child ID in a fixed order
 * and builds the instance only when every one is found. The first absent ID stops the search and
 * is reported in a NullPointerException. Once built, the binding holds no other state, and its
 * fields never change.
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

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Instances come only from bind, because the constructor is private. Each field refers to a view
 * inside the hierarchy under rootView, so holding the binding keeps that whole hierarchy
 * reachable.
 */
public final class PriceTrendingLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind casts the root it is given to
   * LinearLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actHousePriceAverage;

  @NonNull
  public final TextView actHousePriceSequential;

  @NonNull
  public final TextView actPriceSequential;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView areaNamePrice;

  @NonNull
  public final LinearLayout bottomTypeLayout;

  /**
   * Typed as the hellocharts LineChartView, so the element with chart_id in the layout must be
   * that class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final LineChartView chartId;

  @NonNull
  public final TextView chartUnit;

  @NonNull
  public final LinearLayout checkPriceHeadLayout;

  @NonNull
  public final TextView checkPricePrice;

  @NonNull
  public final TextView checkPriceRegion;

  @NonNull
  public final TextView checkPriceScopePercentText;

  @NonNull
  public final TextView checkPriceScopeText;

  @NonNull
  public final TextView checkUnit;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView cityNamePrice;

  @NonNull
  public final LinearLayout fragmentHousePriceSquentialLl;

  @NonNull
  public final LinearLayout fragmentPriceSequentialLl;

  @NonNull
  public final TextView housePriceCommunity;

  @NonNull
  public final TextView housePriceCommunityUnit;

  @NonNull
  public final LinearLayout originHeadLayout;

  @NonNull
  public final TextView originUnit;

  @NonNull
  public final LinearLayout plotLayout;

  @NonNull
  public final TextView plotName;

  @NonNull
  public final TextView plotNamePrice;

  /**
   * Refers to the same object as rootView, because bind fills it from a cast of the root rather
   * than from a child lookup.
   */
  @NonNull
  public final LinearLayout priceTrendLl;

  /**
   * Declared as a plain View, so any view class carrying this ID in the layout is accepted.
   */
  @NonNull
  public final View priceTrendingLine;

  @NonNull
  public final LinearLayout priceTrendingPriceLayout;

  @NonNull
  public final ImageView scopeImage;

  @NonNull
  public final ImageView scopeImageSecond;

  /**
   * Only stores references: all lookups and null checks happen in bind before this runs, so every
   * argument arrives non-null. Argument order must match the call at the end of bind, because many
   * adjacent parameters share the TextView or LinearLayout type and a swapped pair would still
   * compile.
   */
  private PriceTrendingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actHousePriceAverage, @NonNull TextView actHousePriceSequential,
      @NonNull TextView actPriceSequential, @NonNull LinearLayout areaLayout,
      @NonNull TextView areaName, @NonNull TextView areaNamePrice,
      @NonNull LinearLayout bottomTypeLayout, @NonNull LineChartView chartId,
      @NonNull TextView chartUnit, @NonNull LinearLayout checkPriceHeadLayout,
      @NonNull TextView checkPricePrice, @NonNull TextView checkPriceRegion,
      @NonNull TextView checkPriceScopePercentText, @NonNull TextView checkPriceScopeText,
      @NonNull TextView checkUnit, @NonNull LinearLayout cityLayout, @NonNull TextView cityName,
      @NonNull TextView cityNamePrice, @NonNull LinearLayout fragmentHousePriceSquentialLl,
      @NonNull LinearLayout fragmentPriceSequentialLl, @NonNull TextView housePriceCommunity,
      @NonNull TextView housePriceCommunityUnit, @NonNull LinearLayout originHeadLayout,
      @NonNull TextView originUnit, @NonNull LinearLayout plotLayout, @NonNull TextView plotName,
      @NonNull TextView plotNamePrice, @NonNull LinearLayout priceTrendLl,
      @NonNull View priceTrendingLine, @NonNull LinearLayout priceTrendingPriceLayout,
      @NonNull ImageView scopeImage, @NonNull ImageView scopeImageSecond) {
    this.rootView = rootView;
    this.actHousePriceAverage = actHousePriceAverage;
    this.actHousePriceSequential = actHousePriceSequential;
    this.actPriceSequential = actPriceSequential;
    this.areaLayout = areaLayout;
    this.areaName = areaName;
    this.areaNamePrice = areaNamePrice;
    this.bottomTypeLayout = bottomTypeLayout;
    this.chartId = chartId;
    this.chartUnit = chartUnit;
    this.checkPriceHeadLayout = checkPriceHeadLayout;
    this.checkPricePrice = checkPricePrice;
    this.checkPriceRegion = checkPriceRegion;
    this.checkPriceScopePercentText = checkPriceScopePercentText;
    this.checkPriceScopeText = checkPriceScopeText;
    this.checkUnit = checkUnit;
    this.cityLayout = cityLayout;
    this.cityName = cityName;
    this.cityNamePrice = cityNamePrice;
    this.fragmentHousePriceSquentialLl = fragmentHousePriceSquentialLl;
    this.fragmentPriceSequentialLl = fragmentPriceSequentialLl;
    this.housePriceCommunity = housePriceCommunity;
    this.housePriceCommunityUnit = housePriceCommunityUnit;
    this.originHeadLayout = originHeadLayout;
    this.originUnit = originUnit;
    this.plotLayout = plotLayout;
    this.plotName = plotName;
    this.plotNamePrice = plotNamePrice;
    this.priceTrendLl = priceTrendLl;
    this.priceTrendingLine = priceTrendingLine;
    this.priceTrendingPriceLayout = priceTrendingPriceLayout;
    this.scopeImage = scopeImage;
    this.scopeImageSecond = scopeImageSecond;
  }

  /**
   * Returns the same LinearLayout that was given to bind; for a binding made by inflate, it is
   * attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params
   * from a container, and the root stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static PriceTrendingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceTrendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing the attach flag to false lets the inflater build layout params
    // for that parent's type and return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.price_trending_layout, parent, false);
    // Attaching is done here by hand, before bind runs, so callers passing true must supply a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child in declaration order and returns a new binding, or throws on the
   * first ID that is not found. A missing view ends the search at once, so only that one ID
   * appears in the message, even when several views are absent.
   */
  @NonNull
  public static PriceTrendingLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the missing view, which
    // the code after the block turns into a resource name.
    int id;
    // Labeled block used as a forward jump: every break leaves it and falls through to the throw,
    // while the success path returns from inside and never reaches that code.
    missingId: {
      id = R.id.act_house_price_average;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when the ID is absent. Its generic result is checked against the
      // local's declared type, so a view of the wrong class throws ClassCastException at this
      // point.
      TextView actHousePriceAverage = ViewBindings.findChildViewById(rootView, id);
      if (actHousePriceAverage == null) {
        break missingId;
      }

      id = R.id.act_house_price_sequential;
      TextView actHousePriceSequential = ViewBindings.findChildViewById(rootView, id);
      if (actHousePriceSequential == null) {
        break missingId;
      }

      id = R.id.act_price_sequential;
      TextView actPriceSequential = ViewBindings.findChildViewById(rootView, id);
      if (actPriceSequential == null) {
        break missingId;
      }

      id = R.id.area_layout;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.area_name;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.area_name_price;
      TextView areaNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (areaNamePrice == null) {
        break missingId;
      }

      id = R.id.bottom_type_layout;
      LinearLayout bottomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTypeLayout == null) {
        break missingId;
      }

      id = R.id.chart_id;
      LineChartView chartId = ViewBindings.findChildViewById(rootView, id);
      if (chartId == null) {
        break missingId;
      }

      id = R.id.chart_unit;
      TextView chartUnit = ViewBindings.findChildViewById(rootView, id);
      if (chartUnit == null) {
        break missingId;
      }

      id = R.id.check_price_head_layout;
      LinearLayout checkPriceHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkPriceHeadLayout == null) {
        break missingId;
      }

      id = R.id.check_price_price;
      TextView checkPricePrice = ViewBindings.findChildViewById(rootView, id);
      if (checkPricePrice == null) {
        break missingId;
      }

      id = R.id.check_price_region;
      TextView checkPriceRegion = ViewBindings.findChildViewById(rootView, id);
      if (checkPriceRegion == null) {
        break missingId;
      }

      id = R.id.check_price_scope_percent_text;
      TextView checkPriceScopePercentText = ViewBindings.findChildViewById(rootView, id);
      if (checkPriceScopePercentText == null) {
        break missingId;
      }

      id = R.id.check_price_scope_text;
      TextView checkPriceScopeText = ViewBindings.findChildViewById(rootView, id);
      if (checkPriceScopeText == null) {
        break missingId;
      }

      id = R.id.check_unit;
      TextView checkUnit = ViewBindings.findChildViewById(rootView, id);
      if (checkUnit == null) {
        break missingId;
      }

      id = R.id.city_layout;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.city_name_price;
      TextView cityNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (cityNamePrice == null) {
        break missingId;
      }

      id = R.id.fragment_house_price_squential_ll;
      LinearLayout fragmentHousePriceSquentialLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHousePriceSquentialLl == null) {
        break missingId;
      }

      id = R.id.fragment_price_sequential_ll;
      LinearLayout fragmentPriceSequentialLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPriceSequentialLl == null) {
        break missingId;
      }

      id = R.id.house_price_community;
      TextView housePriceCommunity = ViewBindings.findChildViewById(rootView, id);
      if (housePriceCommunity == null) {
        break missingId;
      }

      id = R.id.house_price_community_unit;
      TextView housePriceCommunityUnit = ViewBindings.findChildViewById(rootView, id);
      if (housePriceCommunityUnit == null) {
        break missingId;
      }

      id = R.id.origin_head_layout;
      LinearLayout originHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (originHeadLayout == null) {
        break missingId;
      }

      id = R.id.origin_unit;
      TextView originUnit = ViewBindings.findChildViewById(rootView, id);
      if (originUnit == null) {
        break missingId;
      }

      id = R.id.plot_layout;
      LinearLayout plotLayout = ViewBindings.findChildViewById(rootView, id);
      if (plotLayout == null) {
        break missingId;
      }

      id = R.id.plot_name;
      TextView plotName = ViewBindings.findChildViewById(rootView, id);
      if (plotName == null) {
        break missingId;
      }

      id = R.id.plot_name_price;
      TextView plotNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (plotNamePrice == null) {
        break missingId;
      }

      // The root view itself is the price_trend_ll layout.
      LinearLayout priceTrendLl = (LinearLayout) rootView;

      // Reached only after the root has been cast for priceTrendLl, so a root that is not a
      // LinearLayout fails before this lookup with a ClassCastException rather than a missing-ID
      // error.
      id = R.id.price_trending_line;
      View priceTrendingLine = ViewBindings.findChildViewById(rootView, id);
      if (priceTrendingLine == null) {
        break missingId;
      }

      // The ID keeps its mixed-case spelling, price_trending_price_Layout, because the R field
      // name must match the resource ID exactly.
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

      id = R.id.scope_image_second;
      ImageView scopeImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (scopeImageSecond == null) {
        break missingId;
      }

      // All lookups succeeded. The root is cast again here and reaches the constructor twice, once
      // as rootView and once through priceTrendLl, which is the same object.
      return new PriceTrendingLayoutBinding((LinearLayout) rootView, actHousePriceAverage,
          actHousePriceSequential, actPriceSequential, areaLayout, areaName, areaNamePrice,
          bottomTypeLayout, chartId, chartUnit, checkPriceHeadLayout, checkPricePrice,
          checkPriceRegion, checkPriceScopePercentText, checkPriceScopeText, checkUnit, cityLayout,
          cityName, cityNamePrice, fragmentHousePriceSquentialLl, fragmentPriceSequentialLl,
          housePriceCommunity, housePriceCommunityUnit, originHeadLayout, originUnit, plotLayout,
          plotName, plotNamePrice, priceTrendLl, priceTrendingLine, priceTrendingPriceLayout,
          scopeImage, scopeImageSecond);
    }
    // getResourceName returns the full package:type/entry form of the ID; for example, a missing
    // chart view leaves id equal to R.id.chart_id, and the message ends in id/chart_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view; concat appends the resource name to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
