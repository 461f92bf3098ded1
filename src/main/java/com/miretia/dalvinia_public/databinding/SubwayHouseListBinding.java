/*
 * Binds the subway_house_list layout, a RelativeLayout whose children are seven TextViews, four
 * ImageViews, two FrameLayouts, one RoundImageView, one LinearLayout and one RecyclerView. inflate
 * creates the tree and passes it to bind, which resolves all sixteen children by ID and returns
 * them as final fields. Nothing here sets text, images or adapters, so the caller fills the views
 * after binding. A missing child stops the whole bind, so the layout and this lookup list must
 * change together.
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

public final class SubwayHouseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout act3dImage;

  @NonNull
  public final FrameLayout actShakeImage;

  /**
   * RoundImageView comes from the com.miretia.xiaoer_public.main package, so the view under this
   * ID in the layout must be of that class for the lookup's inferred cast to succeed.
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

  @NonNull
  public final ImageView normalHouseVip;

  @NonNull
  public final TextView priceTypeText;

  /**
   * The binding only holds this RecyclerView. The caller must set its layout manager and adapter
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCommunityType;

  @NonNull
  public final ImageView tvHouseState;

  @NonNull
  public final TextView tvSubwaySite;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private, so instances come only from bind, which has already checked every field for null.
   */
  private SubwayHouseListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout act3dImage, @NonNull FrameLayout actShakeImage,
      @NonNull RoundImageView houseBigPicture, @NonNull LinearLayout houseContainer,
      @NonNull TextView houseName, @NonNull TextView houseNewArea, @NonNull TextView housePrice,
      @NonNull TextView housePriceType, @NonNull TextView housePriceUnit,
      @NonNull ImageView iconWaiterSelection, @NonNull ImageView normalHouseVip,
      @NonNull TextView priceTypeText, @NonNull RecyclerView rvCommunityType,
      @NonNull ImageView tvHouseState, @NonNull TextView tvSubwaySite,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.act3dImage = act3dImage;
    this.actShakeImage = actShakeImage;
    this.houseBigPicture = houseBigPicture;
    this.houseContainer = houseContainer;
    this.houseName = houseName;
    this.houseNewArea = houseNewArea;
    this.housePrice = housePrice;
    this.housePriceType = housePriceType;
    this.housePriceUnit = housePriceUnit;
    this.iconWaiterSelection = iconWaiterSelection;
    this.normalHouseVip = normalHouseVip;
    this.priceTypeText = priceTypeText;
    this.rvCommunityType = rvCommunityType;
    this.tvHouseState = tvHouseState;
    this.tvSubwaySite = tvSubwaySite;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubwayHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubwayHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the row for that parent
    // while still returning the row itself.
    View root = inflater.inflate(R.layout.subway_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubwayHouseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, from act_3d_image to video_image, and each one stores its ID
      // in id before searching, so the exception names the earliest missing child. For example, if
      // only house_price_unit is absent, the eight earlier lookups succeed and the message names
      // house_price_unit.
      id = R.id.act_3d_image;
      FrameLayout act3dImage = ViewBindings.findChildViewById(rootView, id);
      if (act3dImage == null) {
        break missingId;
      }

      id = R.id.act_shake_image;
      FrameLayout actShakeImage = ViewBindings.findChildViewById(rootView, id);
      if (actShakeImage == null) {
        break missingId;
      }

      id = R.id.house_big_picture;
      // findChildViewById's return type is inferred from the assignment. A child that has this ID
      // but a different view class therefore throws ClassCastException here rather than returning
      // null.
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

      id = R.id.icon_waiter_selection;
      ImageView iconWaiterSelection = ViewBindings.findChildViewById(rootView, id);
      if (iconWaiterSelection == null) {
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

      id = R.id.tv_house_state;
      ImageView tvHouseState = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseState == null) {
        break missingId;
      }

      id = R.id.tv_subway_site;
      TextView tvSubwaySite = ViewBindings.findChildViewById(rootView, id);
      if (tvSubwaySite == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The root cast requires the layout's
      // top element to be a RelativeLayout.
      return new SubwayHouseListBinding((RelativeLayout) rootView, act3dImage, actShakeImage,
          houseBigPicture, houseContainer, houseName, houseNewArea, housePrice, housePriceType,
          housePriceUnit, iconWaiterSelection, normalHouseVip, priceTypeText, rvCommunityType,
          tvHouseState, tvSubwaySite, videoImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
