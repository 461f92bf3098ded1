/*
 * Holds typed references to the LinearLayout root and nine child rows of the
 * fragment_second_function layout. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up every child by id in a fixed order, then either returns an instance with all
 * fields set or throws naming the first id it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentSecondFunctionBinding implements ViewBinding {
  /**
   * Also the object bind received; bind casts it to LinearLayout, so the layout's top element must
   * be one or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine child rows are LinearLayouts and none is ever null, because the private constructor
   * is reached only after bind has found each one.
   */
  @NonNull
  public final LinearLayout actHomeKft;

  @NonNull
  public final LinearLayout actHomeMoreHardcoverRoom;

  @NonNull
  public final LinearLayout brandEnterprise;

  @NonNull
  public final LinearLayout btnHelpFind;

  @NonNull
  public final LinearLayout communityLook;

  @NonNull
  public final LinearLayout houseCenterButton;

  @NonNull
  public final LinearLayout houseVideoSee;

  @NonNull
  public final LinearLayout llTourism;

  @NonNull
  public final LinearLayout serviceHouseButton;

  private FragmentSecondFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actHomeKft, @NonNull LinearLayout actHomeMoreHardcoverRoom,
      @NonNull LinearLayout brandEnterprise, @NonNull LinearLayout btnHelpFind,
      @NonNull LinearLayout communityLook, @NonNull LinearLayout houseCenterButton,
      @NonNull LinearLayout houseVideoSee, @NonNull LinearLayout llTourism,
      @NonNull LinearLayout serviceHouseButton) {
    this.rootView = rootView;
    this.actHomeKft = actHomeKft;
    this.actHomeMoreHardcoverRoom = actHomeMoreHardcoverRoom;
    this.brandEnterprise = brandEnterprise;
    this.btnHelpFind = btnHelpFind;
    this.communityLook = communityLook;
    this.houseCenterButton = houseCenterButton;
    this.houseVideoSee = houseVideoSee;
    this.llTourism = llTourism;
    this.serviceHouseButton = serviceHouseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent shape the root's LayoutParams,
    // while inflate still returns the inflated root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_second_function, parent, false);
    // Attaching is done by hand here, so a true attachToParent needs a non-null parent: addView is
    // called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondFunctionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in the order below, so only the first missing row is reported; if
    // btn_help_find and ll_tourism are both absent, the message names btn_help_find.
    missingId: {
      id = R.id.act_home_kft;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when none carries the id.
      LinearLayout actHomeKft = ViewBindings.findChildViewById(rootView, id);
      if (actHomeKft == null) {
        break missingId;
      }

      id = R.id.act_home_more_hardcover_room;
      LinearLayout actHomeMoreHardcoverRoom = ViewBindings.findChildViewById(rootView, id);
      if (actHomeMoreHardcoverRoom == null) {
        break missingId;
      }

      id = R.id.brand_enterprise;
      LinearLayout brandEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (brandEnterprise == null) {
        break missingId;
      }

      id = R.id.btn_help_find;
      LinearLayout btnHelpFind = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpFind == null) {
        break missingId;
      }

      id = R.id.community_look;
      LinearLayout communityLook = ViewBindings.findChildViewById(rootView, id);
      if (communityLook == null) {
        break missingId;
      }

      id = R.id.house_center_button;
      LinearLayout houseCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (houseCenterButton == null) {
        break missingId;
      }

      id = R.id.house_video_see;
      LinearLayout houseVideoSee = ViewBindings.findChildViewById(rootView, id);
      if (houseVideoSee == null) {
        break missingId;
      }

      id = R.id.ll_tourism;
      LinearLayout llTourism = ViewBindings.findChildViewById(rootView, id);
      if (llTourism == null) {
        break missingId;
      }

      id = R.id.service_house_button;
      LinearLayout serviceHouseButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceHouseButton == null) {
        break missingId;
      }

      return new FragmentSecondFunctionBinding((LinearLayout) rootView, actHomeKft,
          actHomeMoreHardcoverRoom, brandEnterprise, btnHelpFind, communityLook,
          houseCenterButton, houseVideoSee, llTourism, serviceHouseButton);
    }
    // Control reaches this point only through a break. getResourceName turns the int id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
