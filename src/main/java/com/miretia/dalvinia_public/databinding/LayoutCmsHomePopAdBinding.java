/*
 * Binds a RelativeLayout container and three image views that inflate adds directly into a parent
 * the caller supplies. The parent itself is passed to bind and becomes the binding's root, so
 * getRoot hands back the caller's own view. bind can also be used on any view that already holds
 * all four ids. It checks them in declaration order and throws on the first one missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomePopAdBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivThumbnail;

  private LayoutCmsHomePopAdBinding(@NonNull View rootView, @NonNull RelativeLayout adContainer,
      @NonNull ImageView ivAd, @NonNull ImageView ivClose, @NonNull ImageView ivThumbnail) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomePopAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attachToRoot flag is given, so with a non-null parent the views are added to it at once
    // and the call's return value is not needed.
    inflater.inflate(R.layout.layout_cms_home_pop_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCmsHomePopAdBinding bind(@NonNull View rootView) {
    // Breaks out to report the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      return new LayoutCmsHomePopAdBinding((View) rootView, adContainer, ivAd, ivClose,
          ivThumbnail);
    }
    // getResourceName turns the numeric id into a package-qualified resource name, so the message
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
