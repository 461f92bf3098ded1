/*
 * Binds the item_address layout, whose RelativeLayout root doubles as itemBg, and finds three
 * TextViews inside it. inflate produces the root and passes it to bind. bind casts the root, then
 * resolves tv_distance, tv_locationDesc and tv_locationName in that order. The binding is built
 * only when all three exist; otherwise a NullPointerException names the first missing id.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. It is obtained by casting the root in bind rather than by an id
   * lookup, which does not search the root.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationName;

  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemBg,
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
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the RelativeLayout root that bind expects.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // This branch requires a non-null parent; a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    RelativeLayout itemBg = (RelativeLayout) rootView;

    int id;
    // The first miss wins. With tv_distance found and tv_locationDesc absent, id is
    // R.id.tv_locationDesc at the break, and tv_locationName is not checked.
    missingId: {
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_locationDesc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, R.id.tv_locationDesc);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_locationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, R.id.tv_locationName);
      if (tvLocationName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same view as itemBg. Both casts
      // require a RelativeLayout root.
      return new ItemAddressBinding((RelativeLayout) rootView, itemBg, tvDistance, tvLocationDesc,
          tvLocationName);
    }
    // The full resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
