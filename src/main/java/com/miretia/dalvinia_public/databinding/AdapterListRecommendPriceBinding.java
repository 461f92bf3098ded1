/*
 * Binds the adapter_list_recommend_price layout, a LinearLayout root with five TextViews and one
 * ImageView for price, unit, project and ranking. inflate creates the view and forwards it to
 * bind. bind resolves the six children in declaration order and returns a binding only if all of
 * them exist; otherwise it throws a NullPointerException naming the first missing ID. Callers then
 * read or update the public fields directly.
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

public final class AdapterListRecommendPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendItemPriceText;

  @NonNull
  public final TextView recommendItemPriceUnitText;

  @NonNull
  public final TextView recommendItemProjectText;

  @NonNull
  public final ImageView recommendItemRankingImage;

  @NonNull
  public final TextView recommendItemRankingNumText;

  @NonNull
  public final TextView recommendItemRankingText;

  private AdapterListRecommendPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendItemPriceText, @NonNull TextView recommendItemPriceUnitText,
      @NonNull TextView recommendItemProjectText, @NonNull ImageView recommendItemRankingImage,
      @NonNull TextView recommendItemRankingNumText, @NonNull TextView recommendItemRankingText) {
    this.rootView = rootView;
    this.recommendItemPriceText = recommendItemPriceText;
    this.recommendItemPriceUnitText = recommendItemPriceUnitText;
    this.recommendItemProjectText = recommendItemProjectText;
    this.recommendItemRankingImage = recommendItemRankingImage;
    this.recommendItemRankingNumText = recommendItemRankingNumText;
    this.recommendItemRankingText = recommendItemRankingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static AdapterListRecommendPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListRecommendPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is the separate addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_list_recommend_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListRecommendPriceBinding bind(@NonNull View rootView) {
    int id;
    // A break on any miss leaves id on that view's ID and skips the remaining lookups, so one
    // failure is reported at a time.
    missingId: {
      id = R.id.recommend_item_price_text;
      TextView recommendItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemPriceText == null) {
        break missingId;
      }

      id = R.id.recommend_item_price_unit_text;
      TextView recommendItemPriceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemPriceUnitText == null) {
        break missingId;
      }

      id = R.id.recommend_item_project_text;
      TextView recommendItemProjectText = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemProjectText == null) {
        break missingId;
      }

      id = R.id.recommend_item_ranking_image;
      // The only non-text child here; a view under this ID that is not an ImageView fails with
      // ClassCastException at this assignment.
      ImageView recommendItemRankingImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemRankingImage == null) {
        break missingId;
      }

      id = R.id.recommend_item_ranking_num_text;
      TextView recommendItemRankingNumText = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemRankingNumText == null) {
        break missingId;
      }

      id = R.id.recommend_item_ranking_text;
      TextView recommendItemRankingText = ViewBindings.findChildViewById(rootView, id);
      if (recommendItemRankingText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout passes
      // the child checks and then throws ClassCastException.
      return new AdapterListRecommendPriceBinding((LinearLayout) rootView,
          recommendItemPriceText, recommendItemPriceUnitText, recommendItemProjectText,
          recommendItemRankingImage, recommendItemRankingNumText, recommendItemRankingText);
    }
    // For example, if recommend_item_ranking_image is absent after three text lookups succeeded,
    // id is R.id.recommend_item_ranking_image and the message carries its package:id/ entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
