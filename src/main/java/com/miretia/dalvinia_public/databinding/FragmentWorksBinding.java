/*
 * Binds the views of the fragment_works layout: a swipe-refresh container, a RecyclerView and an
 * empty-state TextView. The inflate overloads inflate the layout and pass its root to bind, which
 * casts the root, finds the three children by id and throws if any is absent. The resulting object
 * exposes them as final fields alongside getRoot.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentWorksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout object as rootView, since bind assigns it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout baseRefresh;

  @NonNull
  public final BaseSwipeRefreshLayout refreshVideo;

  @NonNull
  public final RecyclerView rvVideoChanel;

  @NonNull
  public final TextView tvEmpty;

  private FragmentWorksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRefresh, @NonNull BaseSwipeRefreshLayout refreshVideo,
      @NonNull RecyclerView rvVideoChanel, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.refreshVideo = refreshVideo;
    this.rvVideoChanel = rvVideoChanel;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. Attaching is done
   * separately, so bind still gets the layout's own root.
   */
  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorksBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // No id lookup happens here, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child is searched.
      RelativeLayout baseRefresh = (RelativeLayout) rootView;

      id = R.id.refresh_video;
      BaseSwipeRefreshLayout refreshVideo = ViewBindings.findChildViewById(rootView, id);
      if (refreshVideo == null) {
        break missingId;
      }

      id = R.id.rv_video_chanel;
      RecyclerView rvVideoChanel = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoChanel == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentWorksBinding((RelativeLayout) rootView, baseRefresh, refreshVideo,
          rvVideoChanel, tvEmpty);
    }
    // Reached only after a break, with id holding the first of refresh_video, rv_video_chanel and
    // tv_empty that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
