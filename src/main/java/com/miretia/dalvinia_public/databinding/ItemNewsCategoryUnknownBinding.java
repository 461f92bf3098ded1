/*
 * Binds the item_news_category_unknown layout, which exposes no child views, so the binding only
 * carries the root. inflate builds the tree, and bind wraps whatever view it gets, of any type,
 * after a null check.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_news_category_unknown layout.
 */
public final class ItemNewsCategoryUnknownBinding implements ViewBinding {
  /**
   * Typed as plain View, since bind performs no cast and accepts any root.
   */
  @NonNull
  private final View rootView;

  private ItemNewsCategoryUnknownBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCategoryUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCategoryUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are applied during inflation; the root is added to parent
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_category_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCategoryUnknownBinding bind(@NonNull View rootView) {
    // A null rootView, despite the annotation, ends in NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemNewsCategoryUnknownBinding(rootView);
  }
}
