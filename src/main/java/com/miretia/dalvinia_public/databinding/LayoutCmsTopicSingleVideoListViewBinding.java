/*
 * Binds a layout with a LinearLayout root that must contain five views: a card container, a
 * background image, a list, a title and a "view more" text. Both inflate overloads hand the
 * inflated root to bind, which resolves the five views in order. bind either returns a complete
 * binding or throws a NullPointerException that names the first id it could not find. Callers fill
 * the list and texts through the public fields and show getRoot.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * All fields are final and non-null once built, and all belong to the tree that getRoot returns.
 */
public final class LayoutCmsTopicSingleVideoListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivSingleVideoBg;

  @NonNull
  public final RecyclerView rvSingleVideoList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Called only by bind after the five lookups succeed, so no argument is null.
   */
  private LayoutCmsTopicSingleVideoListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull ImageView ivSingleVideoBg,
      @NonNull RecyclerView rvSingleVideoList, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivSingleVideoBg = ivSingleVideoBg;
    this.rvSingleVideoList = rvSingleVideoList;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicSingleVideoListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached and has no container layout params. The caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicSingleVideoListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned View is this layout's root, which bind expects.
    // A non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_cms_topic_single_video_list_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicSingleVideoListViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The check order decides the reported id. If only the background image and the title are
    // missing, the message names the background image.
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_single_video_bg;
      ImageView ivSingleVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleVideoBg == null) {
        break missingId;
      }

      id = R.id.rv_single_video_list;
      RecyclerView rvSingleVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleVideoList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a different root type throws ClassCastException at this
      // cast.
      return new LayoutCmsTopicSingleVideoListViewBinding((LinearLayout) rootView,
          blockContentContainer, ivSingleVideoBg, rvSingleVideoList, tvTitle, tvViewMore);
    }
    // id was not reassigned after the failing lookup, so getResourceName reports exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
