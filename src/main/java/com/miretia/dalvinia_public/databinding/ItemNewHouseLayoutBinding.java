/*
 * Wraps the item_new_house_layout layout in a holder for its LinearLayout root and eight required
 * children, four image views and four text views. The inflate overloads only create the root and
 * defer to bind. bind searches the children one by one in a fixed order, images first, and builds
 * the holder only when every one is present. The first child not found ends the search and becomes
 * a NullPointerException naming its id, so a holder always has all eight fields filled.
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
 * Holds typed references to the views in the item_new_house_layout layout.
 */
public final class ItemNewHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image child with id iv_audio; like every field here, it is set once in the constructor and
   * never null.
   */
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivPan;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  private ItemNewHouseLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivPan, @NonNull ImageView ivPic, @NonNull ImageView ivState,
      @NonNull TextView tvArea, @NonNull TextView tvConsult, @NonNull TextView tvDesc,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivPan = ivPan;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.tvArea = tvArea;
    this.tvConsult = tvConsult;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, which would return parent instead of the new root;
    // the addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_new_house_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit, and id is overwritten before each
    // search so on a break it holds the failed one. For example, if the four images and tv_area
    // exist but tv_consult does not, the search stops with id equal to R.id.tv_consult.
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_pan;
      ImageView ivPan = ViewBindings.findChildViewById(rootView, id);
      if (ivPan == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // Last of the eight lookups; reaching the return below means all children were found.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemNewHouseLayoutBinding((LinearLayout) rootView, ivAudio, ivPan, ivPic, ivState,
          tvArea, tvConsult, tvDesc, tvPrice);
    }
    // Resolved to a package:type/entry resource name so the message shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
