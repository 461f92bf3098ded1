/*
 * Holds typed references to the views of the adapter_dy_detail_comment layout, a ConstraintLayout
 * item containing a LinearLayout, a CircleImageView, a RecyclerView and six TextViews. Both
 * inflate overloads pass their inflated root to bind, which resolves nine children by id in a
 * fixed order and stops at the first absent one with a NullPointerException. onClickItem is not
 * looked up but is the root itself, so it and getRoot() return the same object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class AdapterDyDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout expand;

  @NonNull
  public final CircleImageView ivMemberPic;

  /**
   * Same instance as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout onClickItem;

  /**
   * Found by id rv_reply; this class only exposes it and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvAuthorTag;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvFirstComment;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSpanTime;

  private AdapterDyDetailCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout expand, @NonNull CircleImageView ivMemberPic,
      @NonNull ConstraintLayout onClickItem, @NonNull RecyclerView rvReply,
      @NonNull TextView tvAuthorTag, @NonNull TextView tvCommentInfo,
      @NonNull TextView tvFirstComment, @NonNull TextView tvMemberName, @NonNull TextView tvReply,
      @NonNull TextView tvSpanTime) {
    this.rootView = rootView;
    this.expand = expand;
    this.ivMemberPic = ivMemberPic;
    this.onClickItem = onClickItem;
    this.rvReply = rvReply;
    this.tvAuthorTag = tvAuthorTag;
    this.tvCommentInfo = tvCommentInfo;
    this.tvFirstComment = tvFirstComment;
    this.tvMemberName = tvMemberName;
    this.tvReply = tvReply;
    this.tvSpanTime = tvSpanTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDyDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDyDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; parent only gives layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_dy_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDyDetailCommentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so if both tv_reply and
    // tv_spanTime were missing, id holds tv_reply when the break fires and only that first missing
    // view is reported.
    missingId: {
      id = R.id.expand;
      LinearLayout expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.iv_memberPic;
      CircleImageView ivMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberPic == null) {
        break missingId;
      }

      // No lookup is done for this field: the root must itself be a ConstraintLayout, or this cast
      // throws ClassCastException before any later id is checked.
      ConstraintLayout onClickItem = (ConstraintLayout) rootView;

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_author_tag;
      TextView tvAuthorTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTag == null) {
        break missingId;
      }

      id = R.id.tv_commentInfo;
      TextView tvCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInfo == null) {
        break missingId;
      }

      id = R.id.tv_first_comment;
      TextView tvFirstComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstComment == null) {
        break missingId;
      }

      id = R.id.tv_memberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_spanTime;
      TextView tvSpanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanTime == null) {
        break missingId;
      }

      // The root is cast again for rootView, so the same object fills both rootView and
      // onClickItem.
      return new AdapterDyDetailCommentBinding((ConstraintLayout) rootView, expand, ivMemberPic,
          onClickItem, rvReply, tvAuthorTag, tvCommentInfo, tvFirstComment, tvMemberName, tvReply,
          tvSpanTime);
    }
    // getResourceName converts the int id kept from the failed step into its full resource name,
    // so the message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
