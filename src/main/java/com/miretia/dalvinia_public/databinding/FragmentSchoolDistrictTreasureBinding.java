/*
 * Binds the school-district-treasure layout: a LinearLayout root holding a BaseSwipeRefreshLayout
 * and a RecyclerView, kept in final fields. inflate builds the tree and forwards to bind, which
 * looks up both ids and throws if either is absent, so a returned instance always has both views.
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

/**
 * FragmentSchoolDistrictTreasureBinding 是一个ViewBinding类，用于绑定 R.layout.fragment_school_district_treasure。
 */
public final class FragmentSchoolDistrictTreasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSwipeRefreshLayout refreshVideo;

  @NonNull
  public final RecyclerView rvVideoChanel;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private FragmentSchoolDistrictTreasureBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSchoolDistrictTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolDistrictTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching, so bind receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.fragment_school_district_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolDistrictTreasureBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before rv_video_chanel, so if both are absent the exception names refresh_video.
      id = R.id.refresh_video;
      BaseSwipeRefreshLayout refreshVideo = ViewBindings.findChildViewById(rootView, id);
      if (refreshVideo == null) {
        break missingId;
      }

      id = R.id.rv_video_chanel;
      // The generic lookup casts at this assignment; a non-RecyclerView under this id throws
      // ClassCastException here.
      RecyclerView rvVideoChanel = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoChanel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException after both
      // lookups pass.
      return new FragmentSchoolDistrictTreasureBinding((LinearLayout) rootView, refreshVideo,
          rvVideoChanel);
    }
    // Reached only by a break; id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
