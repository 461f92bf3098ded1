/*
 * Gives typed access to R.layout.dialog_me. bind locates four text views (content, left, right and
 * title) under the LinearLayout root and keeps them with the root as final fields. inflate either
 * leaves the new tree detached or adds it to a given parent before binding, and in both cases the
 * binding wraps the inflated layout itself.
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

public final class DialogMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMeContent;

  @NonNull
  public final TextView dialogMeLeft;

  @NonNull
  public final TextView dialogMeRight;

  @NonNull
  public final TextView dialogMeTitle;

  private DialogMeBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMeContent,
      @NonNull TextView dialogMeLeft, @NonNull TextView dialogMeRight,
      @NonNull TextView dialogMeTitle) {
    this.rootView = rootView;
    this.dialogMeContent = dialogMeContent;
    this.dialogMeLeft = dialogMeLeft;
    this.dialogMeRight = dialogMeRight;
    this.dialogMeTitle = dialogMeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets LayoutInflater turn the root's layout_
    // attributes into params for that parent type, even when the view is added later or never.
    View root = inflater.inflate(R.layout.dialog_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with dialog_me_left and
      // dialog_me_right both gone, the exception names dialog_me_left.
      id = R.id.dialog_me_content;
      TextView dialogMeContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogMeContent == null) {
        break missingId;
      }

      id = R.id.dialog_me_left;
      TextView dialogMeLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogMeLeft == null) {
        break missingId;
      }

      id = R.id.dialog_me_right;
      TextView dialogMeRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogMeRight == null) {
        break missingId;
      }

      id = R.id.dialog_me_title;
      TextView dialogMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogMeTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root element type throws
      // ClassCastException instead of the missing-view exception.
      return new DialogMeBinding((LinearLayout) rootView, dialogMeContent, dialogMeLeft,
          dialogMeRight, dialogMeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
