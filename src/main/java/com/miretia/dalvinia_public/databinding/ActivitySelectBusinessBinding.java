/*
 * Binds the activity_select_business layout, a RelativeLayout root holding a RecyclerView and a
 * TextView, into final fields. inflate creates the tree from the resource, attaches it to a parent
 * only when asked, and passes the root to bind. bind finds both children by id, then either builds
 * the binding or throws with the name of the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySelectBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSumit;

  private ActivitySelectBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSumit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvSumit = tvSumit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, so bind can
    // cast it to RelativeLayout. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_select_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBusinessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sumit;
      TextView tvSumit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumit == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ActivitySelectBusinessBinding((RelativeLayout) rootView, recyclerView, tvSumit);
    }
    // If recyclerView is found but tv_sumit is not, id holds R.id.tv_sumit at this point, and the
    // message ends with id/tv_sumit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
