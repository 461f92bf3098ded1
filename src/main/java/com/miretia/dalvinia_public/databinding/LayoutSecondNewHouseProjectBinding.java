/*
 * Gives typed access to the two required children of the layout_second_new_house_project layout: a
 * RecyclerView and a TextView. inflate creates the tree and hands it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind looks up both ids in order and throws a
 * NullPointerException naming the first one that is missing, so a returned binding always holds
 * both views.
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

public final class LayoutSecondNewHouseProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final TextView tvMore;

  private LayoutSecondNewHouseProjectBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSecondNewHouseProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondNewHouseProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if given, only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_second_new_house_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondNewHouseProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that failed; for
    // example, a missing tv_more leaves id at R.id.tv_more.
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

      // The cast requires the tree's root to be a LinearLayout; otherwise this line throws a
      // ClassCastException rather than the missing-view error.
      return new LayoutSecondNewHouseProjectBinding((LinearLayout) rootView, rvHouse, tvMore);
    }
    // Only reached after a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
