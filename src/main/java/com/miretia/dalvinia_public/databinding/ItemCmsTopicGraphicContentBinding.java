/*
 * Wraps the item_cms_topic_graphic_content layout, a LinearLayout root with a cover image, three
 * text views and a divider view, in a holder of final fields. The inflate overloads only create
 * the root and defer to bind. bind finds each child by id in turn and either returns a fully
 * filled holder or throws a NullPointerException naming the first id not found. Because a holder
 * only exists when every lookup succeeded, its fields can be read without checks.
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
 * Holds typed references to the views in the item_cms_topic_graphic_content layout.
 */
public final class ItemCmsTopicGraphicContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View rather than a widget class, so any kind of view with this id in the layout
   * passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemCmsTopicGraphicContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvDate, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvDate = tvDate;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsTopicGraphicContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching; the caller is
    // responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsTopicGraphicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_topic_graphic_content, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a caller asking to attach has to supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsTopicGraphicContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // not an ImageView fails with ClassCastException here rather than returning null.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemCmsTopicGraphicContentBinding((LinearLayout) rootView, ivCover, tvDate,
          tvSubTitle, tvTitle, viewDivider);
    }
    // Only the break gets here. For example, a missing tv_date leaves id at R.id.tv_date, and the
    // message ends in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
