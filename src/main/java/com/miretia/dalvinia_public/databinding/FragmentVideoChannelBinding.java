/*
 * Binds the fragment_video_channel layout, a LinearLayout root holding a BaseSwipeRefreshLayout
 * and a RecyclerView. inflate builds the tree and passes the root to bind. bind checks both IDs in
 * turn and builds the object only when both are found.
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

public final class FragmentVideoChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSwipeRefreshLayout refreshVideo;

  @NonNull
  public final RecyclerView rvVideoChanel;

  /**
   * Private; reached only from bind once refreshVideo and rvVideoChanel are both non-null.
   */
  private FragmentVideoChannelBinding(@NonNull LinearLayout rootView,
      @NonNull BaseSwipeRefreshLayout refreshVideo, @NonNull RecyclerView rvVideoChanel) {
    this.rootView = rootView;
    this.refreshVideo = refreshVideo;
    this.rvVideoChanel = rvVideoChanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root for bind. The parent, if
    // given, only supplies layout params until addView runs, so a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_video_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // refresh_video is checked before rv_video_chanel. When both are absent, only refresh_video is
    // reported, because the first break ends the block.
    missingId: {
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

      // The layout root must be a LinearLayout or this cast throws a ClassCastException.
      return new FragmentVideoChannelBinding((LinearLayout) rootView, refreshVideo, rvVideoChanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
