/*
 * Binds the two views of the list_history_map_search layout, a plain View and a TextView under a
 * LinearLayout root, to typed fields. The inflate overloads end in bind, which looks up both ids
 * and throws naming the first missing one.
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

public final class ListHistoryMapSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View searchHistoryItemLine;

  @NonNull
  public final TextView searchHistoryItemText;

  private ListHistoryMapSearchBinding(@NonNull LinearLayout rootView,
      @NonNull View searchHistoryItemLine, @NonNull TextView searchHistoryItemText) {
    this.rootView = rootView;
    this.searchHistoryItemLine = searchHistoryItemLine;
    this.searchHistoryItemText = searchHistoryItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must add getRoot to a container, and the
   * root's layout parameters from the layout are not resolved against any parent.
   */
  @NonNull
  public static ListHistoryMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoryMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_history_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoryMapSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // search_history_item_line is checked before search_history_item_text; if the line is missing,
    // the text is never searched and the message names the line's id.
    missingId: {
      id = R.id.search_history_item_line;
      View searchHistoryItemLine = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryItemLine == null) {
        break missingId;
      }

      id = R.id.search_history_item_text;
      TextView searchHistoryItemText = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryItemText == null) {
        break missingId;
      }

      return new ListHistoryMapSearchBinding((LinearLayout) rootView, searchHistoryItemLine,
          searchHistoryItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
