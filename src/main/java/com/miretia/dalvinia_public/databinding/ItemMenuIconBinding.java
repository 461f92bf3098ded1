/*
 * Gives typed access to the item_menu_icon layout: bind finds icon1 and label1 under the root and
 * returns them with the root LinearLayout, while the inflate overloads inflate the layout and hand
 * the result to bind. A missing child ends in a NullPointerException naming its id.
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

public final class ItemMenuIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView label1;

  private ItemMenuIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
      @NonNull TextView label1) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.label1 = label1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only and attaching happens separately, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_menu_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose class is not
      // LinearLayout.
      return new ItemMenuIconBinding((LinearLayout) rootView, icon1, label1);
    }
    // id holds whichever lookup failed, icon1 or label1, so the name reported is that child's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
