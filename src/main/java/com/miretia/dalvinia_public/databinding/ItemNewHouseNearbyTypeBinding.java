/*
 * Wraps the item_new_house_nearby_type layout, whose root is itself a TextView. The binding
 * therefore holds only that root, and both inflate overloads end in bind, which casts the root
 * with no child lookups.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class ItemNewHouseNearbyTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemNewHouseNearbyTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseNearbyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseNearbyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply and false stops the inflater attaching.
    // The view is attached below only on request, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_new_house_nearby_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseNearbyTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemNewHouseNearbyTypeBinding((TextView) rootView);
  }
}
