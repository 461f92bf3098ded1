/*
 * Wraps the item_deal_adapter layout so callers reach its nine child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind, which finds each child by id and passes them to the private constructor, which
 * only stores them. A binding therefore exists only when every child was found; a lookup that
 * returns null makes bind throw before any object is built.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.CircularView;

public final class ItemDealAdapterBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the view it is given to LinearLayout, so a layout
   * whose top view is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircularView comes from another module. The typed local in bind checks the found view against
   * this class when it is assigned, so a view of the wrong class throws ClassCastException instead
   * of reaching the missing-id report.
   */
  @NonNull
  public final CircularView ivDealPicture;

  @NonNull
  public final TextView tvDealDescribe;

  @NonNull
  public final TextView tvDealLogin;

  @NonNull
  public final TextView tvDealOtherPrice;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDealPriceUnit;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvDealUnitPrice;

  @NonNull
  public final TextView tvDealUpdateTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemDealAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CircularView ivDealPicture, @NonNull TextView tvDealDescribe,
      @NonNull TextView tvDealLogin, @NonNull TextView tvDealOtherPrice,
      @NonNull TextView tvDealPrice, @NonNull TextView tvDealPriceUnit,
      @NonNull TextView tvDealTitle, @NonNull TextView tvDealUnitPrice,
      @NonNull TextView tvDealUpdateTime) {
    this.rootView = rootView;
    this.ivDealPicture = ivDealPicture;
    this.tvDealDescribe = tvDealDescribe;
    this.tvDealLogin = tvDealLogin;
    this.tvDealOtherPrice = tvDealOtherPrice;
    this.tvDealPrice = tvDealPrice;
    this.tvDealPriceUnit = tvDealPriceUnit;
    this.tvDealTitle = tvDealTitle;
    this.tvDealUnitPrice = tvDealUnitPrice;
    this.tvDealUpdateTime = tvDealUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // and the view is not attached; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by the next step instead, so a true attachToParent needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_deal_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the lookups see the same subtree either
    // way.
    return bind(root);
  }

  @NonNull
  public static ItemDealAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is stored before each lookup, so after a break it still holds the id that failed. Lookups
    // run in field order, so with several views missing only the earliest one, starting from
    // iv_deal_picture, is reported.
    missingId: {
      id = R.id.iv_deal_picture;
      CircularView ivDealPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivDealPicture == null) {
        break missingId;
      }

      id = R.id.tv_deal_describe;
      TextView tvDealDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDescribe == null) {
        break missingId;
      }

      id = R.id.tv_deal_login;
      TextView tvDealLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvDealLogin == null) {
        break missingId;
      }

      id = R.id.tv_deal_other_price;
      TextView tvDealOtherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealOtherPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal_price;
      TextView tvDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal_price_unit;
      TextView tvDealPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_deal_title;
      TextView tvDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_unit_price;
      TextView tvDealUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal_update_time;
      TextView tvDealUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealUpdateTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ItemDealAdapterBinding((LinearLayout) rootView, ivDealPicture, tvDealDescribe,
          tvDealLogin, tvDealOtherPrice, tvDealPrice, tvDealPriceUnit, tvDealTitle, tvDealUnitPrice,
          tvDealUpdateTime);
    }
    // Turns the numeric id into its resource name, so a missing tv_deal_title yields a message
    // ending in id/tv_deal_title instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
