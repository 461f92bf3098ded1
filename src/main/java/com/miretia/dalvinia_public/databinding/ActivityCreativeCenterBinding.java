/*
 * Binds the activity_creative_center layout, exposing two image views, a BaseSwipeRefreshLayout
 * and a RecyclerView found under its LinearLayout root. Construction goes through bind, either
 * directly or after inflate, and bind returns a binding only when all four views were found.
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

public final class ActivityCreativeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BaseSwipeRefreshLayout refreshVideo;

  @NonNull
  public final RecyclerView rvNote;

  private ActivityCreativeCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull BaseSwipeRefreshLayout refreshVideo,
      @NonNull RecyclerView rvNote) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.refreshVideo = refreshVideo;
    this.rvNote = rvNote;
  }

  /**
   * Returns the LinearLayout given to bind; the public fields point into this same tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreativeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent the root's own
   * layout_ attributes have no container to apply to, and with attachToParent true and a null
   * parent addView throws.
   */
  @NonNull
  public static ActivityCreativeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creative_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreativeCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ids are tried as iv_add, iv_back, refresh_video, rv_note; the first null result exits the
    // block with id still set to that entry.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_video;
      BaseSwipeRefreshLayout refreshVideo = ViewBindings.findChildViewById(rootView, id);
      if (refreshVideo == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      return new ActivityCreativeCenterBinding((LinearLayout) rootView, ivAdd, ivBack, refreshVideo,
          rvNote);
    }
    // Only reached through a break, so id always names a view that came back null; the
    // NullPointerException carries its resource name, such as one ending in id/rv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
