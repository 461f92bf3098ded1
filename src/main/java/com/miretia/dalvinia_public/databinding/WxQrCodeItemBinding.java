/*
 * Binds the QR code item layout, a LinearLayout root holding an image view and a title text view.
 * inflate builds the view tree and hands it to bind, which looks for both children by id before
 * constructing the binding. If either child is absent, bind throws a NullPointerException carrying
 * that child's resource name.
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
 * A view binding for layout resource R.layout.wx_qr_code_item.
 */
public final class WxQrCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  private WxQrCodeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxQrCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, for a caller that adds the view to its parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxQrCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false even when attachToParent is true, so the root is added
    // exactly once, by the addView call below.
    View root = inflater.inflate(R.layout.wx_qr_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxQrCodeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order, image_view then title; the first one that returns null decides which
    // name appears in the error.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the item layout's root is a LinearLayout.
      return new WxQrCodeItemBinding((LinearLayout) rootView, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
