/*
 * Inflates head_gallery_fragment_layout and exposes twelve of its views through final fields on a
 * LinearLayout root: a ChildViewPager, five ImageViews, two LinearLayouts, two TextViews and two
 * RelativeLayouts. Both inflate overloads call bind. bind looks up each ID in field order and
 * builds the holder only when all twelve are found. Otherwise it throws NullPointerException with
 * the resource name of the first missing one.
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
import com.miretia.xiaoer_public.commonutil.view.ChildViewPager;

public final class HeadGalleryFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This ChildViewPager comes from com.miretia.xiaoer_public.commonutil.view. The old gallery
   * binding uses a different class with the same simple name, so this layout must declare this
   * one.
   */
  @NonNull
  public final ChildViewPager bigPictureVp;

  @NonNull
  public final ImageView headNumImage;

  @NonNull
  public final ImageView ivDeal;

  @NonNull
  public final ImageView ivPicBack;

  @NonNull
  public final ImageView ivPicCollection;

  @NonNull
  public final ImageView ivPicMore;

  @NonNull
  public final LinearLayout naviPoint;

  @NonNull
  public final TextView newHouseTypeContrastText;

  @NonNull
  public final LinearLayout pageNumber;

  @NonNull
  public final TextView pictureCountTv;

  @NonNull
  public final RelativeLayout relaNewHouseTypeContrasts;

  @NonNull
  public final RelativeLayout rlPicTop;

  /**
   * Thirteen parameters in the same order as the arguments in bind; several share a type, so a
   * reordering here must be mirrored there or views land in the wrong fields.
   */
  private HeadGalleryFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChildViewPager bigPictureVp, @NonNull ImageView headNumImage,
      @NonNull ImageView ivDeal, @NonNull ImageView ivPicBack, @NonNull ImageView ivPicCollection,
      @NonNull ImageView ivPicMore, @NonNull LinearLayout naviPoint,
      @NonNull TextView newHouseTypeContrastText, @NonNull LinearLayout pageNumber,
      @NonNull TextView pictureCountTv, @NonNull RelativeLayout relaNewHouseTypeContrasts,
      @NonNull RelativeLayout rlPicTop) {
    this.rootView = rootView;
    this.bigPictureVp = bigPictureVp;
    this.headNumImage = headNumImage;
    this.ivDeal = ivDeal;
    this.ivPicBack = ivPicBack;
    this.ivPicCollection = ivPicCollection;
    this.ivPicMore = ivPicMore;
    this.naviPoint = naviPoint;
    this.newHouseTypeContrastText = newHouseTypeContrastText;
    this.pageNumber = pageNumber;
    this.pictureCountTv = pictureCountTv;
    this.relaNewHouseTypeContrasts = relaNewHouseTypeContrasts;
    this.rlPicTop = rlPicTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadGalleryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadGalleryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.head_gallery_fragment_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadGalleryFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // Example: with page_number absent, id ends at R.id.page_number and picture_count_tv,
    // rela_new_house_type_contrasts and rl_pic_top are never searched.
    missingId: {
      id = R.id.big_picture_vp;
      // The target type comes from the import, so a view of a different class under big_picture_vp
      // throws ClassCastException here, not the missing-view NullPointerException.
      ChildViewPager bigPictureVp = ViewBindings.findChildViewById(rootView, id);
      if (bigPictureVp == null) {
        break missingId;
      }

      id = R.id.head_num_image;
      ImageView headNumImage = ViewBindings.findChildViewById(rootView, id);
      if (headNumImage == null) {
        break missingId;
      }

      id = R.id.iv_deal;
      ImageView ivDeal = ViewBindings.findChildViewById(rootView, id);
      if (ivDeal == null) {
        break missingId;
      }

      id = R.id.iv_pic_back;
      ImageView ivPicBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBack == null) {
        break missingId;
      }

      id = R.id.iv_pic_collection;
      ImageView ivPicCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCollection == null) {
        break missingId;
      }

      id = R.id.iv_pic_more;
      ImageView ivPicMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPicMore == null) {
        break missingId;
      }

      id = R.id.navi_point;
      LinearLayout naviPoint = ViewBindings.findChildViewById(rootView, id);
      if (naviPoint == null) {
        break missingId;
      }

      id = R.id.new_house_type_contrast_text;
      TextView newHouseTypeContrastText = ViewBindings.findChildViewById(rootView, id);
      if (newHouseTypeContrastText == null) {
        break missingId;
      }

      id = R.id.page_number;
      LinearLayout pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }

      id = R.id.picture_count_tv;
      TextView pictureCountTv = ViewBindings.findChildViewById(rootView, id);
      if (pictureCountTv == null) {
        break missingId;
      }

      id = R.id.rela_new_house_type_contrasts;
      RelativeLayout relaNewHouseTypeContrasts = ViewBindings.findChildViewById(rootView, id);
      if (relaNewHouseTypeContrasts == null) {
        break missingId;
      }

      id = R.id.rl_pic_top;
      RelativeLayout rlPicTop = ViewBindings.findChildViewById(rootView, id);
      if (rlPicTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed; a root of another
      // type throws ClassCastException here.
      return new HeadGalleryFragmentLayoutBinding((LinearLayout) rootView, bigPictureVp,
          headNumImage, ivDeal, ivPicBack, ivPicCollection, ivPicMore, naviPoint,
          newHouseTypeContrastText, pageNumber, pictureCountTv, relaNewHouseTypeContrasts, rlPicTop);
    }
    // The message carries the full package:type/entry name, so an absent rl_pic_top reports a name
    // ending in id/rl_pic_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
