/*
 * Binds the adapter_tourism_item layout: a LinearLayout root plus fourteen children (images, text,
 * nested LinearLayouts and one plain View), each found once by id and kept in a final field.
 * Either inflate overload creates the tree and hands it to bind, which looks up the children in a
 * fixed order and builds the binding only if all of them exist. A binding therefore never holds a
 * null field, and callers touch the views through these fields without repeated lookups.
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

public final class AdapterTourismItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives it back typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTourismPic;

  @NonNull
  public final LinearLayout rightImageLayout;

  @NonNull
  public final TextView tourismDesc;

  @NonNull
  public final LinearLayout tourismLabelLayout;

  @NonNull
  public final TextView tourismStrategy;

  @NonNull
  public final ImageView tourismStrategyImage;

  @NonNull
  public final LinearLayout tourismStrategyLayout;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View tourismTopView;

  @NonNull
  public final TextView tvTourismCity;

  @NonNull
  public final TextView tvTourismHead;

  @NonNull
  public final TextView tvTourismLayout;

  @NonNull
  public final TextView tvTourismName;

  @NonNull
  public final TextView tvTourismPrice;

  @NonNull
  public final TextView tvTourismPriceUnit;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AdapterTourismItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTourismPic, @NonNull LinearLayout rightImageLayout,
      @NonNull TextView tourismDesc, @NonNull LinearLayout tourismLabelLayout,
      @NonNull TextView tourismStrategy, @NonNull ImageView tourismStrategyImage,
      @NonNull LinearLayout tourismStrategyLayout, @NonNull View tourismTopView,
      @NonNull TextView tvTourismCity, @NonNull TextView tvTourismHead,
      @NonNull TextView tvTourismLayout, @NonNull TextView tvTourismName,
      @NonNull TextView tvTourismPrice, @NonNull TextView tvTourismPriceUnit) {
    this.rootView = rootView;
    this.ivTourismPic = ivTourismPic;
    this.rightImageLayout = rightImageLayout;
    this.tourismDesc = tourismDesc;
    this.tourismLabelLayout = tourismLabelLayout;
    this.tourismStrategy = tourismStrategy;
    this.tourismStrategyImage = tourismStrategyImage;
    this.tourismStrategyLayout = tourismStrategyLayout;
    this.tourismTopView = tourismTopView;
    this.tvTourismCity = tvTourismCity;
    this.tvTourismHead = tvTourismHead;
    this.tvTourismLayout = tvTourismLayout;
    this.tvTourismName = tvTourismName;
    this.tvTourismPrice = tvTourismPrice;
    this.tvTourismPriceUnit = tvTourismPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTourismItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no container layout params until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourismItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the root pick up the parent's layout
    // params while the attach choice stays with the caller.
    View root = inflater.inflate(R.layout.adapter_tourism_item, parent, false);
    // The attach happens here through addView, so a null parent combined with attachToParent true
    // fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourismItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before every lookup, so a break leaves it holding the first
    // child that failed. Lookups run in field order, so if iv_tourism_pic and right_image_layout
    // are found but tourism_desc is not, only tourism_desc is reported, even when later views are
    // missing too.
    missingId: {
      id = R.id.iv_tourism_pic;
      ImageView ivTourismPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTourismPic == null) {
        break missingId;
      }

      id = R.id.right_image_layout;
      LinearLayout rightImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageLayout == null) {
        break missingId;
      }

      id = R.id.tourism_desc;
      TextView tourismDesc = ViewBindings.findChildViewById(rootView, id);
      if (tourismDesc == null) {
        break missingId;
      }

      id = R.id.tourism_label_layout;
      LinearLayout tourismLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourismLabelLayout == null) {
        break missingId;
      }

      id = R.id.tourism_strategy;
      TextView tourismStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tourismStrategy == null) {
        break missingId;
      }

      id = R.id.tourism_strategy_image;
      ImageView tourismStrategyImage = ViewBindings.findChildViewById(rootView, id);
      if (tourismStrategyImage == null) {
        break missingId;
      }

      id = R.id.tourism_strategy_layout;
      LinearLayout tourismStrategyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tourismStrategyLayout == null) {
        break missingId;
      }

      // Any view type under this id is accepted, since the variable is a plain View.
      id = R.id.tourism_top_view;
      View tourismTopView = ViewBindings.findChildViewById(rootView, id);
      if (tourismTopView == null) {
        break missingId;
      }

      id = R.id.tv_tourism_city;
      TextView tvTourismCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTourismCity == null) {
        break missingId;
      }

      id = R.id.tv_tourism_head;
      TextView tvTourismHead = ViewBindings.findChildViewById(rootView, id);
      if (tvTourismHead == null) {
        break missingId;
      }

      id = R.id.tv_tourism_layout;
      TextView tvTourismLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTourismLayout == null) {
        break missingId;
      }

      id = R.id.tv_tourism_name;
      TextView tvTourismName = ViewBindings.findChildViewById(rootView, id);
      if (tvTourismName == null) {
        break missingId;
      }

      id = R.id.tv_tourism_price;
      TextView tvTourismPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTourismPrice == null) {
        break missingId;
      }

      id = R.id.tv_tourism_price_unit;
      TextView tvTourismPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTourismPriceUnit == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here after all lookups pass.
      return new AdapterTourismItemBinding((LinearLayout) rootView, ivTourismPic, rightImageLayout,
          tourismDesc, tourismLabelLayout, tourismStrategy, tourismStrategyImage,
          tourismStrategyLayout, tourismTopView, tvTourismCity, tvTourismHead, tvTourismLayout,
          tvTourismName, tvTourismPrice, tvTourismPriceUnit);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
