/*
 * Turns the activity_house_photo layout into one object that holds the root RelativeLayout and a
 * typed reference to each required child view. Either inflate overload builds the tree and hands
 * the root to bind. Bind finds each id among the root's descendants in a fixed order and calls the
 * private constructor only when all are present. Otherwise it throws a NullPointerException naming
 * the first id it could not find. Instances hold no state beyond these final references.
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
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

/**
 * Each field points at a live view in the inflated tree, and none can be null once an instance
 * exists.
 */
public final class ActivityHousePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final HorizontalScrollView h1;

  @NonNull
  public final TextView housePhotoAllPic;

  /**
   * Found below the root, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout housePhotoTop;

  @NonNull
  public final LinearLayout llBottomVideo;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final LinearLayout photoNavigater;

  @NonNull
  public final TextView picInPositionText;

  @NonNull
  public final LinearLayout picturesCount;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final LinearLayout simplePicLayout;

  @NonNull
  public final ImageView supperMainBackImg;

  @NonNull
  public final TextView tvHxtGone;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLines;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Stores references only; bind, its only caller, has already checked that each one exists.
   */
  private ActivityHousePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull HorizontalScrollView h1,
      @NonNull TextView housePhotoAllPic, @NonNull RelativeLayout housePhotoTop,
      @NonNull LinearLayout llBottomVideo, @NonNull ViewPager mainPager,
      @NonNull TextView pageText, @NonNull LinearLayout photoNavigater,
      @NonNull TextView picInPositionText, @NonNull LinearLayout picturesCount,
      @NonNull RecyclerView rvVideo, @NonNull LinearLayout simplePicLayout,
      @NonNull ImageView supperMainBackImg, @NonNull TextView tvHxtGone, @NonNull TextView tvLine,
      @NonNull TextView tvLines, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.h1 = h1;
    this.housePhotoAllPic = housePhotoAllPic;
    this.housePhotoTop = housePhotoTop;
    this.llBottomVideo = llBottomVideo;
    this.mainPager = mainPager;
    this.pageText = pageText;
    this.photoNavigater = photoNavigater;
    this.picInPositionText = picInPositionText;
    this.picturesCount = picturesCount;
    this.rvVideo = rvVideo;
    this.simplePicLayout = simplePicLayout;
    this.supperMainBackImg = supperMainBackImg;
    this.tvHxtGone = tvHxtGone;
    this.tvLine = tvLine;
    this.tvLines = tvLines;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are dropped, and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static ActivityHousePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies LayoutParams during inflation. A true attachToParent
   * needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityHousePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_house_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the root was just added to the parent, it stays there even when bind throws.
    return bind(root);
  }

  /**
   * Lookups skip rootView itself and search only its descendants. A view that has the id but a
   * class other than the local's type causes a ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityHousePhotoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned just before each lookup. If both back_layout and tv_video_title are absent,
    // only back_layout is reported, because the first break ends the search.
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

      // Must be the androidx ViewPager class or a subclass of it for the assignment to succeed.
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

      id = R.id.photo_navigater;
      LinearLayout photoNavigater = ViewBindings.findChildViewById(rootView, id);
      if (photoNavigater == null) {
        break missingId;
      }

      id = R.id.pic_in_position_text;
      TextView picInPositionText = ViewBindings.findChildViewById(rootView, id);
      if (picInPositionText == null) {
        break missingId;
      }

      id = R.id.pictures_count;
      LinearLayout picturesCount = ViewBindings.findChildViewById(rootView, id);
      if (picturesCount == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.simple_pic_layout;
      LinearLayout simplePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (simplePicLayout == null) {
        break missingId;
      }

      id = R.id.supper_main_back_img;
      ImageView supperMainBackImg = ViewBindings.findChildViewById(rootView, id);
      if (supperMainBackImg == null) {
        break missingId;
      }

      id = R.id.tv_hxt_gone;
      TextView tvHxtGone = ViewBindings.findChildViewById(rootView, id);
      if (tvHxtGone == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_lines;
      TextView tvLines = ViewBindings.findChildViewById(rootView, id);
      if (tvLines == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // All ids were found. The cast to RelativeLayout is the only check on the root's class and
      // throws ClassCastException if it does not match.
      return new ActivityHousePhotoBinding((RelativeLayout) rootView, backLayout, h1,
          housePhotoAllPic, housePhotoTop, llBottomVideo, mainPager, pageText, photoNavigater,
          picInPositionText, picturesCount, rvVideo, simplePicLayout, supperMainBackImg, tvHxtGone,
          tvLine, tvLines, tvVideoTitle);
    }
    // Turns the failing numeric id into its package:type/entry name for the message. An id unknown
    // to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
