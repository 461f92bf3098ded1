/*
 * Binds the adapter_author_comment layout's CircleImageView and three TextViews to public final
 * fields of a binding rooted at a LinearLayout. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the four ids in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class AdapterAuthorCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the imported CircleImageView class, so the view under iv_author_comment_head must be
   * of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAuthorCommentHead;

  @NonNull
  public final TextView tvAuthorCommentContent;

  @NonNull
  public final TextView tvAuthorCommentName;

  @NonNull
  public final TextView tvAuthorLabel;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private AdapterAuthorCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAuthorCommentHead, @NonNull TextView tvAuthorCommentContent,
      @NonNull TextView tvAuthorCommentName, @NonNull TextView tvAuthorLabel) {
    this.rootView = rootView;
    this.ivAuthorCommentHead = ivAuthorCommentHead;
    this.tvAuthorCommentContent = tvAuthorCommentContent;
    this.tvAuthorCommentName = tvAuthorCommentName;
    this.tvAuthorLabel = tvAuthorLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuthorCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuthorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here; attaching happens separately so
    // the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.adapter_author_comment, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuthorCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break exits with id naming the missing view; otherwise the block returns a binding.
    missingId: {
      id = R.id.iv_author_comment_head;
      CircleImageView ivAuthorCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorCommentHead == null) {
        break missingId;
      }

      id = R.id.tv_author_comment_content;
      TextView tvAuthorCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_author_comment_name;
      TextView tvAuthorCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorCommentName == null) {
        break missingId;
      }

      id = R.id.tv_author_label;
      TextView tvAuthorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterAuthorCommentBinding((LinearLayout) rootView, ivAuthorCommentHead,
          tvAuthorCommentContent, tvAuthorCommentName, tvAuthorLabel);
    }
    // The full resource name of the failed id, in package:id/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
