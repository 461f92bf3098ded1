/*
 * Binds filter_list_left_item, whose LinearLayout root doubles as the public container field, and
 * resolves a plain View, an ImageView and a TextView by ID in that order. Every inflation path
 * finishes in bind, which returns a binding with each field non-null or throws
 * NullPointerException naming the first ID it could not find. Lookups are confined to this root's
 * view tree, so IDs such as filter_line_layout and item_text, which other layouts here also use,
 * resolve only within it.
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

public final class FilterListLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View filterLineLayout;

  @NonNull
  public final ImageView iconSelectImage;

  @NonNull
  public final TextView itemText;

  private FilterListLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View filterLineLayout,
      @NonNull ImageView iconSelectImage, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.container = container;
    this.filterLineLayout = filterLineLayout;
    this.iconSelectImage = iconSelectImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the inflated root is what comes back for bind; parent only
    // supplies layout parameters here, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.filter_list_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListLeftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts the root before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before id is set; the throw below is reachable only through a break, so
      // id is always assigned by then.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.filter_line_layout;
      View filterLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLineLayout == null) {
        break missingId;
      }

      id = R.id.icon_select_image;
      ImageView iconSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectImage == null) {
        break missingId;
      }

      // If this ID is absent, the thrown message gives its full resource name, ending in
      // id/item_text.
      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new FilterListLeftItemBinding((LinearLayout) rootView, container, filterLineLayout,
          iconSelectImage, itemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
