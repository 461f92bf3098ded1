/*
 * Wraps the item_second_house_nearby_type layout, whose root is itself a TextView, so the holder
 * keeps only that root and bind does no child lookups.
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

public final class ItemSecondHouseNearbyTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSecondHouseNearbyTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHouseNearbyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHouseNearbyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_house_nearby_type, parent, false);
    // Passing true for attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHouseNearbyTypeBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a holder wrapping a null root, so a null argument is
    // rejected here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    return new ItemSecondHouseNearbyTypeBinding((TextView) rootView);
  }
}
