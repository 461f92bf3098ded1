/*
 * Gives typed access to the popupwindows_house_new_contrast layout, a LinearLayout root with four
 * text views and one plain view. Both inflate overloads inflate that layout and finish in bind.
 * bind checks five ids in order and stops at the first missing one with an exception naming it, so
 * a returned binding never holds a null field.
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

public final class PopupwindowsHouseNewContrastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitText;

  /**
   * Typed as plain View, so bind accepts any view class carrying exit_view.
   */
  @NonNull
  public final View exitView;

  @NonNull
  public final TextView fromCollection;

  @NonNull
  public final TextView fromHistory;

  @NonNull
  public final TextView fromSearch;

  private PopupwindowsHouseNewContrastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exitText, @NonNull View exitView, @NonNull TextView fromCollection,
      @NonNull TextView fromHistory, @NonNull TextView fromSearch) {
    this.rootView = rootView;
    this.exitText = exitText;
    this.exitView = exitView;
    this.fromCollection = fromCollection;
    this.fromHistory = fromHistory;
    this.fromSearch = fromSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowsHouseNewContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowsHouseNewContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, and the parent only supplies layout
    // params. The addView below attaches it when requested; a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.popupwindows_house_new_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowsHouseNewContrastBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its id.
    int id;
    // Lookups go exit_text, exit_view, from_collection, from_history, from_search. For instance,
    // if only from_history were missing, the first three succeed and id stays at R.id.from_history
    // for the message.
    missingId: {
      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.exit_view;
      View exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.from_collection;
      TextView fromCollection = ViewBindings.findChildViewById(rootView, id);
      if (fromCollection == null) {
        break missingId;
      }

      id = R.id.from_history;
      TextView fromHistory = ViewBindings.findChildViewById(rootView, id);
      if (fromHistory == null) {
        break missingId;
      }

      id = R.id.from_search;
      TextView fromSearch = ViewBindings.findChildViewById(rootView, id);
      if (fromSearch == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups pass, so a wrong root type
      // surfaces as a ClassCastException only when every child exists.
      return new PopupwindowsHouseNewContrastBinding((LinearLayout) rootView, exitText, exitView,
          fromCollection, fromHistory, fromSearch);
    }
    // Reached only through a break, with id holding the missing resource, which getResourceName
    // turns into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
