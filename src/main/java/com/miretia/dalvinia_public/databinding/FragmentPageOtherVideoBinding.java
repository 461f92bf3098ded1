/*
 * Wraps the fragment_page_other_video layout, exposing a refresh container and a grid under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which resolves the refresh
 * layout first and the grid second and builds the binding only when both exist; otherwise it
 * throws, naming the first id that was not found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.agent.tool.MyGridViewForScrollView;

public final class FragmentPageOtherVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSwipeRefreshLayout videoBaseRefresh;

  /**
   * Both view fields use the app's own view classes, so each id must be declared with that exact
   * class in the layout or the assignment after lookup throws ClassCastException.
   */
  @NonNull
  public final MyGridViewForScrollView videoOtherGrid;

  private FragmentPageOtherVideoBinding(@NonNull LinearLayout rootView,
      @NonNull BaseSwipeRefreshLayout videoBaseRefresh,
      @NonNull MyGridViewForScrollView videoOtherGrid) {
    this.rootView = rootView;
    this.videoBaseRefresh = videoBaseRefresh;
    this.videoOtherGrid = videoOtherGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageOtherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageOtherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_page_other_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageOtherVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.video_base_refresh;
      BaseSwipeRefreshLayout videoBaseRefresh = ViewBindings.findChildViewById(rootView, id);
      if (videoBaseRefresh == null) {
        break missingId;
      }

      // Reached only if the refresh layout was found; when both are missing the error names
      // video_base_refresh because it is checked first.
      id = R.id.video_other_grid;
      MyGridViewForScrollView videoOtherGrid = ViewBindings.findChildViewById(rootView, id);
      if (videoOtherGrid == null) {
        break missingId;
      }

      // The root cast means a non-LinearLayout root fails here even when both children exist.
      return new FragmentPageOtherVideoBinding((LinearLayout) rootView, videoBaseRefresh,
          videoOtherGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
