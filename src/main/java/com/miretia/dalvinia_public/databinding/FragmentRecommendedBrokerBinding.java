/*
 * Wraps the fragment_recommended_broker layout's views as fields for direct access. inflate builds
 * the view tree and delegates to bind. bind resolves two children by id and, on the first absent
 * one, throws with that id's resource name. The root RelativeLayout fills both rootView and
 * baseRefresh.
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

public final class FragmentRecommendedBrokerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseRefresh;

  @NonNull
  public final RecyclerView rvVideoChanel;

  @NonNull
  public final TextView tvEmpty;

  private FragmentRecommendedBrokerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRefresh, @NonNull RecyclerView rvVideoChanel,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.baseRefresh = baseRefresh;
    this.rvVideoChanel = rvVideoChanel;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params and the view is not attached. The explicit
    // addView below does the attaching, and with attachToParent true and a null parent that call
    // fails.
    View root = inflater.inflate(R.layout.fragment_recommended_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedBrokerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // baseRefresh is the root itself, so it is never looked up and can never be reported
      // missing. A root that is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout baseRefresh = (RelativeLayout) rootView;

      id = R.id.rv_video_chanel;
      RecyclerView rvVideoChanel = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoChanel == null) {
        break missingId;
      }

      // This lookup runs only after rv_video_chanel is found, so when both views are absent the
      // exception names rv_video_chanel.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentRecommendedBrokerBinding((RelativeLayout) rootView, baseRefresh,
          rvVideoChanel, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
