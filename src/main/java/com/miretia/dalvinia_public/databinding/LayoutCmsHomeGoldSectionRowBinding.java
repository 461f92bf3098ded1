/*
 * Exposes the card, image, progress view and ViewPager2 of the gold-section row layout as typed
 * fields. inflate requires a parent, adds the layout's views into it, and binds with that parent
 * as root. bind checks four ids in a fixed order and builds the binding only when all are present,
 * otherwise throwing with the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeGoldSectionRowBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivBlockContent;

  /**
   * Typed only as View, so whatever class sits under the progress id is accepted.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final ViewPager2 viewpager;

  private LayoutCmsHomeGoldSectionRowBinding(@NonNull View rootView,
      @NonNull CardView blockContentContainer, @NonNull ImageView ivBlockContent,
      @NonNull View progress, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivBlockContent = ivBlockContent;
    this.progress = progress;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeGoldSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because the annotation is not checked at runtime. A null parent throws here with
    // the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the layout's views into parent.
    inflater.inflate(R.layout.layout_cms_home_gold_section_row, parent);
    // Binds on parent itself, since the inflated children now live inside it.
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsHomeGoldSectionRowBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order. A break leaves id on the first one that returned null, which is the
    // only one reported.
    missingId: {
      id = R.id.block_content_container;
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.iv_block_content;
      ImageView ivBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockContent == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new LayoutCmsHomeGoldSectionRowBinding(rootView, blockContentContainer, ivBlockContent,
          progress, viewpager);
    }
    // The failing id is turned into its resource name for a readable exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
