/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping one RecyclerView. inflate loads
 * R.layout.fragment_home_newhouse and delegates to bind, which casts the root, finds
 * rv_video_chanel by ID and hands both to the private constructor. getRoot and refreshVideo return
 * the same object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeNewhouseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshVideo;

  @NonNull
  public final RecyclerView rvVideoChanel;

  private FragmentHomeNewhouseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshVideo, @NonNull RecyclerView rvVideoChanel) {
    this.rootView = rootView;
    this.refreshVideo = refreshVideo;
    this.rvVideoChanel = rvVideoChanel;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_newhouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewhouseBinding bind(@NonNull View rootView) {
    // The root cast comes before any lookup, so a root of the wrong type fails with
    // ClassCastException rather than the missing-ID error.
    SmartRefreshLayout refreshVideo = (SmartRefreshLayout) rootView;

    int id;
    // rv_video_chanel is the only required child; if it is absent, id still holds its ID and the
    // code after the block throws with its resource name.
    missingId: {
      id = R.id.rv_video_chanel;
      RecyclerView rvVideoChanel = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoChanel == null) {
        break missingId;
      }

      return new FragmentHomeNewhouseBinding((SmartRefreshLayout) rootView, refreshVideo,
          rvVideoChanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
