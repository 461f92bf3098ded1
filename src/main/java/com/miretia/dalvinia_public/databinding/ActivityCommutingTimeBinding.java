/*
 * Binds the activity_commuting_time layout, giving callers typed access to its RelativeLayout
 * root, a map view, a back ImageView and two TextViews. inflate builds the tree and passes it to
 * bind. bind first treats the root itself as baseRefresh, then resolves the four children by id in
 * order and throws with the name of the first one missing. The private constructor is reached only
 * from bind, so an instance exists only when every lookup succeeded.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.miretia.dalvinia_public.R;

public final class ActivityCommutingTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Marked nullable, but the only shown constructor call passes the root view itself, so in this
   * binding it is the same object as rootView.
   */
  @Nullable
  public final RelativeLayout baseRefresh;

  @NonNull
  public final TextureMapView bmapView11;

  @NonNull
  public final ImageView ivNewBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  private ActivityCommutingTimeBinding(@NonNull RelativeLayout rootView,
      @Nullable RelativeLayout baseRefresh, @NonNull TextureMapView bmapView11,
      @NonNull ImageView ivNewBack, @NonNull TextView tvContent, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.bmapView11 = bmapView11;
    this.ivNewBack = ivNewBack;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommutingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommutingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies layout params, and the addView below
    // attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_commuting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommutingTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException before any missing-view check can run. baseRefresh gets no id lookup of
      // its own because it is the root.
      RelativeLayout baseRefresh = (RelativeLayout) rootView;

      id = R.id.bmapView11;
      // Typed as the map library's TextureMapView. A view with this id but of another class fails
      // on assignment with a ClassCastException, not the missing-view error.
      TextureMapView bmapView11 = ViewBindings.findChildViewById(rootView, id);
      if (bmapView11 == null) {
        break missingId;
      }

      id = R.id.iv_new_back;
      ImageView ivNewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNewBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ActivityCommutingTimeBinding((RelativeLayout) rootView, baseRefresh, bmapView11,
          ivNewBack, tvContent, tvDuration);
    }
    // Reached only by a break, so id names the first lookup that found nothing. For example, if
    // bmapView11 and iv_new_back resolve but tv_content does not, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
