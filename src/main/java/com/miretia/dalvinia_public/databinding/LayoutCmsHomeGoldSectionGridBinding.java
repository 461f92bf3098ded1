/*
 * Gives typed access to the card, image and grid list of the gold-section grid layout. Here,
 * inflate puts the layout's views straight into the given parent, and that parent itself becomes
 * the binding's root. bind then finds the three required children beneath it in order and throws
 * if any is absent.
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

public final class LayoutCmsHomeGoldSectionGridBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, that is the caller's parent, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final ImageView ivBlockContent;

  @NonNull
  public final RecyclerView rvGoldSection;

  private LayoutCmsHomeGoldSectionGridBinding(@NonNull View rootView,
      @NonNull CardView blockContentContainer, @NonNull ImageView ivBlockContent,
      @NonNull RecyclerView rvGoldSection) {
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.ivBlockContent = ivBlockContent;
    this.rvGoldSection = rvGoldSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeGoldSectionGridBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check fails fast with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent directly.
    inflater.inflate(R.layout.layout_cms_home_gold_section_grid, parent);
    // Binds against parent, because parent now contains the layout's views and acts as their root.
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsHomeGoldSectionGridBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order and the first null breaks out with id still set to that view.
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

      id = R.id.rv_gold_section;
      RecyclerView rvGoldSection = ViewBindings.findChildViewById(rootView, id);
      if (rvGoldSection == null) {
        break missingId;
      }

      return new LayoutCmsHomeGoldSectionGridBinding(rootView, blockContentContainer, ivBlockContent,
          rvGoldSection);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
