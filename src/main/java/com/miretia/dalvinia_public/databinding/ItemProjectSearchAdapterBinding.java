/*
 * Binds the item_project_search_adapter row, whose root is a LinearLayout, to eight typed
 * children: a plain View, a RelativeLayout and six TextViews. inflate creates the view tree and
 * always routes it through bind. bind resolves each id in turn and calls the private constructor
 * only when all eight are found, so every field of a returned binding is non-null. getRoot hands
 * back the same root view that bind received.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemProjectSearchAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only base View methods apply to item_search_line.
   */
  @NonNull
  public final View itemSearchLine;

  @NonNull
  public final RelativeLayout llHouseInfo;

  @NonNull
  public final TextView searchHouseAddress;

  @NonNull
  public final TextView searchHousePrice;

  @NonNull
  public final TextView searchHouseStatus;

  @NonNull
  public final TextView searchHouseType;

  @NonNull
  public final TextView searchType;

  @NonNull
  public final TextView tvItemProjectName;

  /**
   * Only bind calls this, after each argument has been found; it stores the references and does no
   * checks of its own.
   */
  private ItemProjectSearchAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull View itemSearchLine, @NonNull RelativeLayout llHouseInfo,
      @NonNull TextView searchHouseAddress, @NonNull TextView searchHousePrice,
      @NonNull TextView searchHouseStatus, @NonNull TextView searchHouseType,
      @NonNull TextView searchType, @NonNull TextView tvItemProjectName) {
    this.rootView = rootView;
    this.itemSearchLine = itemSearchLine;
    this.llHouseInfo = llHouseInfo;
    this.searchHouseAddress = searchHouseAddress;
    this.searchHousePrice = searchHousePrice;
    this.searchHouseStatus = searchHouseStatus;
    this.searchHouseType = searchHouseType;
    this.searchType = searchType;
    this.tvItemProjectName = tvItemProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching, so the root's
    // XML layout params are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. When attachToParent is true, the root is
    // added after inflation, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_project_search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectSearchAdapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The first id that cannot be found stops the
      // search, so later ids are not checked.
      View itemSearchLine = ViewBindings.findChildViewById(rootView, R.id.item_search_line);
      if (itemSearchLine == null) {
        id = R.id.item_search_line;
        break missingId;
      }

      RelativeLayout llHouseInfo = ViewBindings.findChildViewById(rootView, R.id.ll_house_info);
      if (llHouseInfo == null) {
        id = R.id.ll_house_info;
        break missingId;
      }

      TextView searchHouseAddress = ViewBindings.findChildViewById(rootView, R.id.search_house_address);
      if (searchHouseAddress == null) {
        id = R.id.search_house_address;
        break missingId;
      }

      TextView searchHousePrice = ViewBindings.findChildViewById(rootView, R.id.search_house_price);
      if (searchHousePrice == null) {
        id = R.id.search_house_price;
        break missingId;
      }

      TextView searchHouseStatus = ViewBindings.findChildViewById(rootView, R.id.search_house_status);
      if (searchHouseStatus == null) {
        id = R.id.search_house_status;
        break missingId;
      }

      TextView searchHouseType = ViewBindings.findChildViewById(rootView, R.id.search_house_type);
      if (searchHouseType == null) {
        id = R.id.search_house_type;
        break missingId;
      }

      TextView searchType = ViewBindings.findChildViewById(rootView, R.id.search_type);
      if (searchType == null) {
        id = R.id.search_type;
        break missingId;
      }

      TextView tvItemProjectName = ViewBindings.findChildViewById(rootView, R.id.tv_item_project_name);
      if (tvItemProjectName == null) {
        id = R.id.tv_item_project_name;
        break missingId;
      }

      // Reaching here means all eight lookups succeeded. The root cast requires a LinearLayout at
      // the top of the layout.
      return new ItemProjectSearchAdapterBinding((LinearLayout) rootView, itemSearchLine,
          llHouseInfo, searchHouseAddress, searchHousePrice, searchHouseStatus, searchHouseType,
          searchType, tvItemProjectName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // search_type yields a message ending in id/search_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
