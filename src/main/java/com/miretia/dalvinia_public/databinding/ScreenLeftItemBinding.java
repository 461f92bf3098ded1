/*
 * Binds the screen_left_item layout: a RelativeLayout root holding an image view and a screen_item
 * text view. inflate creates the view tree and hands it to bind. bind resolves the children in a
 * fixed order and only then calls the private constructor, so every field of a returned binding is
 * set.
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

public final class ScreenLeftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterReportImage;

  /**
   * Refers to the same RelativeLayout as rootView, because bind assigns both from the root view it
   * is given.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView screenItem;

  private ScreenLeftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterReportImage, @NonNull RelativeLayout itemBg,
      @NonNull TextView screenItem) {
    this.rootView = rootView;
    this.adapterReportImage = adapterReportImage;
    this.itemBg = itemBg;
    this.screenItem = screenItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLeftItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if both children are absent, the image lookup breaks out first, so the message
    // names adapter_report_image and screen_item is never checked.
    missingId: {
      ImageView adapterReportImage = ViewBindings.findChildViewById(rootView, R.id.adapter_report_image);
      if (adapterReportImage == null) {
        id = R.id.adapter_report_image;
        break missingId;
      }

      // The background is the root itself rather than a descendant, so it is cast instead of
      // looked up. findChildViewById searches only beneath the root and would not match it.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      TextView screenItem = ViewBindings.findChildViewById(rootView, R.id.screen_item);
      if (screenItem == null) {
        id = R.id.screen_item;
        break missingId;
      }

      return new ScreenLeftItemBinding((RelativeLayout) rootView, adapterReportImage, itemBg,
          screenItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
