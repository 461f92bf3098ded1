/*
 * Binds the item_community_rent_hand layout, whose root must be a RelativeLayout, to twelve child
 * views, among them a RoundAngleImageView and a RecyclerView. inflate creates the layout, appends
 * it to the parent only when asked, then hands the root to bind. bind resolves each id in
 * declaration order and calls the private constructor only after all twelve lookups succeed, so
 * every public field of a returned instance is non-null. When a child is absent, the first missing
 * id in that order is reported through a NullPointerException and nothing is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ItemCommunityRentHandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView houseBigPicture;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final TextView houseDetail;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView housePriceUnit;

  @NonNull
  public final TextView houseRegion;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final LinearLayout llSecondPrice;

  /**
   * No adapter is set on this RecyclerView here; the caller has to attach one before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView rvSecondTrait;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final TextView tvSecondState;

  /**
   * Private, so bind is the only producer; bind's argument order must match this parameter order,
   * since eight parameters share the type TextView and a swap would compile but bind the wrong
   * views.
   */
  private ItemCommunityRentHandBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView houseBigPicture, @NonNull LinearLayout houseContainer,
      @NonNull TextView houseDetail, @NonNull TextView houseName, @NonNull TextView housePrice,
      @NonNull TextView housePriceUnit, @NonNull TextView houseRegion,
      @NonNull View itemBottomLine, @NonNull LinearLayout llSecondPrice,
      @NonNull RecyclerView rvSecondTrait, @NonNull TextView tvAdvertisement,
      @NonNull TextView tvSecondState) {
    this.rootView = rootView;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseDetail = houseDetail;
    this.houseName = houseName;
    this.housePrice = housePrice;
    this.housePriceUnit = housePriceUnit;
    this.houseRegion = houseRegion;
    this.itemBottomLine = itemBottomLine;
    this.llSecondPrice = llSecondPrice;
    this.rvSecondTrait = rvSecondTrait;
    this.tvAdvertisement = tvAdvertisement;
    this.tvSecondState = tvSecondState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityRentHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityRentHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches, so the returned view is
    // the layout's own root.
    View root = inflater.inflate(R.layout.item_community_rent_hand, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs after any attachment, so a failed bind leaves the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommunityRentHandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if every view through house_region is found but item_bottom_line is not, id
    // equals R.id.item_bottom_line at the break, the last four ids go unchecked, and the exception
    // names item_bottom_line.
    missingId: {
      id = R.id.house_big_picture;
      // The generic lookup result takes this local's type, so a view of another class under this
      // id fails with ClassCastException here rather than at the null check.
      RoundAngleImageView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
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

      id = R.id.house_region;
      TextView houseRegion = ViewBindings.findChildViewById(rootView, id);
      if (houseRegion == null) {
        break missingId;
      }

      id = R.id.item_bottom_line;
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.ll_second_price;
      LinearLayout llSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSecondPrice == null) {
        break missingId;
      }

      id = R.id.rv_second_trait;
      RecyclerView rvSecondTrait = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondTrait == null) {
        break missingId;
      }

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_second_state;
      TextView tvSecondState = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondState == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemCommunityRentHandBinding((RelativeLayout) rootView, houseBigPicture,
          houseContainer, houseDetail, houseName, housePrice, housePriceUnit, houseRegion,
          itemBottomLine, llSecondPrice, rvSecondTrait, tvAdvertisement, tvSecondState);
    }
    // getResourceName converts the integer id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
