/*
 * Binds a LinearLayout-rooted layout holding one ImageView. inflate builds the tree, and bind
 * finds the image by id and throws, naming the id, if it is missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterAllocationImg;

  /**
   * Private, so the only way to get an instance is through bind, after the image has been found.
   */
  private AdapterAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterAllocationImg) {
    this.rootView = rootView;
    this.adapterAllocationImg = adapterAllocationImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is returned and the parent only supplies
    // LayoutParams. The optional add follows.
    View root = inflater.inflate(R.layout.adapter_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllocationBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break from this block means adapter_allocation_img was not found.
    missingId: {
      id = R.id.adapter_allocation_img;
      ImageView adapterAllocationImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterAllocationImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterAllocationBinding((LinearLayout) rootView, adapterAllocationImg);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
