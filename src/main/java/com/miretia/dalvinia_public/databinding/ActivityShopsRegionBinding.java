/*
 * Binds the views of the activity_shops_region layout: a RelativeLayout root holding two
 * LinearLayouts and two ListViews. The inflate overloads read the layout and pass its root to
 * bind. bind looks up the four ids in order and returns an instance only when every one resolves;
 * otherwise it throws. The final public fields let the caller reach the two lists and their
 * containers without repeated lookups.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityShopsRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actPlateList;

  @NonNull
  public final LinearLayout actRegionList;

  @NonNull
  public final ListView actShopsPlateList;

  @NonNull
  public final ListView actShopsRegionList;

  private ActivityShopsRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actPlateList, @NonNull LinearLayout actRegionList,
      @NonNull ListView actShopsPlateList, @NonNull ListView actShopsRegionList) {
    this.rootView = rootView;
    this.actPlateList = actPlateList;
    this.actRegionList = actRegionList;
    this.actShopsPlateList = actShopsPlateList;
    this.actShopsRegionList = actShopsRegionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_shops_region, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; the root is appended as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing several ids reports only the earliest one
      // in this sequence.
      id = R.id.act_plate_list;
      LinearLayout actPlateList = ViewBindings.findChildViewById(rootView, id);
      if (actPlateList == null) {
        break missingId;
      }

      id = R.id.act_region_list;
      LinearLayout actRegionList = ViewBindings.findChildViewById(rootView, id);
      if (actRegionList == null) {
        break missingId;
      }

      id = R.id.act_shops_plate_list;
      ListView actShopsPlateList = ViewBindings.findChildViewById(rootView, id);
      if (actShopsPlateList == null) {
        break missingId;
      }

      id = R.id.act_shops_region_list;
      ListView actShopsRegionList = ViewBindings.findChildViewById(rootView, id);
      if (actShopsRegionList == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityShopsRegionBinding((RelativeLayout) rootView, actPlateList, actRegionList,
          actShopsPlateList, actShopsRegionList);
    }
    // id names the first missing view. If act_plate_list and act_region_list resolve but
    // act_shops_plate_list does not, the message carries the resource name of
    // act_shops_plate_list, and act_shops_region_list is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
