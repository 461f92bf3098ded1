/*
 * Inflates or wraps the activity_dynamic_imagetext_edit layout and returns one object with typed
 * references to its RelativeLayout root and eighteen views found by id under it. Both inflate
 * overloads end in bind, which checks each id in a fixed order and either throws for the first one
 * not found, naming it by resource name, or passes all references to the private constructor.
 * Callers then reach the widgets through the public final fields, which never change after
 * construction.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityDynamicImagetextEditBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Found by id, unlike rootLayout which is the root itself; the two RelativeLayout fields are
   * different lookups.
   */
  @NonNull
  public final RelativeLayout contentView;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final LinearLayout deletePhotoArea;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout houseLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final ImageView ivClearHouse;

  @NonNull
  public final ImageView ivSelectAddress;

  @NonNull
  public final ImageView ivSelectHouse;

  /**
   * Filled by casting the root, not by a lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments are positional and many share a type (five ImageView, five TextView, three
   * LinearLayout, three RelativeLayout, two EditText), so swapping two of one type compiles and
   * silently mismatches fields; keep this order in step with the call at the end of bind.
   */
  private ActivityDynamicImagetextEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull RelativeLayout contentView,
      @NonNull AppCompatImageView deleteIcon, @NonNull LinearLayout deletePhotoArea,
      @NonNull EditText etDescription, @NonNull EditText etTitle,
      @NonNull LinearLayout houseLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearAddress, @NonNull ImageView ivClearHouse,
      @NonNull ImageView ivSelectAddress, @NonNull ImageView ivSelectHouse,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvAddress, @NonNull TextView tvHouse, @NonNull TextView tvPro,
      @NonNull TextView tvSave, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.contentView = contentView;
    this.deleteIcon = deleteIcon;
    this.deletePhotoArea = deletePhotoArea;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.houseLayout = houseLayout;
    this.ivBack = ivBack;
    this.ivClearAddress = ivClearAddress;
    this.ivClearHouse = ivClearHouse;
    this.ivSelectAddress = ivSelectAddress;
    this.ivSelectHouse = ivSelectHouse;
    this.rootLayout = rootLayout;
    this.rvPhoto = rvPhoto;
    this.tvAddress = tvAddress;
    this.tvHouse = tvHouse;
    this.tvPro = tvPro;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicImagetextEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicImagetextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done just below, so with
    // false the inflater returns the layout's root, never the parent.
    View root = inflater.inflate(R.layout.activity_dynamic_imagetext_edit, parent, false);
    // With attachToParent true a null parent fails at addView, so callers must pass a real
    // container in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicImagetextEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup so that on break it holds the missing one; e.g. if et_title is
    // absent, the five lookups from address_layout to et_description succeed, id becomes
    // R.id.et_title and the break skips all later ones.
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      // findChildViewById is generic and the assignment casts its result, so a view with this id
      // that is a plain ImageView throws ClassCastException rather than the missing-view message.
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_photo_area;
      LinearLayout deletePhotoArea = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoArea == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.house_layout;
      LinearLayout houseLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_address;
      ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.iv_clear_house;
      ImageView ivClearHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHouse == null) {
        break missingId;
      }

      id = R.id.iv_select_address;
      ImageView ivSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.iv_select_house;
      ImageView ivSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHouse == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the twelve
      // lookups above have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast root goes in twice, as rootView and as rootLayout.
      return new ActivityDynamicImagetextEditBinding((RelativeLayout) rootView, addressLayout,
          contentView, deleteIcon, deletePhotoArea, etDescription, etTitle, houseLayout, ivBack,
          ivClearAddress, ivClearHouse, ivSelectAddress, ivSelectHouse, rootLayout, rvPhoto,
          tvAddress, tvHouse, tvPro, tvSave, tvSubmit);
    }
    // getResourceName returns the package:type/entry form, so the message names the view, e.g.
    // ending in id/et_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
