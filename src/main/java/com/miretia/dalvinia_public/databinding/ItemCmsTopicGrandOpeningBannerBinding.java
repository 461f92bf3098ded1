/*
 * Wraps the item_cms_topic_grand_opening_banner layout, a FrameLayout root with one required image
 * view iv_banner, in a typed holder. inflate hands the root to bind. bind finds the image view,
 * checks the root type by casting, and either returns the holder or throws naming the missing id.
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
 * Holds typed references to the views in the item_cms_topic_grand_opening_banner layout.
 */
public final class ItemCmsTopicGrandOpeningBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  private ItemCmsTopicGrandOpeningBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsTopicGrandOpeningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, leaving it to the caller to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsTopicGrandOpeningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_topic_grand_opening_banner, parent, false);
    // When attaching, the root is added as the parent's last child through addView rather than by
    // the inflater, so bind still gets the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsTopicGrandOpeningBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no iv_banner under the root, and control leaves the block
      // with id still set to R.id.iv_banner.
      if (ivBanner == null) {
        break missingId;
      }

      return new ItemCmsTopicGrandOpeningBannerBinding((FrameLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
