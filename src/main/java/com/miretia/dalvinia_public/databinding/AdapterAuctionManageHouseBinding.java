/*
 * Binds fourteen views of the adapter_auction_manage_house layout to public final fields of one
 * object rooted at a LinearLayout: a RatingBar, an ImageView, a RelativeLayout and eleven
 * TextViews. Callers obtain it either from an inflate overload, which inflates the layout and
 * hands the root to bind, or from bind on a root they inflated themselves. bind checks the ids in
 * the order the fields are declared, so when several views are absent the error names the first of
 * them in that order. After construction the references never change, so a binding always matches
 * the one view tree it was built from.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterAuctionManageHouseBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, and its declared type is LinearLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar auctionManageRating;

  @NonNull
  public final ImageView ivAuctionManagePic;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvAuctionManageEditor;

  @NonNull
  public final TextView tvAuctionManageEffect;

  @NonNull
  public final TextView tvAuctionManageHistory;

  @NonNull
  public final TextView tvAuctionManagePrice;

  @NonNull
  public final TextView tvAuctionManageRegionref;

  @NonNull
  public final TextView tvAuctionManageResult;

  @NonNull
  public final TextView tvAuctionManageState;

  @NonNull
  public final TextView tvAuctionManageStop;

  @NonNull
  public final TextView tvAuctionManageTitle;

  @NonNull
  public final TextView tvAuctionManageTotalref;

  @NonNull
  public final TextView tvAuctionManageType;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private AdapterAuctionManageHouseBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar auctionManageRating, @NonNull ImageView ivAuctionManagePic,
      @NonNull RelativeLayout rl, @NonNull TextView tvAuctionManageEditor,
      @NonNull TextView tvAuctionManageEffect, @NonNull TextView tvAuctionManageHistory,
      @NonNull TextView tvAuctionManagePrice, @NonNull TextView tvAuctionManageRegionref,
      @NonNull TextView tvAuctionManageResult, @NonNull TextView tvAuctionManageState,
      @NonNull TextView tvAuctionManageStop, @NonNull TextView tvAuctionManageTitle,
      @NonNull TextView tvAuctionManageTotalref, @NonNull TextView tvAuctionManageType) {
    this.rootView = rootView;
    this.auctionManageRating = auctionManageRating;
    this.ivAuctionManagePic = ivAuctionManagePic;
    this.rl = rl;
    this.tvAuctionManageEditor = tvAuctionManageEditor;
    this.tvAuctionManageEffect = tvAuctionManageEffect;
    this.tvAuctionManageHistory = tvAuctionManageHistory;
    this.tvAuctionManagePrice = tvAuctionManagePrice;
    this.tvAuctionManageRegionref = tvAuctionManageRegionref;
    this.tvAuctionManageResult = tvAuctionManageResult;
    this.tvAuctionManageState = tvAuctionManageState;
    this.tvAuctionManageStop = tvAuctionManageStop;
    this.tvAuctionManageTitle = tvAuctionManageTitle;
    this.tvAuctionManageTotalref = tvAuctionManageTotalref;
    this.tvAuctionManageType = tvAuctionManageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuctionManageHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuctionManageHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here and adding the view below makes the method return the inflated
    // root, not the parent, in both cases.
    View root = inflater.inflate(R.layout.adapter_auction_manage_house, parent, false);
    // With attachToParent true, parent must not be null, because addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuctionManageHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failed lookup's id; the success path returns
    // from inside the block.
    missingId: {
      id = R.id.auction_manage_rating;
      // The generic lookup result is assigned to a RatingBar variable, so a view of another class
      // under this id raises ClassCastException here instead of the missing-view error below.
      RatingBar auctionManageRating = ViewBindings.findChildViewById(rootView, id);
      if (auctionManageRating == null) {
        break missingId;
      }

      id = R.id.iv_auction_manage_pic;
      ImageView ivAuctionManagePic = ViewBindings.findChildViewById(rootView, id);
      if (ivAuctionManagePic == null) {
        break missingId;
      }

      id = R.id.rl;
      // A view found under rl must be a RelativeLayout, for the same reason.
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_editor;
      TextView tvAuctionManageEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManageEditor == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_effect;
      TextView tvAuctionManageEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManageEffect == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_history;
      TextView tvAuctionManageHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManageHistory == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_price;
      TextView tvAuctionManagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManagePrice == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_regionref;
      TextView tvAuctionManageRegionref = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManageRegionref == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_result;
      TextView tvAuctionManageResult = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManageResult == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_state;
      TextView tvAuctionManageState = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManageState == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_stop;
      TextView tvAuctionManageStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManageStop == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_title;
      TextView tvAuctionManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManageTitle == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_totalref;
      TextView tvAuctionManageTotalref = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManageTotalref == null) {
        break missingId;
      }

      id = R.id.tv_auction_manage_type;
      // This is the last lookup; reaching the return below means all fourteen views were found.
      TextView tvAuctionManageType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionManageType == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterAuctionManageHouseBinding((LinearLayout) rootView, auctionManageRating,
          ivAuctionManagePic, rl, tvAuctionManageEditor, tvAuctionManageEffect,
          tvAuctionManageHistory, tvAuctionManagePrice, tvAuctionManageRegionref,
          tvAuctionManageResult, tvAuctionManageState, tvAuctionManageStop, tvAuctionManageTitle,
          tvAuctionManageTotalref, tvAuctionManageType);
    }
    // Turns the failing id into its full resource name, such as package:id/tv_auction_manage_stop
    // when that view was the first one absent, so the message identifies the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding never holds a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
