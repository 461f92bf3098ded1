/*
 * Binds the activity_plot_expert_interpretation layout: a LinearLayout root holding a
 * BaseSwipeRefreshLayout and a RecyclerView that are found by id. inflate produces the tree, and
 * bind checks refresh_plot_expert first, then rv_plot_expert, throwing a NullPointerException that
 * names the first one absent.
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

public final class ActivityPlotExpertInterpretationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the project's BaseSwipeRefreshLayout or a subclass; a view of another class with this
   * id makes bind fail with ClassCastException.
   */
  @NonNull
  public final BaseSwipeRefreshLayout refreshPlotExpert;

  @NonNull
  public final RecyclerView rvPlotExpert;

  private ActivityPlotExpertInterpretationBinding(@NonNull LinearLayout rootView,
      @NonNull BaseSwipeRefreshLayout refreshPlotExpert, @NonNull RecyclerView rvPlotExpert) {
    this.rootView = rootView;
    this.refreshPlotExpert = refreshPlotExpert;
    this.rvPlotExpert = rvPlotExpert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlotExpertInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlotExpertInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout attributes are resolved against it even though
    // attaching waits for attachToParent; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_plot_expert_interpretation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlotExpertInterpretationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.refresh_plot_expert;
      BaseSwipeRefreshLayout refreshPlotExpert = ViewBindings.findChildViewById(rootView, id);
      if (refreshPlotExpert == null) {
        break missingId;
      }

      id = R.id.rv_plot_expert;
      RecyclerView rvPlotExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvPlotExpert == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; the root cast then requires a
      // LinearLayout.
      return new ActivityPlotExpertInterpretationBinding((LinearLayout) rootView,
          refreshPlotExpert, rvPlotExpert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
