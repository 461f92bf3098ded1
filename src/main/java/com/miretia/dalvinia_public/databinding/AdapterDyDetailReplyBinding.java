/*
 * Holds typed references to the views of the adapter_dy_detail_reply layout, a ConstraintLayout
 * item with a CircleImageView, a LinearLayout and four TextViews. Both inflate overloads hand
 * their inflated root to bind, which finds six children by id in order and throws at the first
 * missing one. onClickItem is the root itself rather than a looked-up child, so it and getRoot()
 * return one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class AdapterDyDetailReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivMemberPic;

  /**
   * Same instance as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout onClickItem;

  @NonNull
  public final LinearLayout retract;

  @NonNull
  public final TextView tvCommentInfo;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSpanTime;

  private AdapterDyDetailReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivMemberPic, @NonNull ConstraintLayout onClickItem,
      @NonNull LinearLayout retract, @NonNull TextView tvCommentInfo,
      @NonNull TextView tvMemberName, @NonNull TextView tvReply, @NonNull TextView tvSpanTime) {
    this.rootView = rootView;
    this.ivMemberPic = ivMemberPic;
    this.onClickItem = onClickItem;
    this.retract = retract;
    this.tvCommentInfo = tvCommentInfo;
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
  public static AdapterDyDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDyDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call yields the item root, with parent used only for layout
    // params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_dy_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDyDetailReplyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Each step sets id before searching, so after a break id names the first view in this order
    // that was not found; for example, a missing retract is reported even if tv_reply is also
    // missing.
    missingId: {
      id = R.id.iv_memberPic;
      CircleImageView ivMemberPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberPic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, ahead of the
      // retract and later lookups.
      ConstraintLayout onClickItem = (ConstraintLayout) rootView;

      id = R.id.retract;
      LinearLayout retract = ViewBindings.findChildViewById(rootView, id);
      if (retract == null) {
        break missingId;
      }

      id = R.id.tv_commentInfo;
      TextView tvCommentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInfo == null) {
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

      return new AdapterDyDetailReplyBinding((ConstraintLayout) rootView, ivMemberPic,
          onClickItem, retract, tvCommentInfo, tvMemberName, tvReply, tvSpanTime);
    }
    // getResourceName turns the int id from the failed step into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
