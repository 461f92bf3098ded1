/*
 * Gives typed access to the views of the fragment_manage_house layout. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up thirteen descendants by id in a
 * fixed order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. When every lookup succeeds, the found views and the root go to the private
 * constructor, which stores them in public final fields, so a binding never holds a null view. The
 * root must be a RelativeLayout, and it fills two slots: rootView and rentBg.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentManageHouseBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same object as rentBg, since bind passes the
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseSwipeRefreshLayout actManageRefreshList;

  @NonNull
  public final LinearLayout commonListFilterLl;

  @NonNull
  public final RecyclerView fragmentManageHouse;

  @NonNull
  public final ImageView fragmentManageHouseAllCk;

  @NonNull
  public final LinearLayout fragmentManageHouseAllLl;

  @NonNull
  public final LinearLayout fragmentManageHouseBatch;

  @NonNull
  public final TextView fragmentManageHouseCancelStick;

  @NonNull
  public final TextView fragmentManageHouseOrderRefresh;

  @NonNull
  public final TextView fragmentManageHouseRefresh;

  @NonNull
  public final View hallmarkLineView;

  @NonNull
  public final LinearLayout imNomessageLayout;

  @NonNull
  public final LinearLayout newListHallmarkLayout;

  /**
   * Refers to the layout root itself rather than a child view, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rentBg;

  @NonNull
  public final TextView wantToPublish;

  private FragmentManageHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseSwipeRefreshLayout actManageRefreshList,
      @NonNull LinearLayout commonListFilterLl, @NonNull RecyclerView fragmentManageHouse,
      @NonNull ImageView fragmentManageHouseAllCk, @NonNull LinearLayout fragmentManageHouseAllLl,
      @NonNull LinearLayout fragmentManageHouseBatch,
      @NonNull TextView fragmentManageHouseCancelStick,
      @NonNull TextView fragmentManageHouseOrderRefresh, @NonNull TextView fragmentManageHouseRefresh,
      @NonNull View hallmarkLineView, @NonNull LinearLayout imNomessageLayout,
      @NonNull LinearLayout newListHallmarkLayout, @NonNull RelativeLayout rentBg,
      @NonNull TextView wantToPublish) {
    this.rootView = rootView;
    this.actManageRefreshList = actManageRefreshList;
    this.commonListFilterLl = commonListFilterLl;
    this.fragmentManageHouse = fragmentManageHouse;
    this.fragmentManageHouseAllCk = fragmentManageHouseAllCk;
    this.fragmentManageHouseAllLl = fragmentManageHouseAllLl;
    this.fragmentManageHouseBatch = fragmentManageHouseBatch;
    this.fragmentManageHouseCancelStick = fragmentManageHouseCancelStick;
    this.fragmentManageHouseOrderRefresh = fragmentManageHouseOrderRefresh;
    this.fragmentManageHouseRefresh = fragmentManageHouseRefresh;
    this.hallmarkLineView = hallmarkLineView;
    this.imNomessageLayout = imNomessageLayout;
    this.newListHallmarkLayout = newListHallmarkLayout;
    this.rentBg = rentBg;
    this.wantToPublish = wantToPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for its casts. The parent, if any, only supplies layout parameters until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_manage_house, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned just before each lookup, so after a break it identifies the first missing
    // view. With fragment_manage_house_batch absent, for example, the five earlier views were
    // found, the seven later ones are never searched for, and the message names
    // fragment_manage_house_batch.
    missingId: {
      id = R.id.act_manage_refresh_list;
      BaseSwipeRefreshLayout actManageRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (actManageRefreshList == null) {
        break missingId;
      }

      id = R.id.common_list_filter_ll;
      LinearLayout commonListFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (commonListFilterLl == null) {
        break missingId;
      }

      id = R.id.fragment_manage_house;
      RecyclerView fragmentManageHouse = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageHouse == null) {
        break missingId;
      }

      id = R.id.fragment_manage_house_all_ck;
      ImageView fragmentManageHouseAllCk = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageHouseAllCk == null) {
        break missingId;
      }

      id = R.id.fragment_manage_house_all_ll;
      LinearLayout fragmentManageHouseAllLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageHouseAllLl == null) {
        break missingId;
      }

      id = R.id.fragment_manage_house_batch;
      LinearLayout fragmentManageHouseBatch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageHouseBatch == null) {
        break missingId;
      }

      id = R.id.fragment_manage_house_cancelStick;
      TextView fragmentManageHouseCancelStick = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageHouseCancelStick == null) {
        break missingId;
      }

      id = R.id.fragment_manage_house_orderRefresh;
      TextView fragmentManageHouseOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageHouseOrderRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_manage_house_refresh;
      TextView fragmentManageHouseRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentManageHouseRefresh == null) {
        break missingId;
      }

      id = R.id.hallmark_line_view;
      View hallmarkLineView = ViewBindings.findChildViewById(rootView, id);
      if (hallmarkLineView == null) {
        break missingId;
      }

      id = R.id.im_nomessage_layout;
      LinearLayout imNomessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imNomessageLayout == null) {
        break missingId;
      }

      id = R.id.new_list_hallmark_layout;
      LinearLayout newListHallmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (newListHallmarkLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no null check. A root that is not a
      // RelativeLayout throws ClassCastException here, before want_to_publish is checked.
      RelativeLayout rentBg = (RelativeLayout) rootView;

      id = R.id.want_to_publish;
      TextView wantToPublish = ViewBindings.findChildViewById(rootView, id);
      if (wantToPublish == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The constructor takes the root twice, first as rootView
      // and again as rentBg.
      return new FragmentManageHouseBinding((RelativeLayout) rootView, actManageRefreshList,
          commonListFilterLl, fragmentManageHouse, fragmentManageHouseAllCk, fragmentManageHouseAllLl,
          fragmentManageHouseBatch, fragmentManageHouseCancelStick, fragmentManageHouseOrderRefresh,
          fragmentManageHouseRefresh, hallmarkLineView, imNomessageLayout, newListHallmarkLayout,
          rentBg, wantToPublish);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the
    // stored id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
