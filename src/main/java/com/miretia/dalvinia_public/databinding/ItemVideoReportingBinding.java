/*
 * Wraps the item_video_reporting layout, a RelativeLayout root with an ImageView
 * adapter_report_image and a TextView screen_item, and exposes the root a second time as itemBg.
 * inflate builds the tree and passes it to bind, which looks up the two children in order and
 * throws naming the first one missing. itemBg needs no lookup because it is the root.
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

public final class ItemVideoReportingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterReportImage;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView screenItem;

  private ItemVideoReportingBinding(@NonNull RelativeLayout rootView,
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
  public static ItemVideoReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoReportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true later calls addView on it, so it
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_video_reporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoReportingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapter_report_image;
      // The image is sought first, so if both children are absent the error names
      // adapter_report_image.
      ImageView adapterReportImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterReportImage == null) {
        break missingId;
      }

      // itemBg is the root cast to RelativeLayout, not a child; a root of another type throws
      // ClassCastException here, before screen_item is looked up.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      // Reassigning id keeps it pointing at the child now being sought, so a failure here reports
      // screen_item.
      id = R.id.screen_item;
      TextView screenItem = ViewBindings.findChildViewById(rootView, id);
      if (screenItem == null) {
        break missingId;
      }

      // rootView and itemBg are the same object, so getRoot and itemBg return one view.
      return new ItemVideoReportingBinding((RelativeLayout) rootView, adapterReportImage, itemBg,
          screenItem);
    }
    // getResourceName gives the package:id/name form, such as one ending in :id/screen_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
