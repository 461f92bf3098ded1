/*
 * Binds the views of the fragment_param_type_house layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks up twenty-four child views by id and passes them, with the root,
 * to the private constructor. Every lookup must succeed before any instance exists, so a caller
 * holding a binding can use each field without null checks. The first missing id ends binding with
 * a NullPointerException that names it.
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

/**
 * Holds the views of one inflated copy of the layout; instances come only from bind, so all fields
 * belong to a single view tree.
 */
public final class FragmentParamTypeHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout freeAreaLayout;

  @NonNull
  public final TextView freeAreaTitle;

  @NonNull
  public final ImageView ivLayoutPrice;

  @NonNull
  public final LinearLayout llParamName;

  @NonNull
  public final TextView paramArea;

  @NonNull
  public final TextView paramAreaTitle;

  @NonNull
  public final TextView paramBuilding;

  @NonNull
  public final LinearLayout paramBuildingLayout;

  @NonNull
  public final TextView paramBuildingTitle;

  @NonNull
  public final ImageView paramCounter;

  @NonNull
  public final TextView paramFreeArea;

  @NonNull
  public final LinearLayout paramPuZai;

  @NonNull
  public final TextView paramPuzaiFreeArea;

  @NonNull
  public final LinearLayout paramPuzaiFreeAreaLayout;

  @NonNull
  public final TextView paramPuzaiFreeAreaTitle;

  @NonNull
  public final TextView paramRoomType;

  @NonNull
  public final TextView paramRoomTypeTitle;

  @NonNull
  public final TextView paramType;

  @NonNull
  public final TextView paramTypeTitle;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceUnit;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView unitPrice;

  private FragmentParamTypeHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout freeAreaLayout, @NonNull TextView freeAreaTitle,
      @NonNull ImageView ivLayoutPrice, @NonNull LinearLayout llParamName,
      @NonNull TextView paramArea, @NonNull TextView paramAreaTitle,
      @NonNull TextView paramBuilding, @NonNull LinearLayout paramBuildingLayout,
      @NonNull TextView paramBuildingTitle, @NonNull ImageView paramCounter,
      @NonNull TextView paramFreeArea, @NonNull LinearLayout paramPuZai,
      @NonNull TextView paramPuzaiFreeArea, @NonNull LinearLayout paramPuzaiFreeAreaLayout,
      @NonNull TextView paramPuzaiFreeAreaTitle, @NonNull TextView paramRoomType,
      @NonNull TextView paramRoomTypeTitle, @NonNull TextView paramType,
      @NonNull TextView paramTypeTitle, @NonNull TextView priceUnit, @NonNull TextView totalPrice,
      @NonNull TextView totalPriceUnit, @NonNull TextView tvParamName,
      @NonNull TextView unitPrice) {
    this.rootView = rootView;
    this.freeAreaLayout = freeAreaLayout;
    this.freeAreaTitle = freeAreaTitle;
    this.ivLayoutPrice = ivLayoutPrice;
    this.llParamName = llParamName;
    this.paramArea = paramArea;
    this.paramAreaTitle = paramAreaTitle;
    this.paramBuilding = paramBuilding;
    this.paramBuildingLayout = paramBuildingLayout;
    this.paramBuildingTitle = paramBuildingTitle;
    this.paramCounter = paramCounter;
    this.paramFreeArea = paramFreeArea;
    this.paramPuZai = paramPuZai;
    this.paramPuzaiFreeArea = paramPuzaiFreeArea;
    this.paramPuzaiFreeAreaLayout = paramPuzaiFreeAreaLayout;
    this.paramPuzaiFreeAreaTitle = paramPuzaiFreeAreaTitle;
    this.paramRoomType = paramRoomType;
    this.paramRoomTypeTitle = paramRoomTypeTitle;
    this.paramType = paramType;
    this.paramTypeTitle = paramTypeTitle;
    this.priceUnit = priceUnit;
    this.totalPrice = totalPrice;
    this.totalPriceUnit = totalPriceUnit;
    this.tvParamName = tvParamName;
    this.unitPrice = unitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParamTypeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParamTypeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_param_type_house, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParamTypeHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below,
    // with id still set to the failed lookup's id.
    missingId: {
      id = R.id.free_area_layout;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to the declared type at this assignment, so a view of another class with this id fails
      // with ClassCastException instead.
      LinearLayout freeAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeAreaLayout == null) {
        break missingId;
      }

      id = R.id.free_area_title;
      TextView freeAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeAreaTitle == null) {
        break missingId;
      }

      id = R.id.iv_layout_price;
      ImageView ivLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutPrice == null) {
        break missingId;
      }

      id = R.id.ll_param_name;
      LinearLayout llParamName = ViewBindings.findChildViewById(rootView, id);
      if (llParamName == null) {
        break missingId;
      }

      id = R.id.param_area;
      TextView paramArea = ViewBindings.findChildViewById(rootView, id);
      if (paramArea == null) {
        break missingId;
      }

      id = R.id.param_area_title;
      TextView paramAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (paramAreaTitle == null) {
        break missingId;
      }

      id = R.id.param_building;
      TextView paramBuilding = ViewBindings.findChildViewById(rootView, id);
      if (paramBuilding == null) {
        break missingId;
      }

      id = R.id.param_building_layout;
      LinearLayout paramBuildingLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramBuildingLayout == null) {
        break missingId;
      }

      id = R.id.param_building_title;
      TextView paramBuildingTitle = ViewBindings.findChildViewById(rootView, id);
      if (paramBuildingTitle == null) {
        break missingId;
      }

      id = R.id.param_counter;
      ImageView paramCounter = ViewBindings.findChildViewById(rootView, id);
      if (paramCounter == null) {
        break missingId;
      }

      id = R.id.param_free_area;
      TextView paramFreeArea = ViewBindings.findChildViewById(rootView, id);
      if (paramFreeArea == null) {
        break missingId;
      }

      // This id keeps its mixed case, unlike the param_puzai_* ids below; R.id field names follow
      // the layout ids exactly, so a rename in the XML must match here.
      id = R.id.param_puZai;
      LinearLayout paramPuZai = ViewBindings.findChildViewById(rootView, id);
      if (paramPuZai == null) {
        break missingId;
      }

      id = R.id.param_puzai_free_area;
      TextView paramPuzaiFreeArea = ViewBindings.findChildViewById(rootView, id);
      if (paramPuzaiFreeArea == null) {
        break missingId;
      }

      id = R.id.param_puzai_free_area_layout;
      LinearLayout paramPuzaiFreeAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (paramPuzaiFreeAreaLayout == null) {
        break missingId;
      }

      id = R.id.param_puzai_free_area_title;
      TextView paramPuzaiFreeAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (paramPuzaiFreeAreaTitle == null) {
        break missingId;
      }

      id = R.id.param_room_type;
      TextView paramRoomType = ViewBindings.findChildViewById(rootView, id);
      if (paramRoomType == null) {
        break missingId;
      }

      id = R.id.param_room_type_title;
      TextView paramRoomTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paramRoomTypeTitle == null) {
        break missingId;
      }

      id = R.id.param_type;
      TextView paramType = ViewBindings.findChildViewById(rootView, id);
      if (paramType == null) {
        break missingId;
      }

      id = R.id.param_type_title;
      TextView paramTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paramTypeTitle == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_unit;
      TextView totalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_param_name;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.unit_price;
      TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new FragmentParamTypeHouseBinding((LinearLayout) rootView, freeAreaLayout,
          freeAreaTitle, ivLayoutPrice, llParamName, paramArea, paramAreaTitle, paramBuilding,
          paramBuildingLayout, paramBuildingTitle, paramCounter, paramFreeArea, paramPuZai,
          paramPuzaiFreeArea, paramPuzaiFreeAreaLayout, paramPuzaiFreeAreaTitle, paramRoomType,
          paramRoomTypeTitle, paramType, paramTypeTitle, priceUnit, totalPrice, totalPriceUnit,
          tvParamName, unitPrice);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.miretia.dalvinia_public:id/unit_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; a layout variant for another configuration that
    // drops any of these ids makes this fire at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
