/*
 * Binds the LinearLayout root of adapter_permission_item to five child views found by id: two
 * ImageViews, two TextViews and a RelativeLayout. inflate creates the tree and delegates to bind.
 * bind checks each child in turn and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the id of the first one absent.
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

/**
 * A view binding class for the layout R.layout.adapter_permission_item.
 */
public final class AdapterPermissionItemBinding implements ViewBinding {
  /**
   * The inflated root itself, kept apart from permissionItemRoot, which is a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemPermissionDesc;

  @NonNull
  public final TextView itemPermissionName;

  @NonNull
  public final ImageView itemPermissionStatusImage;

  /**
   * Found by id like the other children, unlike rootView, which is the inflated root itself.
   */
  @NonNull
  public final RelativeLayout permissionItemRoot;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private AdapterPermissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImage, @NonNull TextView itemPermissionDesc,
      @NonNull TextView itemPermissionName, @NonNull ImageView itemPermissionStatusImage,
      @NonNull RelativeLayout permissionItemRoot) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemPermissionDesc = itemPermissionDesc;
    this.itemPermissionName = itemPermissionName;
    this.itemPermissionStatusImage = itemPermissionStatusImage;
    this.permissionItemRoot = permissionItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPermissionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id being tried, so a break from any lookup reports that view.
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_permission_desc;
      TextView itemPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionDesc == null) {
        break missingId;
      }

      id = R.id.item_permission_name;
      TextView itemPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionName == null) {
        break missingId;
      }

      id = R.id.item_permission_status_image;
      ImageView itemPermissionStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionStatusImage == null) {
        break missingId;
      }

      id = R.id.permission_item_root;
      RelativeLayout permissionItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (permissionItemRoot == null) {
        break missingId;
      }

      // The cast requires adapter_permission_item's root to be a LinearLayout, otherwise
      // ClassCastException.
      return new AdapterPermissionItemBinding((LinearLayout) rootView, itemImage,
          itemPermissionDesc, itemPermissionName, itemPermissionStatusImage, permissionItemRoot);
    }
    // Example: if permission_item_root is the only view absent, the first four checks pass and its
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
