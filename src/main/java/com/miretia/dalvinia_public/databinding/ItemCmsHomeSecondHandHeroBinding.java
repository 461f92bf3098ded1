/*
 * Holds typed references to the nine required views of the item_cms_home_second_hand_hero layout:
 * an image, a nested LinearLayout, a RecyclerView and six TextViews, all under a LinearLayout
 * root. The inflate overloads create the view tree and pass it to bind. bind checks every id in
 * declaration order and either returns a fully populated holder or throws NullPointerException
 * naming the first absent view. The holder keeps no state beyond these final references, so one
 * instance belongs to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_cms_home_second_hand_hero layout.
 */
public final class ItemCmsHomeSecondHandHeroBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutDistrict;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvPriceMain;

  @NonNull
  public final TextView tvPriceSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all nine lookups succeeded, which is what
   * backs the NonNull annotations.
   */
  private ItemCmsHomeSecondHandHeroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout layoutDistrict,
      @NonNull RecyclerView rvSpec, @NonNull TextView tvCta, @NonNull TextView tvDescription,
      @NonNull TextView tvDistrict, @NonNull TextView tvPriceMain, @NonNull TextView tvPriceSub,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutDistrict = layoutDistrict;
    this.rvSpec = rvSpec;
    this.tvCta = tvCta;
    this.tvDescription = tvDescription;
    this.tvDistrict = tvDistrict;
    this.tvPriceMain = tvPriceMain;
    this.tvPriceSub = tvPriceSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeSecondHandHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeSecondHandHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater derive layout params from parent without adding
    // the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cms_home_second_hand_hero, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeSecondHandHeroBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit. Every failed lookup breaks out with id
    // still set to the id that failed. For example, if iv_cover and layout_district resolve but
    // rv_spec does not, the third check breaks and the message names rv_spec.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_district;
      LinearLayout layoutDistrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistrict == null) {
        break missingId;
      }

      id = R.id.rv_spec;
      // ViewBindings.findChildViewById searches below rootView, and its generic return type is
      // inferred from the assignment, so no explicit cast appears here.
      RecyclerView rvSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_price_main;
      TextView tvPriceMain = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMain == null) {
        break missingId;
      }

      id = R.id.tv_price_sub;
      TextView tvPriceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine references are non-null at this point; the root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemCmsHomeSecondHandHeroBinding((LinearLayout) rootView, ivCover, layoutDistrict,
          rvSpec, tvCta, tvDescription, tvDistrict, tvPriceMain, tvPriceSub, tvTitle);
    }
    // Runs only after a break; getResourceName turns the int id into a readable name such as the
    // package-qualified id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
