/*
 * Wraps a layout with no looked-up children: its root LinearLayout is stored twice, as the private
 * root and as the public rootPrompt. inflate builds the layout and passes its root to bind, which
 * checks it for null and casts it, so the root must be a LinearLayout.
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

public final class ShakePromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootPrompt;

  private ShakePromptDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootPrompt) {
    this.rootView = rootView;
    this.rootPrompt = rootPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakePromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakePromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater.inflate returning the new root rather than the parent, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.shake_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakePromptDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the one place a null root is rejected, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootPrompt and getRoot return the same object, and a root of any other class throws
    // ClassCastException here.
    LinearLayout rootPrompt = (LinearLayout) rootView;

    return new ShakePromptDialogBinding((LinearLayout) rootView, rootPrompt);
  }
}
