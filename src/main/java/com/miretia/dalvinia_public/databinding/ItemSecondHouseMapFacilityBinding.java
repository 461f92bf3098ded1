/*
 * Gives callers typed fields for an icon and two text views of item_second_house_map_facility
 * under a LinearLayout root. inflate builds the tree, optionally adds it to a parent, and hands
 * the root to bind. bind looks up iv_icon, tv_facility_distance and tv_facility_name in that order
 * and throws for the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_second_house_map_facility layout.
 */
public final class ItemSecondHouseMapFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFacilityDistance;

  @NonNull
  public final TextView tvFacilityName;

  private ItemSecondHouseMapFacilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvFacilityDistance,
      @NonNull TextView tvFacilityName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFacilityDistance = tvFacilityDistance;
    this.tvFacilityName = tvFacilityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondHouseMapFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondHouseMapFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches the view and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_second_house_map_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondHouseMapFacilityBinding bind(@NonNull View rootView) {
    int id;
    // Example: with iv_icon present and tv_facility_distance absent, the break leaves id at
    // R.id.tv_facility_distance. tv_facility_name is then never searched, and the message names
    // the distance view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_facility_distance;
      TextView tvFacilityDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilityDistance == null) {
        break missingId;
      }

      id = R.id.tv_facility_name;
      TextView tvFacilityName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacilityName == null) {
        break missingId;
      }

      // tvFacilityDistance and tvFacilityName are both TextViews, so their argument order must
      // match the constructor's; the cast needs a LinearLayout root.
      return new ItemSecondHouseMapFacilityBinding((LinearLayout) rootView, ivIcon,
          tvFacilityDistance, tvFacilityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
