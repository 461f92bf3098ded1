/*
 * Wraps the smain_sub_btm_item layout: a LinearLayout root with an ImageView and a TextView,
 * exposed as subMenuIcon and subMenuName. inflate builds the tree and hands it straight to bind,
 * which resolves both children by ID and fails at once if either is missing. Callers keep the
 * binding and read the fields.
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

public final class SmainSubBtmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView subMenuIcon;

  @NonNull
  public final TextView subMenuName;

  private SmainSubBtmItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView subMenuIcon,
      @NonNull TextView subMenuName) {
    this.rootView = rootView;
    this.subMenuIcon = subMenuIcon;
    this.subMenuName = subMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmainSubBtmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmainSubBtmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item's own root, which bind needs. The
    // parent still supplies layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.smain_sub_btm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmainSubBtmItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sub_menu_icon;
      ImageView subMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (subMenuIcon == null) {
        break missingId;
      }

      id = R.id.sub_menu_name;
      TextView subMenuName = ViewBindings.findChildViewById(rootView, id);
      if (subMenuName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a root of any other type
      // fails here with a ClassCastException.
      return new SmainSubBtmItemBinding((LinearLayout) rootView, subMenuIcon, subMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
