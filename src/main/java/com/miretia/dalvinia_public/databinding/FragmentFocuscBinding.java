/*
 * Wraps the fragment_focusc layout and exposes its root LinearLayout plus an ImageView, a
 * BaseSwipeRefreshLayout and a RecyclerView as final fields. inflate inflates the layout and
 * passes it to bind. bind resolves the three children by ID in order before constructing the
 * instance, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentFocuscBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFocusNull;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMineFocus;

  private FragmentFocuscBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFocusNull,
      @NonNull BaseSwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvMineFocus) {
    this.rootView = rootView;
    this.ivFocusNull = ivFocusNull;
    this.refreshLayout = refreshLayout;
    this.rvMineFocus = rvMineFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocuscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocuscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment, if asked for, happens through
    // addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_focusc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocuscBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_focus_null;
      ImageView ivFocusNull = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusNull == null) {
        break missingId;
      }

      // For example, if iv_focus_null is found but this lookup fails, id holds R.id.refreshLayout,
      // the message names that entry, and rv_mine_focus is never looked up.
      id = R.id.refreshLayout;
      BaseSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_mine_focus;
      RecyclerView rvMineFocus = ViewBindings.findChildViewById(rootView, id);
      if (rvMineFocus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children are found; a root of
      // another type throws ClassCastException at this point.
      return new FragmentFocuscBinding((LinearLayout) rootView, ivFocusNull, refreshLayout,
          rvMineFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
