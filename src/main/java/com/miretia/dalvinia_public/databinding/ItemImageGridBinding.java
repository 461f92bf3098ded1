/*
 * Binds the item_image_grid layout, a RelativeLayout root, to two image views and two text views
 * looked up by id. inflate produces the tree, optionally adds it to a parent, and always finishes
 * through bind. bind either returns a binding with every field non-null or throws a
 * NullPointerException that names the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemImageGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView isselected;

  @NonNull
  public final TextView itemImageGridText;

  @NonNull
  public final TextView itemImageIndexText;

  /**
   * Called only from bind, in the order image, isselected, grid text, index text. The two
   * ImageViews and the two TextViews share types, so swapping either pair would still compile but
   * bind the wrong views.
   */
  private ItemImageGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView isselected, @NonNull TextView itemImageGridText,
      @NonNull TextView itemImageIndexText) {
    this.rootView = rootView;
    this.image = image;
    this.isselected = isselected;
    this.itemImageGridText = itemImageGridText;
    this.itemImageIndexText = itemImageIndexText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the root is added at most once. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw. id then still holds the
    // id whose lookup returned null.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isselected;
      ImageView isselected = ViewBindings.findChildViewById(rootView, id);
      if (isselected == null) {
        break missingId;
      }

      id = R.id.item_image_grid_text;
      TextView itemImageGridText = ViewBindings.findChildViewById(rootView, id);
      if (itemImageGridText == null) {
        break missingId;
      }

      id = R.id.item_image_index_text;
      TextView itemImageIndexText = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIndexText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException here.
      return new ItemImageGridBinding((RelativeLayout) rootView, image, isselected,
          itemImageGridText, itemImageIndexText);
    }
    // Resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
