/*
 * Binds the community by-project layout, whose root is a LinearLayout holding two RecyclerViews.
 * Both inflate overloads send the inflated view to bind. bind finds rv_byproject and then rv_bysub
 * by id, and throws naming the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCommunityByProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvByproject;

  @NonNull
  public final RecyclerView rvBysub;

  private LayoutCommunityByProjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvByproject, @NonNull RecyclerView rvBysub) {
    this.rootView = rootView;
    this.rvByproject = rvByproject;
    this.rvBysub = rvBysub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityByProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the view is inflated without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityByProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand when asked, so bind always gets the layout's
    // own root. A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_community_by_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityByProjectBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The lookups run in a fixed order. If both lists are missing, only rv_byproject is reported,
    // because the block breaks at the first null.
    missingId: {
      id = R.id.rv_byproject;
      RecyclerView rvByproject = ViewBindings.findChildViewById(rootView, id);
      if (rvByproject == null) {
        break missingId;
      }

      id = R.id.rv_bysub;
      RecyclerView rvBysub = ViewBindings.findChildViewById(rootView, id);
      if (rvBysub == null) {
        break missingId;
      }

      // Reached only when both lists are found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutCommunityByProjectBinding((LinearLayout) rootView, rvByproject, rvBysub);
    }
    // getResourceName turns the int id into package:id/name text for the exception message, for
    // example ending in id/rv_bysub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
