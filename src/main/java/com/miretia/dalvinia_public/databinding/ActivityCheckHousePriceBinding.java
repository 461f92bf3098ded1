/*
 * Wraps the activity_check_house_price layout in an object with one final field for each of 28
 * views, so callers use typed references instead of repeated id lookups. The inflate overloads
 * build the view tree from the layout resource, add it to a parent if asked, and pass the root to
 * bind. bind looks up the 28 ids in a fixed order and reaches the private constructor only when
 * every lookup has succeeded. If one lookup fails, its id is reported through a
 * NullPointerException. getRoot returns the RelativeLayout at the top of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.price.MeasureHeightViewPager;

/**
 * Implements ViewBinding so code written against that interface can get the root view. After
 * construction an instance only holds references: no field is reassigned, and the holder keeps no
 * state of its own beyond the views.
 */
public final class ActivityCheckHousePriceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backButtonLlCheck;

  /**
   * Typed as plain View because bind assigns its lookup to View, so any view class with the
   * center_view id fits here.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final RelativeLayout checkHouseMapLayout;

  @NonNull
  public final ImageView checkHouseMapTitleImage;

  @NonNull
  public final RelativeLayout checkHouseMapTitleLayout;

  /**
   * Held as a TextView, as bind assigns it. An EditText in the layout would still fit, because
   * EditText extends TextView.
   */
  @NonNull
  public final TextView etCheckPlot;

  @NonNull
  public final ImageView ivCheckSequential;

  @NonNull
  public final LinearLayout llAssessmentGo;

  @NonNull
  public final LinearLayout llCheckPlot;

  /**
   * The five region price entries each come as a TextView plus a LinearLayout found under the
   * matching id with a _layout suffix, giving ten fields in all.
   */
  @NonNull
  public final TextView regionPriceDadong;

  @NonNull
  public final LinearLayout regionPriceDadongLayout;

  @NonNull
  public final TextView regionPriceHeping;

  @NonNull
  public final LinearLayout regionPriceHepingLayout;

  @NonNull
  public final TextView regionPriceShenhe;

  @NonNull
  public final LinearLayout regionPriceShenheLayout;

  @NonNull
  public final TextView regionPriceTiexi;

  @NonNull
  public final LinearLayout regionPriceTiexiLayout;

  @NonNull
  public final TextView regionPriceYuhong;

  @NonNull
  public final LinearLayout regionPriceYuhongLayout;

  @NonNull
  public final RelativeLayout rlCheckPrice;

  @NonNull
  public final RelativeLayout rlCheckPriceBefore;

  @NonNull
  public final RecyclerView rvCheckHotPlot;

  @NonNull
  public final RecyclerView rvCheckSecondList;

  @NonNull
  public final RelativeLayout searchRlInside;

  /**
   * A LinearLayout despite its tv prefix; bind looks it up as a LinearLayout, and that type must
   * match the layout.
   */
  @NonNull
  public final LinearLayout tvAssessmentGo;

  @NonNull
  public final TextView tvCheckPrice;

  @NonNull
  public final TextView tvCheckSequential;

  /**
   * Uses the project's MeasureHeightViewPager type, so the view under vp_check_price_before must
   * be of that class for the lookup's assignment to succeed.
   */
  @NonNull
  public final MeasureHeightViewPager vpCheckPriceBefore;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this constructor only
   * after all 28 lookups have returned non-null views.
   */
  private ActivityCheckHousePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backButtonLlCheck, @NonNull View centerView,
      @NonNull RelativeLayout checkHouseMapLayout, @NonNull ImageView checkHouseMapTitleImage,
      @NonNull RelativeLayout checkHouseMapTitleLayout, @NonNull TextView etCheckPlot,
      @NonNull ImageView ivCheckSequential, @NonNull LinearLayout llAssessmentGo,
      @NonNull LinearLayout llCheckPlot, @NonNull TextView regionPriceDadong,
      @NonNull LinearLayout regionPriceDadongLayout, @NonNull TextView regionPriceHeping,
      @NonNull LinearLayout regionPriceHepingLayout, @NonNull TextView regionPriceShenhe,
      @NonNull LinearLayout regionPriceShenheLayout, @NonNull TextView regionPriceTiexi,
      @NonNull LinearLayout regionPriceTiexiLayout, @NonNull TextView regionPriceYuhong,
      @NonNull LinearLayout regionPriceYuhongLayout, @NonNull RelativeLayout rlCheckPrice,
      @NonNull RelativeLayout rlCheckPriceBefore, @NonNull RecyclerView rvCheckHotPlot,
      @NonNull RecyclerView rvCheckSecondList, @NonNull RelativeLayout searchRlInside,
      @NonNull LinearLayout tvAssessmentGo, @NonNull TextView tvCheckPrice,
      @NonNull TextView tvCheckSequential, @NonNull MeasureHeightViewPager vpCheckPriceBefore) {
    this.rootView = rootView;
    this.backButtonLlCheck = backButtonLlCheck;
    this.centerView = centerView;
    this.checkHouseMapLayout = checkHouseMapLayout;
    this.checkHouseMapTitleImage = checkHouseMapTitleImage;
    this.checkHouseMapTitleLayout = checkHouseMapTitleLayout;
    this.etCheckPlot = etCheckPlot;
    this.ivCheckSequential = ivCheckSequential;
    this.llAssessmentGo = llAssessmentGo;
    this.llCheckPlot = llCheckPlot;
    this.regionPriceDadong = regionPriceDadong;
    this.regionPriceDadongLayout = regionPriceDadongLayout;
    this.regionPriceHeping = regionPriceHeping;
    this.regionPriceHepingLayout = regionPriceHepingLayout;
    this.regionPriceShenhe = regionPriceShenhe;
    this.regionPriceShenheLayout = regionPriceShenheLayout;
    this.regionPriceTiexi = regionPriceTiexi;
    this.regionPriceTiexiLayout = regionPriceTiexiLayout;
    this.regionPriceYuhong = regionPriceYuhong;
    this.regionPriceYuhongLayout = regionPriceYuhongLayout;
    this.rlCheckPrice = rlCheckPrice;
    this.rlCheckPriceBefore = rlCheckPriceBefore;
    this.rvCheckHotPlot = rvCheckHotPlot;
    this.rvCheckSecondList = rvCheckSecondList;
    this.searchRlInside = searchRlInside;
    this.tvAssessmentGo = tvAssessmentGo;
    this.tvCheckPrice = tvCheckPrice;
    this.tvCheckSequential = tvCheckSequential;
    this.vpCheckPriceBefore = vpCheckPriceBefore;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the result is detached, and its root has no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityCheckHousePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because the view is
   * added to it directly.
   */
  @NonNull
  public static ActivityCheckHousePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params can be built from it.
    // Attaching is deferred to the check below, so the binding always wraps the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_check_house_price, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child. A null parent here ends in a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a tree that was inflated elsewhere, provided its root is a RelativeLayout
   * and all 28 ids lie below it.
   */
  @NonNull
  public static ActivityCheckHousePriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // The checks run in the same order as the fields. Only the first missing id is reported. For
    // example, if both et_check_plot and tv_check_price are absent, the loop stops at
    // et_check_plot and never looks for tv_check_price.
    missingId: {
      id = R.id.back_button_ll_check;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is cast to the declared local type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout backButtonLlCheck = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLlCheck == null) {
        break missingId;
      }

      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.check_house_map_layout;
      RelativeLayout checkHouseMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkHouseMapLayout == null) {
        break missingId;
      }

      id = R.id.check_house_map_title_image;
      ImageView checkHouseMapTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (checkHouseMapTitleImage == null) {
        break missingId;
      }

      id = R.id.check_house_map_title_layout;
      RelativeLayout checkHouseMapTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkHouseMapTitleLayout == null) {
        break missingId;
      }

      id = R.id.et_check_plot;
      TextView etCheckPlot = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPlot == null) {
        break missingId;
      }

      id = R.id.iv_check_sequential;
      ImageView ivCheckSequential = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSequential == null) {
        break missingId;
      }

      id = R.id.ll_assessment_go;
      LinearLayout llAssessmentGo = ViewBindings.findChildViewById(rootView, id);
      if (llAssessmentGo == null) {
        break missingId;
      }

      id = R.id.ll_check_plot;
      LinearLayout llCheckPlot = ViewBindings.findChildViewById(rootView, id);
      if (llCheckPlot == null) {
        break missingId;
      }

      id = R.id.region_price_dadong;
      TextView regionPriceDadong = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceDadong == null) {
        break missingId;
      }

      id = R.id.region_price_dadong_layout;
      LinearLayout regionPriceDadongLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceDadongLayout == null) {
        break missingId;
      }

      id = R.id.region_price_heping;
      TextView regionPriceHeping = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceHeping == null) {
        break missingId;
      }

      id = R.id.region_price_heping_layout;
      LinearLayout regionPriceHepingLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceHepingLayout == null) {
        break missingId;
      }

      id = R.id.region_price_shenhe;
      TextView regionPriceShenhe = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceShenhe == null) {
        break missingId;
      }

      id = R.id.region_price_shenhe_layout;
      LinearLayout regionPriceShenheLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceShenheLayout == null) {
        break missingId;
      }

      id = R.id.region_price_tiexi;
      TextView regionPriceTiexi = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceTiexi == null) {
        break missingId;
      }

      id = R.id.region_price_tiexi_layout;
      LinearLayout regionPriceTiexiLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceTiexiLayout == null) {
        break missingId;
      }

      id = R.id.region_price_yuhong;
      TextView regionPriceYuhong = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceYuhong == null) {
        break missingId;
      }

      id = R.id.region_price_yuhong_layout;
      LinearLayout regionPriceYuhongLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionPriceYuhongLayout == null) {
        break missingId;
      }

      id = R.id.rl_check_price;
      RelativeLayout rlCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPrice == null) {
        break missingId;
      }

      id = R.id.rl_check_price_before;
      RelativeLayout rlCheckPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckPriceBefore == null) {
        break missingId;
      }

      id = R.id.rv_check_hot_plot;
      RecyclerView rvCheckHotPlot = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckHotPlot == null) {
        break missingId;
      }

      id = R.id.rv_check_second_list;
      RecyclerView rvCheckSecondList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckSecondList == null) {
        break missingId;
      }

      id = R.id.search_rl_inside;
      RelativeLayout searchRlInside = ViewBindings.findChildViewById(rootView, id);
      if (searchRlInside == null) {
        break missingId;
      }

      id = R.id.tv_assessment_go;
      LinearLayout tvAssessmentGo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentGo == null) {
        break missingId;
      }

      id = R.id.tv_check_price;
      TextView tvCheckPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_sequential;
      TextView tvCheckSequential = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSequential == null) {
        break missingId;
      }

      id = R.id.vp_check_price_before;
      MeasureHeightViewPager vpCheckPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (vpCheckPriceBefore == null) {
        break missingId;
      }

      // This cast is the only type check on the root. Any root that is not a RelativeLayout throws
      // ClassCastException even after all 28 views were found.
      return new ActivityCheckHousePriceBinding((RelativeLayout) rootView, backButtonLlCheck,
          centerView, checkHouseMapLayout, checkHouseMapTitleImage, checkHouseMapTitleLayout,
          etCheckPlot, ivCheckSequential, llAssessmentGo, llCheckPlot, regionPriceDadong,
          regionPriceDadongLayout, regionPriceHeping, regionPriceHepingLayout, regionPriceShenhe,
          regionPriceShenheLayout, regionPriceTiexi, regionPriceTiexiLayout, regionPriceYuhong,
          regionPriceYuhongLayout, rlCheckPrice, rlCheckPriceBefore, rvCheckHotPlot,
          rvCheckSecondList, searchRlInside, tvAssessmentGo, tvCheckPrice, tvCheckSequential,
          vpCheckPriceBefore);
    }
    // Runs only on the break path, so id still holds the failed lookup. getResourceName returns a
    // package:type/entry string, for example one ending in id/et_check_plot, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
