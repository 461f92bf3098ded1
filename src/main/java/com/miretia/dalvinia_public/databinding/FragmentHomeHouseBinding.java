/*
 * Binds a layout made of a single RecyclerView, so the root is the only view and no child lookups
 * are needed. inflate loads the layout and passes it to bind, which casts the root and stores it
 * twice.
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

public final class FragmentHomeHouseBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvHomeHouse;

  private FragmentHomeHouseBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHomeHouse) {
    this.rootView = rootView;
    this.rvHomeHouse = rvHomeHouse;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHouseBinding bind(@NonNull View rootView) {
    // An explicit check stands in for the missing-ID path the other bindings use; the message
    // names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and rvHomeHouse end up as the same object; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView rvHomeHouse = (RecyclerView) rootView;

    return new FragmentHomeHouseBinding((RecyclerView) rootView, rvHomeHouse);
  }
}
