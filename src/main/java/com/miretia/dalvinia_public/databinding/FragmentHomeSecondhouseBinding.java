/*
 * Binds a layout whose root is a SmartRefreshLayout containing one RecyclerView. inflate loads
 * R.layout.fragment_home_secondhouse and delegates to bind, which casts the root and looks up
 * rv_video_chanel, the same ID and field names as the new-house binding. getRoot and refreshVideo
 * return the same object.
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

public final class FragmentHomeSecondhouseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshVideo;

  @NonNull
  public final RecyclerView rvVideoChanel;

  private FragmentHomeSecondhouseBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentHomeSecondhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSecondhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView is called only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_secondhouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSecondhouseBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of the wrong type fails here with ClassCastException
    // instead of reaching the missing-ID message.
    SmartRefreshLayout refreshVideo = (SmartRefreshLayout) rootView;

    int id;
    // The single lookup either returns the binding or breaks out with id still holding
    // R.id.rv_video_chanel for the error below.
    missingId: {
      id = R.id.rv_video_chanel;
      RecyclerView rvVideoChanel = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoChanel == null) {
        break missingId;
      }

      return new FragmentHomeSecondhouseBinding((SmartRefreshLayout) rootView, refreshVideo,
          rvVideoChanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
