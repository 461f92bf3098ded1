/*
 * Wraps the rent_equip_item layout: a LinearLayout root with one ImageView, item_checked. inflate
 * builds the layout and hands its root to bind. bind finds that view and constructs the binding,
 * or throws NullPointerException naming item_checked if it is absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class RentEquipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemChecked;

  private RentEquipItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemChecked) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentEquipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentEquipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it here, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rent_equip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentEquipItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_checked;
      ImageView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      // Reached only when item_checked was found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new RentEquipItemBinding((LinearLayout) rootView, itemChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
