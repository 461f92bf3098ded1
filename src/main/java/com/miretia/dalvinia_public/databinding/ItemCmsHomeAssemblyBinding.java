/*
 * Binds the item_cms_home_assembly layout: a FrameLayout root containing a CardView and a
 * CmsHotAreaImageView. inflate builds the views and passes them to bind, and bind can also wrap a
 * root inflated elsewhere. bind finds card_image, then iv_image, and returns a binding only when
 * both exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.cms.widget.CmsHotAreaImageView;

/**
 * Fields are final and set only through bind, so both views are guaranteed present once a binding
 * exists.
 */
public final class ItemCmsHomeAssemblyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CmsHotAreaImageView ivImage;

  private ItemCmsHomeAssemblyBinding(@NonNull FrameLayout rootView, @NonNull CardView cardImage,
      @NonNull CmsHotAreaImageView ivImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params, since the attach flag given to the inflater
    // is false. The addView that follows attaches when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cms_home_assembly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeAssemblyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // card_image is looked up first. If it is missing, iv_image is skipped and the error reports
    // card_image. If only iv_image is missing, id has already moved on to it.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // The child with iv_image must be a CmsHotAreaImageView, not just any ImageView, to fit this
      // variable's type.
      CmsHotAreaImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast expects the root to be a FrameLayout.
      return new ItemCmsHomeAssemblyBinding((FrameLayout) rootView, cardImage, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
