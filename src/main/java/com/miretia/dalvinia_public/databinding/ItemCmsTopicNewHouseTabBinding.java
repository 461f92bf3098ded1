/*
 * Pairs the FrameLayout root of item_cms_topic_new_house_tab with its single TextView tv_tab.
 * inflate builds the view and hands it to bind, which either returns a fully filled binding or
 * throws with tv_tab named.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * View Binding class for layout/item_cms_topic_new_house_tab.xml
 */
public final class ItemCmsTopicNewHouseTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTab;

  private ItemCmsTopicNewHouseTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsTopicNewHouseTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsTopicNewHouseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that container
    // without adding it. addView below adds it only when asked.
    View root = inflater.inflate(R.layout.item_cms_topic_new_house_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsTopicNewHouseTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab;
      // findChildViewById searches only below the root, so a root that itself carries tv_tab still
      // fails this lookup.
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The cast means bind accepts only a FrameLayout root.
      return new ItemCmsTopicNewHouseTabBinding((FrameLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
