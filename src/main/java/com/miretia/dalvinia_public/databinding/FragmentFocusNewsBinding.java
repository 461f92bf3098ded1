/*
 * Wraps the fragment_focus_news layout, whose root is a NonSwipeableViewPager exposed both by
 * getRoot and as vpFocusNews. bind performs no ID lookups, so it cannot reach the missing-view
 * error that the lookup-based bindings throw.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.NonSwipeableViewPager;

public final class FragmentFocusNewsBinding implements ViewBinding {
  @NonNull
  private final NonSwipeableViewPager rootView;

  @NonNull
  public final NonSwipeableViewPager vpFocusNews;

  private FragmentFocusNewsBinding(@NonNull NonSwipeableViewPager rootView,
      @NonNull NonSwipeableViewPager vpFocusNews) {
    this.rootView = rootView;
    this.vpFocusNews = vpFocusNews;
  }

  @Override
  @NonNull
  public NonSwipeableViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_focus_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusNewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as the same object; a root of another type fails here with
    // ClassCastException.
    NonSwipeableViewPager vpFocusNews = (NonSwipeableViewPager) rootView;

    return new FragmentFocusNewsBinding((NonSwipeableViewPager) rootView, vpFocusNews);
  }
}
