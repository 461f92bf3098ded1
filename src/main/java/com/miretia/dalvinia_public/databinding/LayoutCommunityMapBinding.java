/*
 * Binds the community map layout: a LinearLayout root with two ImageViews, a RecyclerView, a
 * nested LinearLayout and two TextViews. bind resolves the six children one by one and constructs
 * the binding only when all are present, otherwise it throws naming the first absent id; the
 * inflate overloads inflate the layout and delegate to bind.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCommunityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMapMarker;

  @NonNull
  public final RecyclerView rvFacility;

  @NonNull
  public final LinearLayout rvTab;

  @NonNull
  public final TextView tvMapAddress;

  @NonNull
  public final TextView tvMapLabel;

  private LayoutCommunityMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMap,
      @NonNull ImageView ivMapMarker, @NonNull RecyclerView rvFacility,
      @NonNull LinearLayout rvTab, @NonNull TextView tvMapAddress, @NonNull TextView tvMapLabel) {
    this.rootView = rootView;
    this.ivMap = ivMap;
    this.ivMapMarker = ivMapMarker;
    this.rvFacility = rvFacility;
    this.rvTab = rvTab;
    this.tvMapAddress = tvMapAddress;
    this.tvMapLabel = tvMapLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the inflater uses parent only for layout params, then the
    // root is added explicitly, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_community_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_map_marker;
      ImageView ivMapMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMapMarker == null) {
        break missingId;
      }

      id = R.id.rv_facility;
      RecyclerView rvFacility = ViewBindings.findChildViewById(rootView, id);
      if (rvFacility == null) {
        break missingId;
      }

      // The LinearLayout type here comes from the variable, so a view with this id but of another
      // class would fail with ClassCastException instead of being treated as missing.
      id = R.id.rv_tab;
      LinearLayout rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_map_address;
      TextView tvMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMapAddress == null) {
        break missingId;
      }

      id = R.id.tv_map_label;
      TextView tvMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root itself must be a LinearLayout for
      // the cast to hold.
      return new LayoutCommunityMapBinding((LinearLayout) rootView, ivMap, ivMapMarker, rvFacility,
          rvTab, tvMapAddress, tvMapLabel);
    }
    // Because id is reassigned before every lookup, a missing tv_map_label with all earlier views
    // present yields a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
