/*
 * Wraps the single image view iv_pic of the layout_new_house_sandtable layout. inflate puts that
 * layout into the given parent and returns bind(parent). bind throws an exception naming iv_pic if
 * it is not found under the root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Binding whose root is the parent passed to inflate, or whatever view is given to bind. The
 * layout's views sit directly inside that root.
 */
public final class LayoutNewHouseSandtableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPic;

  private LayoutNewHouseSandtableBinding(@NonNull View rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseSandtableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent from Java, where @NonNull is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_new_house_sandtable, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseSandtableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      // The search covers rootView's children and their descendants; a root that is not a
      // ViewGroup yields null and so leads to the exception below.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new LayoutNewHouseSandtableBinding(rootView, ivPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
