/*
 * Binds the fragment_cms_home_category layout. Its root view is the RecyclerView itself, so
 * rvCategory and the root are one object. inflate creates the view and passes it to bind, which
 * does no id lookup and only checks for null and casts.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class FragmentCmsHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCategory;

  private FragmentCmsHomeCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmsHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmsHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cms_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmsHomeCategoryBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id searches that other bindings use. A null
    // root fails here with the message rootView, despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup comes before this cast, so a root of any other type fails here with
    // ClassCastException.
    RecyclerView rvCategory = (RecyclerView) rootView;

    return new FragmentCmsHomeCategoryBinding((RecyclerView) rootView, rvCategory);
  }
}
