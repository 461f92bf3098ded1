/*
 * Holds typed references to the views of the activity_valuation_result layout, whose root must be
 * a RelativeLayout. The inflate overloads build the tree and pass it to bind. bind fetches twelve
 * descendants by id in a fixed order and stops at the first one that is absent. Only a fully
 * resolved tree reaches the private constructor, so every public field of a built binding refers
 * to a view from the same tree as getRoot.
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

public final class ActivityValuationResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llValuation;

  @NonNull
  public final LinearLayout llValuationBack;

  @NonNull
  public final LinearLayout llValuationBuyHouse;

  @NonNull
  public final LinearLayout llValuationPrice;

  @NonNull
  public final LinearLayout llValuationSellHouse;

  @NonNull
  public final LinearLayout llValuationShare;

  @NonNull
  public final LinearLayout llValuationTitle;

  @NonNull
  public final RelativeLayout rlValuation;

  @NonNull
  public final TextView tvValuationDescribe;

  @NonNull
  public final TextView tvValuationPrice;

  @NonNull
  public final TextView tvValuationTitle;

  @NonNull
  public final TextView tvValuationUnitPrice;

  /**
   * Private, so the only way in is through bind, which guarantees that none of the twelve views is
   * null.
   */
  private ActivityValuationResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llValuation, @NonNull LinearLayout llValuationBack,
      @NonNull LinearLayout llValuationBuyHouse, @NonNull LinearLayout llValuationPrice,
      @NonNull LinearLayout llValuationSellHouse, @NonNull LinearLayout llValuationShare,
      @NonNull LinearLayout llValuationTitle, @NonNull RelativeLayout rlValuation,
      @NonNull TextView tvValuationDescribe, @NonNull TextView tvValuationPrice,
      @NonNull TextView tvValuationTitle, @NonNull TextView tvValuationUnitPrice) {
    this.rootView = rootView;
    this.llValuation = llValuation;
    this.llValuationBack = llValuationBack;
    this.llValuationBuyHouse = llValuationBuyHouse;
    this.llValuationPrice = llValuationPrice;
    this.llValuationSellHouse = llValuationSellHouse;
    this.llValuationShare = llValuationShare;
    this.llValuationTitle = llValuationTitle;
    this.rlValuation = rlValuation;
    this.tvValuationDescribe = tvValuationDescribe;
    this.tvValuationPrice = tvValuationPrice;
    this.tvValuationTitle = tvValuationTitle;
    this.tvValuationUnitPrice = tvValuationUnitPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValuationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which suits content set straight on
    // an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValuationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make layout params. Attaching is done separately so that bind
    // always receives the inflated root rather than the parent. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_valuation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValuationResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block lets any failed lookup jump straight to the error path below. id always
      // holds the id of the lookup in progress.
      id = R.id.ll_valuation;
      // The generic result takes the variable's type. If the layout holds a different widget under
      // this id, the assignment throws ClassCastException instead of taking the break.
      LinearLayout llValuation = ViewBindings.findChildViewById(rootView, id);
      if (llValuation == null) {
        break missingId;
      }

      id = R.id.ll_valuation_back;
      LinearLayout llValuationBack = ViewBindings.findChildViewById(rootView, id);
      if (llValuationBack == null) {
        break missingId;
      }

      id = R.id.ll_valuation_buy_house;
      LinearLayout llValuationBuyHouse = ViewBindings.findChildViewById(rootView, id);
      if (llValuationBuyHouse == null) {
        break missingId;
      }

      id = R.id.ll_valuation_price;
      LinearLayout llValuationPrice = ViewBindings.findChildViewById(rootView, id);
      if (llValuationPrice == null) {
        break missingId;
      }

      id = R.id.ll_valuation_sell_house;
      LinearLayout llValuationSellHouse = ViewBindings.findChildViewById(rootView, id);
      if (llValuationSellHouse == null) {
        break missingId;
      }

      id = R.id.ll_valuation_share;
      LinearLayout llValuationShare = ViewBindings.findChildViewById(rootView, id);
      if (llValuationShare == null) {
        break missingId;
      }

      id = R.id.ll_valuation_title;
      LinearLayout llValuationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llValuationTitle == null) {
        break missingId;
      }

      // rl_valuation is found like the others among the root's descendants, so the root itself
      // carrying this id would not match and would lead to the error path.
      id = R.id.rl_valuation;
      RelativeLayout rlValuation = ViewBindings.findChildViewById(rootView, id);
      if (rlValuation == null) {
        break missingId;
      }

      id = R.id.tv_valuation_describe;
      TextView tvValuationDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvValuationDescribe == null) {
        break missingId;
      }

      id = R.id.tv_valuation_price;
      TextView tvValuationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvValuationPrice == null) {
        break missingId;
      }

      id = R.id.tv_valuation_title;
      TextView tvValuationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValuationTitle == null) {
        break missingId;
      }

      id = R.id.tv_valuation_unit_price;
      TextView tvValuationUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvValuationUnitPrice == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a RelativeLayout fails with
      // ClassCastException even after every child was found.
      return new ActivityValuationResultBinding((RelativeLayout) rootView, llValuation,
          llValuationBack, llValuationBuyHouse, llValuationPrice, llValuationSellHouse,
          llValuationShare, llValuationTitle, rlValuation, tvValuationDescribe, tvValuationPrice,
          tvValuationTitle, tvValuationUnitPrice);
    }
    // getResourceName turns the int into a readable name. For example, if tv_valuation_price is
    // the first missing view, the message names id/tv_valuation_price, and the unit-price lookup
    // after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
