/*
 * Wraps the binder_fragment_layout layout, whose root is a FrameLayout and which has no child
 * views to look up. Both inflate forms end in bind, which hands the same root to getRoot and to
 * the binderFragmentLayoutRoot field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class BinderFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both arguments.
   */
  @NonNull
  public final FrameLayout binderFragmentLayoutRoot;

  private BinderFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout binderFragmentLayoutRoot) {
    this.rootView = rootView;
    this.binderFragmentLayoutRoot = binderFragmentLayoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout attributes resolve
    // against the parent; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.binder_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderFragmentLayoutBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts and produce a binding with null fields, so it is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the root is not a
    // FrameLayout.
    FrameLayout binderFragmentLayoutRoot = (FrameLayout) rootView;

    return new BinderFragmentLayoutBinding((FrameLayout) rootView, binderFragmentLayoutRoot);
  }
}
