/*
 * Binds the layout_func_navs_item layout: a LinearLayout root holding an ImageView and a TextView.
 * Callers either inflate a fresh copy, optionally attaching it to a parent, or bind a view that is
 * already inflated. Both paths end in bind, which looks up each required child and stops with an
 * exception if one is absent. The resulting fields are final and stay fixed for the life of the
 * binding.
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

public final class LayoutFuncNavsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView navNameTextView;

  private LayoutFuncNavsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView navNameTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.navNameTextView = navNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFuncNavsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFuncNavsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout params. Attaching, if asked for, happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_func_navs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFuncNavsItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order and the first null breaks out, so only the first absent view is named
    // even if both are missing.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.navNameTextView;
      TextView navNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (navNameTextView == null) {
        break missingId;
      }

      return new LayoutFuncNavsItemBinding((LinearLayout) rootView, iconImageView,
          navNameTextView);
    }
    // getResourceName yields a package:type/entry string, so a missing icon produces a message
    // ending in id/iconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
