/*
 * Binds the video_list_item layout, whose root is a ConstraintLayout, to a holder for a plain
 * View, a nested LinearLayout, a NiceVideoPlayer and a TextView. inflate passes the new root to
 * bind; bind needs every child to be present and throws otherwise. centerMarks is typed as View,
 * so any view type with that ID satisfies its lookup.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public final class VideoListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerMarks;

  @NonNull
  public final LinearLayout llVideoParent;

  @NonNull
  public final NiceVideoPlayer niceVideoPlayer;

  @NonNull
  public final TextView videoTitle;

  private VideoListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View centerMarks,
      @NonNull LinearLayout llVideoParent, @NonNull NiceVideoPlayer niceVideoPlayer,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.centerMarks = centerMarks;
    this.llVideoParent = llVideoParent;
    this.niceVideoPlayer = niceVideoPlayer;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attach happens only in the addView call that
    // follows, and only on request.
    View root = inflater.inflate(R.layout.video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup; if nice_video_player is absent, the break leaves id as
      // R.id.nice_video_player and video_title is not searched.
      id = R.id.center_marks;
      View centerMarks = ViewBindings.findChildViewById(rootView, id);
      if (centerMarks == null) {
        break missingId;
      }

      id = R.id.ll_video_parent;
      LinearLayout llVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (llVideoParent == null) {
        break missingId;
      }

      id = R.id.nice_video_player;
      NiceVideoPlayer niceVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (niceVideoPlayer == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type gives ClassCastException.
      return new VideoListItemBinding((ConstraintLayout) rootView, centerMarks, llVideoParent,
          niceVideoPlayer, videoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
