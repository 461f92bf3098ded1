/*
 * Wraps the item_center_interactive_service layout, a LinearLayout root with an ImageView and a
 * TextView. inflate builds the views and passes them to bind, which can also be used on an
 * existing root. bind finds iv_service, then tv_service, and builds the binding only if both
 * exist; otherwise it throws with the missing ID's resource name.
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
 * The private constructor is reached only from bind after both lookups succeed, so both views are
 * always set.
 */
public final class ItemCenterInteractiveServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvService;

  private ItemCenterInteractiveServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivService, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivService = ivService;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterInteractiveServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterInteractiveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching; parent only supplies layout params. The
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_center_interactive_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterInteractiveServiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id keeps the last ID searched: a missing iv_service ends the block at once with id still on
    // iv_service, and tv_service is checked only after that.
    missingId: {
      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException for any other type.
      return new ItemCenterInteractiveServiceBinding((LinearLayout) rootView, ivService,
          tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
