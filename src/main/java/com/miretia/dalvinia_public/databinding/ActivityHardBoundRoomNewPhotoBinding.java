/*
 * Binds the six child views of the activity_hard_bound_room_new_photo layout, among them a
 * ViewPager, two TextViews and an ImageView, to typed final fields under a RelativeLayout root.
 * Either inflate overload ends in bind, which locates each id in order and throws a
 * NullPointerException naming the first one absent. Otherwise it passes all views with the cast
 * root to the private constructor, and getRoot returns that root.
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
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

/**
 * Since only bind creates instances, all six view fields are non-null.
 */
public final class ActivityHardBoundRoomNewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * A RelativeLayout inside the tree, separate from rootView, which is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout housePhotoTop;

  /**
   * This is the androidx ViewPager, not a platform widget, so the layout must use that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final TextView tvTitle;

  private ActivityHardBoundRoomNewPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull RelativeLayout housePhotoTop,
      @NonNull ViewPager mainPager, @NonNull TextView pageText,
      @NonNull ImageView supperMainBackImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.housePhotoTop = housePhotoTop;
    this.mainPager = mainPager;
    this.pageText = pageText;
    this.supperMainBackImg = supperMainBackImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHardBoundRoomNewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityHardBoundRoomNewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs; attaching
    // happens afterwards if requested.
    View root = inflater.inflate(R.layout.activity_hard_bound_room_new_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardBoundRoomNewPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // For example, if back_layout, house_photo_top and main_pager are found but page_text is not,
    // id is R.id.page_text at the break and the last two ids are never looked up.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.house_photo_top;
      RelativeLayout housePhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (housePhotoTop == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.page_text;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's top element is not a RelativeLayout.
      return new ActivityHardBoundRoomNewPhotoBinding((RelativeLayout) rootView, backLayout,
          housePhotoTop, mainPager, pageText, supperMainBackImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
