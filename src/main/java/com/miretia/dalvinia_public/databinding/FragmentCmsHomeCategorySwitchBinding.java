/*
 * Binds fragment_cms_home_category_switch, a FrameLayout root that holds a RecyclerView and a
 * second FrameLayout used as a container. inflate creates the tree and calls bind. bind finds
 * rv_category and then webViewContainer by id. It returns the holder only when both exist, and
 * otherwise throws with the resource name of the missing one.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentCmsHomeCategorySwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final FrameLayout webViewContainer;

  private FragmentCmsHomeCategorySwitchBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCategory, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmsHomeCategorySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmsHomeCategorySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. The addView below does that, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cms_home_category_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmsHomeCategorySwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    // rv_category is checked first, so if both views are missing only rv_category is reported.
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // This id is written in camel case, webViewContainer, and the layout must declare it exactly
      // so.
      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Otherwise ClassCastException is
      // thrown here.
      return new FragmentCmsHomeCategorySwitchBinding((FrameLayout) rootView, rvCategory,
          webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
