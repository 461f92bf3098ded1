/*
 * Binds the community overview layout, exposing fourteen child views under a LinearLayout root:
 * ten TextViews, one ImageView and three ConstraintLayouts. The inflate overloads inflate the
 * layout and hand the root to bind, which checks each child in turn and builds the binding only if
 * all are found. A missing child aborts with a NullPointerException naming its resource, so a
 * partly populated binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCommunityOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView dealCountSet;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView housePriceUnit;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ConstraintLayout layoutDealCount;

  @NonNull
  public final ConstraintLayout layoutRentCount;

  @NonNull
  public final ConstraintLayout layoutSaleCount;

  @NonNull
  public final TextView rentCountSet;

  @NonNull
  public final TextView saleCountSet;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView tvDealCount;

  @NonNull
  public final TextView tvRentCount;

  @NonNull
  public final TextView tvSaleCount;

  /**
   * Parameters are positional and ten of them are TextViews, so reordering arguments at the call
   * in bind would still compile but wire views to the wrong fields; keep this list and that call
   * in step.
   */
  private LayoutCommunityOverBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView dealCountSet, @NonNull TextView housePrice,
      @NonNull TextView housePriceUnit, @NonNull ImageView ivAddress,
      @NonNull ConstraintLayout layoutDealCount, @NonNull ConstraintLayout layoutRentCount,
      @NonNull ConstraintLayout layoutSaleCount, @NonNull TextView rentCountSet,
      @NonNull TextView saleCountSet, @NonNull TextView subName, @NonNull TextView tvDealCount,
      @NonNull TextView tvRentCount, @NonNull TextView tvSaleCount) {
    this.rootView = rootView;
    this.address = address;
    this.dealCountSet = dealCountSet;
    this.housePrice = housePrice;
    this.housePriceUnit = housePriceUnit;
    this.ivAddress = ivAddress;
    this.layoutDealCount = layoutDealCount;
    this.layoutRentCount = layoutRentCount;
    this.layoutSaleCount = layoutSaleCount;
    this.rentCountSet = rentCountSet;
    this.saleCountSet = saleCountSet;
    this.subName = subName;
    this.tvDealCount = tvDealCount;
    this.tvRentCount = tvRentCount;
    this.tvSaleCount = tvSaleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root without attaching it; attachment is
    // done afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_community_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityOverBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return and falling
    // through to the exception, so all fourteen views are non-null once construction is reached.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.dealCount_Set;
      TextView dealCountSet = ViewBindings.findChildViewById(rootView, id);
      if (dealCountSet == null) {
        break missingId;
      }

      id = R.id.house_price;
      TextView housePrice = ViewBindings.findChildViewById(rootView, id);
      if (housePrice == null) {
        break missingId;
      }

      id = R.id.house_price_unit;
      TextView housePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (housePriceUnit == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      // Each ConstraintLayout lookup is typed by its variable, so a view of another class under
      // this id would throw ClassCastException rather than count as missing.
      id = R.id.layout_dealCount;
      ConstraintLayout layoutDealCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDealCount == null) {
        break missingId;
      }

      id = R.id.layout_rentCount;
      ConstraintLayout layoutRentCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRentCount == null) {
        break missingId;
      }

      id = R.id.layout_saleCount;
      ConstraintLayout layoutSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaleCount == null) {
        break missingId;
      }

      id = R.id.rentCount_Set;
      TextView rentCountSet = ViewBindings.findChildViewById(rootView, id);
      if (rentCountSet == null) {
        break missingId;
      }

      id = R.id.saleCount_Set;
      TextView saleCountSet = ViewBindings.findChildViewById(rootView, id);
      if (saleCountSet == null) {
        break missingId;
      }

      id = R.id.subName;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.tv_dealCount;
      TextView tvDealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCount == null) {
        break missingId;
      }

      id = R.id.tv_rentCount;
      TextView tvRentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRentCount == null) {
        break missingId;
      }

      id = R.id.tv_saleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutCommunityOverBinding((LinearLayout) rootView, address, dealCountSet,
          housePrice, housePriceUnit, ivAddress, layoutDealCount, layoutRentCount, layoutSaleCount,
          rentCountSet, saleCountSet, subName, tvDealCount, tvRentCount, tvSaleCount);
    }
    // id holds the last resource tried, which is the first absent one in lookup order; for
    // example, if every view through iv_address is found but layout_dealCount is not, the message
    // names layout_dealCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
