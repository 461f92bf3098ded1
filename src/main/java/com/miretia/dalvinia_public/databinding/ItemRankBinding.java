/*
 * Binds the item_rank layout, whose top view is a RelativeLayout, to typed fields for its price,
 * name, number and ranking views. The inflate overloads build the layout and pass it to bind; bind
 * can also be called on a view that is already inflated. bind resolves eight child ids in order
 * and throws on the first one that is missing. One field is not looked up at all: itemOnClick is
 * the root view itself.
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

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot and itemOnClick refer to one view. A listener
   * set on it covers the whole item.
   */
  @NonNull
  public final RelativeLayout itemOnClick;

  @NonNull
  public final LinearLayout llPrice;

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

  /**
   * Only bind calls this constructor. itemOnClick and rootView receive the same argument.
   */
  private ItemRankBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemOnClick,
      @NonNull LinearLayout llPrice, @NonNull TextView regionItemNameText,
      @NonNull TextView regionItemNum, @NonNull TextView regionItemPriceText,
      @NonNull TextView regionItemPriceUnitText, @NonNull ImageView regionItemRankingImage,
      @NonNull LinearLayout regionItemRankingLayout, @NonNull TextView regionItemRankingText) {
    this.rootView = rootView;
    this.itemOnClick = itemOnClick;
    this.llPrice = llPrice;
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
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-based layout params; the caller adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's root rather than parent. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast directly rather than searched for, because findChildViewById never
      // matches the view it starts from. If the root is not a RelativeLayout, this throws
      // ClassCastException before any lookup runs.
      RelativeLayout itemOnClick = (RelativeLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the view that failed.
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      // Reached only when all eight child lookups succeeded. rootView is passed twice through the
      // cast, once as the root and once as itemOnClick.
      return new ItemRankBinding((RelativeLayout) rootView, itemOnClick, llPrice,
          regionItemNameText, regionItemNum, regionItemPriceText, regionItemPriceUnitText,
          regionItemRankingImage, regionItemRankingLayout, regionItemRankingText);
    }
    // The numeric id is converted to its resource name for the message. Only the first missing id
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
