/*
 * Binds the region selection dialog: a RelativeLayout root holding a ListView and two texts with
 * ids sure and title. inflate inflates R.layout.dialog_select_region and defers to bind, which
 * checks listView, sure and title in that order and throws naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class DialogSelectRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids as written, so listView, sure and title map to
   * R.id.listView, R.id.sure and R.id.title.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private DialogSelectRegionBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.listView = listView;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_region, parent, false);
    // Attaching happens after inflation, so the root is added once; with a null parent and true
    // here, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSelectRegionBinding((RelativeLayout) rootView, listView, sure, title);
    }
    // If sure is missing, id still equals R.id.sure, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
