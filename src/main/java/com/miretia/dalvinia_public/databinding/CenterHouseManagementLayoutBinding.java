/*
 * Binds center_house_management_layout, which has one required view, the RecyclerView
 * rv_management. inflate does not create a separate root: it inflates into the caller's parent and
 * binds that parent, so getRoot returns the container the caller supplied.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * House management
 */
public final class CenterHouseManagementLayoutBinding implements ViewBinding {
  /**
   * Typed View because it may be the caller's parent; bind stores it without a cast.
   */
  @NonNull
  private final View rootView;

  /**
   * House management list
   */
  @NonNull
  public final RecyclerView rvManagement;

  private CenterHouseManagementLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView rvManagement) {
    this.rootView = rootView;
    this.rvManagement = rvManagement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterHouseManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up under parent,
    // where bind then looks for rv_management.
    inflater.inflate(R.layout.center_house_management_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CenterHouseManagementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_management;
      RecyclerView rvManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvManagement == null) {
        break missingId;
      }

      return new CenterHouseManagementLayoutBinding(rootView, rvManagement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
