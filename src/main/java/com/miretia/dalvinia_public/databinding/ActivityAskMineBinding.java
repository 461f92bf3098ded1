/*
 * Binds the activity_ask_mine layout, a RelativeLayout root holding a RecyclerView, a LinearLayout
 * and a BaseSwipeRefreshLayout, to typed final fields. Inflating through either overload ends in
 * bind, which checks the three ids in order. It throws a NullPointerException naming the first one
 * absent.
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

public final class ActivityAskMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView askMineList;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  private ActivityAskMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView askMineList, @NonNull LinearLayout llBg,
      @NonNull BaseSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.askMineList = askMineList;
    this.llBg = llBg;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout
    // attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater hands back the layout root itself; attaching
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ask_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskMineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.ask_mine_list;
      RecyclerView askMineList = ViewBindings.findChildViewById(rootView, id);
      if (askMineList == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // The same refreshLayout id appears in the ask-list binding; ids are resolved only within
      // rootView's subtree, so sharing them across layouts does not clash.
      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Built only after all three lookups pass; rootView must be a RelativeLayout for the cast.
      return new ActivityAskMineBinding((RelativeLayout) rootView, askMineList, llBg, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
