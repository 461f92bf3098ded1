/*
 * Gives typed access to eleven children of a layout whose root is a LinearLayout: one ImageView,
 * three TextViews and seven LinearLayouts. Both inflate overloads send the new root to bind. bind
 * looks up each child by resource id in a fixed order and builds the binding only when all eleven
 * exist. Fields are assigned once by the private constructor and never change, so they stay valid
 * only as long as the caller keeps that view tree.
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

public final class MapItemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baiduMapItemIv;

  @NonNull
  public final TextView fragmentMapAddress;

  @NonNull
  public final TextView itemMapTitle;

  /**
   * One of seven LinearLayout children; bind searches for each by its own id, so none of them is
   * the root.
   */
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout mapItemBankLayout;

  @NonNull
  public final LinearLayout mapItemHospitalLayout;

  @NonNull
  public final LinearLayout mapItemLearnLayout;

  /**
   * A child looked up by id, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mapItemLl;

  @NonNull
  public final LinearLayout mapItemShopLayout;

  @NonNull
  public final LinearLayout mapItemTrafficLayout;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Private, so every instance comes from bind with all eleven children already checked for null.
   */
  private MapItemFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView baiduMapItemIv,
      @NonNull TextView fragmentMapAddress, @NonNull TextView itemMapTitle,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout mapItemBankLayout,
      @NonNull LinearLayout mapItemHospitalLayout, @NonNull LinearLayout mapItemLearnLayout,
      @NonNull LinearLayout mapItemLl, @NonNull LinearLayout mapItemShopLayout,
      @NonNull LinearLayout mapItemTrafficLayout, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.baiduMapItemIv = baiduMapItemIv;
    this.fragmentMapAddress = fragmentMapAddress;
    this.itemMapTitle = itemMapTitle;
    this.llLocation = llLocation;
    this.mapItemBankLayout = mapItemBankLayout;
    this.mapItemHospitalLayout = mapItemHospitalLayout;
    this.mapItemLearnLayout = mapItemLearnLayout;
    this.mapItemLl = mapItemLl;
    this.mapItemShopLayout = mapItemShopLayout;
    this.mapItemTrafficLayout = mapItemTrafficLayout;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is detached and its layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root instead of parent. The
    // optional addView then does the attaching, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.map_item_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapItemFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    // The eleven lookups share one id variable, updated before each search, so the error reports
    // the first child not found. For example, if map_item_shop_layout were absent, the eight
    // lookups before it succeed and the error names map_item_shop_layout; the last two are never
    // searched.
    missingId: {
      id = R.id.baidu_map_item_iv;
      ImageView baiduMapItemIv = ViewBindings.findChildViewById(rootView, id);
      if (baiduMapItemIv == null) {
        break missingId;
      }

      id = R.id.fragment_map_address;
      TextView fragmentMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapAddress == null) {
        break missingId;
      }

      id = R.id.item_map_title;
      TextView itemMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMapTitle == null) {
        break missingId;
      }

      id = R.id.ll_location;
      // The result is cast to LinearLayout on assignment, so a view with this id of another class
      // throws ClassCastException instead of taking the missing-view path.
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.map_item_bank_layout;
      LinearLayout mapItemBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapItemBankLayout == null) {
        break missingId;
      }

      id = R.id.map_item_hospital_layout;
      LinearLayout mapItemHospitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapItemHospitalLayout == null) {
        break missingId;
      }

      id = R.id.map_item_learn_layout;
      LinearLayout mapItemLearnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapItemLearnLayout == null) {
        break missingId;
      }

      id = R.id.map_item_ll;
      LinearLayout mapItemLl = ViewBindings.findChildViewById(rootView, id);
      if (mapItemLl == null) {
        break missingId;
      }

      id = R.id.map_item_shop_layout;
      LinearLayout mapItemShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapItemShopLayout == null) {
        break missingId;
      }

      id = R.id.map_item_traffic_layout;
      LinearLayout mapItemTrafficLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapItemTrafficLayout == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new MapItemFragmentBinding((LinearLayout) rootView, baiduMapItemIv, fragmentMapAddress,
          itemMapTitle, llLocation, mapItemBankLayout, mapItemHospitalLayout, mapItemLearnLayout,
          mapItemLl, mapItemShopLayout, mapItemTrafficLayout, tvProjectName);
    }
    // Turns the recorded numeric id into its full resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
