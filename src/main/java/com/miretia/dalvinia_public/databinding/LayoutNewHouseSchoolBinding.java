/*
 * Wraps the RecyclerView rv_school from the layout_new_house_school layout. inflate adds that
 * layout to a parent and binds the parent, while bind can be pointed at any view that already
 * holds it. Both go through the same lookup, which throws when rv_school is absent.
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

/**
 * Binding whose root is the parent passed to inflate, or whatever view is given to bind. The
 * layout's views sit directly inside that root.
 */
public final class LayoutNewHouseSchoolBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvSchool;

  private LayoutNewHouseSchoolBinding(@NonNull View rootView, @NonNull RecyclerView rvSchool) {
    this.rootView = rootView;
    this.rvSchool = rvSchool;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHouseSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent; the returned view is not kept, because
    // bind(parent) looks them up there.
    inflater.inflate(R.layout.layout_new_house_school, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNewHouseSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_school;
      RecyclerView rvSchool = ViewBindings.findChildViewById(rootView, id);
      if (rvSchool == null) {
        break missingId;
      }

      return new LayoutNewHouseSchoolBinding(rootView, rvSchool);
    }
    // rv_school is the only ID searched, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
