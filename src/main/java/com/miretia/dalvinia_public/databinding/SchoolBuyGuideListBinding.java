/*
 * Binds one guide list entry built on a LinearLayout root: a RoundAngleImageView, five TextViews,
 * one ImageView, a plain View and three LinearLayouts. Both inflate overloads reach bind, which
 * resolves the eleven child ids in alphabetical order and returns a binding only when all are
 * present. Otherwise it throws NullPointerException with the first missing id's resource name. The
 * fields are public and final, so callers set text or listeners on these views directly.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class SchoolBuyGuideListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a RoundAngleImageView or a subclass in the layout; any other class under
   * buy_guide_big_picture makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView buyGuideBigPicture;

  @NonNull
  public final TextView buyGuideTime;

  @NonNull
  public final TextView buyGuideTitle;

  @NonNull
  public final ImageView ivLikes;

  /**
   * Declared as View, so any widget class under line_view satisfies bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView mustReadItemMarkText;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikes;

  private SchoolBuyGuideListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView buyGuideBigPicture, @NonNull TextView buyGuideTime,
      @NonNull TextView buyGuideTitle, @NonNull ImageView ivLikes, @NonNull View lineView,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull TextView mustReadItemMarkText, @NonNull TextView tvComment,
      @NonNull TextView tvLikes) {
    this.rootView = rootView;
    this.buyGuideBigPicture = buyGuideBigPicture;
    this.buyGuideTime = buyGuideTime;
    this.buyGuideTitle = buyGuideTitle;
    this.ivLikes = ivLikes;
    this.lineView = lineView;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.mustReadItemMarkText = mustReadItemMarkText;
    this.tvComment = tvComment;
    this.tvLikes = tvLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolBuyGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolBuyGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives layout params suited to parent without
    // returning parent in place of the entry root.
    View root = inflater.inflate(R.layout.school_buy_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolBuyGuideListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call. The code after the
    // block turns the last assigned id into a message.
    missingId: {
      id = R.id.buy_guide_big_picture;
      RoundAngleImageView buyGuideBigPicture = ViewBindings.findChildViewById(rootView, id);
      if (buyGuideBigPicture == null) {
        break missingId;
      }

      id = R.id.buy_guide_time;
      TextView buyGuideTime = ViewBindings.findChildViewById(rootView, id);
      if (buyGuideTime == null) {
        break missingId;
      }

      id = R.id.buy_guide_title;
      TextView buyGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyGuideTitle == null) {
        break missingId;
      }

      id = R.id.iv_likes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.must_read_item_mark_text;
      TextView mustReadItemMarkText = ViewBindings.findChildViewById(rootView, id);
      if (mustReadItemMarkText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_likes were absent, the ten earlier views would be
      // found and then discarded, and the exception would name tv_likes.
      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      return new SchoolBuyGuideListBinding((LinearLayout) rootView, buyGuideBigPicture,
          buyGuideTime, buyGuideTitle, ivLikes, lineView, llComment, llLike, llShare,
          mustReadItemMarkText, tvComment, tvLikes);
    }
    // Resources.getResourceName converts the id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
