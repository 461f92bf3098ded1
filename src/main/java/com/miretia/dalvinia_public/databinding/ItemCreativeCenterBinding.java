/*
 * Binds the item_creative_center layout, whose FrameLayout root also serves as the itemBg field.
 * inflate hands the root to bind, which resolves iv_cover, iv_type, tv_checkStateValue and
 * tv_viewNum among the root's children. It throws on the first absent one and otherwise builds the
 * holder.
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

public final class ItemCreativeCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root rather than by a child lookup, so
   * changing itemBg changes the whole row's outer view.
   */
  @NonNull
  public final FrameLayout itemBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvCheckStateValue;

  @NonNull
  public final TextView tvViewNum;

  private ItemCreativeCenterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemBg,
      @NonNull ImageView ivCover, @NonNull ImageView ivType, @NonNull TextView tvCheckStateValue,
      @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.ivCover = ivCover;
    this.ivType = ivType;
    this.tvCheckStateValue = tvCheckStateValue;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreativeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreativeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_creative_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreativeCenterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is used for itemBg; findChildViewById searches only the root's children,
      // so it would not match an id on the root.
      FrameLayout itemBg = (FrameLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // These ids mix underscore and camel case, as in tv_checkStateValue, and must match the
      // layout's ids exactly.
      id = R.id.tv_checkStateValue;
      TextView tvCheckStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStateValue == null) {
        break missingId;
      }

      id = R.id.tv_viewNum;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // itemBg and the root argument are the same reference, so the holder carries it twice.
      return new ItemCreativeCenterBinding((FrameLayout) rootView, itemBg, ivCover, ivType,
          tvCheckStateValue, tvViewNum);
    }
    // A missing child, for example iv_type, ends here with its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
