/*
 * Wraps the item_video layout, a RelativeLayout root holding a RoundAngleImageView, an ImageView
 * and a plain View, and exposes them as fields alongside the root itself. inflate builds the tree
 * and calls bind; bind looks up the three children in a fixed order and throws naming the first
 * one that is missing. The itemOnClick field is the root rather than a child.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemOnClick;

  @NonNull
  public final RoundAngleImageView ivAdvert;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final View viewBg;

  private ItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemOnClick, @NonNull RoundAngleImageView ivAdvert,
      @NonNull ImageView videoImage, @NonNull View viewBg) {
    this.rootView = rootView;
    this.itemOnClick = itemOnClick;
    this.ivAdvert = ivAdvert;
    this.videoImage = videoImage;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params only; attaching happens in the next step, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The root itself serves as itemOnClick, so it needs no lookup; this cast throws
    // ClassCastException unless the root is a RelativeLayout.
    RelativeLayout itemOnClick = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Lookups run iv_advert, then video_image, then view_bg; a layout lacking the first two
      // reports iv_advert.
      id = R.id.iv_advert;
      RoundAngleImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // view_bg is kept as a plain View, so any view type with this id passes.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView and itemOnClick receive the same RelativeLayout, so getRoot and itemOnClick
      // return one object.
      return new ItemVideoBinding((RelativeLayout) rootView, itemOnClick, ivAdvert, videoImage,
          viewBg);
    }
    // Reached only through a break, with id naming the child that was missing, for example
    // package:id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
