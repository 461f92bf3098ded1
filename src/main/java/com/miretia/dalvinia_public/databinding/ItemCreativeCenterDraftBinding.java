/*
 * Binds the item_creative_center_draft layout, a FrameLayout row with a cover image, a type image
 * and a count text. inflate feeds bind, which checks iv_draft_cover, iv_draft_type and
 * tv_draft_count in order and throws on the first missing one. A holder is built only when all
 * three are found.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemCreativeCenterDraftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDraftCover;

  @NonNull
  public final ImageView ivDraftType;

  /**
   * This count text has no counterpart in the RelativeLayout draft row, which binds only the two
   * images under the same ids.
   */
  @NonNull
  public final TextView tvDraftCount;

  private ItemCreativeCenterDraftBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDraftCover, @NonNull ImageView ivDraftType,
      @NonNull TextView tvDraftCount) {
    this.rootView = rootView;
    this.ivDraftCover = ivDraftCover;
    this.ivDraftType = ivDraftType;
    this.tvDraftCount = tvDraftCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreativeCenterDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreativeCenterDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the FrameLayout row and
    // not the parent.
    View root = inflater.inflate(R.layout.item_creative_center_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreativeCenterDraftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Example: a layout lacking tv_draft_count passes both image lookups, then breaks with id
    // equal to R.id.tv_draft_count.
    missingId: {
      id = R.id.iv_draft_cover;
      ImageView ivDraftCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDraftCover == null) {
        break missingId;
      }

      id = R.id.iv_draft_type;
      ImageView ivDraftType = ViewBindings.findChildViewById(rootView, id);
      if (ivDraftType == null) {
        break missingId;
      }

      id = R.id.tv_draft_count;
      TextView tvDraftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's top view is not a FrameLayout.
      return new ItemCreativeCenterDraftBinding((FrameLayout) rootView, ivDraftCover, ivDraftType,
          tvDraftCount);
    }
    // The name is resolved only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
