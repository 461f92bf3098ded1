/*
 * Binds the layout_new_house_decoration layout. inflate adds the layout into a required parent,
 * which then serves as the binding root. bind requires two children, mask_view and rv_decoration,
 * checked in that order, and throws a NullPointerException naming the first one absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutNewHouseDecorationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView rvDecoration;

  private LayoutNewHouseDecorationBinding(@NonNull View rootView, @NonNull View maskView,
      @NonNull RecyclerView rvDecoration) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.rvDecoration = rvDecoration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at run time. A null parent
    // fails here with the message parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, and parent, not a new top view, is what bind searches and
    // what getRoot later returns.
    inflater.inflate(R.layout.layout_new_house_decoration, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseDecorationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rv_decoration;
      RecyclerView rvDecoration = ViewBindings.findChildViewById(rootView, id);
      if (rvDecoration == null) {
        break missingId;
      }

      // Both views were found, so neither field can be null. maskView is kept as a plain View, so
      // only its id is checked, not its class.
      return new LayoutNewHouseDecorationBinding(rootView, maskView, rvDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
