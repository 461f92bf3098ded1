/*
 * Binds the video hero assembly layout, a RelativeLayout root holding a card container and a
 * recycler list. inflate creates the root detached, optionally adds it to a parent, and passes the
 * new root to bind, which fails with a NullPointerException naming the first missing child id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeVideoHeroAssemblyBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot can return that type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final RecyclerView rvList;

  private LayoutCmsHomeVideoHeroAssemblyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeVideoHeroAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is neither given layout params by a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomeVideoHeroAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent false, so it can shape layout params without the
    // inflater attaching the view.
    View root = inflater.inflate(R.layout.layout_cms_home_video_hero_assembly, parent, false);
    // When true, parent must be non-null; the root is added after inflation and before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomeVideoHeroAssemblyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new LayoutCmsHomeVideoHeroAssemblyBinding((RelativeLayout) rootView,
          blockContentContainer, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
