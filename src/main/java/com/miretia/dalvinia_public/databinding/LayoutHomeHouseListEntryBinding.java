/*
 * Binds the layout_home_house_list_entry layout: a LinearLayout root with one RecyclerView and six
 * LinearLayout sections. Either inflate overload builds the view and routes it through bind, which
 * looks up all seven children in a fixed order. The binding is constructed only when every child
 * exists. A missing child ends binding with a NullPointerException naming its id, so no partly
 * filled binding can be produced.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutHomeHouseListEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView channelNavRecyclerView;

  @NonNull
  public final LinearLayout communityHouseLayout;

  @NonNull
  public final LinearLayout newHouseLayout;

  @NonNull
  public final LinearLayout oldData;

  @NonNull
  public final LinearLayout rentHouseLayout;

  @NonNull
  public final LinearLayout secondHouseLayout;

  @NonNull
  public final LinearLayout shopLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutHomeHouseListEntryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView channelNavRecyclerView, @NonNull LinearLayout communityHouseLayout,
      @NonNull LinearLayout newHouseLayout, @NonNull LinearLayout oldData,
      @NonNull LinearLayout rentHouseLayout, @NonNull LinearLayout secondHouseLayout,
      @NonNull LinearLayout shopLayout) {
    this.rootView = rootView;
    this.channelNavRecyclerView = channelNavRecyclerView;
    this.communityHouseLayout = communityHouseLayout;
    this.newHouseLayout = newHouseLayout;
    this.oldData = oldData;
    this.rentHouseLayout = rentHouseLayout;
    this.secondHouseLayout = secondHouseLayout;
    this.shopLayout = shopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHouseListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHouseListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_house_list_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHouseListEntryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookup order is channelNavRecyclerView, community_house_layout, new_house_layout, old_data,
    // rent_house_layout, second_house_layout, shop_layout. The first null breaks out, so if
    // old_data and shop_layout are both absent, only old_data is reported.
    missingId: {
      id = R.id.channelNavRecyclerView;
      RecyclerView channelNavRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelNavRecyclerView == null) {
        break missingId;
      }

      id = R.id.community_house_layout;
      LinearLayout communityHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityHouseLayout == null) {
        break missingId;
      }

      id = R.id.new_house_layout;
      LinearLayout newHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (newHouseLayout == null) {
        break missingId;
      }

      // old_data is stored as a LinearLayout like the other sections, so its view in the layout
      // must be a LinearLayout or a subclass, or the assignment throws ClassCastException.
      id = R.id.old_data;
      LinearLayout oldData = ViewBindings.findChildViewById(rootView, id);
      if (oldData == null) {
        break missingId;
      }

      id = R.id.rent_house_layout;
      LinearLayout rentHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentHouseLayout == null) {
        break missingId;
      }

      id = R.id.second_house_layout;
      LinearLayout secondHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondHouseLayout == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutHomeHouseListEntryBinding((LinearLayout) rootView, channelNavRecyclerView,
          communityHouseLayout, newHouseLayout, oldData, rentHouseLayout, secondHouseLayout,
          shopLayout);
    }
    // getResourceName gives the package:type/entry form. When only the last lookup fails, for
    // example, the message ends in id/shop_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
