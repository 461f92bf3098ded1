/*
 * Binds the plot_info_fragment_layout. bind looks up fifteen views by id under a LinearLayout
 * root, fourteen TextViews and one ImageView, and passes them in a fixed order to the private
 * constructor. The inflate overloads only inflate the layout and hand the result to bind, so they
 * share its checks and its failure. The fields are final and public so callers can set text and
 * images on them directly. The binding keeps no other state and does no formatting of its own.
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

public final class PlotInfoFragmentLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its LinearLayout type is enforced by the cast in bind, not by
   * the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailBuildTypeTv;

  @NonNull
  public final TextView detailBuildYearTv;

  @NonNull
  public final TextView detailCommunityTv;

  @NonNull
  public final TextView detailContainSizeTv;

  @NonNull
  public final TextView detailGreenCoverTv;

  @NonNull
  public final TextView detailSecAddress;

  @NonNull
  public final TextView detailSecTitleTv;

  @NonNull
  public final TextView detailTitleTv;

  @NonNull
  public final TextView detailWuyePriceTv;

  @NonNull
  public final TextView detailWuyeTv;

  /**
   * The only ImageView in this layout. A view of another class under plot_info_percent_image makes
   * bind fail with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ImageView plotInfoPercentImage;

  @NonNull
  public final TextView plotInfoPriceText;

  @NonNull
  public final TextView plotInfoPriceUnit;

  @NonNull
  public final TextView plotInfoRatePercent;

  @NonNull
  public final TextView plotInfoRateText;

  /**
   * Private, and every argument is a non-null view found by bind. The parameter order must match
   * the return statement in bind exactly: fourteen of the fifteen share the TextView type, so a
   * swap would still compile.
   */
  private PlotInfoFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailBuildTypeTv, @NonNull TextView detailBuildYearTv,
      @NonNull TextView detailCommunityTv, @NonNull TextView detailContainSizeTv,
      @NonNull TextView detailGreenCoverTv, @NonNull TextView detailSecAddress,
      @NonNull TextView detailSecTitleTv, @NonNull TextView detailTitleTv,
      @NonNull TextView detailWuyePriceTv, @NonNull TextView detailWuyeTv,
      @NonNull ImageView plotInfoPercentImage, @NonNull TextView plotInfoPriceText,
      @NonNull TextView plotInfoPriceUnit, @NonNull TextView plotInfoRatePercent,
      @NonNull TextView plotInfoRateText) {
    this.rootView = rootView;
    this.detailBuildTypeTv = detailBuildTypeTv;
    this.detailBuildYearTv = detailBuildYearTv;
    this.detailCommunityTv = detailCommunityTv;
    this.detailContainSizeTv = detailContainSizeTv;
    this.detailGreenCoverTv = detailGreenCoverTv;
    this.detailSecAddress = detailSecAddress;
    this.detailSecTitleTv = detailSecTitleTv;
    this.detailTitleTv = detailTitleTv;
    this.detailWuyePriceTv = detailWuyePriceTv;
    this.detailWuyeTv = detailWuyeTv;
    this.plotInfoPercentImage = plotInfoPercentImage;
    this.plotInfoPriceText = plotInfoPriceText;
    this.plotInfoPriceUnit = plotInfoPriceUnit;
    this.plotInfoRatePercent = plotInfoRatePercent;
    this.plotInfoRateText = plotInfoRateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlotInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root's layout attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlotInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout attributes. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plot_info_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlotInfoFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Lookups run in the fixed order below, which is alphabetical by id name, and stop at the
    // first null. The id assigned just before the failing lookup is what the code after the block
    // reports.
    missingId: {
      id = R.id.detail_build_type_tv;
      TextView detailBuildTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailBuildTypeTv == null) {
        break missingId;
      }

      id = R.id.detail_build_year_tv;
      TextView detailBuildYearTv = ViewBindings.findChildViewById(rootView, id);
      if (detailBuildYearTv == null) {
        break missingId;
      }

      id = R.id.detail_community_tv;
      TextView detailCommunityTv = ViewBindings.findChildViewById(rootView, id);
      if (detailCommunityTv == null) {
        break missingId;
      }

      id = R.id.detail_contain_size_tv;
      TextView detailContainSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailContainSizeTv == null) {
        break missingId;
      }

      id = R.id.detail_green_cover_tv;
      TextView detailGreenCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (detailGreenCoverTv == null) {
        break missingId;
      }

      id = R.id.detail_sec_address;
      TextView detailSecAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailSecAddress == null) {
        break missingId;
      }

      id = R.id.detail_sec_title_tv;
      TextView detailSecTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailSecTitleTv == null) {
        break missingId;
      }

      id = R.id.detail_title_tv;
      TextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTv == null) {
        break missingId;
      }

      id = R.id.detail_wuye_price_tv;
      TextView detailWuyePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (detailWuyePriceTv == null) {
        break missingId;
      }

      id = R.id.detail_wuye_tv;
      TextView detailWuyeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailWuyeTv == null) {
        break missingId;
      }

      id = R.id.plot_info_percent_image;
      ImageView plotInfoPercentImage = ViewBindings.findChildViewById(rootView, id);
      if (plotInfoPercentImage == null) {
        break missingId;
      }

      id = R.id.plot_info_price_text;
      TextView plotInfoPriceText = ViewBindings.findChildViewById(rootView, id);
      if (plotInfoPriceText == null) {
        break missingId;
      }

      id = R.id.plot_info_price_unit;
      TextView plotInfoPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (plotInfoPriceUnit == null) {
        break missingId;
      }

      id = R.id.plot_info_rate_percent;
      TextView plotInfoRatePercent = ViewBindings.findChildViewById(rootView, id);
      if (plotInfoRatePercent == null) {
        break missingId;
      }

      id = R.id.plot_info_rate_text;
      TextView plotInfoRateText = ViewBindings.findChildViewById(rootView, id);
      if (plotInfoRateText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. A root that is not a LinearLayout
      // therefore fails this cast only after every child was found.
      return new PlotInfoFragmentLayoutBinding((LinearLayout) rootView, detailBuildTypeTv,
          detailBuildYearTv, detailCommunityTv, detailContainSizeTv, detailGreenCoverTv,
          detailSecAddress, detailSecTitleTv, detailTitleTv, detailWuyePriceTv, detailWuyeTv,
          plotInfoPercentImage, plotInfoPriceText, plotInfoPriceUnit, plotInfoRatePercent,
          plotInfoRateText);
    }
    // Example: if detail_sec_address is missing but the five earlier views exist, the break comes
    // at the sixth lookup with id set to R.id.detail_sec_address, and the message names that id.
    // Views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
