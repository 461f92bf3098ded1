/*
 * Wraps the activity_second_house_photo layout in typed, final view fields. The inflate methods
 * build the view tree from that layout and pass its root to bind, which looks up each required
 * child by id and hands all of them, with the root, to the private constructor. A binding is tied
 * to the one tree it was built from, and getRoot returns that tree's top RelativeLayout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;

public final class ActivitySecondHousePhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final HorizontalScrollView h1;

  @NonNull
  public final RelativeLayout housePhotoTop;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final LinearLayout photoNavigater;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so every instance comes from bind, and only after each view has been found.
   */
  private ActivitySecondHousePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull HorizontalScrollView h1,
      @NonNull RelativeLayout housePhotoTop, @NonNull ViewPager2 mainPager,
      @NonNull TextView pageText, @NonNull LinearLayout photoNavigater,
      @NonNull ImageView supperMainBackImg) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.h1 = h1;
    this.housePhotoTop = housePhotoTop;
    this.mainPager = mainPager;
    this.pageText = pageText;
    this.photoNavigater = photoNavigater;
    this.supperMainBackImg = supperMainBackImg;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondHousePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHousePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so it returns the layout's own root
    // rather than the parent; a given parent still supplies layout params, and any attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.activity_second_house_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHousePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out of this labelled block on null, skipping the
    // return and reaching the throw below. Lookups run in field order, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.h1;
      HorizontalScrollView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.house_photo_top;
      RelativeLayout housePhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (housePhotoTop == null) {
        break missingId;
      }

      id = R.id.main_pager;
      ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.page_text;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.photo_navigater;
      LinearLayout photoNavigater = ViewBindings.findChildViewById(rootView, id);
      if (photoNavigater == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      return new ActivitySecondHousePhotoBinding((RelativeLayout) rootView, backLayout, h1,
          housePhotoTop, mainPager, pageText, photoNavigater, supperMainBackImg);
    }
    // Example: if back_layout is found but h1 is not, id still holds R.id.h1, and the message ends
    // with its full resource name in package:id/h1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
