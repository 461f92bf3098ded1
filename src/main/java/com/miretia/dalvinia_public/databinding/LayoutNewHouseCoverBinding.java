/*
 * Binds the views of the layout_new_house_cover layout. inflate adds the layout's content into a
 * caller-supplied parent, and bind then finds nine required children below that parent by id.
 * Unlike a binding with its own top view, the root here is the parent passed in, so getRoot
 * returns the caller's container. A missing child stops bind at the first absent id in lookup
 * order, which then throws a NullPointerException naming it.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseCoverBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind. Through inflate this is the parent ViewGroup, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout cover;

  @NonNull
  public final LinearLayout grabLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGrab;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  private LayoutNewHouseCoverBinding(@NonNull View rootView, @NonNull LinearLayout addressLayout,
      @NonNull LinearLayout cover, @NonNull LinearLayout grabLayout, @NonNull ImageView ivCover,
      @NonNull ImageView ivStatus, @NonNull TextView tvAddress, @NonNull TextView tvGrab,
      @NonNull TextView tvName, @NonNull TextView tvOpenTime) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.cover = cover;
    this.grabLayout = grabLayout;
    this.ivCover = ivCover;
    this.ivStatus = ivStatus;
    this.tvAddress = tvAddress;
    this.tvGrab = tvGrab;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseCoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored and bind searches parent instead, so the bound children are the views now below
    // parent with these ids.
    inflater.inflate(R.layout.layout_new_house_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written. If tv_name and tv_open_time are both absent, the exception
    // names tv_name because its check comes first.
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      LinearLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.grab_layout;
      LinearLayout grabLayout = ViewBindings.findChildViewById(rootView, id);
      if (grabLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_grab;
      TextView tvGrab = ViewBindings.findChildViewById(rootView, id);
      if (tvGrab == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View containing the nine ids is accepted
      // as the root.
      return new LayoutNewHouseCoverBinding(rootView, addressLayout, cover, grabLayout, ivCover,
          ivStatus, tvAddress, tvGrab, tvName, tvOpenTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
