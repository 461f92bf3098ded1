/*
 * Gives typed access to the views of the layout_community_sell_house_type tree: a title text, a
 * room-type layout with its own title row, text and view, and a RecyclerView. Callers either
 * inflate, which builds the tree and then runs bind, or hand an existing root straight to bind.
 * bind looks up each child by id and fails fast on the first one it cannot find. All references
 * are final and set once in the private constructor, so a binding always points at the views it
 * was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCommunitySellHouseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roomTitleText;

  @NonNull
  public final RelativeLayout roomTypeLayout;

  @NonNull
  public final LinearLayout roomTypeTitleLayout;

  @NonNull
  public final TextView roomTypeTitleText;

  @NonNull
  public final View roomTypeTitleView;

  /**
   * Found under the id rv_house_type; no adapter or layout manager is set here, so the caller must
   * supply both before items show.
   */
  @NonNull
  public final RecyclerView rvHouseType;

  private LayoutCommunitySellHouseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roomTitleText, @NonNull RelativeLayout roomTypeLayout,
      @NonNull LinearLayout roomTypeTitleLayout, @NonNull TextView roomTypeTitleText,
      @NonNull View roomTypeTitleView, @NonNull RecyclerView rvHouseType) {
    this.rootView = rootView;
    this.roomTitleText = roomTitleText;
    this.roomTypeLayout = roomTypeLayout;
    this.roomTypeTitleLayout = roomTypeTitleLayout;
    this.roomTypeTitleText = roomTypeTitleText;
    this.roomTypeTitleView = roomTypeTitleView;
    this.rvHouseType = rvHouseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunitySellHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunitySellHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent, which bind needs. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_community_sell_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunitySellHouseTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // first missing view in this order and later ids are never checked.
    missingId: {
      id = R.id.roomTitleText;
      TextView roomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleText == null) {
        break missingId;
      }

      id = R.id.roomTypeLayout;
      RelativeLayout roomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLayout == null) {
        break missingId;
      }

      id = R.id.roomTypeTitleLayout;
      LinearLayout roomTypeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeTitleLayout == null) {
        break missingId;
      }

      id = R.id.roomTypeTitleText;
      TextView roomTypeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeTitleText == null) {
        break missingId;
      }

      id = R.id.roomTypeTitleView;
      View roomTypeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeTitleView == null) {
        break missingId;
      }

      id = R.id.rv_house_type;
      RecyclerView rvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (rvHouseType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutCommunitySellHouseTypeBinding((LinearLayout) rootView, roomTitleText,
          roomTypeLayout, roomTypeTitleLayout, roomTypeTitleText, roomTypeTitleView, rvHouseType);
    }
    // Turns the numeric id into its resource name, so the exception says which view the layout
    // lacks; a missing RecyclerView gives a name ending in rv_house_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
