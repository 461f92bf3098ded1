/*
 * Wraps the layout_new_house_layout layout, holding its plain View mask_view and its RecyclerView
 * rv_layout. inflate adds the layout's views into a parent and binds that parent; bind requires
 * both views or throws.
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

public final class LayoutNewHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View maskView;

  @NonNull
  public final RecyclerView rvLayout;

  private LayoutNewHouseLayoutBinding(@NonNull View rootView, @NonNull View maskView,
      @NonNull RecyclerView rvLayout) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.rvLayout = rvLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root is given, so the views attach to parent, which is why parent rather than a
    // separate view becomes the root.
    inflater.inflate(R.layout.layout_new_house_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mask_view;
      // Typed as a plain View, so any view type carrying this id is accepted here.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      return new LayoutNewHouseLayoutBinding(rootView, maskView, rvLayout);
    }
    // If mask_view exists but rv_layout does not, id holds R.id.rv_layout and its full resource
    // name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
