/*
 * Provides the dialog_comment_agent layout's LinearLayout root and its single ListView; inflate
 * creates the tree, and bind confirms the ListView is present before building the holder.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogCommentAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView dialogCommentLv;

  private DialogCommentAgentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView dialogCommentLv) {
    this.rootView = rootView;
    this.dialogCommentLv = dialogCommentLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so it happens at most once.
    View root = inflater.inflate(R.layout.dialog_comment_agent, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentAgentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Only one id is tried, so reaching the throw means dialog_comment_lv was not found under
    // rootView.
    missingId: {
      id = R.id.dialog_comment_lv;
      ListView dialogCommentLv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCommentLv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogCommentAgentBinding((LinearLayout) rootView, dialogCommentLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
