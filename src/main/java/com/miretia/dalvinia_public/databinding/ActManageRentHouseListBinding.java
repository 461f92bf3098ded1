/*
 * Binds the act_manage_rent_house_list layout: a root LinearLayout with fourteen child views,
 * namely eleven TextViews, two ImageViews and a nested LinearLayout. The inflate overloads create
 * the view tree and pass its root to bind. bind resolves all fourteen IDs in a fixed order and
 * constructs the binding only if every one is found. The public fields are final, so a binding
 * keeps pointing at the same views for its whole lifetime.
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

public final class ActManageRentHouseListBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind; it is not one of the fourteen looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actManageHouseListBidding;

  @NonNull
  public final TextView actManageRentHouseDel;

  @NonNull
  public final ImageView actManageRentHouseListPic;

  @NonNull
  public final TextView actManageRentHouseListRedact;

  @NonNull
  public final TextView actManageRentHouseListStatus;

  @NonNull
  public final TextView actManageRentHouseListStick;

  @NonNull
  public final TextView actManageRentHouseListTime;

  @NonNull
  public final TextView actManageRentHouseListTitle;

  @NonNull
  public final TextView actManageRentHouseListType;

  @NonNull
  public final TextView actManageRentHouseRefresh;

  @NonNull
  public final TextView actManageRentHouseSj;

  /**
   * A LinearLayout inside the root, looked up by its own ID like the other children.
   */
  @NonNull
  public final LinearLayout actManageRentHouseTop;

  @NonNull
  public final ImageView imageManageMore;

  @NonNull
  public final TextView manageHouseListPrice;

  /**
   * Private and fed only by bind, so all fifteen arguments are non-null; a new view in the layout
   * needs both a parameter here and a lookup in bind.
   */
  private ActManageRentHouseListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actManageHouseListBidding, @NonNull TextView actManageRentHouseDel,
      @NonNull ImageView actManageRentHouseListPic, @NonNull TextView actManageRentHouseListRedact,
      @NonNull TextView actManageRentHouseListStatus, @NonNull TextView actManageRentHouseListStick,
      @NonNull TextView actManageRentHouseListTime, @NonNull TextView actManageRentHouseListTitle,
      @NonNull TextView actManageRentHouseListType, @NonNull TextView actManageRentHouseRefresh,
      @NonNull TextView actManageRentHouseSj, @NonNull LinearLayout actManageRentHouseTop,
      @NonNull ImageView imageManageMore, @NonNull TextView manageHouseListPrice) {
    this.rootView = rootView;
    this.actManageHouseListBidding = actManageHouseListBidding;
    this.actManageRentHouseDel = actManageRentHouseDel;
    this.actManageRentHouseListPic = actManageRentHouseListPic;
    this.actManageRentHouseListRedact = actManageRentHouseListRedact;
    this.actManageRentHouseListStatus = actManageRentHouseListStatus;
    this.actManageRentHouseListStick = actManageRentHouseListStick;
    this.actManageRentHouseListTime = actManageRentHouseListTime;
    this.actManageRentHouseListTitle = actManageRentHouseListTitle;
    this.actManageRentHouseListType = actManageRentHouseListType;
    this.actManageRentHouseRefresh = actManageRentHouseRefresh;
    this.actManageRentHouseSj = actManageRentHouseSj;
    this.actManageRentHouseTop = actManageRentHouseTop;
    this.imageManageMore = imageManageMore;
    this.manageHouseListPrice = manageHouseListPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActManageRentHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are ignored and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActManageRentHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies LayoutParams. Attaching happens in the
    // next step, which calls addView on the parent and so needs it non-null when the flag is true.
    View root = inflater.inflate(R.layout.act_manage_rent_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActManageRentHouseListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each of the fourteen steps stores the ID before looking it up and breaks out
    // on null, so the code after the block sees the ID that failed.
    missingId: {
      // Lookups run in ID-name order, and the first absent view stops the rest, so only one
      // missing ID is reported even if several are absent.
      id = R.id.act_manage_house_list_bidding;
      TextView actManageHouseListBidding = ViewBindings.findChildViewById(rootView, id);
      if (actManageHouseListBidding == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house_del;
      TextView actManageRentHouseDel = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseDel == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house_list_pic;
      ImageView actManageRentHouseListPic = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseListPic == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house_list_redact;
      TextView actManageRentHouseListRedact = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseListRedact == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house_list_status;
      TextView actManageRentHouseListStatus = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseListStatus == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house_list_stick;
      TextView actManageRentHouseListStick = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseListStick == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house_list_time;
      TextView actManageRentHouseListTime = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseListTime == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house_list_title;
      TextView actManageRentHouseListTitle = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseListTitle == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house_list_type;
      TextView actManageRentHouseListType = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseListType == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house_refresh;
      TextView actManageRentHouseRefresh = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseRefresh == null) {
        break missingId;
      }

      id = R.id.act_manage_rent_house_sj;
      TextView actManageRentHouseSj = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseSj == null) {
        break missingId;
      }

      // Typed as LinearLayout, so if the view with this ID is some other type, the assignment from
      // the generic lookup throws ClassCastException rather than yielding null.
      id = R.id.act_manage_rent_house_top;
      LinearLayout actManageRentHouseTop = ViewBindings.findChildViewById(rootView, id);
      if (actManageRentHouseTop == null) {
        break missingId;
      }

      id = R.id.image_manage_more;
      ImageView imageManageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageManageMore == null) {
        break missingId;
      }

      id = R.id.manage_house_list_price;
      TextView manageHouseListPrice = ViewBindings.findChildViewById(rootView, id);
      if (manageHouseListPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root cast throws
      // ClassCastException if bind got a non-LinearLayout.
      return new ActManageRentHouseListBinding((LinearLayout) rootView, actManageHouseListBidding,
          actManageRentHouseDel, actManageRentHouseListPic, actManageRentHouseListRedact,
          actManageRentHouseListStatus, actManageRentHouseListStick, actManageRentHouseListTime,
          actManageRentHouseListTitle, actManageRentHouseListType, actManageRentHouseRefresh,
          actManageRentHouseSj, actManageRentHouseTop, imageManageMore, manageHouseListPrice);
    }
    // Example: if image_manage_more is missing, twelve lookups succeed, the thirteenth returns
    // null, and the message names image_manage_more; manage_house_list_price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
