/*
 * Holds typed references to the views of the second_house_list_pbl layout, whose root is a
 * RelativeLayout. A caller either calls one of the inflate methods, which build the view tree and
 * pass its root to bind, or calls bind directly on a tree it already has. bind looks up fourteen
 * child views by ID in a fixed order and only then calls the private constructor, so every field
 * of a returned instance holds a non-null view. If any ID is absent, no instance is made and a
 * NullPointerException names that ID instead.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class SecondHouseListPblBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned by getRoot; it is private, so callers reach
   * it only through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout esfItemSingleFour;

  @NonNull
  public final RelativeLayout esfItemSingleTwo;

  /**
   * Declared as RoundAngleImageView, so bind requires the view under house_big_picture to be of
   * that class; a view of another class there fails the typed assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView houseBigPicture;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final TextView houseDetail;

  @NonNull
  public final LinearLayout houseFeature;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView houseRegion;

  @NonNull
  public final TextView houseSubName;

  @NonNull
  public final TextView houseUnitPrice;

  @NonNull
  public final ImageView ivzfy;

  @NonNull
  public final LinearLayout llSecondPrice;

  @NonNull
  public final TextView secondHousePriceUnit;

  /**
   * Reachable only from bind, which passes views it has already checked for null, so the fields
   * need no checks of their own.
   */
  private SecondHouseListPblBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout esfItemSingleFour, @NonNull RelativeLayout esfItemSingleTwo,
      @NonNull RoundAngleImageView houseBigPicture, @NonNull LinearLayout houseContainer,
      @NonNull TextView houseDetail, @NonNull LinearLayout houseFeature,
      @NonNull TextView houseName, @NonNull TextView housePrice, @NonNull TextView houseRegion,
      @NonNull TextView houseSubName, @NonNull TextView houseUnitPrice, @NonNull ImageView ivzfy,
      @NonNull LinearLayout llSecondPrice, @NonNull TextView secondHousePriceUnit) {
    this.rootView = rootView;
    this.esfItemSingleFour = esfItemSingleFour;
    this.esfItemSingleTwo = esfItemSingleTwo;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseDetail = houseDetail;
    this.houseFeature = houseFeature;
    this.houseName = houseName;
    this.housePrice = housePrice;
    this.houseRegion = houseRegion;
    this.houseSubName = houseSubName;
    this.houseUnitPrice = houseUnitPrice;
    this.ivzfy = ivzfy;
    this.llSecondPrice = llSecondPrice;
    this.secondHousePriceUnit = secondHousePriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SecondHouseListPblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true the root is added
   * afterwards, so parent only supplies layout parameters during inflation. With attachToParent
   * true, parent must not be null, since addView is called on it. Either way bind runs on the new
   * root, so a layout missing a required ID fails here as well.
   */
  @NonNull
  public static SecondHouseListPblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.second_house_list_pbl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a RelativeLayout; any other root type ends in a
   * ClassCastException at the final cast, and only after all lookups have succeeded.
   */
  @NonNull
  public static SecondHouseListPblBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so the code
    // after the block runs only with id holding the ID that was not found.
    missingId: {
      // The lookups run in this order, which decides which ID is reported when several are
      // missing.
      id = R.id.esf_item_single_four;
      RelativeLayout esfItemSingleFour = ViewBindings.findChildViewById(rootView, id);
      if (esfItemSingleFour == null) {
        break missingId;
      }

      id = R.id.esf_item_single_two;
      RelativeLayout esfItemSingleTwo = ViewBindings.findChildViewById(rootView, id);
      if (esfItemSingleTwo == null) {
        break missingId;
      }

      id = R.id.house_big_picture;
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

      id = R.id.house_feature;
      LinearLayout houseFeature = ViewBindings.findChildViewById(rootView, id);
      if (houseFeature == null) {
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

      id = R.id.house_region;
      TextView houseRegion = ViewBindings.findChildViewById(rootView, id);
      if (houseRegion == null) {
        break missingId;
      }

      id = R.id.house_sub_name;
      TextView houseSubName = ViewBindings.findChildViewById(rootView, id);
      if (houseSubName == null) {
        break missingId;
      }

      id = R.id.house_unitPrice;
      TextView houseUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (houseUnitPrice == null) {
        break missingId;
      }

      id = R.id.ivzfy;
      ImageView ivzfy = ViewBindings.findChildViewById(rootView, id);
      if (ivzfy == null) {
        break missingId;
      }

      id = R.id.ll_second_price;
      LinearLayout llSecondPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSecondPrice == null) {
        break missingId;
      }

      id = R.id.second_house_price_unit;
      TextView secondHousePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (secondHousePriceUnit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast of rootView is the one check
      // left.
      return new SecondHouseListPblBinding((RelativeLayout) rootView, esfItemSingleFour,
          esfItemSingleTwo, houseBigPicture, houseContainer, houseDetail, houseFeature, houseName,
          housePrice, houseRegion, houseSubName, houseUnitPrice, ivzfy, llSecondPrice,
          secondHousePriceUnit);
    }
    // Example: if house_detail is absent while the four IDs before it were found, id still holds
    // R.id.house_detail here, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
