/*
 * Binds the adapter_disk_on layout, a RelativeLayout root holding one ImageView found by id.
 * Callers either inflate through one of the two inflate overloads or hand an existing view to
 * bind. Every path ends in bind, which throws a NullPointerException naming the id when the image
 * view is absent, so a returned binding always has a non-null diskOnPagerImage.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AdapterDiskOnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView diskOnPagerImage;

  private AdapterDiskOnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView diskOnPagerImage) {
    this.rootView = rootView;
    this.diskOnPagerImage = diskOnPagerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiskOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiskOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not parent; parent only
    // lends layout params, and is added to by hand when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_disk_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiskOnBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.disk_on_pager_image;
      // The search covers the root's descendants, not the root itself.
      ImageView diskOnPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (diskOnPagerImage == null) {
        break missingId;
      }

      return new AdapterDiskOnBinding((RelativeLayout) rootView, diskOnPagerImage);
    }
    // getResourceName turns the int id left by the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
