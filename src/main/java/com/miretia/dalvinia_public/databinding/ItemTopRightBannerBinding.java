/*
 * Wraps the item_top_right_banner layout, a FrameLayout root holding one CmsTrapezoidImageView,
 * and exposes that image view as ivBanner. inflate builds the tree and calls bind, which requires
 * the iv_banner child and throws naming it when absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.cms.widget.CmsTrapezoidImageView;

public final class ItemTopRightBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CmsTrapezoidImageView ivBanner;

  private ItemTopRightBannerBinding(@NonNull FrameLayout rootView,
      @NonNull CmsTrapezoidImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRightBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_top_right_banner, parent, false);
    if (attachToParent) {
      // Passing true with a null parent would fail here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRightBannerBinding bind(@NonNull View rootView) {
    int id;
    // A missing iv_banner breaks out of the block with id still set, so the message after it can
    // name the view.
    missingId: {
      id = R.id.iv_banner;
      CmsTrapezoidImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemTopRightBannerBinding((FrameLayout) rootView, ivBanner);
    }
    // getResourceName turns the id into a string such as package:id/iv_banner for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
