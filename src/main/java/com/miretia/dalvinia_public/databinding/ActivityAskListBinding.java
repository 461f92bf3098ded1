/*
 * Binds the activity_ask_list layout to typed fields: a RecyclerView, a BaseSwipeRefreshLayout and
 * four LinearLayouts under a RelativeLayout root. Both inflate overloads funnel into bind, which
 * looks up the six child ids one after another. It builds the binding only when every lookup
 * returns a view. A missing view ends the lookups at once and surfaces as a NullPointerException
 * carrying that id's resource name.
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

public final class ActivityAskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actAskNothingLl;

  @NonNull
  public final LinearLayout askBottom;

  @NonNull
  public final RecyclerView askList;

  @NonNull
  public final LinearLayout btnAskConsulting;

  @NonNull
  public final LinearLayout llAskCall;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  private ActivityAskListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actAskNothingLl, @NonNull LinearLayout askBottom,
      @NonNull RecyclerView askList, @NonNull LinearLayout btnAskConsulting,
      @NonNull LinearLayout llAskCall, @NonNull BaseSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actAskNothingLl = actAskNothingLl;
    this.askBottom = askBottom;
    this.askList = askList;
    this.btnAskConsulting = btnAskConsulting;
    this.llAskCall = llAskCall;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's own root, which bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.act_ask_nothing_ll;
      LinearLayout actAskNothingLl = ViewBindings.findChildViewById(rootView, id);
      if (actAskNothingLl == null) {
        break missingId;
      }

      id = R.id.ask_bottom;
      LinearLayout askBottom = ViewBindings.findChildViewById(rootView, id);
      if (askBottom == null) {
        break missingId;
      }

      id = R.id.ask_list;
      RecyclerView askList = ViewBindings.findChildViewById(rootView, id);
      if (askList == null) {
        break missingId;
      }

      id = R.id.btn_ask_consulting;
      LinearLayout btnAskConsulting = ViewBindings.findChildViewById(rootView, id);
      if (btnAskConsulting == null) {
        break missingId;
      }

      id = R.id.ll_ask_call;
      LinearLayout llAskCall = ViewBindings.findChildViewById(rootView, id);
      if (llAskCall == null) {
        break missingId;
      }

      // This id is camelCase in the resources, unlike the other snake_case ids, and maps to the
      // refreshLayout field as is.
      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, after all six views are found.
      return new ActivityAskListBinding((RelativeLayout) rootView, actAskNothingLl, askBottom,
          askList, btnAskConsulting, llAskCall, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
