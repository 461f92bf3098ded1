/*
 * Binds the new-house album layout, whose root is a RelativeLayout, to typed fields for its pager,
 * video list, text and container views. inflate builds the root from
 * R.layout.activity_new_house_album and optionally adds it to a parent. bind then finds each child
 * by ID and either builds the binding or throws, naming the first ID it could not find. Fields are
 * final and point into that one inflated hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;

public final class ActivityNewHouseAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final, set once by the private constructor, and never null on a
   * built instance, because bind only constructs after all lookups pass.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final HorizontalScrollView h1;

  @NonNull
  public final TextView housePhotoAllPic;

  @NonNull
  public final RelativeLayout housePhotoTop;

  @NonNull
  public final LinearLayout llBottomVideo;

  /**
   * Typed ViewPager2, unlike the ViewPager in the broker-shop binding, so its API is the
   * androidx.viewpager2 one.
   */
  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final LinearLayout photoNavigater;

  @NonNull
  public final RelativeLayout picturesCount;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvLines;

  @NonNull
  public final TextView tvLookType;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so bind is the only way to build an instance; the argument order matches both the
   * field order and the positional call in bind.
   */
  private ActivityNewHouseAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull HorizontalScrollView h1,
      @NonNull TextView housePhotoAllPic, @NonNull RelativeLayout housePhotoTop,
      @NonNull LinearLayout llBottomVideo, @NonNull ViewPager2 mainPager,
      @NonNull TextView pageText, @NonNull LinearLayout photoNavigater,
      @NonNull RelativeLayout picturesCount, @NonNull RecyclerView rvVideo,
      @NonNull ImageView supperMainBackImg, @NonNull TextView tvLayout, @NonNull TextView tvLines,
      @NonNull TextView tvLookType, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.h1 = h1;
    this.housePhotoAllPic = housePhotoAllPic;
    this.housePhotoTop = housePhotoTop;
    this.llBottomVideo = llBottomVideo;
    this.mainPager = mainPager;
    this.pageText = pageText;
    this.photoNavigater = photoNavigater;
    this.picturesCount = picturesCount;
    this.rvVideo = rvVideo;
    this.supperMainBackImg = supperMainBackImg;
    this.tvLayout = tvLayout;
    this.tvLines = tvLines;
    this.tvLookType = tvLookType;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHouseAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are dropped, and it takes
    // default LayoutParams from whichever container it is added to later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHouseAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from that parent
    // while returning the root; the addView below then attaches it and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_house_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHouseAlbumBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it holds the ID of the view not found. For
    // example, with back_layout and h1 present but house_photo_all_pic absent, id is
    // R.id.house_photo_all_pic.
    int id;
    // Success returns from inside the block; only a break reaches the error path below it.
    missingId: {
      id = R.id.back_layout;
      // The local's declared type drives the cast applied to the generic result, so a view with
      // this ID but of another class throws ClassCastException instead of reaching the
      // missing-view path.
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.h1;
      HorizontalScrollView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.house_photo_all_pic;
      TextView housePhotoAllPic = ViewBindings.findChildViewById(rootView, id);
      if (housePhotoAllPic == null) {
        break missingId;
      }

      id = R.id.house_photo_top;
      RelativeLayout housePhotoTop = ViewBindings.findChildViewById(rootView, id);
      if (housePhotoTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_video;
      LinearLayout llBottomVideo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomVideo == null) {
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

      id = R.id.pictures_count;
      RelativeLayout picturesCount = ViewBindings.findChildViewById(rootView, id);
      if (picturesCount == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      TextView tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_lines;
      TextView tvLines = ViewBindings.findChildViewById(rootView, id);
      if (tvLines == null) {
        break missingId;
      }

      id = R.id.tv_lookType;
      TextView tvLookType = ViewBindings.findChildViewById(rootView, id);
      if (tvLookType == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is then cast to RelativeLayout, which
      // throws ClassCastException if the root is another kind of view.
      return new ActivityNewHouseAlbumBinding((RelativeLayout) rootView, backLayout, h1,
          housePhotoAllPic, housePhotoTop, llBottomVideo, mainPager, pageText, photoNavigater,
          picturesCount, rvVideo, supperMainBackImg, tvLayout, tvLines, tvLookType, tvVideoTitle);
    }
    // Only the first missing ID in lookup order is reported. For example, the message names
    // "com.miretia.dalvinia_public:id/back_layout" when back_layout is absent, even if later
    // views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate see no declared exception; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
