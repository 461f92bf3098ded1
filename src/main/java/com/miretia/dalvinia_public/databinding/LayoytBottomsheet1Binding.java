/*
 * Binds ten views of the layoyt_bottomsheet1 layout to typed fields, among them an EditText, a
 * SmartRefreshLayout and a RecyclerView, so callers set up these views without repeated lookups.
 * Either inflate overload inflates without attaching, adds the root to parent only if asked, and
 * passes the root to bind. bind searches the ids in a fixed order, throws on the first missing
 * one, and builds the binding only when all ten are present.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoytBottomsheet1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final ImageView ivCommentCommit;

  @NonNull
  public final ImageView ivZoomPopup;

  @NonNull
  public final LinearLayout llVideoDetail;

  @NonNull
  public final MyLinearLayout myllPerfect;

  @NonNull
  public final ImageView reBackImg;

  /**
   * refreshComment and rvComment are each found on their own by id, so bind does not check that
   * one contains the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvComments;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private LayoytBottomsheet1Binding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull EditText etCommentContent, @NonNull ImageView ivCommentCommit,
      @NonNull ImageView ivZoomPopup, @NonNull LinearLayout llVideoDetail,
      @NonNull MyLinearLayout myllPerfect, @NonNull ImageView reBackImg,
      @NonNull SmartRefreshLayout refreshComment, @NonNull RecyclerView rvComment,
      @NonNull TextView tvComments) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.etCommentContent = etCommentContent;
    this.ivCommentCommit = ivCommentCommit;
    this.ivZoomPopup = ivZoomPopup;
    this.llVideoDetail = llVideoDetail;
    this.myllPerfect = myllPerfect;
    this.reBackImg = reBackImg;
    this.refreshComment = refreshComment;
    this.rvComment = rvComment;
    this.tvComments = tvComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoytBottomsheet1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the root is added to parent only when attachToParent is
   * true, and parent must then be non-null. With attachToParent false, parent may be null and the
   * caller adds getRoot where needed.
   */
  @NonNull
  public static LayoytBottomsheet1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layoyt_bottomsheet1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the ids from bottom_line through tv_comments in declaration order, so the exception
   * always names the earliest missing one. The root must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static LayoytBottomsheet1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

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

      id = R.id.iv_zoom_popup;
      ImageView ivZoomPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomPopup == null) {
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

      id = R.id.re_back_img;
      ImageView reBackImg = ViewBindings.findChildViewById(rootView, id);
      if (reBackImg == null) {
        break missingId;
      }

      id = R.id.refresh_comment;
      SmartRefreshLayout refreshComment = ViewBindings.findChildViewById(rootView, id);
      if (refreshComment == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after all ten lookups succeed, so a root of the
      // wrong type shows up as ClassCastException rather than as a missing-view error.
      return new LayoytBottomsheet1Binding((RelativeLayout) rootView, bottomLine, etCommentContent,
          ivCommentCommit, ivZoomPopup, llVideoDetail, myllPerfect, reBackImg, refreshComment,
          rvComment, tvComments);
    }
    // Example: if et_comment_content is absent, the second lookup breaks with id set to it, and
    // the message is the fixed prefix followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
