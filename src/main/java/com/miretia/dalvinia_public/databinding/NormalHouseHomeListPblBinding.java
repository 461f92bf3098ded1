/*
 * Gives typed access to the 15 named views of the normal_house_home_list_pbl layout, whose root is
 * a ConstraintLayout. The inflate methods build the tree and pass its root to bind. bind finds
 * every view by ID under that root and hands them to the private constructor, or throws an
 * exception naming the first ID not found. It follows the same steps as the RelativeLayout-rooted
 * list binding, but with a different set of views. Several shared names have other types here:
 * houseBigPicture is a RoundAngleImageView, llIsTj a RelativeLayout and tjImage a TextView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class NormalHouseHomeListPblBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundAngleImageView houseBigPicture;

  @NonNull
  public final TextView houseDetail;

  @NonNull
  public final LinearLayout houseFeature;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseNewArea;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView housePriceUnit;

  @NonNull
  public final TextView houseReside;

  @NonNull
  public final ImageView ivHouseState;

  @NonNull
  public final LinearLayout llHouseDetail;

  @NonNull
  public final LinearLayout llHouseState;

  @NonNull
  public final RelativeLayout llIsTj;

  @NonNull
  public final RoundAngleImageView realEstateTrademark;

  /**
   * Typed as TextView, so the layout's tj_image element must be a TextView; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tjImage;

  @NonNull
  public final TextView tvIsTj;

  /**
   * Called only from bind, once all 15 lookups have succeeded; it stores the references without
   * further checks.
   */
  private NormalHouseHomeListPblBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundAngleImageView houseBigPicture, @NonNull TextView houseDetail,
      @NonNull LinearLayout houseFeature, @NonNull TextView houseName,
      @NonNull TextView houseNewArea, @NonNull TextView housePrice, @NonNull TextView housePriceUnit,
      @NonNull TextView houseReside, @NonNull ImageView ivHouseState,
      @NonNull LinearLayout llHouseDetail, @NonNull LinearLayout llHouseState,
      @NonNull RelativeLayout llIsTj, @NonNull RoundAngleImageView realEstateTrademark,
      @NonNull TextView tjImage, @NonNull TextView tvIsTj) {
    this.rootView = rootView;
    this.houseBigPicture = houseBigPicture;
    this.houseDetail = houseDetail;
    this.houseFeature = houseFeature;
    this.houseName = houseName;
    this.houseNewArea = houseNewArea;
    this.housePrice = housePrice;
    this.housePriceUnit = housePriceUnit;
    this.houseReside = houseReside;
    this.ivHouseState = ivHouseState;
    this.llHouseDetail = llHouseDetail;
    this.llHouseState = llHouseState;
    this.llIsTj = llIsTj;
    this.realEstateTrademark = realEstateTrademark;
    this.tjImage = tjImage;
    this.tvIsTj = tvIsTj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalHouseHomeListPblBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalHouseHomeListPblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With false, inflate returns the layout's own
    // root, which is then attached by hand if the caller asked for it.
    View root = inflater.inflate(R.layout.normal_house_home_list_pbl, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalHouseHomeListPblBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it identifies the first missing view;
    // lookups go in field order.
    int id;
    // Any failed lookup breaks out of this block to the error path. When no lookup fails, the
    // block always ends in the return.
    missingId: {
      id = R.id.house_big_picture;
      RoundAngleImageView houseBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (houseBigPicture == null) {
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

      id = R.id.house_price_unit;
      TextView housePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (housePriceUnit == null) {
        break missingId;
      }

      id = R.id.house_reside;
      TextView houseReside = ViewBindings.findChildViewById(rootView, id);
      if (houseReside == null) {
        break missingId;
      }

      id = R.id.iv_house_state;
      ImageView ivHouseState = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseState == null) {
        break missingId;
      }

      id = R.id.ll_house_detail;
      LinearLayout llHouseDetail = ViewBindings.findChildViewById(rootView, id);
      if (llHouseDetail == null) {
        break missingId;
      }

      id = R.id.ll_house_state;
      LinearLayout llHouseState = ViewBindings.findChildViewById(rootView, id);
      if (llHouseState == null) {
        break missingId;
      }

      id = R.id.ll_is_tj;
      RelativeLayout llIsTj = ViewBindings.findChildViewById(rootView, id);
      if (llIsTj == null) {
        break missingId;
      }

      id = R.id.real_estate_trademark;
      RoundAngleImageView realEstateTrademark = ViewBindings.findChildViewById(rootView, id);
      if (realEstateTrademark == null) {
        break missingId;
      }

      id = R.id.tj_image;
      TextView tjImage = ViewBindings.findChildViewById(rootView, id);
      if (tjImage == null) {
        break missingId;
      }

      id = R.id.tv_is_tj;
      TextView tvIsTj = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTj == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, whatever the children
      // are.
      return new NormalHouseHomeListPblBinding((ConstraintLayout) rootView, houseBigPicture,
          houseDetail, houseFeature, houseName, houseNewArea, housePrice, housePriceUnit,
          houseReside, ivHouseState, llHouseDetail, llHouseState, llIsTj, realEstateTrademark,
          tjImage, tvIsTj);
    }
    // Reached only after a break. Converts the ID to its resource name so the exception message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure shows up as a NullPointerException, never as a null or partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
