/*
 * Binds a news item laid out as a single-row card: a CardView root with a shaped cover image, a
 * bottom metadata row, and text views for description, read count, source, time, title and type
 * tag. inflate builds the tree and defers to bind, which resolves the eight required children in
 * order and returns an immutable binding only when all are present. If any child is missing, bind
 * throws a NullPointerException naming that child's resource, so a layout edit that drops or
 * renames an id fails at bind time rather than later, when a field is used.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miretia.dalvinia_public.R;

public final class ItemCmsHomeNewsOneRowOneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final LinearLayout llBottomMeta;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTag;

  /**
   * Private constructor; bind calls it only after every lookup has succeeded, so no field is ever
   * null.
   */
  private ItemCmsHomeNewsOneRowOneBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayout llBottomMeta,
      @NonNull TextView tvDescription, @NonNull TextView tvReadCount, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTypeTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llBottomMeta = llBottomMeta;
    this.tvDescription = tvDescription;
    this.tvReadCount = tvReadCount;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsHomeNewsOneRowOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeNewsOneRowOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root correct layout params without
    // attaching it; attaching is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cms_home_news_one_row_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeNewsOneRowOneBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the error path, and id is always the id
    // whose lookup just returned null.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // ll_bottom_meta is checked before the text views it may contain; the order here only
      // decides which missing id is reported first.
      id = R.id.ll_bottom_meta;
      LinearLayout llBottomMeta = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMeta == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_tag;
      TextView tvTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // The cast requires a CardView root and throws ClassCastException for any other root type.
      return new ItemCmsHomeNewsOneRowOneBinding((CardView) rootView, ivCover, llBottomMeta,
          tvDescription, tvReadCount, tvSource, tvTime, tvTitle, tvTypeTag);
    }
    // Example: if every lookup passes until tv_source, id equals R.id.tv_source and the message
    // carries its package:id/tv_source name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
