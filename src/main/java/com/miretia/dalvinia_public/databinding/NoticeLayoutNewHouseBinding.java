/*
 * Binds the notice_layout_new_house layout. inflate creates the tree and passes its root to bind,
 * which finds 15 child views by id and builds the binding through the private constructor. The
 * binding exposes those views as public final fields and the root through getRoot. bind either
 * fills every field or throws, and the root must be a RelativeLayout for the final cast to
 * succeed.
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

/**
 * Stores no state beyond the root and its 15 child references, all set once in the constructor.
 */
public final class NoticeLayoutNewHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEwm;

  @NonNull
  public final ImageView ivLayout;

  @NonNull
  public final ImageView ivLayoutLogo;

  @NonNull
  public final LinearLayout layoutInfoLayout;

  @NonNull
  public final RelativeLayout llBcPic;

  @NonNull
  public final RelativeLayout logoLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final LinearLayout selfIntroductionLayout;

  @NonNull
  public final TextView tvBc;

  @NonNull
  public final TextView tvLayoutAddress;

  @NonNull
  public final TextView tvLayoutLayout;

  @NonNull
  public final TextView tvLayoutName;

  @NonNull
  public final TextView tvLayoutPhone;

  @NonNull
  public final ImageView typeDialogCloseImage;

  @NonNull
  public final LinearLayout typeMainLayout;

  private NoticeLayoutNewHouseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEwm,
      @NonNull ImageView ivLayout, @NonNull ImageView ivLayoutLogo,
      @NonNull LinearLayout layoutInfoLayout, @NonNull RelativeLayout llBcPic,
      @NonNull RelativeLayout logoLayout, @NonNull RelativeLayout rlLayout,
      @NonNull LinearLayout selfIntroductionLayout, @NonNull TextView tvBc,
      @NonNull TextView tvLayoutAddress, @NonNull TextView tvLayoutLayout,
      @NonNull TextView tvLayoutName, @NonNull TextView tvLayoutPhone,
      @NonNull ImageView typeDialogCloseImage, @NonNull LinearLayout typeMainLayout) {
    this.rootView = rootView;
    this.ivEwm = ivEwm;
    this.ivLayout = ivLayout;
    this.ivLayoutLogo = ivLayoutLogo;
    this.layoutInfoLayout = layoutInfoLayout;
    this.llBcPic = llBcPic;
    this.logoLayout = logoLayout;
    this.rlLayout = rlLayout;
    this.selfIntroductionLayout = selfIntroductionLayout;
    this.tvBc = tvBc;
    this.tvLayoutAddress = tvLayoutAddress;
    this.tvLayoutLayout = tvLayoutLayout;
    this.tvLayoutName = tvLayoutName;
    this.tvLayoutPhone = tvLayoutPhone;
    this.typeDialogCloseImage = typeDialogCloseImage;
    this.typeMainLayout = typeMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeLayoutNewHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeLayoutNewHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root rather than
    // parent; parent is still passed so the root gets fitting LayoutParams.
    View root = inflater.inflate(R.layout.notice_layout_new_house, parent, false);
    // When attachToParent is true, parent must be non-null. The root is attached before bind
    // checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeLayoutNewHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first view that is absent. Example: if the first
    // six are found and rl_layout is not, id ends as R.id.rl_layout; the seven views after it are
    // never searched.
    missingId: {
      id = R.id.iv_ewm;
      // Searches only below rootView. A view of the wrong class under this id throws
      // ClassCastException here rather than reaching the null check.
      ImageView ivEwm = ViewBindings.findChildViewById(rootView, id);
      if (ivEwm == null) {
        break missingId;
      }

      id = R.id.iv_layout;
      ImageView ivLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivLayout == null) {
        break missingId;
      }

      id = R.id.iv_layout_logo;
      ImageView ivLayoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_info_layout;
      LinearLayout layoutInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_bc_pic;
      RelativeLayout llBcPic = ViewBindings.findChildViewById(rootView, id);
      if (llBcPic == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      RelativeLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.self_introduction_layout;
      LinearLayout selfIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.tv_bc;
      TextView tvBc = ViewBindings.findChildViewById(rootView, id);
      if (tvBc == null) {
        break missingId;
      }

      id = R.id.tv_layout_address;
      TextView tvLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutAddress == null) {
        break missingId;
      }

      id = R.id.tv_layout_layout;
      TextView tvLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutLayout == null) {
        break missingId;
      }

      id = R.id.tv_layout_name;
      TextView tvLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_layout_phone;
      TextView tvLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutPhone == null) {
        break missingId;
      }

      id = R.id.type_dialog_close_image;
      ImageView typeDialogCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (typeDialogCloseImage == null) {
        break missingId;
      }

      id = R.id.type_main_layout;
      LinearLayout typeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeMainLayout == null) {
        break missingId;
      }

      // Reached only after all 15 lookups found a view. The cast fails with ClassCastException if
      // rootView is not a RelativeLayout.
      return new NoticeLayoutNewHouseBinding((RelativeLayout) rootView, ivEwm, ivLayout,
          ivLayoutLogo, layoutInfoLayout, llBcPic, logoLayout, rlLayout, selfIntroductionLayout,
          tvBc, tvLayoutAddress, tvLayoutLayout, tvLayoutName, tvLayoutPhone, typeDialogCloseImage,
          typeMainLayout);
    }
    // Converts the failing id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
