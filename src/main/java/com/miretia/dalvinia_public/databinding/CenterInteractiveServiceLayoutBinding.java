/*
 * Binds center_interactive_service_layout to its only required view, the RecyclerView rv_service.
 * inflate adds the layout directly to a mandatory parent and passes that parent to bind, so the
 * binding's root is the caller's container, not a new view.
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
 * Interactive service class
 */
public final class CenterInteractiveServiceLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, possibly a parent container, with no narrowing cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Interactive service class
   */
  @NonNull
  public final RecyclerView rvService;

  private CenterInteractiveServiceLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.rvService = rvService;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterInteractiveServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is not used because bind searches
    // parent itself.
    inflater.inflate(R.layout.center_interactive_service_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CenterInteractiveServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a failure always reports rv_service.
    missingId: {
      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      return new CenterInteractiveServiceLayoutBinding(rootView, rvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
