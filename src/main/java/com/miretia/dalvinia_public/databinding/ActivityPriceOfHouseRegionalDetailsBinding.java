/*
 * Binds the activity_price_of_house_regional_details layout, rooted in a RelativeLayout, to
 * thirteen typed final fields. inflate builds the tree from the layout resource and forwards its
 * root to bind. bind looks up each child by id in a fixed order, hands the included price_trent
 * view to PriceTrendBinding.bind, and only then calls the private constructor. A missing id ends
 * bind with a NullPointerException that names it, so no field of a returned instance is null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

import lecho.lib.hellocharts.view.LineChartView;

public final class ActivityPriceOfHouseRegionalDetailsBinding implements ViewBinding {
  /**
   * The inflated root, exposed only by getRoot under its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backButtonLl;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LineChartView priceChartView;

  /**
   * Binding object for the included trend layout; callers reach its inner views through it instead
   * of searching this root.
   */
  @NonNull
  public final PriceTrendBinding priceTrent;

  @NonNull
  public final RelativeLayout rlPrickRanking;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvPriceRanking;

  @NonNull
  public final TextView searchCommunityEt;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvPriceRanking;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor does no
   * checks of its own.
   */
  private ActivityPriceOfHouseRegionalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backButtonLl, @NonNull LinearLayout llBottomView,
      @NonNull LineChartView priceChartView, @NonNull PriceTrendBinding priceTrent,
      @NonNull RelativeLayout rlPrickRanking, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvPriceRanking, @NonNull TextView searchCommunityEt,
      @NonNull RelativeLayout searchRl, @NonNull ImageView supperMainBackImg, @NonNull ScrollView sv,
      @NonNull TextView tvHot, @NonNull TextView tvPriceRanking) {
    this.rootView = rootView;
    this.backButtonLl = backButtonLl;
    this.llBottomView = llBottomView;
    this.priceChartView = priceChartView;
    this.priceTrent = priceTrent;
    this.rlPrickRanking = rlPrickRanking;
    this.rvHot = rvHot;
    this.rvPriceRanking = rvPriceRanking;
    this.searchCommunityEt = searchCommunityEt;
    this.searchRl = searchRl;
    this.supperMainBackImg = supperMainBackImg;
    this.sv = sv;
    this.tvHot = tvHot;
    this.tvPriceRanking = tvPriceRanking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceOfHouseRegionalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not applied as layout
    // parameters until the caller places the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceOfHouseRegionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so that bind always gets the layout root; the parent still supplies
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_price_of_house_regional_details, parent, false);
    // A true flag with a null parent fails at addView, so the two arguments must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceOfHouseRegionalDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path after the block can name the view that
    // broke out.
    int id;
    missingId: {
      id = R.id.back_button_ll;
      LinearLayout backButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLl == null) {
        break missingId;
      }

      // Checked in sequence: if back_button_ll is present but llBottomView is absent, id equals
      // R.id.llBottomView when the break happens, and that name appears in the message.
      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.price_chart_view;
      LineChartView priceChartView = ViewBindings.findChildViewById(rootView, id);
      if (priceChartView == null) {
        break missingId;
      }

      // The include's root is located here; PriceTrendBinding.bind then resolves its inner views
      // before the search moves on to rl_prick_ranking.
      id = R.id.price_trent;
      View priceTrent = ViewBindings.findChildViewById(rootView, id);
      if (priceTrent == null) {
        break missingId;
      }
      PriceTrendBinding binding_priceTrent = PriceTrendBinding.bind(priceTrent);

      id = R.id.rl_prick_ranking;
      RelativeLayout rlPrickRanking = ViewBindings.findChildViewById(rootView, id);
      if (rlPrickRanking == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_price_ranking;
      RecyclerView rvPriceRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceRanking == null) {
        break missingId;
      }

      id = R.id.search_community_et;
      TextView searchCommunityEt = ViewBindings.findChildViewById(rootView, id);
      if (searchCommunityEt == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_price_ranking;
      TextView tvPriceRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRanking == null) {
        break missingId;
      }

      // The cast assumes the root element is a RelativeLayout; any other type fails here with a
      // ClassCastException.
      return new ActivityPriceOfHouseRegionalDetailsBinding((RelativeLayout) rootView,
          backButtonLl, llBottomView, priceChartView, binding_priceTrent, rlPrickRanking, rvHot,
          rvPriceRanking, searchCommunityEt, searchRl, supperMainBackImg, sv, tvHot,
          tvPriceRanking);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
