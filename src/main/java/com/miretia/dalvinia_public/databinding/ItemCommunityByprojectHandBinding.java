/*
 * Gives typed access to twenty child views of item_community_byproject_hand under a RelativeLayout
 * root, including image, text, container and list views. The two inflate methods create the view
 * tree and delegate to bind. bind searches for each ID in a fixed order and calls the private
 * constructor only after all twenty are found. The first ID not found ends the search with a
 * NullPointerException carrying its resource name, so every field of a returned binding is
 * non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.RoundImageView;

/**
 * View Binding class for layout/item_community_byproject_hand.xml
 */
public final class ItemCommunityByprojectHandBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a FrameLayout container rather than an ImageView, so callers can treat it only as a
   * layout.
   */
  @NonNull
  public final FrameLayout act3dImage;

  @NonNull
  public final FrameLayout actShakeImage;

  /**
   * A RelativeLayout container; the lookup fails with ClassCastException if the view with this ID
   * is another type.
   */
  @NonNull
  public final RelativeLayout addedContrast;

  /**
   * RoundImageView comes from another package. The lookup's generic return type is inferred from
   * this field's type, so the view in the layout must be that class.
   */
  @NonNull
  public final RoundImageView houseBigPicture;

  @NonNull
  public final LinearLayout houseContainer;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseNewArea;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView housePriceType;

  @NonNull
  public final TextView housePriceUnit;

  @NonNull
  public final ImageView iconWaiterSelection;

  /**
   * Declared as plain View, so any view class with item_line_view satisfies it.
   */
  @NonNull
  public final View itemLineView;

  @NonNull
  public final LinearLayout llIsTj;

  @NonNull
  public final ImageView normalHouseVip;

  @NonNull
  public final TextView priceTypeText;

  /**
   * Only located here. No adapter or layout manager is assigned in this binding.
   */
  @NonNull
  public final RecyclerView rvCommunityType;

  @NonNull
  public final ImageView tjImage;

  @NonNull
  public final TextView tvHouseState;

  @NonNull
  public final TextView tvIsTj;

  @NonNull
  public final ImageView videoImage;

  /**
   * The parameter list is long and positional, with many TextView and ImageView parameters side by
   * side. Swapping two of the same type here or in bind's call compiles silently but binds views
   * to the wrong fields.
   */
  private ItemCommunityByprojectHandBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout act3dImage, @NonNull FrameLayout actShakeImage,
      @NonNull RelativeLayout addedContrast, @NonNull RoundImageView houseBigPicture,
      @NonNull LinearLayout houseContainer, @NonNull TextView houseName,
      @NonNull TextView houseNewArea, @NonNull TextView housePrice, @NonNull TextView housePriceType,
      @NonNull TextView housePriceUnit, @NonNull ImageView iconWaiterSelection,
      @NonNull View itemLineView, @NonNull LinearLayout llIsTj, @NonNull ImageView normalHouseVip,
      @NonNull TextView priceTypeText, @NonNull RecyclerView rvCommunityType,
      @NonNull ImageView tjImage, @NonNull TextView tvHouseState, @NonNull TextView tvIsTj,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.act3dImage = act3dImage;
    this.actShakeImage = actShakeImage;
    this.addedContrast = addedContrast;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseName = houseName;
    this.houseNewArea = houseNewArea;
    this.housePrice = housePrice;
    this.housePriceType = housePriceType;
    this.housePriceUnit = housePriceUnit;
    this.iconWaiterSelection = iconWaiterSelection;
    this.itemLineView = itemLineView;
    this.llIsTj = llIsTj;
    this.normalHouseVip = normalHouseVip;
    this.priceTypeText = priceTypeText;
    this.rvCommunityType = rvCommunityType;
    this.tjImage = tjImage;
    this.tvHouseState = tvHouseState;
    this.tvIsTj = tvIsTj;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityByprojectHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root that is not attached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityByprojectHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only lets the inflater derive layout params,
    // and actual attaching waits for the branch below.
    View root = inflater.inflate(R.layout.item_community_byproject_hand, parent, false);
    if (attachToParent) {
      // Uses parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityByprojectHandBinding bind(@NonNull View rootView) {
    int id;
    // All twenty lookups share this labeled block. Any miss breaks to the code after it with id
    // set to the failed ID, and later lookups are skipped.
    missingId: {
      id = R.id.act_3d_image;
      FrameLayout act3dImage = ViewBindings.findChildViewById(rootView, id);
      // act_3d_image is checked first. If it and house_name were both missing, the exception names
      // act_3d_image.
      if (act3dImage == null) {
        break missingId;
      }

      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      id = R.id.added_contrast;
      RelativeLayout addedContrast = ViewBindings.findChildViewById(rootView, id);
      if (addedContrast == null) {
        break missingId;
      }

      id = R.id.house_big_picture;
      // findChildViewById returns a generic view typed by this assignment. A view of a different
      // class under this ID throws ClassCastException instead of being treated as missing.
      RoundImageView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (houseBigPicture == null) {
        break missingId;
      }

      id = R.id.house_container;
      LinearLayout houseContainer = ViewBindings.findChildViewById(rootView, id);
      if (houseContainer == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = ViewBindings.findChildViewById(rootView, id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.house_new_area;
      TextView houseNewArea = ViewBindings.findChildViewById(rootView, id);
      if (houseNewArea == null) {
        break missingId;
      }

      id = R.id.house_price;
      TextView housePrice = ViewBindings.findChildViewById(rootView, id);
      if (housePrice == null) {
        break missingId;
      }

      id = R.id.house_price_type;
      TextView housePriceType = ViewBindings.findChildViewById(rootView, id);
      if (housePriceType == null) {
        break missingId;
      }

      id = R.id.house_price_unit;
      TextView housePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (housePriceUnit == null) {
        break missingId;
      }

      // Order matters for reporting only. With every view up to item_line_view present, a missing
      // icon_waiter_selection is the one named.
      id = R.id.icon_waiter_selection;
      ImageView iconWaiterSelection = ViewBindings.findChildViewById(rootView, id);
      if (iconWaiterSelection == null) {
        break missingId;
      }

      id = R.id.item_line_view;
      View itemLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemLineView == null) {
        break missingId;
      }

      id = R.id.ll_is_tj;
      LinearLayout llIsTj = ViewBindings.findChildViewById(rootView, id);
      if (llIsTj == null) {
        break missingId;
      }

      id = R.id.normal_house_vip;
      ImageView normalHouseVip = ViewBindings.findChildViewById(rootView, id);
      if (normalHouseVip == null) {
        break missingId;
      }

      id = R.id.price_type_text;
      TextView priceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeText == null) {
        break missingId;
      }

      id = R.id.rv_community_type;
      RecyclerView rvCommunityType = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityType == null) {
        break missingId;
      }

      id = R.id.tj_image;
      ImageView tjImage = ViewBindings.findChildViewById(rootView, id);
      if (tjImage == null) {
        break missingId;
      }

      id = R.id.tv_house_state;
      TextView tvHouseState = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseState == null) {
        break missingId;
      }

      id = R.id.tv_is_tj;
      TextView tvIsTj = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTj == null) {
        break missingId;
      }

      // The last of the twenty lookups, so its absence is reported only if all nineteen earlier
      // views were found.
      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found; a different root
      // type throws here.
      return new ItemCommunityByprojectHandBinding((RelativeLayout) rootView, act3dImage,
          actShakeImage, addedContrast, houseBigPicture, houseContainer, houseName, houseNewArea,
          housePrice, housePriceType, housePriceUnit, iconWaiterSelection, itemLineView, llIsTj,
          normalHouseVip, priceTypeText, rvCommunityType, tjImage, tvHouseState, tvIsTj,
          videoImage);
    }
    // Turns the failed int ID into a package:id/entry resource name for the message, for example
    // one ending in id/video_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
