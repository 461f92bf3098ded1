/*
 * Wraps the received-envelope detail layout in typed references to its swipe-refresh container,
 * back button row, list and state text, under a LinearLayout root. Either inflate overload
 * inflates the layout without attaching it, optionally adds it to a parent, and hands the root to
 * bind. bind resolves each child by ID in a fixed order and throws on the first one that is
 * absent, so a returned holder never has an unset field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;

public final class ActivityReceiveEnvelopeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseSwipeRefreshLayout envelopeRefresh;

  @NonNull
  public final LinearLayout llReceiveBack;

  @NonNull
  public final RecyclerView rvReceiveList;

  @NonNull
  public final TextView tvReceiveState;

  /**
   * Only bind calls this, once all four children are known to exist.
   */
  private ActivityReceiveEnvelopeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BaseSwipeRefreshLayout envelopeRefresh, @NonNull LinearLayout llReceiveBack,
      @NonNull RecyclerView rvReceiveList, @NonNull TextView tvReceiveState) {
    this.rootView = rootView;
    this.envelopeRefresh = envelopeRefresh;
    this.llReceiveBack = llReceiveBack;
    this.rvReceiveList = rvReceiveList;
    this.tvReceiveState = tvReceiveState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned View equal to the layout root.
    // With attachToRoot true, the inflater would hand back the parent instead.
    View root = inflater.inflate(R.layout.activity_receive_envelope_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveEnvelopeDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
    // refresh container is checked first, so if it and the list are both missing, only
    // envelope_refresh is reported.
    missingId: {
      id = R.id.envelope_refresh;
      BaseSwipeRefreshLayout envelopeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (envelopeRefresh == null) {
        break missingId;
      }

      id = R.id.ll_receive_back;
      LinearLayout llReceiveBack = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveBack == null) {
        break missingId;
      }

      id = R.id.rv_receive_list;
      RecyclerView rvReceiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveList == null) {
        break missingId;
      }

      id = R.id.tv_receive_state;
      TextView tvReceiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveState == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityReceiveEnvelopeDetailBinding((LinearLayout) rootView, envelopeRefresh,
          llReceiveBack, rvReceiveList, tvReceiveState);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
