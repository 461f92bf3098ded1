/*
 * Binds R.layout.dialog_platform_services under a RelativeLayout root. bind resolves six child
 * views by id (two linear layouts, two image views, a plain View and a text view) and also exposes
 * the root a second time as the root field. inflate can attach the tree to a parent first. Any
 * absent id stops bind with a NullPointerException naming that id.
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

public final class DialogPlatformServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout callPhone;

  /**
   * Because this is typed as a plain View, only View methods such as setOnClickListener are
   * available without a cast.
   */
  @NonNull
  public final View dismissView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView newHousePhoneImage;

  /**
   * This is the same object as rootView: bind fills it by casting the root rather than by an id
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout shareBottomLayout;

  @NonNull
  public final TextView tvTitlePt;

  private DialogPlatformServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout callPhone, @NonNull View dismissView, @NonNull ImageView ivColse,
      @NonNull ImageView newHousePhoneImage, @NonNull RelativeLayout root,
      @NonNull LinearLayout shareBottomLayout, @NonNull TextView tvTitlePt) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.dismissView = dismissView;
    this.ivColse = ivColse;
    this.newHousePhoneImage = newHousePhoneImage;
    this.root = root;
    this.shareBottomLayout = shareBottomLayout;
    this.tvTitlePt = tvTitlePt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets parent only for layout params and the view is added by hand below, so
    // the tree passed to bind is the inflated layout.
    View root = inflater.inflate(R.layout.dialog_platform_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null wins, so call_phone is reported ahead
      // of any other missing id.
      id = R.id.call_phone;
      LinearLayout callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.dismiss_view;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.iv_colse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.new_house_phone_image;
      ImageView newHousePhoneImage = ViewBindings.findChildViewById(rootView, id);
      if (newHousePhoneImage == null) {
        break missingId;
      }

      // There is no lookup here: the root field comes from this cast, and a root element that is
      // not a RelativeLayout throws ClassCastException at this point, before share_bottom_layout
      // is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.share_bottom_layout;
      LinearLayout shareBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_pt;
      TextView tvTitlePt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePt == null) {
        break missingId;
      }

      return new DialogPlatformServicesBinding((RelativeLayout) rootView, callPhone, dismissView,
          ivColse, newHousePhoneImage, root, shareBottomLayout, tvTitlePt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
