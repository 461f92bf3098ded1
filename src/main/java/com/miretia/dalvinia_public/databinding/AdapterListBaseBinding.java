/*
 * Wraps the adapter_list_base layout, whose root is a FrameLayout, so callers get typed access to
 * it. Each inflate overload creates the view and hands it to bind, which rejects null and casts
 * the view; getRoot then returns that same view.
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

public final class AdapterListBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseListRoot;

  private AdapterListBaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseListRoot) {
    this.rootView = rootView;
    this.baseListRoot = baseListRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the addView below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_list_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListBaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a FrameLayout throws ClassCastException here; rootView and baseListRoot
    // end up as one object.
    FrameLayout baseListRoot = (FrameLayout) rootView;

    return new AdapterListBaseBinding((FrameLayout) rootView,
           baseListRoot);
  }
}
