/*
 * Binds the dual_ad_layout children into a parent that the caller supplies, exposing two
 * ShapeableImageView fields. Unlike the other bindings, inflate always attaches the layout's views
 * to that parent and then binds the parent itself. As a result, getRoot returns the caller's
 * container rather than a view created by the inflation.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miretia.dalvinia_public.R;

public final class DualAdLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView iv1;

  @NonNull
  public final ShapeableImageView iv2;

  private DualAdLayoutBinding(@NonNull View rootView, @NonNull ShapeableImageView iv1,
      @NonNull ShapeableImageView iv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DualAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException before
    // inflation, since the views must be added to a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dual_ad_layout, parent);
    // bind receives parent, not the inflater's result, so the two image views are found as
    // descendants of the caller's container.
    return bind(parent);
  }

  @NonNull
  public static DualAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv1;
      ShapeableImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ShapeableImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      return new DualAdLayoutBinding(rootView, iv1, iv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
