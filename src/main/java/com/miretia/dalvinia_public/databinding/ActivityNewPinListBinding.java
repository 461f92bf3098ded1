/*
 * Binds a RelativeLayout root holding a LinearLayout, a RecyclerView and a BaseSwipeRefreshLayout.
 * bind finds the three by id in a fixed order and passes them to the private constructor. inflate
 * builds the view tree and delegates to bind. The first missing id aborts bind with a
 * NullPointerException, so no field is null in a returned instance.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityNewPinListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pinManageHouseEmptyLl;

  @NonNull
  public final RecyclerView pinManageHouseList;

  @NonNull
  public final BaseSwipeRefreshLayout pinManageRefreshList;

  private ActivityNewPinListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pinManageHouseEmptyLl, @NonNull RecyclerView pinManageHouseList,
      @NonNull BaseSwipeRefreshLayout pinManageRefreshList) {
    this.rootView = rootView;
    this.pinManageHouseEmptyLl = pinManageHouseEmptyLl;
    this.pinManageHouseList = pinManageHouseList;
    this.pinManageRefreshList = pinManageRefreshList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPinListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value as the layout root rather than the parent. addView then
    // attaches it only on request. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_new_pin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPinListBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error with the id of that child.
    int id;
    // For example, if pin_manage_house_list is missing, id holds R.id.pin_manage_house_list at the
    // break, and pin_manage_refresh_list is never checked.
    missingId: {
      id = R.id.pin_manage_house_empty_ll;
      LinearLayout pinManageHouseEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (pinManageHouseEmptyLl == null) {
        break missingId;
      }

      id = R.id.pin_manage_house_list;
      RecyclerView pinManageHouseList = ViewBindings.findChildViewById(rootView, id);
      if (pinManageHouseList == null) {
        break missingId;
      }

      id = R.id.pin_manage_refresh_list;
      BaseSwipeRefreshLayout pinManageRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pinManageRefreshList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityNewPinListBinding((RelativeLayout) rootView, pinManageHouseEmptyLl,
          pinManageHouseList, pinManageRefreshList);
    }
    // getResourceName gives the readable resource name of the failed id. An unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
