/*
 * Holds typed references to the ten views that bind looks up in the activity_history layout, plus
 * its RelativeLayout root. The inflate overloads build the tree and pass it to bind. bind fetches
 * each view by id in the order the fields are declared, then either constructs the binding with
 * all of them or throws a NullPointerException naming the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actHistoryAllBtn;

  @NonNull
  public final LinearLayout actHistoryBottomButtonLl;

  @NonNull
  public final Button actHistoryCancelBtn;

  @NonNull
  public final LinearLayout collectionAll;

  @NonNull
  public final LinearLayout collectionCancel;

  @NonNull
  public final RelativeLayout collectionOperation;

  @NonNull
  public final CheckBox collectionSelectImg;

  @NonNull
  public final RecyclerView commonListPullview;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each public field
   * is set once here.
   */
  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actHistoryAllBtn, @NonNull LinearLayout actHistoryBottomButtonLl,
      @NonNull Button actHistoryCancelBtn, @NonNull LinearLayout collectionAll,
      @NonNull LinearLayout collectionCancel, @NonNull RelativeLayout collectionOperation,
      @NonNull CheckBox collectionSelectImg, @NonNull RecyclerView commonListPullview,
      @NonNull LinearLayout llBg, @NonNull BaseSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actHistoryAllBtn = actHistoryAllBtn;
    this.actHistoryBottomButtonLl = actHistoryBottomButtonLl;
    this.actHistoryCancelBtn = actHistoryCancelBtn;
    this.collectionAll = collectionAll;
    this.collectionCancel = collectionCancel;
    this.collectionOperation = collectionOperation;
    this.collectionSelectImg = collectionSelectImg;
    this.commonListPullview = commonListPullview;
    this.llBg = llBg;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the layout's root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so the returned view is the layout root itself, not
    // parent; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // With attachToParent true, parent has to be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.act_history_all_btn;
      Button actHistoryAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (actHistoryAllBtn == null) {
        break missingId;
      }

      id = R.id.act_history_bottom_button_ll;
      LinearLayout actHistoryBottomButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (actHistoryBottomButtonLl == null) {
        break missingId;
      }

      id = R.id.act_history_cancel_btn;
      Button actHistoryCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (actHistoryCancelBtn == null) {
        break missingId;
      }

      id = R.id.collection_all;
      LinearLayout collectionAll = ViewBindings.findChildViewById(rootView, id);
      if (collectionAll == null) {
        break missingId;
      }

      id = R.id.collection_cancel;
      LinearLayout collectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (collectionCancel == null) {
        break missingId;
      }

      id = R.id.collection_operation;
      RelativeLayout collectionOperation = ViewBindings.findChildViewById(rootView, id);
      if (collectionOperation == null) {
        break missingId;
      }

      id = R.id.collection_select_img;
      CheckBox collectionSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectionSelectImg == null) {
        break missingId;
      }

      id = R.id.common_list_pullview;
      // Like the other lookups, this casts whatever view carries the id to the field's type; a
      // view of another class throws ClassCastException instead of the missing-view error.
      RecyclerView commonListPullview = ViewBindings.findChildViewById(rootView, id);
      if (commonListPullview == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((RelativeLayout) rootView, actHistoryAllBtn,
          actHistoryBottomButtonLl, actHistoryCancelBtn, collectionAll, collectionCancel,
          collectionOperation, collectionSelectImg, commonListPullview, llBg, refreshLayout);
    }
    // Example: with every view present except collection_cancel, lookups stop after
    // collection_all, id is R.id.collection_cancel, and the message names
    // package:id/collection_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
