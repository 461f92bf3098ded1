/*
 * Binds dialog_image_preview. Its FrameLayout root is also stored as the imagePreviewRoot field,
 * alongside an indicator TextView and a ViewPager found by id. inflate builds the tree and bind
 * resolves it, throwing a NullPointerException that names the first of the two children it cannot
 * find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

public final class DialogImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root itself, the same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final FrameLayout imagePreviewRoot;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ViewPager viewPager;

  private DialogImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imagePreviewRoot, @NonNull TextView indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imagePreviewRoot = imagePreviewRoot;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root, not parent; parent, if given, only
    // lends layout params.
    View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePreviewBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before missing children are checked.
    FrameLayout imagePreviewRoot = (FrameLayout) rootView;

    // Keeps the last looked-up id so that the throw below can name it.
    int id;
    missingId: {
      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Searched only if indicator was found; otherwise the message names indicator.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and imagePreviewRoot receive the same reference.
      return new DialogImagePreviewBinding((FrameLayout) rootView, imagePreviewRoot, indicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
