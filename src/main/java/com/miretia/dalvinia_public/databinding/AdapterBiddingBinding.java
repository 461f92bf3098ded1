/*
 * Wraps an inflated adapter_bidding layout whose root is a LinearLayout, exposing twelve child
 * views found by ID: ten TextViews, one ImageView and one RatingBar. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each child in a fixed order. It either builds the
 * binding with all of them or throws on the first one it cannot find, so a returned instance never
 * holds a null view. The fields are final and set once, so a binding keeps the same views for its
 * whole lifetime.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class AdapterBiddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterBiddingConsult;

  @NonNull
  public final TextView adapterBiddingDescribe;

  @NonNull
  public final TextView adapterBiddingEdit;

  @NonNull
  public final TextView adapterBiddingEffect;

  @NonNull
  public final TextView adapterBiddingHistory;

  @NonNull
  public final TextView adapterBiddingMoney;

  @NonNull
  public final ImageView adapterBiddingPic;

  @NonNull
  public final TextView adapterBiddingProjectName;

  @NonNull
  public final RatingBar adapterBiddingRating;

  @NonNull
  public final TextView adapterBiddingStatus;

  @NonNull
  public final TextView adapterBiddingUp;

  @NonNull
  public final TextView adapterBiddingYesterday;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null by the
   * time it is stored.
   */
  private AdapterBiddingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterBiddingConsult, @NonNull TextView adapterBiddingDescribe,
      @NonNull TextView adapterBiddingEdit, @NonNull TextView adapterBiddingEffect,
      @NonNull TextView adapterBiddingHistory, @NonNull TextView adapterBiddingMoney,
      @NonNull ImageView adapterBiddingPic, @NonNull TextView adapterBiddingProjectName,
      @NonNull RatingBar adapterBiddingRating, @NonNull TextView adapterBiddingStatus,
      @NonNull TextView adapterBiddingUp, @NonNull TextView adapterBiddingYesterday) {
    this.rootView = rootView;
    this.adapterBiddingConsult = adapterBiddingConsult;
    this.adapterBiddingDescribe = adapterBiddingDescribe;
    this.adapterBiddingEdit = adapterBiddingEdit;
    this.adapterBiddingEffect = adapterBiddingEffect;
    this.adapterBiddingHistory = adapterBiddingHistory;
    this.adapterBiddingMoney = adapterBiddingMoney;
    this.adapterBiddingPic = adapterBiddingPic;
    this.adapterBiddingProjectName = adapterBiddingProjectName;
    this.adapterBiddingRating = adapterBiddingRating;
    this.adapterBiddingStatus = adapterBiddingStatus;
    this.adapterBiddingUp = adapterBiddingUp;
    this.adapterBiddingYesterday = adapterBiddingYesterday;
  }

  /**
   * Narrows the View that ViewBinding declares to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters and the
    // view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // Attaching is always left to the step below, so this returns the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.adapter_bidding, parent, false);
    if (attachToParent) {
      // Adds the root with the layout parameters made during inflation; parent is dereferenced
      // here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Freshly inflated views go through the same lookup as views inflated elsewhere, so a layout
    // lacking any of the twelve IDs fails here.
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's LinearLayout root, or the cast on construction
   * throws ClassCastException after all twelve lookups have passed.
   */
  @NonNull
  public static AdapterBiddingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.adapter_bidding_consult;
      // The result type is inferred from the local variable, so a view with this ID that is not a
      // TextView throws ClassCastException on assignment instead of counting as missing.
      TextView adapterBiddingConsult = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingConsult == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_describe;
      TextView adapterBiddingDescribe = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingDescribe == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_edit;
      TextView adapterBiddingEdit = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingEdit == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_effect;
      TextView adapterBiddingEffect = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingEffect == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_history;
      TextView adapterBiddingHistory = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingHistory == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_money;
      TextView adapterBiddingMoney = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingMoney == null) {
        // Lookups stop at the first failure: if both the money and rating views are absent, the
        // exception names only adapter_bidding_money, because it is checked first.
        break missingId;
      }

      id = R.id.adapter_bidding_pic;
      ImageView adapterBiddingPic = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingPic == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_projectName;
      TextView adapterBiddingProjectName = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingProjectName == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_rating;
      RatingBar adapterBiddingRating = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingRating == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_status;
      TextView adapterBiddingStatus = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingStatus == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_up;
      TextView adapterBiddingUp = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingUp == null) {
        break missingId;
      }

      id = R.id.adapter_bidding_yesterday;
      TextView adapterBiddingYesterday = ViewBindings.findChildViewById(rootView, id);
      if (adapterBiddingYesterday == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all twelve constructor arguments are
      // non-null.
      return new AdapterBiddingBinding((LinearLayout) rootView, adapterBiddingConsult,
          adapterBiddingDescribe, adapterBiddingEdit, adapterBiddingEffect, adapterBiddingHistory,
          adapterBiddingMoney, adapterBiddingPic, adapterBiddingProjectName, adapterBiddingRating,
          adapterBiddingStatus, adapterBiddingUp, adapterBiddingYesterday);
    }
    // id still holds the ID whose lookup failed; getResourceName expands it to its
    // package:id/entry name, so the message names, for example, id/adapter_bidding_status rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Wrapping the name in a NullPointerException gives callers the same exception type whichever
    // child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
