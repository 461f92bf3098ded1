/*
 * Binds the dialog_basicpoint_layout layout, whose LinearLayout root must contain a TextView with
 * the id dialog_notice_tv. The two inflate overloads and bind follow one path: inflate detached,
 * optionally add the tree to parent, then look up the single child and wrap it with the root.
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

public final class DialogBasicpointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogNoticeTv;

  private DialogBasicpointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogNoticeTv) {
    this.rootView = rootView;
    this.dialogNoticeTv = dialogNoticeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasicpointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasicpointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_basicpoint_layout, parent, false);
    // If attachToParent is true while parent is null, the addView call throws NullPointerException
    // after the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBasicpointLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_notice_tv;
      // findChildViewById skips rootView itself, so a root carrying the id dialog_notice_tv does
      // not satisfy this lookup; the match must be a descendant.
      TextView dialogNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeTv == null) {
        break missingId;
      }

      return new DialogBasicpointLayoutBinding((LinearLayout) rootView, dialogNoticeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
