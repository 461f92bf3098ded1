/*
 * Binds the activity_second_house_list_by_label layout and exposes the RecyclerView found under
 * rv_house as rvHouse. inflate hands the LinearLayout root to bind, which throws if rv_house is
 * absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivitySecondHouseListByLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHouse;

  private ActivitySecondHouseListByLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHouse) {
    this.rootView = rootView;
    this.rvHouse = rvHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondHouseListByLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHouseListByLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_house_list_by_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHouseListByLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the labeled block still carries the id to the error path. A layout
    // without rv_house ends in a NullPointerException whose message ends in :id/rv_house.
    missingId: {
      id = R.id.rv_house;
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another class fails here with
      // ClassCastException rather than with the missing-id error.
      return new ActivitySecondHouseListByLabelBinding((LinearLayout) rootView, rvHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
