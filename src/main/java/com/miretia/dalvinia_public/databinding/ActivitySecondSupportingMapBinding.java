/*
 * Binds the activity_second_supporting_map layout. Its 23 required views are a TextureMapView, a
 * container named mapClassifyLayout, and seven groups of three views (a LinearLayout, a TextView
 * with the Edit suffix and an ImageView with the Image suffix) for bank, bus, hospital, project,
 * school, shop and sub. inflate builds the tree and defers to bind, which looks up all 23 ids in
 * order and passes them, with the root, to the private constructor. Any missing id aborts the
 * whole binding, so a partly filled instance is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

public final class ActivitySecondSupportingMapBinding implements ViewBinding {
  /**
   * First of the seven LinearLayout, TextView and ImageView triples; bind looks up each triple
   * with three consecutive lookups, so a triple can fail partway, for example when bank is found
   * but bank_edit is missing.
   */
  @NonNull
  public final LinearLayout bank;

  @NonNull
  public final TextView bankEdit;

  @NonNull
  public final ImageView bankImage;

  @NonNull
  public final LinearLayout bus;

  @NonNull
  public final TextView busEdit;

  @NonNull
  public final ImageView busImage;

  @NonNull
  public final LinearLayout hospital;

  @NonNull
  public final TextView hospitalEdit;

  @NonNull
  public final ImageView hospitalImage;

  @NonNull
  public final LinearLayout mapClassifyLayout;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final LinearLayout project;

  @NonNull
  public final TextView projectEdit;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final LinearLayout school;

  @NonNull
  public final TextView schoolEdit;

  @NonNull
  public final ImageView schoolImage;

  @NonNull
  public final LinearLayout shop;

  @NonNull
  public final TextView shopEdit;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final LinearLayout sub;

  @NonNull
  public final TextView subEdit;

  @NonNull
  public final ImageView subImage;

  /**
   * Held privately and exposed only through getRoot; it is the same object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySecondSupportingMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bank, @NonNull TextView bankEdit, @NonNull ImageView bankImage,
      @NonNull LinearLayout bus, @NonNull TextView busEdit, @NonNull ImageView busImage,
      @NonNull LinearLayout hospital, @NonNull TextView hospitalEdit,
      @NonNull ImageView hospitalImage, @NonNull LinearLayout mapClassifyLayout,
      @NonNull TextureMapView mapView, @NonNull LinearLayout project, @NonNull TextView projectEdit,
      @NonNull ImageView projectImage, @NonNull LinearLayout school, @NonNull TextView schoolEdit,
      @NonNull ImageView schoolImage, @NonNull LinearLayout shop, @NonNull TextView shopEdit,
      @NonNull ImageView shopImage, @NonNull LinearLayout sub, @NonNull TextView subEdit,
      @NonNull ImageView subImage) {
    this.rootView = rootView;
    this.bank = bank;
    this.bankEdit = bankEdit;
    this.bankImage = bankImage;
    this.bus = bus;
    this.busEdit = busEdit;
    this.busImage = busImage;
    this.hospital = hospital;
    this.hospitalEdit = hospitalEdit;
    this.hospitalImage = hospitalImage;
    this.mapClassifyLayout = mapClassifyLayout;
    this.mapView = mapView;
    this.project = project;
    this.projectEdit = projectEdit;
    this.projectImage = projectImage;
    this.school = school;
    this.schoolEdit = schoolEdit;
    this.schoolImage = schoolImage;
    this.shop = shop;
    this.shopEdit = shopEdit;
    this.shopImage = shopImage;
    this.sub = sub;
    this.subEdit = subEdit;
    this.subImage = subImage;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the private root typed as RelativeLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivitySecondSupportingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondSupportingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent generate layout params for the root
    // while still returning the root itself; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_second_supporting_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondSupportingMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each of the 23 lookups below stores its id before searching and breaks out to the throw on
      // a null result. They run in field order, bank group first and sub group last, so when
      // several views are absent the message names the earliest, for example bank_edit before
      // map_view.
      id = R.id.bank;
      LinearLayout bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_edit;
      TextView bankEdit = ViewBindings.findChildViewById(rootView, id);
      if (bankEdit == null) {
        break missingId;
      }

      id = R.id.bank_image;
      ImageView bankImage = ViewBindings.findChildViewById(rootView, id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.bus;
      LinearLayout bus = ViewBindings.findChildViewById(rootView, id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.bus_edit;
      TextView busEdit = ViewBindings.findChildViewById(rootView, id);
      if (busEdit == null) {
        break missingId;
      }

      id = R.id.bus_image;
      ImageView busImage = ViewBindings.findChildViewById(rootView, id);
      if (busImage == null) {
        break missingId;
      }

      id = R.id.hospital;
      LinearLayout hospital = ViewBindings.findChildViewById(rootView, id);
      if (hospital == null) {
        break missingId;
      }

      id = R.id.hospital_edit;
      TextView hospitalEdit = ViewBindings.findChildViewById(rootView, id);
      if (hospitalEdit == null) {
        break missingId;
      }

      id = R.id.hospital_image;
      ImageView hospitalImage = ViewBindings.findChildViewById(rootView, id);
      if (hospitalImage == null) {
        break missingId;
      }

      id = R.id.map_classify_layout;
      LinearLayout mapClassifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapClassifyLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      // findChildViewById is generic and takes TextureMapView from this declaration, so if a view
      // with this id exists but has another type, a ClassCastException is thrown here instead of
      // the missing-view NullPointerException.
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.project;
      LinearLayout project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project_edit;
      TextView projectEdit = ViewBindings.findChildViewById(rootView, id);
      if (projectEdit == null) {
        break missingId;
      }

      id = R.id.project_image;
      ImageView projectImage = ViewBindings.findChildViewById(rootView, id);
      if (projectImage == null) {
        break missingId;
      }

      id = R.id.school;
      LinearLayout school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.school_edit;
      TextView schoolEdit = ViewBindings.findChildViewById(rootView, id);
      if (schoolEdit == null) {
        break missingId;
      }

      id = R.id.school_image;
      ImageView schoolImage = ViewBindings.findChildViewById(rootView, id);
      if (schoolImage == null) {
        break missingId;
      }

      id = R.id.shop;
      LinearLayout shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.shop_edit;
      TextView shopEdit = ViewBindings.findChildViewById(rootView, id);
      if (shopEdit == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      // The sub group is checked last, so it is reported only when every other view is present.
      id = R.id.sub;
      LinearLayout sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.sub_edit;
      TextView subEdit = ViewBindings.findChildViewById(rootView, id);
      if (subEdit == null) {
        break missingId;
      }

      id = R.id.sub_image;
      ImageView subImage = ViewBindings.findChildViewById(rootView, id);
      if (subImage == null) {
        break missingId;
      }

      // Only reached once all 23 lookups succeed. The arguments must keep the constructor's exact
      // order, because swapping two neighbours of the same type would still compile and bind the
      // wrong views.
      return new ActivitySecondSupportingMapBinding((RelativeLayout) rootView, bank, bankEdit,
          bankImage, bus, busEdit, busImage, hospital, hospitalEdit, hospitalImage,
          mapClassifyLayout, mapView, project, projectEdit, projectImage, school, schoolEdit,
          schoolImage, shop, shopEdit, shopImage, sub, subEdit, subImage);
    }
    // Example: if map_view is absent but every earlier view is found, id holds R.id.map_view and
    // the message is the fixed prefix followed by its package:id/map_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
