/*
 * Wraps the ain_unit_layout view tree so callers use eighteen typed final fields instead of
 * repeated id lookups. Both inflate overloads build the tree and pass its root to bind. bind finds
 * each child by id, casts the root to RelativeLayout and hands everything to the private
 * constructor. If any id is absent, construction stops with a NullPointerException naming that id,
 * so a binding object exists only when every field is filled.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class AinUnitLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so callers can place or
   * show the whole layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAddressCopy;

  @NonNull
  public final TextView commutingCopy;

  @NonNull
  public final ImageView ivBlueAddress;

  @NonNull
  public final ConstraintLayout layoutAddAddress;

  @NonNull
  public final ConstraintLayout layoutCommutingInfo;

  @NonNull
  public final LinearLayout rvCommuting;

  @NonNull
  public final TextView tvDriveTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvRvAddress1;

  @NonNull
  public final TextView tvRvAddress2;

  @NonNull
  public final TextView tvRvDriveTime1;

  @NonNull
  public final TextView tvRvDriveTime2;

  @NonNull
  public final TextView tvRvNavigation1;

  @NonNull
  public final TextView tvRvNavigation2;

  @NonNull
  public final TextView tvRvTransitTime1;

  @NonNull
  public final TextView tvRvTransitTime2;

  @NonNull
  public final TextView tvSettingCommuting;

  @NonNull
  public final TextView tvTransitTime;

  /**
   * Private, so instances come only from bind, which has already rejected nulls; the constructor
   * stores the references without checking them.
   */
  private AinUnitLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAddressCopy, @NonNull TextView commutingCopy,
      @NonNull ImageView ivBlueAddress, @NonNull ConstraintLayout layoutAddAddress,
      @NonNull ConstraintLayout layoutCommutingInfo, @NonNull LinearLayout rvCommuting,
      @NonNull TextView tvDriveTime, @NonNull TextView tvEndAddress,
      @NonNull TextView tvRvAddress1, @NonNull TextView tvRvAddress2,
      @NonNull TextView tvRvDriveTime1, @NonNull TextView tvRvDriveTime2,
      @NonNull TextView tvRvNavigation1, @NonNull TextView tvRvNavigation2,
      @NonNull TextView tvRvTransitTime1, @NonNull TextView tvRvTransitTime2,
      @NonNull TextView tvSettingCommuting, @NonNull TextView tvTransitTime) {
    this.rootView = rootView;
    this.addAddressCopy = addAddressCopy;
    this.commutingCopy = commutingCopy;
    this.ivBlueAddress = ivBlueAddress;
    this.layoutAddAddress = layoutAddAddress;
    this.layoutCommutingInfo = layoutCommutingInfo;
    this.rvCommuting = rvCommuting;
    this.tvDriveTime = tvDriveTime;
    this.tvEndAddress = tvEndAddress;
    this.tvRvAddress1 = tvRvAddress1;
    this.tvRvAddress2 = tvRvAddress2;
    this.tvRvDriveTime1 = tvRvDriveTime1;
    this.tvRvDriveTime2 = tvRvDriveTime2;
    this.tvRvNavigation1 = tvRvNavigation1;
    this.tvRvNavigation2 = tvRvNavigation2;
    this.tvRvTransitTime1 = tvRvTransitTime1;
    this.tvRvTransitTime2 = tvRvTransitTime2;
    this.tvSettingCommuting = tvSettingCommuting;
    this.tvTransitTime = tvTransitTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received as rootView, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static AinUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // tree stays unattached; the caller must put getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AinUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes inflate return the layout's own root instead of parent; attaching is done by the next
    // step.
    View root = inflater.inflate(R.layout.ain_unit_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AinUnitLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each found view falls through to the next lookup; a null jumps past the return to the throw,
    // with id still holding the failed id. Example: if tv_end_address is absent, the first seven
    // lookups succeed, id stays R.id.tv_end_address, and the message names that id.
    missingId: {
      id = R.id.add_address_copy;
      // findChildViewById searches only below rootView, and its generic result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      TextView addAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (addAddressCopy == null) {
        break missingId;
      }

      id = R.id.commuting_copy;
      TextView commutingCopy = ViewBindings.findChildViewById(rootView, id);
      if (commutingCopy == null) {
        break missingId;
      }

      id = R.id.iv_blue_address;
      ImageView ivBlueAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueAddress == null) {
        break missingId;
      }

      id = R.id.layout_add_address;
      ConstraintLayout layoutAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAddress == null) {
        break missingId;
      }

      id = R.id.layout_commuting_info;
      ConstraintLayout layoutCommutingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommutingInfo == null) {
        break missingId;
      }

      id = R.id.rv_commuting;
      LinearLayout rvCommuting = ViewBindings.findChildViewById(rootView, id);
      if (rvCommuting == null) {
        break missingId;
      }

      id = R.id.tv_drive_time;
      TextView tvDriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTime == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_rv_address1;
      TextView tvRvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_rv_address2;
      TextView tvRvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_rv_drive_time1;
      TextView tvRvDriveTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDriveTime1 == null) {
        break missingId;
      }

      id = R.id.tv_rv_drive_time2;
      TextView tvRvDriveTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvDriveTime2 == null) {
        break missingId;
      }

      id = R.id.tv_rv_navigation1;
      TextView tvRvNavigation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvNavigation1 == null) {
        break missingId;
      }

      id = R.id.tv_rv_navigation2;
      TextView tvRvNavigation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvNavigation2 == null) {
        break missingId;
      }

      id = R.id.tv_rv_transit_time1;
      TextView tvRvTransitTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvTransitTime1 == null) {
        break missingId;
      }

      id = R.id.tv_rv_transit_time2;
      TextView tvRvTransitTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRvTransitTime2 == null) {
        break missingId;
      }

      id = R.id.tv_setting_commuting;
      TextView tvSettingCommuting = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCommuting == null) {
        break missingId;
      }

      id = R.id.tv_transit_time;
      TextView tvTransitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new AinUnitLayoutBinding((RelativeLayout) rootView, addAddressCopy, commutingCopy,
          ivBlueAddress, layoutAddAddress, layoutCommutingInfo, rvCommuting, tvDriveTime,
          tvEndAddress, tvRvAddress1, tvRvAddress2, tvRvDriveTime1, tvRvDriveTime2, tvRvNavigation1,
          tvRvNavigation2, tvRvTransitTime1, tvRvTransitTime2, tvSettingCommuting, tvTransitTime);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like id/tv_end_address.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; the caller gets either all eighteen views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
