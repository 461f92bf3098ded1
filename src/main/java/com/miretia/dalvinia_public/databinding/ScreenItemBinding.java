/*
 * Wraps the screen_item layout, whose LinearLayout root holds one required TextView, so callers
 * reach that text view through a typed field instead of a lookup. Both inflate overloads lead into
 * bind. bind checks that the child exists before it calls the private constructor, so every
 * instance holds a non-null screenItem.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ScreenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView screenItem;

  private ScreenItemBinding(@NonNull LinearLayout rootView, @NonNull TextView screenItem) {
    this.rootView = rootView;
    this.screenItem = screenItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // without adding it. The add happens below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      TextView screenItem = ViewBindings.findChildViewById(rootView, R.id.screen_item);
      if (screenItem == null) {
        id = R.id.screen_item;
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout, and any other root type fails here
      // with ClassCastException.
      return new ScreenItemBinding((LinearLayout) rootView, screenItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
