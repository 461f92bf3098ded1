/*
 * Wraps the fragment_empty layout, whose root RelativeLayout is also exposed as baseRefresh, so
 * getRoot and that field reach the same view. inflate builds the tree and passes it to bind, which
 * needs no child lookups.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseRefresh;

  private FragmentEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRefresh) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // With no lookup to fail, the only checks are this explicit null test and the casts below; a
    // root that is not a RelativeLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout baseRefresh = (RelativeLayout) rootView;

    return new FragmentEmptyBinding((RelativeLayout) rootView, baseRefresh);
  }
}
