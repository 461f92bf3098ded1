/*
 * Binds the agent-list layout, whose root is a LinearLayout holding one RecyclerView, through the
 * same path as the broker-shop binding: inflate, optional attach, then bind.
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

public final class ActivityNewHouseAgentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view held; bind throws if R.id.rv_agent is absent, so this field is never null
   * on a built instance.
   */
  @NonNull
  public final RecyclerView rvAgent;

  private ActivityNewHouseAgentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAgent) {
    this.rootView = rootView;
    this.rvAgent = rvAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHouseAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHouseAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_house_agent_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHouseAgentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always reports rv_agent.
      id = R.id.rv_agent;
      RecyclerView rvAgent = ViewBindings.findChildViewById(rootView, id);
      if (rvAgent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNewHouseAgentListBinding((LinearLayout) rootView, rvAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
