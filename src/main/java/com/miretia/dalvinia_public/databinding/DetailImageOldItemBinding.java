/*
 * Binds the detail_image_old_item layout, a LinearLayout root with one required ImageView under
 * the id detail_item_image. inflate builds the tree without attaching it to parent, adds it
 * afterwards only if attachToParent is true, and passes it to bind. bind throws a
 * NullPointerException naming detail_item_image when that child is missing.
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

public final class DetailImageOldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailItemImage;

  private DetailImageOldItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailItemImage) {
    this.rootView = rootView;
    this.detailItemImage = detailItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailImageOldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied against any container
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailImageOldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_image_old_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailImageOldItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detail_item_image;
      ImageView detailItemImage = ViewBindings.findChildViewById(rootView, id);
      if (detailItemImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error, since the child lookup has already succeeded.
      return new DetailImageOldItemBinding((LinearLayout) rootView, detailItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
