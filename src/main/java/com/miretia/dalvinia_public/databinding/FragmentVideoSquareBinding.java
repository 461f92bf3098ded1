/*
 * Binds the views of the fragment_video_square layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each of the five required children by id and constructs the binding only
 * once all of them are found. getRoot then returns the RelativeLayout root for the fragment to
 * display.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class FragmentVideoSquareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addView;

  @NonNull
  public final BaseSwipeRefreshLayout refreshVideo;

  @NonNull
  public final RecyclerView rvVideoChanel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmptyVideo;

  private FragmentVideoSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addView, @NonNull BaseSwipeRefreshLayout refreshVideo,
      @NonNull RecyclerView rvVideoChanel, @NonNull TextView tvAdd,
      @NonNull TextView tvEmptyVideo) {
    this.rootView = rootView;
    this.addView = addView;
    this.refreshVideo = refreshVideo;
    this.rvVideoChanel = rvVideoChanel;
    this.tvAdd = tvAdd;
    this.tvEmptyVideo = tvEmptyVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static FragmentVideoSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout params, and attaches the root
   * separately. This way bind receives the inflated root rather than the parent.
   */
  @NonNull
  public static FragmentVideoSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, so the error names the first one absent. For example,
   * with add_view present and refresh_video absent, the exception reports refresh_video and the
   * later ids are never looked up. The final cast throws ClassCastException if the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentVideoSquareBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_view;
      ConstraintLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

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

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty_video;
      TextView tvEmptyVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyVideo == null) {
        break missingId;
      }

      return new FragmentVideoSquareBinding((RelativeLayout) rootView, addView, refreshVideo,
          rvVideoChanel, tvAdd, tvEmptyVideo);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
