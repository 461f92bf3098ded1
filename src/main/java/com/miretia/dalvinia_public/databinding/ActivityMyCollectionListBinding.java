/*
 * Gives typed references to the views of R.layout.activity_my_collection_list. inflate creates the
 * tree and calls bind. bind checks seven ids beneath the root in a fixed order, stops at the first
 * missing one and throws with its resource name. Otherwise it builds a binding with every field
 * set. The root must be a RelativeLayout, because bind casts it when it constructs the binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyCollectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actCollectionList;

  @NonNull
  public final LinearLayout collectionAll;

  @NonNull
  public final LinearLayout collectionCancel;

  @NonNull
  public final RelativeLayout collectionOperation;

  /**
   * Typed as CheckBox, so bind throws a ClassCastException if the view under collection_select_img
   * is of another type.
   */
  @NonNull
  public final CheckBox collectionSelectImg;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Uses BaseSwipeRefreshLayout from the shared commonutil package, so the view under this id must
   * be that class or a subclass.
   */
  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  private ActivityMyCollectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actCollectionList, @NonNull LinearLayout collectionAll,
      @NonNull LinearLayout collectionCancel, @NonNull RelativeLayout collectionOperation,
      @NonNull CheckBox collectionSelectImg, @NonNull LinearLayout llBg,
      @NonNull BaseSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actCollectionList = actCollectionList;
    this.collectionAll = collectionAll;
    this.collectionCancel = collectionCancel;
    this.collectionOperation = collectionOperation;
    this.collectionSelectImg = collectionSelectImg;
    this.llBg = llBg;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done separately so that bind receives the
    // inflated root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_collection_list;
      RecyclerView actCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (actCollectionList == null) {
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

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // This id is spelled in camelCase, unlike the snake_case ids above, and it must match the
      // layout's spelling exactly, since R.id names are case-sensitive.
      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups have passed, so a root of the wrong
      // type surfaces here as a ClassCastException.
      return new ActivityMyCollectionListBinding((RelativeLayout) rootView, actCollectionList,
          collectionAll, collectionCancel, collectionOperation, collectionSelectImg, llBg,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
