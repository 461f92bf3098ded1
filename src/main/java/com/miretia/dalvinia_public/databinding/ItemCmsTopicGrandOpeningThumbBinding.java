/*
 * Holds the item_cms_topic_grand_opening_thumb layout's FrameLayout root and its one required
 * image view iv_thumb. inflate creates the root and passes it to bind, which does the lookup and
 * builds the holder. bind alone can wrap a view already inflated from this layout.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_cms_topic_grand_opening_thumb layout.
 */
public final class ItemCmsTopicGrandOpeningThumbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id R.id.iv_thumb; bind refuses to build the holder without it, so this field is never
   * null.
   */
  @NonNull
  public final ImageView ivThumb;

  private ItemCmsTopicGrandOpeningThumbBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsTopicGrandOpeningThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsTopicGrandOpeningThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because an inflater that attaches returns
    // the parent instead of the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.item_cms_topic_grand_opening_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsTopicGrandOpeningThumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemCmsTopicGrandOpeningThumbBinding((FrameLayout) rootView, ivThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
