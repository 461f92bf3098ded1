/*
 * Wraps the item_video_thumbnail layout, whose root is itself an ImageView, so the holder keeps
 * only that root and bind does no child lookups.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class ItemVideoThumbnailBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemVideoThumbnailBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_video_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoThumbnailBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a holder around a null root, so a null argument is
    // rejected here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails this cast with a ClassCastException.
    return new ItemVideoThumbnailBinding((ImageView) rootView);
  }
}
