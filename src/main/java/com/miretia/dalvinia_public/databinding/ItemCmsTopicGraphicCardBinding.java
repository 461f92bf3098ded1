/*
 * Wraps the item_cms_topic_graphic_card layout in a holder for its LinearLayout root and four
 * required children: a cover image, two text views and a divider. Every path to a binding goes
 * through bind, which looks the children up in declaration order. It returns the holder when all
 * are present and otherwise throws for the first one missing, so callers can use the fields
 * without null checks.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds typed references to the views in the item_cms_topic_graphic_card layout.
 */
public final class ItemCmsTopicGraphicCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so the divider's lookup accepts whatever widget class the layout gives
   * it.
   */
  @NonNull
  public final View vDivider;

  private ItemCmsTopicGraphicCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsTopicGraphicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent to build the root's layout params against, and the
    // root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsTopicGraphicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_topic_graphic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsTopicGraphicCardBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the error. If both tv_title and v_divider are missing, the
    // break happens at tv_title and only that id is reported.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemCmsTopicGraphicCardBinding((LinearLayout) rootView, ivCover, tvDescription,
          tvTitle, vDivider);
    }
    // id is the last one assigned before the break, turned here into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
