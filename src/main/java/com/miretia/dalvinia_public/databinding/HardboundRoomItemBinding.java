/*
 * Inflates hardbound_room_item and keeps seven typed references, six TextViews and one ImageView,
 * under a LinearLayout root. Both inflate overloads end in bind. bind searches for each child by
 * ID in field order and builds the holder only when all seven are present. Otherwise it throws a
 * NullPointerException carrying the first absent view's resource name.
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
 * Instances come only from bind, directly or through inflate, so every field refers to a view
 * found under the root returned by getRoot.
 */
public final class HardboundRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hardboundRoomArea;

  @NonNull
  public final TextView hardboundRoomDecor;

  @NonNull
  public final TextView hardboundRoomFloor;

  @NonNull
  public final ImageView hardboundRoomPicture;

  @NonNull
  public final TextView hardboundRoomPriceUnit;

  @NonNull
  public final TextView hardboundRoomProject;

  @NonNull
  public final TextView hardboundRoomRegion;

  /**
   * Parameter order must match the argument order in bind; all arguments but hardboundRoomPicture
   * are TextViews, so swapping two of them still compiles but binds views to the wrong fields.
   */
  private HardboundRoomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hardboundRoomArea, @NonNull TextView hardboundRoomDecor,
      @NonNull TextView hardboundRoomFloor, @NonNull ImageView hardboundRoomPicture,
      @NonNull TextView hardboundRoomPriceUnit, @NonNull TextView hardboundRoomProject,
      @NonNull TextView hardboundRoomRegion) {
    this.rootView = rootView;
    this.hardboundRoomArea = hardboundRoomArea;
    this.hardboundRoomDecor = hardboundRoomDecor;
    this.hardboundRoomFloor = hardboundRoomFloor;
    this.hardboundRoomPicture = hardboundRoomPicture;
    this.hardboundRoomPriceUnit = hardboundRoomPriceUnit;
    this.hardboundRoomProject = hardboundRoomProject;
    this.hardboundRoomRegion = hardboundRoomRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HardboundRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HardboundRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is added in the next step only when requested,
    // and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.hardbound_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HardboundRoomItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // Example: if hardbound_room_floor is the first absent view, id stops at
    // R.id.hardbound_room_floor and the four later lookups are skipped.
    missingId: {
      id = R.id.hardbound_room_area;
      TextView hardboundRoomArea = ViewBindings.findChildViewById(rootView, id);
      if (hardboundRoomArea == null) {
        break missingId;
      }

      id = R.id.hardbound_room_decor;
      TextView hardboundRoomDecor = ViewBindings.findChildViewById(rootView, id);
      if (hardboundRoomDecor == null) {
        break missingId;
      }

      id = R.id.hardbound_room_floor;
      TextView hardboundRoomFloor = ViewBindings.findChildViewById(rootView, id);
      if (hardboundRoomFloor == null) {
        break missingId;
      }

      id = R.id.hardbound_room_picture;
      // This is the only lookup typed as ImageView; a view of another class under this ID throws
      // ClassCastException at this assignment.
      ImageView hardboundRoomPicture = ViewBindings.findChildViewById(rootView, id);
      if (hardboundRoomPicture == null) {
        break missingId;
      }

      id = R.id.hardbound_room_price_unit;
      TextView hardboundRoomPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (hardboundRoomPriceUnit == null) {
        break missingId;
      }

      id = R.id.hardbound_room_project;
      TextView hardboundRoomProject = ViewBindings.findChildViewById(rootView, id);
      if (hardboundRoomProject == null) {
        break missingId;
      }

      id = R.id.hardbound_room_region;
      TextView hardboundRoomRegion = ViewBindings.findChildViewById(rootView, id);
      if (hardboundRoomRegion == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a root that is not
      // a LinearLayout shows up as ClassCastException.
      return new HardboundRoomItemBinding((LinearLayout) rootView, hardboundRoomArea,
          hardboundRoomDecor, hardboundRoomFloor, hardboundRoomPicture, hardboundRoomPriceUnit,
          hardboundRoomProject, hardboundRoomRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
