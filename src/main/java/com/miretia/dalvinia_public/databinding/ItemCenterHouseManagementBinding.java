/*
 * Holds the item_center_house_management layout: a LinearLayout root with one ImageView and one
 * TextView. inflate creates the tree and forwards it to bind. bind looks up both children and
 * returns a binding only when both are present, otherwise it throws a NullPointerException naming
 * the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Instances are made only in bind, after both children are found, so neither field is null.
 */
public final class ItemCenterHouseManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManagement;

  @NonNull
  public final TextView tvManagement;

  private ItemCenterHouseManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivManagement, @NonNull TextView tvManagement) {
    this.rootView = rootView;
    this.ivManagement = ivManagement;
    this.tvManagement = tvManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterHouseManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterHouseManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can apply its layout params. Attaching is done by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_center_house_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterHouseManagementBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // iv_management is searched before tv_management. If the image is missing, the text view is
    // never looked up and the error names iv_management.
    missingId: {
      id = R.id.iv_management;
      ImageView ivManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivManagement == null) {
        break missingId;
      }

      id = R.id.tv_management;
      TextView tvManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvManagement == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemCenterHouseManagementBinding((LinearLayout) rootView, ivManagement,
          tvManagement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
