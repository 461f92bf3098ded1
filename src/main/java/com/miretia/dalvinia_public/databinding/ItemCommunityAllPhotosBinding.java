/*
 * Holds the description TextView and the rv_photos RecyclerView of item_community_all_photos,
 * found beneath a LinearLayout root. inflate creates the view tree and passes it to bind. bind
 * returns a binding only when both views exist, and otherwise throws naming the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * View Binding class for layout/item_community_all_photos.xml
 */
public final class ItemCommunityAllPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * bind only finds this list. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPhotos;

  private ItemCommunityAllPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.description = description;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityAllPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityAllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; attachToRoot false keeps the inflater from
    // adding the root, and the branch below adds it instead.
    View root = inflater.inflate(R.layout.item_community_all_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityAllPhotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // description is looked up first, so if both views are missing the message names
      // description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException here.
      return new ItemCommunityAllPhotosBinding((LinearLayout) rootView, description, rvPhotos);
    }
    // Builds a readable package:id/entry name from id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
