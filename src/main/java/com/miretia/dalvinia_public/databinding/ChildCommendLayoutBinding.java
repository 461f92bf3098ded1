/*
 * Binds the child_commend_layout tree, rooted at a ConstraintLayout, to eleven typed view fields,
 * including a CircleImageView avatar and an ExpandTextView for the comment content. inflate
 * creates the tree and delegates to bind. bind looks up each id in a fixed order and constructs
 * the binding only when every view is found; otherwise it throws with the first missing id's
 * resource name. The constructor is private, so bind is the only way to build an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.ExpandTextView;

public final class ChildCommendLayoutBinding implements ViewBinding {
  /**
   * This is the view handed to bind. secondRoot is a separate field, filled by the second_root
   * lookup among this view's children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView secondImgAvatar;

  @NonNull
  public final ImageView secondIvLabelAuthor;

  @NonNull
  public final ImageView secondIvLabelMy;

  @NonNull
  public final LinearLayout secondLyCommentNickname;

  @NonNull
  public final ConstraintLayout secondRoot;

  @NonNull
  public final ExpandTextView secondTvCommentContent;

  @NonNull
  public final TextView secondTvCommentNickname;

  @NonNull
  public final TextView secondTvCommentNickname2;

  @NonNull
  public final TextView secondTvReply;

  @NonNull
  public final TextView secondTvTime;

  @NonNull
  public final TextView secondTvTriangle;

  private ChildCommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView secondImgAvatar, @NonNull ImageView secondIvLabelAuthor,
      @NonNull ImageView secondIvLabelMy, @NonNull LinearLayout secondLyCommentNickname,
      @NonNull ConstraintLayout secondRoot, @NonNull ExpandTextView secondTvCommentContent,
      @NonNull TextView secondTvCommentNickname, @NonNull TextView secondTvCommentNickname2,
      @NonNull TextView secondTvReply, @NonNull TextView secondTvTime,
      @NonNull TextView secondTvTriangle) {
    this.rootView = rootView;
    this.secondImgAvatar = secondImgAvatar;
    this.secondIvLabelAuthor = secondIvLabelAuthor;
    this.secondIvLabelMy = secondIvLabelMy;
    this.secondLyCommentNickname = secondLyCommentNickname;
    this.secondRoot = secondRoot;
    this.secondTvCommentContent = secondTvCommentContent;
    this.secondTvCommentNickname = secondTvCommentNickname;
    this.secondTvCommentNickname2 = secondTvCommentNickname2;
    this.secondTvReply = secondTvReply;
    this.secondTvTime = secondTvTime;
    this.secondTvTriangle = secondTvTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildCommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created with no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildCommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent. The
    // addView below attaches it only on request, and a null parent there throws.
    View root = inflater.inflate(R.layout.child_commend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildCommendLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    // Each lookup first writes its id into id, so a break leaves the first missing id for the
    // error message. For example, with second_tvReply and second_tvTime both absent, only
    // second_tvReply is named.
    missingId: {
      id = R.id.second_imgAvatar;
      // CircleImageView and ExpandTextView lookups work like the plain ones, but the found view
      // must be of that class, or the assignment throws a ClassCastException.
      CircleImageView secondImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondImgAvatar == null) {
        break missingId;
      }

      id = R.id.second_ivLabelAuthor;
      ImageView secondIvLabelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (secondIvLabelAuthor == null) {
        break missingId;
      }

      id = R.id.second_ivLabelMy;
      ImageView secondIvLabelMy = ViewBindings.findChildViewById(rootView, id);
      if (secondIvLabelMy == null) {
        break missingId;
      }

      id = R.id.second_lyCommentNickname;
      LinearLayout secondLyCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (secondLyCommentNickname == null) {
        break missingId;
      }

      id = R.id.second_root;
      // second_root is looked up and null-checked like the other children and held apart from
      // rootView, even though both are ConstraintLayouts.
      ConstraintLayout secondRoot = ViewBindings.findChildViewById(rootView, id);
      if (secondRoot == null) {
        break missingId;
      }

      id = R.id.second_tvCommentContent;
      ExpandTextView secondTvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (secondTvCommentContent == null) {
        break missingId;
      }

      id = R.id.second_tvCommentNickname;
      TextView secondTvCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (secondTvCommentNickname == null) {
        break missingId;
      }

      id = R.id.second_tvCommentNickname2;
      TextView secondTvCommentNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (secondTvCommentNickname2 == null) {
        break missingId;
      }

      id = R.id.second_tvReply;
      TextView secondTvReply = ViewBindings.findChildViewById(rootView, id);
      if (secondTvReply == null) {
        break missingId;
      }

      id = R.id.second_tvTime;
      TextView secondTvTime = ViewBindings.findChildViewById(rootView, id);
      if (secondTvTime == null) {
        break missingId;
      }

      id = R.id.second_tvTriangle;
      TextView secondTvTriangle = ViewBindings.findChildViewById(rootView, id);
      if (secondTvTriangle == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order. The two ImageViews and
      // five TextViews share types, so a swapped pair would compile and bind the wrong views.
      return new ChildCommendLayoutBinding((ConstraintLayout) rootView, secondImgAvatar,
          secondIvLabelAuthor, secondIvLabelMy, secondLyCommentNickname, secondRoot,
          secondTvCommentContent, secondTvCommentNickname, secondTvCommentNickname2, secondTvReply,
          secondTvTime, secondTvTriangle);
    }
    // Builds the message from the resource name of the id left by the break, not from the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
