/*
 * Exposes the three required views of the activity_audio_list layout as typed fields next to its
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up each child by
 * id and builds the binding only when all three are present; otherwise it throws, naming the first
 * missing id.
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

public final class ActivityAudioListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView actAudioListRecyclerView;

  @NonNull
  public final BaseSwipeRefreshLayout actAudioListRefreshLayout;

  @NonNull
  public final LinearLayout commonListFilterLl;

  private ActivityAudioListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView actAudioListRecyclerView,
      @NonNull BaseSwipeRefreshLayout actAudioListRefreshLayout,
      @NonNull LinearLayout commonListFilterLl) {
    this.rootView = rootView;
    this.actAudioListRecyclerView = actAudioListRecyclerView;
    this.actAudioListRefreshLayout = actAudioListRefreshLayout;
    this.commonListFilterLl = commonListFilterLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root whose layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root; attaching is done by hand, and
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in alphabetical order of id name, so act_audio_list_recyclerView is reported
    // first when more than one view is missing.
    missingId: {
      id = R.id.act_audio_list_recyclerView;
      RecyclerView actAudioListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actAudioListRecyclerView == null) {
        break missingId;
      }

      id = R.id.act_audio_list_refreshLayout;
      // The field type is BaseSwipeRefreshLayout, so a view with this id of any other class throws
      // ClassCastException at this assignment.
      BaseSwipeRefreshLayout actAudioListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (actAudioListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.common_list_filter_ll;
      LinearLayout commonListFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (commonListFilterLl == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityAudioListBinding((RelativeLayout) rootView, actAudioListRecyclerView,
          actAudioListRefreshLayout, commonListFilterLl);
    }
    // Example: with the two act_audio_list views present and common_list_filter_ll absent, id
    // holds R.id.common_list_filter_ll, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
