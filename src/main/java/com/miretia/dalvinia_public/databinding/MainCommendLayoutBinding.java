/*
 * Binds a layout whose root is a ConstraintLayout and exposes eight children by id. These are a
 * CircleImageView, an ExpandTextView, a nested ConstraintLayout and five TextViews. Both inflate
 * overloads finish in bind, which resolves each child in a fixed order and throws on the first one
 * missing. The binding keeps only references; it sets no text, images or listeners.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.creative_center.video.dynamic.comment.ExpandTextView;

public final class MainCommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the CircleImageView type from the commonutil view package, so bind requires the
   * view with this id to be of that class.
   */
  @NonNull
  public final CircleImageView firstImgAvatar;

  @NonNull
  public final TextView firstIvLabelAuthor;

  /**
   * A child found by id, not the root: it is a separate ConstraintLayout inside rootView, and bind
   * fails if it is absent.
   */
  @NonNull
  public final ConstraintLayout firstRoot;

  /**
   * Holds the ExpandTextView class itself rather than a plain TextView, so a view with this id of
   * another class fails the cast in bind.
   */
  @NonNull
  public final ExpandTextView firstTvCommentContent;

  @NonNull
  public final TextView firstTvCommentNickname;

  @NonNull
  public final TextView firstTvReply;

  @NonNull
  public final TextView firstTvTime;

  @NonNull
  public final TextView tvFirstComment;

  /**
   * Private; bind is the only caller and has already checked every child for null.
   */
  private MainCommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView firstImgAvatar, @NonNull TextView firstIvLabelAuthor,
      @NonNull ConstraintLayout firstRoot, @NonNull ExpandTextView firstTvCommentContent,
      @NonNull TextView firstTvCommentNickname, @NonNull TextView firstTvReply,
      @NonNull TextView firstTvTime, @NonNull TextView tvFirstComment) {
    this.rootView = rootView;
    this.firstImgAvatar = firstImgAvatar;
    this.firstIvLabelAuthor = firstIvLabelAuthor;
    this.firstRoot = firstRoot;
    this.firstTvCommentContent = firstTvCommentContent;
    this.firstTvCommentNickname = firstTvCommentNickname;
    this.firstTvReply = firstTvReply;
    this.firstTvTime = firstTvTime;
    this.tvFirstComment = tvFirstComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params and the returned view is the
    // layout's root. It is attached afterwards with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.main_commend_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCommendLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // Eight lookups run in this order, each recording its id first. If first_tvReply were absent,
    // the five lookups before it succeed, id still holds first_tvReply, and the break sends
    // control to the error below.
    missingId: {
      id = R.id.first_imgAvatar;
      // The generic result is cast to CircleImageView on assignment, so a view with this id of
      // another class throws ClassCastException here rather than being treated as missing.
      CircleImageView firstImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstImgAvatar == null) {
        break missingId;
      }

      id = R.id.first_ivLabelAuthor;
      TextView firstIvLabelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (firstIvLabelAuthor == null) {
        break missingId;
      }

      id = R.id.first_root;
      ConstraintLayout firstRoot = ViewBindings.findChildViewById(rootView, id);
      if (firstRoot == null) {
        break missingId;
      }

      id = R.id.first_tvCommentContent;
      ExpandTextView firstTvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (firstTvCommentContent == null) {
        break missingId;
      }

      id = R.id.first_tvCommentNickname;
      TextView firstTvCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (firstTvCommentNickname == null) {
        break missingId;
      }

      id = R.id.first_tvReply;
      TextView firstTvReply = ViewBindings.findChildViewById(rootView, id);
      if (firstTvReply == null) {
        break missingId;
      }

      id = R.id.first_tvTime;
      TextView firstTvTime = ViewBindings.findChildViewById(rootView, id);
      if (firstTvTime == null) {
        break missingId;
      }

      id = R.id.tv_first_comment;
      TextView tvFirstComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstComment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new MainCommendLayoutBinding((ConstraintLayout) rootView, firstImgAvatar,
          firstIvLabelAuthor, firstRoot, firstTvCommentContent, firstTvCommentNickname, firstTvReply,
          firstTvTime, tvFirstComment);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
