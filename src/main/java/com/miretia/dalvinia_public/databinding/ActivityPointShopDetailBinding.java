/*
 * Binds the activity_point_shop_detail layout under a RelativeLayout root, exposing its plus and
 * reduce images, detail text fields, submit button, top picture and WebView as final fields.
 * inflate inflates the layout and hands the result to bind. bind looks up ten children by id in a
 * fixed order and either builds the binding from all of them or throws, naming the first missing
 * id. The constructor is private, so bind is the only route to an instance and holders may rely on
 * every field being set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityPointShopDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonPlus;

  @NonNull
  public final ImageView buttonReduce;

  @NonNull
  public final TextView detailLeftNumber;

  @NonNull
  public final TextView detailNumber;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final TextView detailSum;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final Button pointOrderSubmit;

  @NonNull
  public final ImageView shopDetailTopPic;

  @NonNull
  public final WebView webview;

  private ActivityPointShopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonPlus, @NonNull ImageView buttonReduce,
      @NonNull TextView detailLeftNumber, @NonNull TextView detailNumber,
      @NonNull TextView detailPrice, @NonNull TextView detailSum, @NonNull TextView detailTitle,
      @NonNull Button pointOrderSubmit, @NonNull ImageView shopDetailTopPic,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.buttonPlus = buttonPlus;
    this.buttonReduce = buttonReduce;
    this.detailLeftNumber = detailLeftNumber;
    this.detailNumber = detailNumber;
    this.detailPrice = detailPrice;
    this.detailSum = detailSum;
    this.detailTitle = detailTitle;
    this.pointOrderSubmit = pointOrderSubmit;
    this.shopDetailTopPic = shopDetailTopPic;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root itself and narrows ViewBinding's View return type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPointShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters and stays detached until the caller places it, for example by passing getRoot()
    // to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root
    // equal to the layout's own top view. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_point_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointShopDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_plus;
      // findChildViewById returns whatever type the assignment asks for. If this id exists but
      // belongs to an unrelated view class, the result is a ClassCastException here, not a null
      // and the missing-id message.
      ImageView buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.button_reduce;
      ImageView buttonReduce = ViewBindings.findChildViewById(rootView, id);
      if (buttonReduce == null) {
        break missingId;
      }

      id = R.id.detail_left_number;
      TextView detailLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailLeftNumber == null) {
        break missingId;
      }

      id = R.id.detail_number;
      TextView detailNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailNumber == null) {
        break missingId;
      }

      id = R.id.detail_price;
      TextView detailPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.detail_sum;
      TextView detailSum = ViewBindings.findChildViewById(rootView, id);
      if (detailSum == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.point_order_submit;
      Button pointOrderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (pointOrderSubmit == null) {
        break missingId;
      }

      id = R.id.shop_detail_top_pic;
      ImageView shopDetailTopPic = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailTopPic == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast succeeds only if the supplied root is a RelativeLayout. Otherwise a
      // ClassCastException is thrown, and only after all ten lookups have passed.
      return new ActivityPointShopDetailBinding((RelativeLayout) rootView, buttonPlus, buttonReduce,
          detailLeftNumber, detailNumber, detailPrice, detailSum, detailTitle, pointOrderSubmit,
          shopDetailTopPic, webview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so with detail_price missing the message ends in id/detail_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
