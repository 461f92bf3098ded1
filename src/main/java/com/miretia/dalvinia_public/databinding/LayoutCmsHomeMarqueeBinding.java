/*
 * Binds five required child views (a card, two image views, a plain view and a recycler list) that
 * inflate places directly inside a parent the caller supplies. inflate attaches the layout to the
 * parent and then binds the parent itself, so getRoot returns that parent rather than a new view.
 * bind checks the children in a fixed order and stops at the first one it cannot find, turning
 * that id into a readable name for the exception.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeMarqueeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivBlockContent;

  @NonNull
  public final ImageView ivLeftIcon;

  /**
   * This field is typed only as View, so callers must cast it to reach any widget-specific
   * methods.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final RecyclerView rvMarquee;

  private LayoutCmsHomeMarqueeBinding(@NonNull View rootView,
      @NonNull CardView blockContentContainer, @NonNull ImageView ivBlockContent,
      @NonNull ImageView ivLeftIcon, @NonNull View mask, @NonNull RecyclerView rvMarquee) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivBlockContent = ivBlockContent;
    this.ivLeftIcon = ivLeftIcon;
    this.mask = mask;
    this.rvMarquee = rvMarquee;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the new views to parent, which is why bind runs on parent
    // rather than on the return value.
    inflater.inflate(R.layout.layout_cms_home_marquee, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsHomeMarqueeBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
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

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rv_marquee;
      RecyclerView rvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (rvMarquee == null) {
        break missingId;
      }

      return new LayoutCmsHomeMarqueeBinding((View) rootView, blockContentContainer, ivBlockContent,
          ivLeftIcon, mask, rvMarquee);
    }
    // Only the first missing id is named: if mask and rv_marquee are both absent, the message
    // reports mask, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
