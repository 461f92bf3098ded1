/*
 * Wraps the layout_empty_mine_reviews layout, whose root is a LinearLayout and which holds no
 * child views, so binding only checks and casts the root. Both inflate overloads end in bind, and
 * getRoot returns that same root.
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

public final class LayoutEmptyMineReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyMineReviewsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMineReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMineReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still supplies its
    // layout params. With attachToParent true and a null parent, the next line throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty_mine_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMineReviewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutEmptyMineReviewsBinding((LinearLayout) rootView);
  }
}
