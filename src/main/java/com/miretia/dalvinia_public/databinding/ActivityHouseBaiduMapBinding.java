/*
 * Binds the views of the activity_house_baidu_map layout, a RelativeLayout holding a map and seven
 * similar groups, to typed final fields. The inflate overloads build the tree and pass its root to
 * bind. bind looks up all twenty-three required children by id; it either throws on the first one
 * absent or returns an instance holding every reference, and getRoot hands back the
 * RelativeLayout. Nothing here attaches listeners or calls into the views.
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

import com.baidu.mapapi.map.TextureMapView;
import com.miretia.dalvinia_public.R;

public final class ActivityHouseBaiduMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bank, bus, hospital, project, school, shop and sub each come as three fields: a LinearLayout
   * named plainly, a TextView with the suffix Edit and an ImageView with the suffix Image.
   */
  @NonNull
  public final LinearLayout bank;

  @NonNull
  public final TextView bankEdit;

  @NonNull
  public final ImageView bankImage;

  /**
   * The map view from the Baidu map SDK; the binding only stores this reference and calls nothing
   * on it.
   */
  @NonNull
  public final TextureMapView bmapView;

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
   * The twenty-three view parameters follow the field order exactly; many share a type, so
   * swapping two of the same type still compiles but binds the wrong views to the fields.
   */
  private ActivityHouseBaiduMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bank, @NonNull TextView bankEdit, @NonNull ImageView bankImage,
      @NonNull TextureMapView bmapView, @NonNull LinearLayout bus, @NonNull TextView busEdit,
      @NonNull ImageView busImage, @NonNull LinearLayout hospital, @NonNull TextView hospitalEdit,
      @NonNull ImageView hospitalImage, @NonNull LinearLayout mapClassifyLayout,
      @NonNull LinearLayout project, @NonNull TextView projectEdit, @NonNull ImageView projectImage,
      @NonNull LinearLayout school, @NonNull TextView schoolEdit, @NonNull ImageView schoolImage,
      @NonNull LinearLayout shop, @NonNull TextView shopEdit, @NonNull ImageView shopImage,
      @NonNull LinearLayout sub, @NonNull TextView subEdit, @NonNull ImageView subImage) {
    this.rootView = rootView;
    this.bank = bank;
    this.bankEdit = bankEdit;
    this.bankImage = bankImage;
    this.bmapView = bmapView;
    this.bus = bus;
    this.busEdit = busEdit;
    this.busImage = busImage;
    this.hospital = hospital;
    this.hospitalEdit = hospitalEdit;
    this.hospitalImage = hospitalImage;
    this.mapClassifyLayout = mapClassifyLayout;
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

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseBaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root's layout_ attributes have no parent to become
    // layout params and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent, when given, only supplies layout params.
    // The addView below does the attaching, which needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_house_baidu_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as it holds all twenty-three ids. A view found
   * under an id but of a different class fails with ClassCastException at its assignment, not as a
   * missing view.
   */
  @NonNull
  public static ActivityHouseBaiduMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // This id keeps its mixed-case name, bmapView; it still sorts between bank_image and bus,
      // which keeps the lookups in alphabetical order.
      id = R.id.bmapView;
      TextureMapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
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

      // Runs only when every lookup found a view; the cast then requires the layout's root to be a
      // RelativeLayout, else ClassCastException.
      return new ActivityHouseBaiduMapBinding((RelativeLayout) rootView, bank, bankEdit, bankImage,
          bmapView, bus, busEdit, busImage, hospital, hospitalEdit, hospitalImage,
          mapClassifyLayout, project, projectEdit, projectImage, school, schoolEdit, schoolImage,
          shop, shopEdit, shopImage, sub, subEdit, subImage);
    }
    // With bank and bank_edit present but bank_image absent, the block breaks with id equal to
    // R.id.bank_image. The NullPointerException message ends with that id's full resource name,
    // and the other twenty lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
