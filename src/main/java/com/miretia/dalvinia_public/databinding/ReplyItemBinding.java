/*
 * Binds a reply row layout: a LinearLayout root with two TextViews, found once so callers can fill
 * them directly. inflate builds reply_item and passes its root to bind, which checks reply_content
 * and then reply_name. If either is absent, bind throws NullPointerException naming the first id
 * it cannot find.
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

public final class ReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyName;

  private ReplyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView replyContent,
      @NonNull TextView replyName) {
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
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the row's own root while
    // letting parent shape its layout params. Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyItemBinding bind(@NonNull View rootView) {
    int id;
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

      // Both views exist at this point. The cast requires the layout's root to be a LinearLayout.
      return new ReplyItemBinding((LinearLayout) rootView, replyContent, replyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
