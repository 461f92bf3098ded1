/*
 * Binds the dialog_video_detail layout to typed fields. Its RelativeLayout root holds an EditText,
 * two images, two LinearLayouts, a RelativeLayout, a RecyclerView, a text view and a
 * MyLinearLayout from the commonutil package. Callers inflate the layout or pass an existing tree
 * to bind. bind looks up all nine children before constructing the binding and throws a
 * NullPointerException naming the first one not found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.MyLinearLayout;

/**
 * Each field holds a view found under the root at bind time; the binding keeps no other state and
 * does not follow later changes to the tree.
 */
public final class DialogVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final ImageView ivCommentCommit;

  @NonNull
  public final ImageView ivVideoDetailDismiss;

  @NonNull
  public final LinearLayout llNoComment;

  @NonNull
  public final LinearLayout llVideoDetail;

  /**
   * myllPerfect is typed as MyLinearLayout, so the view under myll_perfect must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyLinearLayout myllPerfect;

  @NonNull
  public final RelativeLayout rlVideoDetailTop;

  /**
   * This class sets no adapter or layout manager on rvVideoDetail; it only finds the view.
   */
  @NonNull
  public final RecyclerView rvVideoDetail;

  @NonNull
  public final TextView tvVideoDetailNum;

  private DialogVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCommentContent, @NonNull ImageView ivCommentCommit,
      @NonNull ImageView ivVideoDetailDismiss, @NonNull LinearLayout llNoComment,
      @NonNull LinearLayout llVideoDetail, @NonNull MyLinearLayout myllPerfect,
      @NonNull RelativeLayout rlVideoDetailTop, @NonNull RecyclerView rvVideoDetail,
      @NonNull TextView tvVideoDetailNum) {
    this.rootView = rootView;
    this.etCommentContent = etCommentContent;
    this.ivCommentCommit = ivCommentCommit;
    this.ivVideoDetailDismiss = ivVideoDetailDismiss;
    this.llNoComment = llNoComment;
    this.llVideoDetail = llVideoDetail;
    this.myllPerfect = myllPerfect;
    this.rlVideoDetailTop = rlVideoDetailTop;
    this.rvVideoDetail = rvVideoDetail;
    this.tvVideoDetailNum = tvVideoDetailNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is a separate addView step taken
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in a fixed order, and the first null result breaks out with id naming
    // that view, so a layout missing several views reports only the earliest one checked.
    missingId: {
      id = R.id.et_comment_content;
      EditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_comment_commit;
      ImageView ivCommentCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentCommit == null) {
        break missingId;
      }

      id = R.id.iv_video_Detail_dismiss;
      ImageView ivVideoDetailDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailDismiss == null) {
        break missingId;
      }

      id = R.id.ll_no_comment;
      LinearLayout llNoComment = ViewBindings.findChildViewById(rootView, id);
      if (llNoComment == null) {
        break missingId;
      }

      id = R.id.ll_video_detail;
      LinearLayout llVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDetail == null) {
        break missingId;
      }

      id = R.id.myll_perfect;
      MyLinearLayout myllPerfect = ViewBindings.findChildViewById(rootView, id);
      if (myllPerfect == null) {
        break missingId;
      }

      id = R.id.rl_video_detail_top;
      RelativeLayout rlVideoDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoDetailTop == null) {
        break missingId;
      }

      id = R.id.rv_video_Detail;
      RecyclerView rvVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDetail == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_num;
      TextView tvVideoDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailNum == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root cast throws ClassCastException if bind
      // was given a view that is not a RelativeLayout.
      return new DialogVideoDetailBinding((RelativeLayout) rootView, etCommentContent,
          ivCommentCommit, ivVideoDetailDismiss, llNoComment, llVideoDetail, myllPerfect,
          rlVideoDetailTop, rvVideoDetail, tvVideoDetailNum);
    }
    // For example, if the view with ID rv_video_Detail were not found, id would hold
    // R.id.rv_video_Detail and the message would end with that resource's full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
