/*
 * Holds typed references to the views of the layout_new_house_content layout, rooted at a
 * LinearLayout, so callers reach each section through a field instead of repeated id lookups.
 * Callers either inflate the layout through one of the inflate overloads, which hand the new view
 * to bind, or pass an existing view tree straight to bind. bind looks up each required child by id
 * in a fixed order and builds the binding only after every lookup succeeds. The first failed
 * lookup ends the search and throws a NullPointerException naming that id. After construction the
 * fields never change, and none of them is null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseActivityView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseAgentView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseAskView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseBannerView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseBasicView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseDecorationView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseDeepView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseDisclaimerView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseEvaluationView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseIntroView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseLayoutView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseMapView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseMarketMapView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseNearbyView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseNewsView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHousePriceChartView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseReviewView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseSandTableView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseSchoolView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseSecondHandView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseSelectionView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseStoryView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseTelView;
import com.miretia.xiaoer_public.widget.AspectRatioImageView;

/**
 * Final, with a private constructor called only from bind, so every instance has passed the full
 * set of id checks.
 */
public final class LayoutNewHouseContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the
   * passed root to that class, which lets getRoot return the narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioImageView adView;

  @NonNull
  public final NewHouseAgentView agentView;

  @NonNull
  public final NewHouseAskView askView;

  @NonNull
  public final NewHouseBannerView bannerView;

  @NonNull
  public final NewHouseBasicView basicView;

  @NonNull
  public final NewHouseDecorationView decorationView;

  @NonNull
  public final NewHouseDeepView deepView;

  @NonNull
  public final NewHouseDisclaimerView disclaimerView;

  @NonNull
  public final NewHouseEvaluationView evaluationView;

  /**
   * The class here, NewHouseActivityView, does not follow the field name. bind assigns whatever
   * view sits at R.id.grab_view to this type.
   */
  @NonNull
  public final NewHouseActivityView grabView;

  @NonNull
  public final NewHouseIntroView introView;

  /**
   * One of five plain View fields, with nearbyAnchor, newsAnchor, recommendAnchor and
   * reviewAnchor. For these, bind only checks that a view with the id exists and applies no
   * narrower class.
   */
  @NonNull
  public final View layoutAnchor;

  @NonNull
  public final NewHouseLayoutView layoutView;

  @NonNull
  public final NewHouseMapView mapView;

  @NonNull
  public final NewHouseMarketMapView marketMapView;

  @NonNull
  public final View nearbyAnchor;

  @NonNull
  public final NewHouseNearbyView nearbyView;

  @NonNull
  public final View newsAnchor;

  @NonNull
  public final NewHouseNewsView newsView;

  @NonNull
  public final NewHousePriceChartView priceChartView;

  @NonNull
  public final View recommendAnchor;

  @NonNull
  public final View reviewAnchor;

  @NonNull
  public final NewHouseReviewView reviewView;

  @NonNull
  public final NewHouseSandTableView sandtableView;

  @NonNull
  public final NewHouseSchoolView schoolView;

  @NonNull
  public final NewHouseSecondHandView secondHandView;

  @NonNull
  public final NewHouseSelectionView selectionView;

  @NonNull
  public final NewHouseStoryView storyView;

  @NonNull
  public final NewHouseTelView telView;

  /**
   * Performs no checks of its own. The guarantee that no field is null rests on bind being its
   * only caller, and bind calls it only after all 29 lookups have returned a view.
   */
  private LayoutNewHouseContentBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioImageView adView, @NonNull NewHouseAgentView agentView,
      @NonNull NewHouseAskView askView, @NonNull NewHouseBannerView bannerView,
      @NonNull NewHouseBasicView basicView, @NonNull NewHouseDecorationView decorationView,
      @NonNull NewHouseDeepView deepView, @NonNull NewHouseDisclaimerView disclaimerView,
      @NonNull NewHouseEvaluationView evaluationView, @NonNull NewHouseActivityView grabView,
      @NonNull NewHouseIntroView introView, @NonNull View layoutAnchor,
      @NonNull NewHouseLayoutView layoutView, @NonNull NewHouseMapView mapView,
      @NonNull NewHouseMarketMapView marketMapView, @NonNull View nearbyAnchor,
      @NonNull NewHouseNearbyView nearbyView, @NonNull View newsAnchor,
      @NonNull NewHouseNewsView newsView, @NonNull NewHousePriceChartView priceChartView,
      @NonNull View recommendAnchor, @NonNull View reviewAnchor,
      @NonNull NewHouseReviewView reviewView, @NonNull NewHouseSandTableView sandtableView,
      @NonNull NewHouseSchoolView schoolView, @NonNull NewHouseSecondHandView secondHandView,
      @NonNull NewHouseSelectionView selectionView, @NonNull NewHouseStoryView storyView,
      @NonNull NewHouseTelView telView) {
    this.rootView = rootView;
    this.adView = adView;
    this.agentView = agentView;
    this.askView = askView;
    this.bannerView = bannerView;
    this.basicView = basicView;
    this.decorationView = decorationView;
    this.deepView = deepView;
    this.disclaimerView = disclaimerView;
    this.evaluationView = evaluationView;
    this.grabView = grabView;
    this.introView = introView;
    this.layoutAnchor = layoutAnchor;
    this.layoutView = layoutView;
    this.mapView = mapView;
    this.marketMapView = marketMapView;
    this.nearbyAnchor = nearbyAnchor;
    this.nearbyView = nearbyView;
    this.newsAnchor = newsAnchor;
    this.newsView = newsView;
    this.priceChartView = priceChartView;
    this.recommendAnchor = recommendAnchor;
    this.reviewAnchor = reviewAnchor;
    this.reviewView = reviewView;
    this.sandtableView = sandtableView;
    this.schoolView = schoolView;
    this.secondHandView = secondHandView;
    this.selectionView = selectionView;
    this.storyView = storyView;
    this.telView = telView;
  }

  /**
   * Returns the LinearLayout given to bind. When the binding comes from inflate, this is the
   * layout's own top view, and it is attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters set on the layout's top view
   * are not applied. The caller attaches getRoot() itself.
   */
  @NonNull
  public static LayoutNewHouseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHouseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent serves only to build layout parameters.
    // Attaching in a separate step keeps root as the layout's top view; otherwise inflate would
    // return parent, and bind would cast parent instead.
    View root = inflater.inflate(R.layout.layout_new_house_content, parent, false);
    // Nothing checks parent first, so passing attachToParent true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every view looked up below. The cast happens
   * only after all 29 lookups succeed, so a missing view is reported before a wrong root class
   * would be.
   */
  @NonNull
  public static LayoutNewHouseContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break skips the return at the end of the block and lands on the throw below it. For
    // example, if both ad_view and tel_view are absent, control leaves at the very first check and
    // the message names ad_view.
    missingId: {
      id = R.id.ad_view;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // assigned to the declared type, so a view of another class at this id fails with a
      // ClassCastException instead of the missing-view exception.
      AspectRatioImageView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.agent_view;
      NewHouseAgentView agentView = ViewBindings.findChildViewById(rootView, id);
      if (agentView == null) {
        break missingId;
      }

      id = R.id.ask_view;
      NewHouseAskView askView = ViewBindings.findChildViewById(rootView, id);
      if (askView == null) {
        break missingId;
      }

      id = R.id.banner_view;
      NewHouseBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.basic_view;
      NewHouseBasicView basicView = ViewBindings.findChildViewById(rootView, id);
      if (basicView == null) {
        break missingId;
      }

      id = R.id.decoration_view;
      NewHouseDecorationView decorationView = ViewBindings.findChildViewById(rootView, id);
      if (decorationView == null) {
        break missingId;
      }

      id = R.id.deep_view;
      NewHouseDeepView deepView = ViewBindings.findChildViewById(rootView, id);
      if (deepView == null) {
        break missingId;
      }

      id = R.id.disclaimer_view;
      NewHouseDisclaimerView disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = R.id.evaluation_view;
      NewHouseEvaluationView evaluationView = ViewBindings.findChildViewById(rootView, id);
      if (evaluationView == null) {
        break missingId;
      }

      id = R.id.grab_view;
      NewHouseActivityView grabView = ViewBindings.findChildViewById(rootView, id);
      if (grabView == null) {
        break missingId;
      }

      id = R.id.intro_view;
      NewHouseIntroView introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.layout_anchor;
      View layoutAnchor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnchor == null) {
        break missingId;
      }

      id = R.id.layout_view;
      NewHouseLayoutView layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.map_view;
      NewHouseMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.market_map_view;
      NewHouseMarketMapView marketMapView = ViewBindings.findChildViewById(rootView, id);
      if (marketMapView == null) {
        break missingId;
      }

      id = R.id.nearby_anchor;
      View nearbyAnchor = ViewBindings.findChildViewById(rootView, id);
      if (nearbyAnchor == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      NewHouseNearbyView nearbyView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyView == null) {
        break missingId;
      }

      id = R.id.news_anchor;
      View newsAnchor = ViewBindings.findChildViewById(rootView, id);
      if (newsAnchor == null) {
        break missingId;
      }

      id = R.id.news_view;
      NewHouseNewsView newsView = ViewBindings.findChildViewById(rootView, id);
      if (newsView == null) {
        break missingId;
      }

      id = R.id.price_chart_view;
      NewHousePriceChartView priceChartView = ViewBindings.findChildViewById(rootView, id);
      if (priceChartView == null) {
        break missingId;
      }

      id = R.id.recommend_anchor;
      View recommendAnchor = ViewBindings.findChildViewById(rootView, id);
      if (recommendAnchor == null) {
        break missingId;
      }

      id = R.id.review_anchor;
      View reviewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (reviewAnchor == null) {
        break missingId;
      }

      id = R.id.review_view;
      NewHouseReviewView reviewView = ViewBindings.findChildViewById(rootView, id);
      if (reviewView == null) {
        break missingId;
      }

      id = R.id.sandtable_view;
      NewHouseSandTableView sandtableView = ViewBindings.findChildViewById(rootView, id);
      if (sandtableView == null) {
        break missingId;
      }

      id = R.id.school_view;
      NewHouseSchoolView schoolView = ViewBindings.findChildViewById(rootView, id);
      if (schoolView == null) {
        break missingId;
      }

      id = R.id.second_hand_view;
      NewHouseSecondHandView secondHandView = ViewBindings.findChildViewById(rootView, id);
      if (secondHandView == null) {
        break missingId;
      }

      id = R.id.selection_view;
      NewHouseSelectionView selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.story_view;
      NewHouseStoryView storyView = ViewBindings.findChildViewById(rootView, id);
      if (storyView == null) {
        break missingId;
      }

      id = R.id.tel_view;
      NewHouseTelView telView = ViewBindings.findChildViewById(rootView, id);
      if (telView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws a ClassCastException here if
      // rootView is not a LinearLayout.
      return new LayoutNewHouseContentBinding((LinearLayout) rootView, adView, agentView, askView,
          bannerView, basicView, decorationView, deepView, disclaimerView, evaluationView, grabView,
          introView, layoutAnchor, layoutView, mapView, marketMapView, nearbyAnchor, nearbyView,
          newsAnchor, newsView, priceChartView, recommendAnchor, reviewAnchor, reviewView,
          sandtableView, schoolView, secondHandView, selectionView, storyView, telView);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, for
    // example one ending in id/tel_view when only that view is absent. This path always ends in
    // the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
