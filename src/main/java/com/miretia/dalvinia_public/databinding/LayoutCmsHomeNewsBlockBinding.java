/*
 * Gives typed access to a RelativeLayout-rooted block that contains a card and a news recycler
 * list. Both inflate methods end by calling bind on the freshly inflated root, so getRoot on the
 * returned binding is that new RelativeLayout. The caller decides whether the view is added to a
 * parent. bind requires both children to be present and throws an exception naming the first one
 * it does not find.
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

public final class LayoutCmsHomeNewsBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final RecyclerView rvNews;

  private LayoutCmsHomeNewsBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeNewsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached view, and the layout attributes on the layout's
    // root have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomeNewsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cms_home_news_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomeNewsBlockBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind accepts
      // only roots of that type, even after both children were found.
      return new LayoutCmsHomeNewsBlockBinding((RelativeLayout) rootView, blockContentContainer,
          rvNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
