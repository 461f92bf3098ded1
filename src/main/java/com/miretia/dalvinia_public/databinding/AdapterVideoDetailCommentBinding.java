/*
 * Holds typed references to the four required child views of the adapter_video_detail_comment
 * layout, whose root is a LinearLayout. inflate builds the layout and passes its root to bind;
 * bind, also callable on an existing view, looks up each child by id in order and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class AdapterVideoDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivVideoDetailCommentHead;

  @NonNull
  public final RecyclerView rvVideoDetailAuthor;

  @NonNull
  public final TextView tvVideoDetailCommentContent;

  @NonNull
  public final TextView tvVideoDetailCommentName;

  private AdapterVideoDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivVideoDetailCommentHead,
      @NonNull RecyclerView rvVideoDetailAuthor, @NonNull TextView tvVideoDetailCommentContent,
      @NonNull TextView tvVideoDetailCommentName) {
    this.rootView = rootView;
    this.ivVideoDetailCommentHead = ivVideoDetailCommentHead;
    this.rvVideoDetailAuthor = rvVideoDetailAuthor;
    this.tvVideoDetailCommentContent = tvVideoDetailCommentContent;
    this.tvVideoDetailCommentName = tvVideoDetailCommentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout parameters, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.adapter_video_detail_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoDetailCommentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_video_detail_comment_head;
      // Lookups run in this order, so if several ids are missing the error names the first one
      // here.
      CircleImageView ivVideoDetailCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailCommentHead == null) {
        break missingId;
      }

      id = R.id.rv_video_detail_author;
      // The RecyclerView is only located here; this class gives it no adapter or layout manager.
      RecyclerView rvVideoDetailAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDetailAuthor == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_comment_content;
      TextView tvVideoDetailCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_comment_name;
      TextView tvVideoDetailCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailCommentName == null) {
        break missingId;
      }

      // The root is cast without any check, so a layout whose root is not a LinearLayout fails
      // with ClassCastException here, after all child lookups have passed.
      return new AdapterVideoDetailCommentBinding((LinearLayout) rootView, ivVideoDetailCommentHead,
          rvVideoDetailAuthor, tvVideoDetailCommentContent, tvVideoDetailCommentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
