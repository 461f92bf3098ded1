/*
 * Wraps the item_tiktok_list layout, a ConstraintLayout root holding an ImageView iv_thumb and a
 * TextView tv_title, and exposes both as fields. inflate builds the tree and passes it to bind,
 * which finds the two children and returns the holder. If either child is missing, bind throws
 * naming the first one it did not find.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemTiktokListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvTitle;

  private ItemTiktokListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; the view is attached in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tiktok_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the error path knows which
    // child was absent.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // tv_title is checked only after iv_thumb is found, so with both missing the error names
      // iv_thumb.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTiktokListBinding((ConstraintLayout) rootView, ivThumb, tvTitle);
    }
    // getResourceName renders the id as package:id/entry, giving a message such as one ending in
    // :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
