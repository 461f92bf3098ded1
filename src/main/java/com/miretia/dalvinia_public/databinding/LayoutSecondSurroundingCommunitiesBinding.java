/*
 * Gives typed access to the layout_second_surrounding_communities layout, whose LinearLayout root
 * must contain an rv_house RecyclerView and a tv_more TextView. The inflate overloads inflate the
 * layout and pass it to bind, which callers may also use on an existing tree. bind looks up
 * rv_house and then tv_more and throws a NullPointerException naming the first one it cannot find.
 * A binding is therefore built only when both views exist.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutSecondSurroundingCommunitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final TextView tvMore;

  private LayoutSecondSurroundingCommunitiesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHouse, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvHouse = rvHouse;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondSurroundingCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no parent, so no container layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondSurroundingCommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflation only borrows layout params from the parent; the
    // explicit addView below attaches the view, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_second_surrounding_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondSurroundingCommunitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores the id before looking it up, so if rv_house is absent the error reports
    // rv_house and tv_more is never searched.
    missingId: {
      id = R.id.rv_house;
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown
      // here instead of returning.
      return new LayoutSecondSurroundingCommunitiesBinding((LinearLayout) rootView, rvHouse,
          tvMore);
    }
    // Reached only through a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
