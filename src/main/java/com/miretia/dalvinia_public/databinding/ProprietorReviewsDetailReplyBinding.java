/*
 * Wraps the proprietor_reviews_detail_reply layout, a LinearLayout root with two TextViews under
 * the ids reply_content and reply_name. Both inflate overloads end in bind, which looks up each
 * TextView by id beneath the root. A binding is built only when both are found. getRoot returns
 * the same LinearLayout that bind was given.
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

public final class ProprietorReviewsDetailReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyName;

  private ProprietorReviewsDetailReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView replyContent, @NonNull TextView replyName) {
    this.rootView = rootView;
    this.replyContent = replyContent;
    this.replyName = replyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProprietorReviewsDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProprietorReviewsDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.proprietor_reviews_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProprietorReviewsDetailReplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A break leaves id set to the one that failed, which
    // getResourceName turns into a readable name for the exception message.
    missingId: {
      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.reply_name;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      return new ProprietorReviewsDetailReplyBinding((LinearLayout) rootView, replyContent,
          replyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
