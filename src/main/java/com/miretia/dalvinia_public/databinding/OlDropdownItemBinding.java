/*
 * Binds the ol_dropdown_item layout: a RelativeLayout root with two TextViews, olItemIndicator and
 * olItemText. inflate builds the tree, then bind finds both children by id and passes them to the
 * private constructor. It throws if either is absent, so both fields are always set.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class OlDropdownItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView olItemIndicator;

  @NonNull
  public final TextView olItemText;

  /**
   * Called only from bind, after both lookups returned views.
   */
  private OlDropdownItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView olItemIndicator, @NonNull TextView olItemText) {
    this.rootView = rootView;
    this.olItemIndicator = olItemIndicator;
    this.olItemText = olItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OlDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot stays false so the returned view is
    // this item's root, which bind expects.
    View root = inflater.inflate(R.layout.ol_dropdown_item, parent, false);
    // attachToParent true needs a non-null parent; the item is added before bind verifies its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlDropdownItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ol_item_indicator is checked first, so when both are missing the message names it.
    missingId: {
      id = R.id.ol_item_indicator;
      TextView olItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (olItemIndicator == null) {
        break missingId;
      }

      id = R.id.ol_item_text;
      TextView olItemText = ViewBindings.findChildViewById(rootView, id);
      if (olItemText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another type throws ClassCastException.
      return new OlDropdownItemBinding((RelativeLayout) rootView, olItemIndicator, olItemText);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
