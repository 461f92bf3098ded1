/*
 * Binds the nineteen child views of the layout_tiktok_controller layout to typed public fields, so
 * callers reach them without their own lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. The private constructor is called only when all nineteen are
 * found, so every field of a returned binding is non-null.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot; it is typed
   * FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFocusState;

  @NonNull
  public final RoundAngleImageView ivHousePic;

  @NonNull
  public final ImageView ivRelativeRight;

  @NonNull
  public final ImageView ivThumb1;

  @NonNull
  public final ImageView ivThumb2;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RelativeLayout rlHouseInfo;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final ExpandableTextView tvTitle;

  @NonNull
  public final TextView tvVideoLike;

  @NonNull
  public final CircleImageView videoHeadImage;

  @NonNull
  public final SeekBar videoSeekbar;

  /**
   * Private so a binding can only come from bind, which has already found every argument; the
   * constructor only stores references and does no lookups.
   */
  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFocusState, @NonNull RoundAngleImageView ivHousePic,
      @NonNull ImageView ivRelativeRight, @NonNull ImageView ivThumb1, @NonNull ImageView ivThumb2,
      @NonNull ImageView playBtn, @NonNull RelativeLayout rlHouseInfo, @NonNull TextView tvAddTime,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvHouseName,
      @NonNull TextView tvMemberName, @NonNull ImageView tvMore, @NonNull TextView tvShare,
      @NonNull TextView tvTimeText, @NonNull ExpandableTextView tvTitle,
      @NonNull TextView tvVideoLike, @NonNull CircleImageView videoHeadImage,
      @NonNull SeekBar videoSeekbar) {
    this.rootView = rootView;
    this.ivFocusState = ivFocusState;
    this.ivHousePic = ivHousePic;
    this.ivRelativeRight = ivRelativeRight;
    this.ivThumb1 = ivThumb1;
    this.ivThumb2 = ivThumb2;
    this.playBtn = playBtn;
    this.rlHouseInfo = rlHouseInfo;
    this.tvAddTime = tvAddTime;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvHouseName = tvHouseName;
    this.tvMemberName = tvMemberName;
    this.tvMore = tvMore;
    this.tvShare = tvShare;
    this.tvTimeText = tvTimeText;
    this.tvTitle = tvTitle;
    this.tvVideoLike = tvVideoLike;
    this.videoHeadImage = videoHeadImage;
    this.videoSeekbar = videoSeekbar;
  }

  /**
   * Returns the same root object on each call, with the return type narrowed from View to
   * FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters of the layout's root
   * element are not resolved against any parent, and the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself only when asked, so a given
   * parent only supplies layout parameters during inflation. When attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child id under rootView, in the order the fields are declared, and
   * either returns a complete binding or throws NullPointerException naming the first missing id.
   * The root must be a FrameLayout, or the cast at the end throws ClassCastException; that cast
   * runs only after all nineteen lookups succeed.
   */
  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if both iv_thumb1 and tv_title are absent, the break after the fourth lookup
    // leaves id at iv_thumb1 and tv_title is never searched, so the error names only iv_thumb1.
    missingId: {
      id = R.id.iv_focus_state;
      ImageView ivFocusState = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusState == null) {
        break missingId;
      }

      id = R.id.iv_house_pic;
      RoundAngleImageView ivHousePic = ViewBindings.findChildViewById(rootView, id);
      if (ivHousePic == null) {
        break missingId;
      }

      id = R.id.iv_relative_right;
      ImageView ivRelativeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRelativeRight == null) {
        break missingId;
      }

      id = R.id.iv_thumb1;
      ImageView ivThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb1 == null) {
        break missingId;
      }

      id = R.id.iv_thumb2;
      ImageView ivThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb2 == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.rl_house_info;
      RelativeLayout rlHouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_memberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ExpandableTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_like;
      TextView tvVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLike == null) {
        break missingId;
      }

      id = R.id.video_head_image;
      CircleImageView videoHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (videoHeadImage == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found their views; because the root cast happens
      // here, after the children, a missing child is reported before a wrong root type.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, ivFocusState, ivHousePic,
          ivRelativeRight, ivThumb1, ivThumb2, playBtn, rlHouseInfo, tvAddTime, tvCollect, tvComment,
          tvHouseName, tvMemberName, tvMore, tvShare, tvTimeText, tvTitle, tvVideoLike,
          videoHeadImage, videoSeekbar);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
