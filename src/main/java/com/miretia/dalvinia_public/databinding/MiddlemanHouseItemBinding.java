/*
 * Maps the middleman_house_item layout, rooted at a LinearLayout, onto nine typed fields. These
 * are a CircularView picture, a container, five text views for detail, money, title, type and shop
 * type, and two images. bind resolves the ids one by one below the root and builds the binding
 * only if every view is found. The first missing view ends the search with a NullPointerException
 * that carries its resource name. Both inflate overloads end in bind, so the same checks apply
 * whether the view is inflated here or elsewhere.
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
import com.miretia.xiaoer_public.main.CircularView;

public final class MiddlemanHouseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircularView, so the house_big_picture element must be that class or a
   * subclass; otherwise the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final CircularView houseBigPicture;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final TextView houseDetail;

  @NonNull
  public final TextView houseMoney;

  @NonNull
  public final TextView houseTitle;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final ImageView ivBrokersTj;

  @NonNull
  public final ImageView newHouseCooperation;

  @NonNull
  public final TextView shopType;

  private MiddlemanHouseItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircularView houseBigPicture, @NonNull LinearLayout houseContainer,
      @NonNull TextView houseDetail, @NonNull TextView houseMoney, @NonNull TextView houseTitle,
      @NonNull TextView houseType, @NonNull ImageView ivBrokersTj,
      @NonNull ImageView newHouseCooperation, @NonNull TextView shopType) {
    this.rootView = rootView;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseDetail = houseDetail;
    this.houseMoney = houseMoney;
    this.houseTitle = houseTitle;
    this.houseType = houseType;
    this.ivBrokersTj = ivBrokersTj;
    this.newHouseCooperation = newHouseCooperation;
    this.shopType = shopType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddlemanHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiddlemanHouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself; the parent is used only for
    // layout parameters until addView runs.
    View root = inflater.inflate(R.layout.middleman_house_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiddlemanHouseItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.house_big_picture;
      // Each lookup searches only the root's descendants; id is set first so that a break reports
      // this view.
      CircularView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (houseBigPicture == null) {
        break missingId;
      }

      id = R.id.house_container;
      LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseContainer == null) {
        break missingId;
      }

      id = R.id.house_detail;
      TextView houseDetail = ViewBindings.findChildViewById(rootView, id);
      if (houseDetail == null) {
        break missingId;
      }

      id = R.id.house_money;
      TextView houseMoney = ViewBindings.findChildViewById(rootView, id);
      if (houseMoney == null) {
        break missingId;
      }

      id = R.id.house_title;
      TextView houseTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseTitle == null) {
        break missingId;
      }

      id = R.id.house_type;
      TextView houseType = ViewBindings.findChildViewById(rootView, id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.iv_brokers_tj;
      ImageView ivBrokersTj = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokersTj == null) {
        break missingId;
      }

      id = R.id.new_house_cooperation;
      ImageView newHouseCooperation = ViewBindings.findChildViewById(rootView, id);
      if (newHouseCooperation == null) {
        break missingId;
      }

      id = R.id.shop_type;
      TextView shopType = ViewBindings.findChildViewById(rootView, id);
      if (shopType == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root cast requires a
      // LinearLayout root.
      return new MiddlemanHouseItemBinding((LinearLayout) rootView, houseBigPicture, houseContainer,
          houseDetail, houseMoney, houseTitle, houseType, ivBrokersTj, newHouseCooperation,
          shopType);
    }
    // The resource name, not the raw int, goes into the message so the missing element can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
