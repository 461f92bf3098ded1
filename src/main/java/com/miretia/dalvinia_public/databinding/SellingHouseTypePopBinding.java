/*
 * Binds the selling_house_type_pop layout, rooted in a RelativeLayout, to twelve typed view
 * fields. inflate creates the tree and hands it to bind, which looks up eleven IDs and reuses the
 * root itself for the root field. Only when every lookup succeeds is the private constructor
 * called, so all fields of a returned binding are non-null; otherwise a NullPointerException names
 * the first missing ID.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class SellingHouseTypePopBinding implements ViewBinding {
  /**
   * Same object as the public root field; both are set from the one rootView passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under dismiss_view.
   */
  @NonNull
  public final View dismissView;

  @NonNull
  public final ImageView ivColse;

  @NonNull
  public final ImageView ivOffice;

  @NonNull
  public final ImageView ivRental;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final RelativeLayout rlOffice;

  @NonNull
  public final RelativeLayout rlRental;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlShop;

  /**
   * Not looked up by ID: bind sets it to rootView itself, so this field and getRoot() return the
   * same instance.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout shareBottomLayout;

  private SellingHouseTypePopBinding(@NonNull RelativeLayout rootView, @NonNull View dismissView,
      @NonNull ImageView ivColse, @NonNull ImageView ivOffice, @NonNull ImageView ivRental,
      @NonNull ImageView ivSecond, @NonNull ImageView ivShop, @NonNull RelativeLayout rlOffice,
      @NonNull RelativeLayout rlRental, @NonNull RelativeLayout rlSecond,
      @NonNull RelativeLayout rlShop, @NonNull RelativeLayout root,
      @NonNull LinearLayout shareBottomLayout) {
    this.rootView = rootView;
    this.dismissView = dismissView;
    this.ivColse = ivColse;
    this.ivOffice = ivOffice;
    this.ivRental = ivRental;
    this.ivSecond = ivSecond;
    this.ivShop = ivShop;
    this.rlOffice = rlOffice;
    this.rlRental = rlRental;
    this.rlSecond = rlSecond;
    this.rlShop = rlShop;
    this.root = root;
    this.shareBottomLayout = shareBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingHouseTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added by addView after
   * inflation.
   */
  @NonNull
  public static SellingHouseTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selling_house_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingHouseTypePopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // For example, with rl_shop missing, the nine lookups before it succeed and id stays at
      // R.id.rl_shop when the block is left.
      id = R.id.dismiss_view;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.iv_colse;
      ImageView ivColse = ViewBindings.findChildViewById(rootView, id);
      if (ivColse == null) {
        break missingId;
      }

      id = R.id.iv_office;
      ImageView ivOffice = ViewBindings.findChildViewById(rootView, id);
      if (ivOffice == null) {
        break missingId;
      }

      id = R.id.iv_rental;
      ImageView ivRental = ViewBindings.findChildViewById(rootView, id);
      if (ivRental == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rl_office;
      RelativeLayout rlOffice = ViewBindings.findChildViewById(rootView, id);
      if (rlOffice == null) {
        break missingId;
      }

      id = R.id.rl_rental;
      RelativeLayout rlRental = ViewBindings.findChildViewById(rootView, id);
      if (rlRental == null) {
        break missingId;
      }

      id = R.id.rl_second;
      RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      // The cast sits between lookups: it runs after the ten lookups above succeed and before
      // share_bottom_layout is checked, so a root that is not a RelativeLayout throws
      // ClassCastException even if that last ID is also missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.share_bottom_layout;
      LinearLayout shareBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomLayout == null) {
        break missingId;
      }

      return new SellingHouseTypePopBinding((RelativeLayout) rootView, dismissView, ivColse,
          ivOffice, ivRental, ivSecond, ivShop, rlOffice, rlRental, rlSecond, rlShop, root,
          shareBottomLayout);
    }
    // id here is always one of the eleven looked-up IDs, never the root's, since the root is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
