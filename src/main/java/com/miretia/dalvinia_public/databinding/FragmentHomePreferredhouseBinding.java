/*
 * Binds a layout whose root is a SmartRefreshLayout holding one RecyclerView for the
 * preferred-house list. Either inflate overload loads R.layout.fragment_home_preferredhouse and
 * calls bind, which casts the root, looks up rv_preferred_house and passes both to the private
 * constructor. getRoot and refreshVideo refer to the same object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomePreferredhouseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshVideo;

  @NonNull
  public final RecyclerView rvPreferredHouse;

  private FragmentHomePreferredhouseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshVideo, @NonNull RecyclerView rvPreferredHouse) {
    this.rootView = rootView;
    this.refreshVideo = refreshVideo;
    this.rvPreferredHouse = rvPreferredHouse;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePreferredhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePreferredhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false; attaching happens only through addView when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_preferredhouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePreferredhouseBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a SmartRefreshLayout throws
    // ClassCastException before the missing-ID check.
    SmartRefreshLayout refreshVideo = (SmartRefreshLayout) rootView;

    int id;
    // Only one child is required; a null result breaks out with id still set to
    // R.id.rv_preferred_house, and the code after the block names it in the exception.
    missingId: {
      id = R.id.rv_preferred_house;
      RecyclerView rvPreferredHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferredHouse == null) {
        break missingId;
      }

      return new FragmentHomePreferredhouseBinding((SmartRefreshLayout) rootView, refreshVideo,
          rvPreferredHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
