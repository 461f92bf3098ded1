/*
 * Binds the activity_detail_all_answer layout: a LinearLayout root holding a recycler list and a
 * swipe-refresh container. inflate builds the tree, and bind resolves both children or throws on
 * the first one that is missing.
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

public final class ActivityDetailAllAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allAnswerRecycler;

  @NonNull
  public final BaseSwipeRefreshLayout allAnswerRefresh;

  /**
   * The constructor is private, so bind is the only way to get an instance and every field is
   * non-null.
   */
  private ActivityDetailAllAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allAnswerRecycler,
      @NonNull BaseSwipeRefreshLayout allAnswerRefresh) {
    this.rootView = rootView;
    this.allAnswerRecycler = allAnswerRecycler;
    this.allAnswerRefresh = allAnswerRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAllAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAllAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added to parent only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_all_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAllAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups search below rootView, not rootView itself, and run in field order. If
    // all_answer_recycler is absent, all_answer_refresh is never looked up and the message names
    // the recycler.
    missingId: {
      id = R.id.all_answer_recycler;
      RecyclerView allAnswerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allAnswerRecycler == null) {
        break missingId;
      }

      id = R.id.all_answer_refresh;
      BaseSwipeRefreshLayout allAnswerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (allAnswerRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDetailAllAnswerBinding((LinearLayout) rootView, allAnswerRecycler,
          allAnswerRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
