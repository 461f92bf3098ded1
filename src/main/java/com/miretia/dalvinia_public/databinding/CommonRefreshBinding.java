/*
 * Binds the common_refresh layout, exposing the root LinearLayout under a second name together
 * with a RecyclerView and a BaseSwipeRefreshLayout found by id. inflate builds the tree and hands
 * it to bind. bind checks the two ids in order and throws, naming the missing id, if either view
 * is absent.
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
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class CommonRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so commonLl and getRoot return the one LinearLayout.
   */
  @NonNull
  public final LinearLayout commonLl;

  @NonNull
  public final RecyclerView commonRecycler;

  @NonNull
  public final BaseSwipeRefreshLayout commonSwipeRefresh;

  private CommonRefreshBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commonLl,
      @NonNull RecyclerView commonRecycler,
      @NonNull BaseSwipeRefreshLayout commonSwipeRefresh) {
    this.rootView = rootView;
    this.commonLl = commonLl;
    this.commonRecycler = commonRecycler;
    this.commonSwipeRefresh = commonSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException even when both child views exist.
   */
  @NonNull
  public static CommonRefreshBinding bind(@NonNull View rootView) {
    // The root itself is the commonLl view; the rest are looked up by id.
    LinearLayout commonLl = (LinearLayout) rootView;

    int id;
    // Example: if common_recycler is present but common_swipe_refresh is missing, the break leaves
    // id at R.id.common_swipe_refresh, and that name goes into the message below.
    missingId: {
      id = R.id.common_recycler;
      RecyclerView commonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commonRecycler == null) {
        break missingId;
      }

      id = R.id.common_swipe_refresh;
      BaseSwipeRefreshLayout commonSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commonSwipeRefresh == null) {
        break missingId;
      }

      // The second cast of rootView repeats the first one and cannot fail once the first has
      // succeeded.
      return new CommonRefreshBinding((LinearLayout) rootView, commonLl, commonRecycler,
          commonSwipeRefresh);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
