/*
 * Wraps the simple_list_item layout, a LinearLayout root holding an ImageView and a TextView, so
 * callers get both children as typed fields instead of looking them up themselves. Either inflate
 * overload builds the view tree and passes it to bind, which finds the children by ID. bind can
 * also be called directly on a tree that was inflated elsewhere.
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

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView seeCarIcon;

  @NonNull
  public final TextView simpleListText;

  private SimpleListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView seeCarIcon,
      @NonNull TextView simpleListText) {
    this.rootView = rootView;
    this.seeCarIcon = seeCarIcon;
    this.simpleListText = simpleListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so after a break the message below names
    // the first missing child in lookup order. The icon is checked before the text.
    missingId: {
      id = R.id.see_car_icon;
      ImageView seeCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (seeCarIcon == null) {
        break missingId;
      }

      id = R.id.simple_list_text;
      TextView simpleListText = ViewBindings.findChildViewById(rootView, id);
      if (simpleListText == null) {
        break missingId;
      }

      return new SimpleListItemBinding((LinearLayout) rootView, seeCarIcon, simpleListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
