/*
 * Binds the fragment_broker layout, a RelativeLayout root with a RecyclerView and a
 * NoTopRefreshLayout. bind looks up both children by id and returns an instance only when both
 * exist. inflate creates the tree from the layout resource and passes it to bind.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.NoTopRefreshLayout;

public final class FragmentBrokerBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a RelativeLayout throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView brokerRecycler;

  @NonNull
  public final NoTopRefreshLayout notopRefreshLayout;

  private FragmentBrokerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView brokerRecycler, @NonNull NoTopRefreshLayout notopRefreshLayout) {
    this.rootView = rootView;
    this.brokerRecycler = brokerRecycler;
    this.notopRefreshLayout = notopRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams here; addView below attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // brokerRecycler is checked before notopRefreshLayout, so when both are missing only
    // broker_recycler is reported.
    missingId: {
      id = R.id.broker_recycler;
      RecyclerView brokerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brokerRecycler == null) {
        break missingId;
      }

      id = R.id.notop_refresh_layout;
      NoTopRefreshLayout notopRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notopRefreshLayout == null) {
        break missingId;
      }

      return new FragmentBrokerBinding((RelativeLayout) rootView, brokerRecycler,
          notopRefreshLayout);
    }
    // Gives the readable resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
