/*
 * Binds the item_image_text layout, a ConstraintLayout root holding one required ImageView found
 * by id. inflate creates the tree and passes it to bind. bind returns a binding or throws a
 * NullPointerException naming the missing view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemImageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Reached only from bind once the image view has been found.
   */
  private ItemImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, not by the inflater, and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.item_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTextBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means imageView is missing, so the message is
    // built from R.id.imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ItemImageTextBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
