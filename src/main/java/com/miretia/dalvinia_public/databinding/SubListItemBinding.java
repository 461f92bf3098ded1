/*
 * Binds the sub_list_item layout, a RelativeLayout root that carries three TextViews. inflate
 * creates the tree without attaching it unless asked, then bind resolves the three TextViews by ID
 * in this order: tv_distance, tv_locationDesc, tv_locationName. The root itself doubles as itemBg,
 * so a caller that changes itemBg acts on the same view that getRoot returns.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class SubListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationName;

  private SubListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemBg,
      @NonNull TextView tvDistance, @NonNull TextView tvLocationDesc,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.tvDistance = tvDistance;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemBg is not looked up: it is the root cast to RelativeLayout, so it and rootView are one
      // object. A root of another type fails here, before any ID check.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_locationDesc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_locationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new SubListItemBinding((RelativeLayout) rootView, itemBg, tvDistance, tvLocationDesc,
          tvLocationName);
    }
    // Reached only by a break, when id names the first TextView not found. For example, if
    // tv_distance is present but tv_locationDesc is not, the message names tv_locationDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
