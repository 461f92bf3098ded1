/*
 * Holds typed, non-null references to the views of the activity_new_supporting_map layout: a map
 * view, a container, and seven groups of container, text and image views. inflate creates the tree
 * and passes it to bind, which resolves all twenty-three ids in a fixed order. A
 * NullPointerException naming the first absent id stops bind before any instance exists. On
 * success, the private constructor stores each view in a public final field, and getRoot returns
 * the RelativeLayout root.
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

/**
 * Every field is assigned once in the constructor and never changes. A binding therefore stays
 * tied to the single view tree it was created from; binding another tree means calling bind again.
 */
public final class ActivityNewSupportingMapBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first of seven parallel groups: bank, bus, hospital, project, school, shop and
   * sub. Each group binds a LinearLayout from the id <group>, a TextView from <group>_edit and an
   * ImageView from <group>_image.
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

  /**
   * Typed as the map SDK's TextureMapView, so the element under map_view must be that class.
   * Otherwise the assignment in bind throws a ClassCastException.
   */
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
   * Private so that only bind constructs instances, after confirming every view exists. Argument
   * order matches the field declarations, and bind's call must follow the same order.
   */
  private ActivityNewSupportingMapBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSupportingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_* attributes have no parent from which to
    // build params and are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true; otherwise parent.addView throws.
   */
  @NonNull
  public static ActivityNewSupportingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // expects. Attaching, when requested, is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_new_supporting_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSupportingMapBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can name the exact id that failed.
    int id;
    // Breaking out of this block is the only route to the exception below. Falling through to its
    // end is impossible because the block ends in a return.
    missingId: {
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

      // Reached only when all twenty-three lookups returned non-null. The cast then assumes the
      // layout's root is a RelativeLayout, and any other root type throws a ClassCastException at
      // this point.
      return new ActivityNewSupportingMapBinding((RelativeLayout) rootView, bank, bankEdit,
          bankImage, bus, busEdit, busImage, hospital, hospitalEdit, hospitalImage,
          mapClassifyLayout, mapView, project, projectEdit, projectImage, school, schoolEdit,
          schoolImage, shop, shopEdit, shopImage, sub, subEdit, subImage);
    }
    // getResourceName gives the full package:id/entry name. For example, if bus_edit is the first
    // absent view in lookup order, the message ends in id/bus_edit, even if later ids such as
    // sub_image are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
