/*
 * Wraps the foot_video_comment layout, whose root is a LinearLayout with no child views referenced
 * by id, so the binding holds only the root and bind performs no child lookups.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class FootVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FootVideoCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.foot_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootVideoCommentBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without this check a null root would be stored
    // silently; the exception carries the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FootVideoCommentBinding((LinearLayout) rootView);
  }
}
