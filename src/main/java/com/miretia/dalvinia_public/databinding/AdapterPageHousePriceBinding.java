/*
 * Binds the LinearLayout root of adapter_page_house_price to the views inside it. Nine of them are
 * found by id: an ImageView, three LinearLayouts and five TextViews. llValuation is not looked up;
 * it is the root itself cast to LinearLayout, so it and rootView point to the same object. inflate
 * builds the tree and passes it to bind. bind checks each lookup in a fixed order and throws a
 * NullPointerException with the id of the first absent view. Only a complete set of views ever
 * reaches the private constructor.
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

/**
 * A view binding class for the layout R.layout.adapter_page_house_price.
 */
public final class AdapterPageHousePriceBinding implements ViewBinding {
  /**
   * Same object as llValuation; getRoot and llValuation give the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivValuationRate;

  @NonNull
  public final LinearLayout linkRatioLayout;

  @NonNull
  public final TextView linkRatioText;

  /**
   * Assigned from rootView in bind with no lookup and no null check, so it can never be the cause
   * of the missing-id error.
   */
  @NonNull
  public final LinearLayout llValuation;

  @NonNull
  public final LinearLayout llValuationPrice;

  @NonNull
  public final LinearLayout llValuationTitle;

  @NonNull
  public final TextView tvValuationDescribe;

  @NonNull
  public final TextView tvValuationPrice;

  @NonNull
  public final TextView tvValuationRate;

  @NonNull
  public final TextView tvValuationTitle;

  @NonNull
  public final TextView tvValuationUnitPrice;

  /**
   * Receives both rootView and llValuation, which bind passes as the same object.
   */
  private AdapterPageHousePriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivValuationRate, @NonNull LinearLayout linkRatioLayout,
      @NonNull TextView linkRatioText, @NonNull LinearLayout llValuation,
      @NonNull LinearLayout llValuationPrice, @NonNull LinearLayout llValuationTitle,
      @NonNull TextView tvValuationDescribe, @NonNull TextView tvValuationPrice,
      @NonNull TextView tvValuationRate, @NonNull TextView tvValuationTitle,
      @NonNull TextView tvValuationUnitPrice) {
    this.rootView = rootView;
    this.ivValuationRate = ivValuationRate;
    this.linkRatioLayout = linkRatioLayout;
    this.linkRatioText = linkRatioText;
    this.llValuation = llValuation;
    this.llValuationPrice = llValuationPrice;
    this.llValuationTitle = llValuationTitle;
    this.tvValuationDescribe = tvValuationDescribe;
    this.tvValuationPrice = tvValuationPrice;
    this.tvValuationRate = tvValuationRate;
    this.tvValuationTitle = tvValuationTitle;
    this.tvValuationUnitPrice = tvValuationUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPageHousePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPageHousePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_page_house_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPageHousePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups below run in a fixed order; id is set before each one so the throw after the
      // block reports the one that failed.
      id = R.id.iv_valuation_rate;
      ImageView ivValuationRate = ViewBindings.findChildViewById(rootView, id);
      if (ivValuationRate == null) {
        break missingId;
      }

      id = R.id.link_ratio_layout;
      LinearLayout linkRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkRatioLayout == null) {
        break missingId;
      }

      id = R.id.link_ratio_text;
      TextView linkRatioText = ViewBindings.findChildViewById(rootView, id);
      if (linkRatioText == null) {
        // After this check, the root itself is taken as llValuation, so no id is set for it and a
        // failure at the next step still reports ll_valuation_price.
        break missingId;
      }

      // The root layout itself carries the ll_valuation id.
      LinearLayout llValuation = (LinearLayout) rootView;

      // Searched under the root, which is also llValuation, so this and the later views sit inside
      // llValuation.
      id = R.id.ll_valuation_price;
      LinearLayout llValuationPrice = ViewBindings.findChildViewById(rootView, id);
      if (llValuationPrice == null) {
        break missingId;
      }

      id = R.id.ll_valuation_title;
      LinearLayout llValuationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llValuationTitle == null) {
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

      id = R.id.tv_valuation_rate;
      TextView tvValuationRate = ViewBindings.findChildViewById(rootView, id);
      if (tvValuationRate == null) {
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

      // The root is passed twice, once as rootView and once as llValuation.
      return new AdapterPageHousePriceBinding((LinearLayout) rootView, ivValuationRate,
          linkRatioLayout, linkRatioText, llValuation, llValuationPrice, llValuationTitle,
          tvValuationDescribe, tvValuationPrice, tvValuationRate, tvValuationTitle,
          tvValuationUnitPrice);
    }
    // Example: if only tv_valuation_rate is absent, the first seven lookups pass, id ends on
    // tv_valuation_rate, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
