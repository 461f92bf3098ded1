/*
 * Binds the fragment_center layout, a ScrollView root with an ad banner and four center widgets
 * (house management, interactive service, my service and profile), to typed final fields. inflate
 * turns the layout into views and delegates to bind. bind searches for the five children in a
 * fixed order. It builds the holder only when every one is found, and otherwise throws with the
 * resource name of the id it could not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.center.widget.CenterHouseManagementView;
import com.miretia.xiaoer_public.center.widget.CenterInteractiveServiceView;
import com.miretia.xiaoer_public.center.widget.CenterMyServiceView;
import com.miretia.xiaoer_public.center.widget.CenterProfileView;
import com.miretia.xiaoer_public.center.widget.CommonAdView;

public final class FragmentCenterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonAdView adBanner;

  @NonNull
  public final CenterHouseManagementView houseManagementView;

  @NonNull
  public final CenterInteractiveServiceView interactiveServiceView;

  @NonNull
  public final CenterMyServiceView myServiceView;

  @NonNull
  public final CenterProfileView profileView;

  private FragmentCenterBinding(@NonNull ScrollView rootView, @NonNull CommonAdView adBanner,
      @NonNull CenterHouseManagementView houseManagementView,
      @NonNull CenterInteractiveServiceView interactiveServiceView,
      @NonNull CenterMyServiceView myServiceView, @NonNull CenterProfileView profileView) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.houseManagementView = houseManagementView;
    this.interactiveServiceView = interactiveServiceView;
    this.myServiceView = myServiceView;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // This form neither resolves layout params against a parent nor attaches the root, so
    // getRoot() has to be added to a container separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done only through addView below. If
    // attachToParent is true and parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. id is overwritten just before each
    // search, so after a break it holds the id whose view was not found. Views are checked in the
    // order listed, so if both house_management_view and profile_view are absent, only
    // house_management_view is reported.
    missingId: {
      id = R.id.ad_banner;
      CommonAdView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.house_management_view;
      CenterHouseManagementView houseManagementView = ViewBindings.findChildViewById(rootView, id);
      if (houseManagementView == null) {
        break missingId;
      }

      id = R.id.interactive_service_view;
      CenterInteractiveServiceView interactiveServiceView = ViewBindings.findChildViewById(rootView, id);
      if (interactiveServiceView == null) {
        break missingId;
      }

      id = R.id.my_service_view;
      CenterMyServiceView myServiceView = ViewBindings.findChildViewById(rootView, id);
      if (myServiceView == null) {
        break missingId;
      }

      id = R.id.profile_view;
      CenterProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Another root type raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentCenterBinding((ScrollView) rootView, adBanner, houseManagementView,
          interactiveServiceView, myServiceView, profileView);
    }
    // getResourceName gives the full package:id/entry name, for example one ending in
    // id/my_service_view when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
