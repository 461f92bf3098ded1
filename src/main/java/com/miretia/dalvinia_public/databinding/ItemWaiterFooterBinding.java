/*
 * Wraps the layout item_waiter_footer, whose root is a single ImageView, so callers reach it as a
 * typed field. Both inflate overloads end in bind, which does no id lookup and only casts the
 * root, so rootView and ivFooter are the same object.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miretia.dalvinia_public.R;

public final class ItemWaiterFooterBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivFooter;

  private ItemWaiterFooterBinding(@NonNull ImageView rootView, @NonNull ImageView ivFooter) {
    this.rootView = rootView;
    this.ivFooter = ivFooter;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaiterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaiterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_waiter_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaiterFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException.
    ImageView ivFooter = (ImageView) rootView;

    return new ItemWaiterFooterBinding((ImageView) rootView, ivFooter);
  }
}
