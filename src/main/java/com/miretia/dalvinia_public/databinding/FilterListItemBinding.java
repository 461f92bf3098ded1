/*
 * Wraps the filter_list_item layout. The root LinearLayout is exposed twice: as the private root
 * returned by getRoot and as the public container field. A plain View, an ImageView and a TextView
 * are looked up by ID in that order. bind either returns with all of them set or throws
 * NullPointerException naming the first ID it could not find.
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

public final class FilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, not a child; bind takes it from the root itself instead of
   * looking it up by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View filterLineLayout;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView text;

  private FilterListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View filterLineLayout, @NonNull ImageView selectImage, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.filterLineLayout = filterLineLayout;
    this.selectImage = selectImage;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of another type throws ClassCastException
      // at once. id needs no value yet, because no break can happen before the first assignment.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.filter_line_layout;
      View filterLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLineLayout == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // The last check in order; if both filter_line_layout and text were absent, the message
      // would name filter_line_layout.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FilterListItemBinding((LinearLayout) rootView, container, filterLineLayout,
          selectImage, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
