/*
 * Wraps the dialog_cancellation_login layout, whose LinearLayout root must contain one ImageView;
 * inflate creates the view tree, and bind checks for that child before building the holder.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogCancellationLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMissCancellation;

  private DialogCancellationLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMissCancellation) {
    this.rootView = rootView;
    this.ivMissCancellation = ivMissCancellation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancellationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancellationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching, so the add below is the only place where the view joins
    // parent.
    View root = inflater.inflate(R.layout.dialog_cancellation_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellationLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // There is a single lookup, so a break here always reports iv_miss_cancellation.
    missingId: {
      id = R.id.iv_miss_cancellation;
      ImageView ivMissCancellation = ViewBindings.findChildViewById(rootView, id);
      if (ivMissCancellation == null) {
        break missingId;
      }

      // bind accepts any view, and this cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new DialogCancellationLoginBinding((LinearLayout) rootView, ivMissCancellation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
