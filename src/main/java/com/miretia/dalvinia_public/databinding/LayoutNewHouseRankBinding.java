/*
 * Finds the rank layout's seven views (four image views and three plain views) and keeps them in
 * one object whose fields never change. inflate attaches the layout's views to the parent and
 * hands that parent to bind. bind looks each view up in field order, then either builds the
 * binding or throws naming the first ID it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Binding whose root is the parent passed to inflate, or whatever view is given to bind. The
 * layout's views sit directly inside that root.
 */
public final class LayoutNewHouseRankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHot11;

  @NonNull
  public final ImageView ivHot12;

  @NonNull
  public final ImageView ivRank11;

  @NonNull
  public final ImageView ivRank12;

  @NonNull
  public final View rank1Layout;

  @NonNull
  public final View rank2Layout;

  @NonNull
  public final View rank4Layout;

  private LayoutNewHouseRankBinding(@NonNull View rootView, @NonNull ImageView ivHot11,
      @NonNull ImageView ivHot12, @NonNull ImageView ivRank11, @NonNull ImageView ivRank12,
      @NonNull View rank1Layout, @NonNull View rank2Layout, @NonNull View rank4Layout) {
    this.rootView = rootView;
    this.ivHot11 = ivHot11;
    this.ivHot12 = ivHot12;
    this.ivRank11 = ivRank11;
    this.ivRank12 = ivRank12;
    this.rank1Layout = rank1Layout;
    this.rank2Layout = rank2Layout;
    this.rank4Layout = rank4Layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent from Java is rejected here, because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument call attaches the views to parent, so bind searches parent for them.
    inflater.inflate(R.layout.layout_new_house_rank, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, and a null result breaks out of this
    // block, skipping the remaining lookups.
    missingId: {
      id = R.id.iv_hot11;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the root's own ID never satisfies a lookup.
      ImageView ivHot11 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot11 == null) {
        break missingId;
      }

      id = R.id.iv_hot12;
      ImageView ivHot12 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot12 == null) {
        break missingId;
      }

      id = R.id.iv_rank11;
      ImageView ivRank11 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank11 == null) {
        break missingId;
      }

      id = R.id.iv_rank12;
      ImageView ivRank12 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank12 == null) {
        break missingId;
      }

      id = R.id.rank1_layout;
      View rank1Layout = ViewBindings.findChildViewById(rootView, id);
      if (rank1Layout == null) {
        break missingId;
      }

      id = R.id.rank2_layout;
      View rank2Layout = ViewBindings.findChildViewById(rootView, id);
      if (rank2Layout == null) {
        break missingId;
      }

      id = R.id.rank4_layout;
      View rank4Layout = ViewBindings.findChildViewById(rootView, id);
      if (rank4Layout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, so every field is non-null.
      return new LayoutNewHouseRankBinding(rootView, ivHot11, ivHot12, ivRank11, ivRank12,
          rank1Layout, rank2Layout, rank4Layout);
    }
    // Example: if iv_rank11 is absent, id still holds R.id.iv_rank11 and the exception names that
    // resource; rank1_layout and the IDs after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
