/*
 * Binds the two-column variant of the news card: a CardView root with a plain ImageView and text
 * views for description, source, time, title and type tag. Unlike the single-row card, it has no
 * read count or bottom metadata container. inflate creates the views and passes them to bind,
 * which looks up the six children in order and either returns a complete binding or throws, naming
 * the first missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemCmsHomeNewsOneRowTwoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeTag;

  /**
   * Only bind reaches this constructor, and only after all six lookups have returned views.
   */
  private ItemCmsHomeNewsOneRowTwoBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeTag) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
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
  public static ItemCmsHomeNewsOneRowTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsHomeNewsOneRowTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but attached only if attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cms_home_news_one_row_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsHomeNewsOneRowTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just searched, so the exception
    // below can name it.
    missingId: {
      // The order is iv_image first, then the text views; when several are missing, the earliest
      // one in this order is the one reported.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemCmsHomeNewsOneRowTwoBinding((CardView) rootView, ivImage, tvDescription,
          tvSource, tvTime, tvTitle, tvTypeTag);
    }
    // Example: if iv_image is present but tv_description is not, id equals R.id.tv_description and
    // the message ends with its package:id/tv_description name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
