/*
 * Provides typed access to the adapter_list_region_house_price layout: its RelativeLayout root,
 * exposed again as itemOnClick, and eight children covering background, name, number, price, unit
 * and ranking views. inflate creates the view and passes it to bind. bind casts the root first,
 * then looks up the children in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterListRegionHousePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself because child lookups never match
   * the root's own ID.
   */
  @NonNull
  public final RelativeLayout itemOnClick;

  /**
   * Declared as plain View, so any view class under region_item_bg_view is accepted.
   */
  @NonNull
  public final View regionItemBgView;

  @NonNull
  public final TextView regionItemNameText;

  @NonNull
  public final TextView regionItemNum;

  @NonNull
  public final TextView regionItemPriceText;

  @NonNull
  public final TextView regionItemPriceUnitText;

  @NonNull
  public final ImageView regionItemRankingImage;

  @NonNull
  public final LinearLayout regionItemRankingLayout;

  @NonNull
  public final TextView regionItemRankingText;

  private AdapterListRegionHousePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemOnClick, @NonNull View regionItemBgView,
      @NonNull TextView regionItemNameText, @NonNull TextView regionItemNum,
      @NonNull TextView regionItemPriceText, @NonNull TextView regionItemPriceUnitText,
      @NonNull ImageView regionItemRankingImage, @NonNull LinearLayout regionItemRankingLayout,
      @NonNull TextView regionItemRankingText) {
    this.rootView = rootView;
    this.itemOnClick = itemOnClick;
    this.regionItemBgView = regionItemBgView;
    this.regionItemNameText = regionItemNameText;
    this.regionItemNum = regionItemNum;
    this.regionItemPriceText = regionItemPriceText;
    this.regionItemPriceUnitText = regionItemPriceUnitText;
    this.regionItemRankingImage = regionItemRankingImage;
    this.regionItemRankingLayout = regionItemRankingLayout;
    this.regionItemRankingText = regionItemRankingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListRegionHousePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListRegionHousePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; with attachToParent true the addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_list_region_house_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListRegionHousePriceBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type throws ClassCastException even when every
    // child is present.
    RelativeLayout itemOnClick = (RelativeLayout) rootView;

    int id;
    // Each miss breaks out with id still on the ID just searched, so the lookups after it are
    // skipped and only that ID is reported.
    missingId: {
      id = R.id.region_item_bg_view;
      View regionItemBgView = ViewBindings.findChildViewById(rootView, id);
      if (regionItemBgView == null) {
        break missingId;
      }

      id = R.id.region_item_name_text;
      TextView regionItemNameText = ViewBindings.findChildViewById(rootView, id);
      if (regionItemNameText == null) {
        break missingId;
      }

      id = R.id.region_item_num;
      TextView regionItemNum = ViewBindings.findChildViewById(rootView, id);
      if (regionItemNum == null) {
        break missingId;
      }

      id = R.id.region_item_price_text;
      TextView regionItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (regionItemPriceText == null) {
        break missingId;
      }

      id = R.id.region_item_price_unit_text;
      TextView regionItemPriceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (regionItemPriceUnitText == null) {
        break missingId;
      }

      id = R.id.region_item_ranking_image;
      ImageView regionItemRankingImage = ViewBindings.findChildViewById(rootView, id);
      if (regionItemRankingImage == null) {
        break missingId;
      }

      id = R.id.region_item_ranking_layout;
      LinearLayout regionItemRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionItemRankingLayout == null) {
        break missingId;
      }

      id = R.id.region_item_ranking_text;
      TextView regionItemRankingText = ViewBindings.findChildViewById(rootView, id);
      if (regionItemRankingText == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, passed as rootView
      // and as itemOnClick.
      return new AdapterListRegionHousePriceBinding((RelativeLayout) rootView, itemOnClick,
          regionItemBgView, regionItemNameText, regionItemNum, regionItemPriceText,
          regionItemPriceUnitText, regionItemRankingImage, regionItemRankingLayout,
          regionItemRankingText);
    }
    // For example, if region_item_num is absent after the background and name views were found, id
    // still holds R.id.region_item_num and the message carries its package:id/region_item_num
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
