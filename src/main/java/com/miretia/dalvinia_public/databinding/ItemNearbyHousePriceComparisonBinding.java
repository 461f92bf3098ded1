/*
 * Binds the item_nearby_house_price_comparison layout, giving callers its LinearLayout root and
 * eleven child views as final fields. The inflate overloads inflate that layout and pass the root
 * to bind, which looks up the eleven ids one after another and builds the binding only when all
 * are found. If any lookup returns null, bind stops there and throws a NullPointerException
 * carrying that id's resource name, so a returned binding has every field set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemNearbyHousePriceComparisonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view class at that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final FrameLayout priceCompareLayout;

  @NonNull
  public final LinearLayout priceGapLayout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceEqual;

  @NonNull
  public final TextView tvPriceGap;

  @NonNull
  public final TextView tvRegion;

  /**
   * Unlike the other tv fields this is a CardView; bind assigns the generic lookup result to a
   * CardView variable, so a view of a different class at that id fails with ClassCastException.
   */
  @NonNull
  public final CardView tvSelf;

  /**
   * Private: only bind calls it, after every argument has passed its null check.
   */
  private ItemNearbyHousePriceComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull LinearLayout nameLayout,
      @NonNull FrameLayout priceCompareLayout, @NonNull LinearLayout priceGapLayout,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceEqual, @NonNull TextView tvPriceGap, @NonNull TextView tvRegion,
      @NonNull CardView tvSelf) {
    this.rootView = rootView;
    this.divider = divider;
    this.nameLayout = nameLayout;
    this.priceCompareLayout = priceCompareLayout;
    this.priceGapLayout = priceGapLayout;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceEqual = tvPriceEqual;
    this.tvPriceGap = tvPriceGap;
    this.tvRegion = tvRegion;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyHousePriceComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyHousePriceComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true. The parent lends layout params and the
    // explicit addView below does the attaching, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_nearby_house_price_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyHousePriceComparisonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in field order, and each null jumps past the constructor
    // call with id left at the failing lookup. With divider through tvPrice found but
    // tv_price_equal absent, id equals R.id.tv_price_equal at the break.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.price_compare_layout;
      FrameLayout priceCompareLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceCompareLayout == null) {
        break missingId;
      }

      id = R.id.price_gap_layout;
      LinearLayout priceGapLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceGapLayout == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_equal;
      TextView tvPriceEqual = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEqual == null) {
        break missingId;
      }

      id = R.id.tv_price_gap;
      TextView tvPriceGap = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGap == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_self;
      CardView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a LinearLayout. Child checks
      // come first, so a wrong root with all children present still reaches this cast.
      return new ItemNearbyHousePriceComparisonBinding((LinearLayout) rootView, divider,
          nameLayout, priceCompareLayout, priceGapLayout, tvDistance, tvName, tvPrice, tvPriceEqual,
          tvPriceGap, tvRegion, tvSelf);
    }
    // getResourceName turns the failing int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
