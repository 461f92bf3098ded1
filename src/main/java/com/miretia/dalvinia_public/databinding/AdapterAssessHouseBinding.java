/*
 * Binds the views of the adapter_assess_house layout to typed fields so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up eleven child views by id in a fixed order. The first view it cannot find ends the search with
 * a NullPointerException that names that id. Once constructed, the object holds only final
 * references, so the views it exposes stay fixed for its lifetime.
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

public final class AdapterAssessHouseBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind fills it by
   * casting the root it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assessPrice;

  @NonNull
  public final LinearLayout assessPriceLayout;

  @NonNull
  public final TextView assessPriceTitleText;

  @NonNull
  public final TextView assessPriceUnit;

  @NonNull
  public final TextView assessProjectInfo;

  @NonNull
  public final LinearLayout assessProjectLayout;

  @NonNull
  public final TextView assessProjectName;

  @NonNull
  public final LinearLayout assessRankingLayout;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView rankingTitleText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private AdapterAssessHouseBinding(@NonNull RelativeLayout rootView, @NonNull TextView assessPrice,
      @NonNull LinearLayout assessPriceLayout, @NonNull TextView assessPriceTitleText,
      @NonNull TextView assessPriceUnit, @NonNull TextView assessProjectInfo,
      @NonNull LinearLayout assessProjectLayout, @NonNull TextView assessProjectName,
      @NonNull LinearLayout assessRankingLayout, @NonNull ImageView rankingImage,
      @NonNull TextView rankingText, @NonNull TextView rankingTitleText) {
    this.rootView = rootView;
    this.assessPrice = assessPrice;
    this.assessPriceLayout = assessPriceLayout;
    this.assessPriceTitleText = assessPriceTitleText;
    this.assessPriceUnit = assessPriceUnit;
    this.assessProjectInfo = assessProjectInfo;
    this.assessProjectLayout = assessProjectLayout;
    this.assessProjectName = assessProjectName;
    this.assessRankingLayout = assessRankingLayout;
    this.rankingImage = rankingImage;
    this.rankingText = rankingText;
    this.rankingTitleText = rankingTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssessHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssessHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout parameters for the
    // parent's type, yet still return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_assess_house, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssessHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block gives all lookups one exit: finishing it means success, and breaking out
    // means id holds the missing view's id.
    missingId: {
      id = R.id.assess_price;
      // findChildViewById searches rootView's descendants and returns null when no view has that
      // id, which is what triggers the break below.
      TextView assessPrice = ViewBindings.findChildViewById(rootView, id);
      if (assessPrice == null) {
        break missingId;
      }

      id = R.id.assess_price_layout;
      LinearLayout assessPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessPriceLayout == null) {
        break missingId;
      }

      id = R.id.assess_price_title_text;
      TextView assessPriceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (assessPriceTitleText == null) {
        break missingId;
      }

      id = R.id.assess_price_unit;
      TextView assessPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (assessPriceUnit == null) {
        break missingId;
      }

      id = R.id.assess_project_info;
      TextView assessProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (assessProjectInfo == null) {
        break missingId;
      }

      id = R.id.assess_project_layout;
      LinearLayout assessProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessProjectLayout == null) {
        break missingId;
      }

      id = R.id.assess_project_name;
      TextView assessProjectName = ViewBindings.findChildViewById(rootView, id);
      if (assessProjectName == null) {
        break missingId;
      }

      id = R.id.assess_ranking_layout;
      LinearLayout assessRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessRankingLayout == null) {
        break missingId;
      }

      id = R.id.ranking_image;
      ImageView rankingImage = ViewBindings.findChildViewById(rootView, id);
      if (rankingImage == null) {
        break missingId;
      }

      id = R.id.ranking_text;
      TextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.ranking_title_text;
      TextView rankingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rankingTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example a root
      // from another layout whose ids happen to match.
      return new AdapterAssessHouseBinding((RelativeLayout) rootView, assessPrice, assessPriceLayout,
          assessPriceTitleText, assessPriceUnit, assessProjectInfo, assessProjectLayout,
          assessProjectName, assessRankingLayout, rankingImage, rankingText, rankingTitleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/entry
    // form, such as a name ending in id/ranking_text when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
