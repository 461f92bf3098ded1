/*
 * Holds typed references to the views of the activity_image_text_details layout: a RelativeLayout
 * root with seventeen views found by id, among them a ViewPager2, an ExpandableTextView and two
 * custom image views. Callers either inflate the layout through one of the inflate methods or pass
 * an already inflated root to bind, and both paths end in bind. bind looks up every required id
 * once and builds the instance through the private constructor. A binding is returned only when
 * all seventeen lookups succeed; otherwise bind throws a NullPointerException naming the first id
 * it could not find, so no caller ever receives a partly filled binding.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ActivityImageTextDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy that every field below was found under; it stays private and is
   * reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView ivFocusState;

  @NonNull
  public final RoundAngleImageView ivHousePic;

  @NonNull
  public final LinearLayout llIndicator;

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
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to create an instance, and bind passes a value only after
   * checking that it is non-null.
   */
  private ActivityImageTextDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView ivFocusState,
      @NonNull RoundAngleImageView ivHousePic, @NonNull LinearLayout llIndicator,
      @NonNull RelativeLayout rlHouseInfo, @NonNull TextView tvAddTime,
      @NonNull TextView tvCollect, @NonNull TextView tvComment, @NonNull TextView tvHouseName,
      @NonNull TextView tvMemberName, @NonNull ImageView tvMore, @NonNull TextView tvShare,
      @NonNull TextView tvTimeText, @NonNull ExpandableTextView tvTitle,
      @NonNull TextView tvVideoLike, @NonNull CircleImageView videoHeadImage,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ivFocusState = ivFocusState;
    this.ivHousePic = ivHousePic;
    this.llIndicator = llIndicator;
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
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, so callers can use the root as a
    // RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityImageTextDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, which suits passing it
    // straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build LayoutParams for the root from it, but
    // attachment is left false here and done by addView below. With attach set to true, inflate
    // would return the parent instead of the layout's own root, and bind would then look up the
    // ids from the wrong view.
    View root = inflater.inflate(R.layout.activity_image_text_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTextDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; reaching
    // the return inside means every view was found.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        // Lookups run in this fixed order. If both back_img and viewPager2 were absent, id would
        // still hold R.id.back_img at the break, and only that name would be reported.
        break missingId;
      }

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

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than with the missing-view message.
      return new ActivityImageTextDetailsBinding((RelativeLayout) rootView, backImg, ivFocusState,
          ivHousePic, llIndicator, rlHouseInfo, tvAddTime, tvCollect, tvComment, tvHouseName,
          tvMemberName, tvMore, tvShare, tvTimeText, tvTitle, tvVideoLike, videoHeadImage,
          viewPager2);
    }
    // Reached only through a break, so id holds the resource id of the view that was not found;
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
