/*
 * Binds item_community_second_house_type, a layout whose only view is a TextView. inflate funnels
 * into bind, which casts the root and returns a holder whose rootView and itemView are the same
 * object.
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

public final class ItemCommunitySecondHouseTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemView;

  private ItemCommunitySecondHouseTypeBinding(@NonNull TextView rootView,
      @NonNull TextView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunitySecondHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunitySecondHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the TextView itself; attaching, if asked, is done just
    // below.
    View root = inflater.inflate(R.layout.item_community_second_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunitySecondHouseTypeBinding bind(@NonNull View rootView) {
    // The explicit check gives an exception named rootView instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the inflated root is not a
    // TextView.
    TextView itemView = (TextView) rootView;

    return new ItemCommunitySecondHouseTypeBinding((TextView) rootView, itemView);
  }
}
