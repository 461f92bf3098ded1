/*
 * Wraps the layout_empty_draft tree, exposing only its LinearLayout root. bind does no child
 * lookups; it rejects a null root and casts what it gets.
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

public final class LayoutEmptyDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is kept, since this binding exposes no child views.
   */
  private LayoutEmptyDraftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; it is attached by hand only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDraftBinding bind(@NonNull View rootView) {
    // Without this check a null root would only fail later; here it fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new LayoutEmptyDraftBinding((LinearLayout) rootView);
  }
}
