/*
 * Maps a LinearLayout-rooted layout to typed fields: a card container, a background image, a
 * RecyclerView and two text views. Instances come only from bind, called either directly on an
 * existing view or through the inflate overloads. Every field is resolved there once and then
 * stays fixed.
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

public final class LayoutCmsTopicBrandTextGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivBrandTextBackground;

  @NonNull
  public final RecyclerView rvBrandText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private LayoutCmsTopicBrandTextGridViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull ImageView ivBrandTextBackground,
      @NonNull RecyclerView rvBrandText, @NonNull TextView tvTitle, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivBrandTextBackground = ivBrandTextBackground;
    this.rvBrandText = rvBrandText;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicBrandTextGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the caller places
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicBrandTextGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root can be added by the explicit addView below; a
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_cms_topic_brand_text_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicBrandTextGridViewBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error code. Since id is assigned before each lookup, it
    // always holds the child whose search just failed.
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_brand_text_background;
      ImageView ivBrandTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandTextBackground == null) {
        break missingId;
      }

      id = R.id.rv_brand_text;
      RecyclerView rvBrandText = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandText == null) {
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

      // Requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCmsTopicBrandTextGridViewBinding((LinearLayout) rootView,
          blockContentContainer, ivBrandTextBackground, rvBrandText, tvTitle, tvViewMore);
    }
    // For example, a missing rv_brand_text leaves id at R.id.rv_brand_text, and the exception
    // message ends with that entry's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
