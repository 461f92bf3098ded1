/*
 * Wraps an inflated activity_shop_deal_detail layout whose root is a RelativeLayout, and gives
 * typed, non-null access to eight of its descendant views. Both inflate overloads lead into bind.
 * bind looks up each view once by id and either builds the holder or throws, so a returned
 * instance never holds a null field. Callers inflate or bind first and then read the public fields
 * or getRoot; no view is looked up again after that.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class ActivityShopDealDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivShopDetailPic;

  @NonNull
  public final LinearLayout llDealShopPhone;

  @NonNull
  public final LinearLayout llShopDealAgent;

  @NonNull
  public final LinearLayout llShopDealCall;

  @NonNull
  public final LinearLayout rentButtomLl;

  @NonNull
  public final TextView tvDealShopDetailName;

  @NonNull
  public final TextView tvDealShopDetailPhone;

  @NonNull
  public final TextView tvShopDealGetDisclaimer;

  /**
   * Private, and called only from bind, which passes views it has already checked against null.
   */
  private ActivityShopDealDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivShopDetailPic, @NonNull LinearLayout llDealShopPhone,
      @NonNull LinearLayout llShopDealAgent, @NonNull LinearLayout llShopDealCall,
      @NonNull LinearLayout rentButtomLl, @NonNull TextView tvDealShopDetailName,
      @NonNull TextView tvDealShopDetailPhone, @NonNull TextView tvShopDealGetDisclaimer) {
    this.rootView = rootView;
    this.ivShopDetailPic = ivShopDetailPic;
    this.llDealShopPhone = llDealShopPhone;
    this.llShopDealAgent = llShopDealAgent;
    this.llShopDealCall = llShopDealCall;
    this.rentButtomLl = rentButtomLl;
    this.tvDealShopDetailName = tvDealShopDetailName;
    this.tvDealShopDetailPhone = tvDealShopDetailPhone;
    this.tvShopDealGetDisclaimer = tvShopDealGetDisclaimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding.getRoot with a covariant RelativeLayout return, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityShopDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and attaches by hand below, so bind always receives
    // the layout's own root and not the parent. A given parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_shop_deal_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDealDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call. After
    // the break, id still holds the id that was not found.
    missingId: {
      id = R.id.iv_shop_detail_pic;
      CircleImageView ivShopDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShopDetailPic == null) {
        break missingId;
      }

      id = R.id.ll_deal_shop_phone;
      LinearLayout llDealShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (llDealShopPhone == null) {
        break missingId;
      }

      id = R.id.ll_shop_deal_agent;
      LinearLayout llShopDealAgent = ViewBindings.findChildViewById(rootView, id);
      if (llShopDealAgent == null) {
        break missingId;
      }

      id = R.id.ll_shop_deal_call;
      LinearLayout llShopDealCall = ViewBindings.findChildViewById(rootView, id);
      if (llShopDealCall == null) {
        break missingId;
      }

      id = R.id.rent_buttom_ll;
      LinearLayout rentButtomLl = ViewBindings.findChildViewById(rootView, id);
      if (rentButtomLl == null) {
        break missingId;
      }

      id = R.id.tv_deal_shop_detail_name;
      TextView tvDealShopDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealShopDetailName == null) {
        break missingId;
      }

      id = R.id.tv_deal_shop_detail_phone;
      TextView tvDealShopDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDealShopDetailPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_deal_get_disclaimer;
      TextView tvShopDealGetDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDealGetDisclaimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout. It
      // runs only after all eight lookups have succeeded.
      return new ActivityShopDealDetailBinding((RelativeLayout) rootView, ivShopDetailPic,
          llDealShopPhone, llShopDealAgent, llShopDealCall, rentButtomLl, tvDealShopDetailName,
          tvDealShopDetailPhone, tvShopDealGetDisclaimer);
    }
    // Lookups run in the order written and stop at the first gap. If both ll_shop_deal_agent and
    // rent_buttom_ll are absent, only the first is reported, under a resource name ending in
    // id/ll_shop_deal_agent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
