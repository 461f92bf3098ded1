/*
 * Exposes the five required children of the dialog_upload_result layout as public final fields: a
 * LinearLayout container, two images and two text views under a RelativeLayout root. inflate
 * creates the tree and hands it to bind. bind checks each child in declaration order and either
 * returns a complete binding or throws a NullPointerException carrying the missing ID's resource
 * name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Instances can only come from bind, so the lookup checks there, not the constructor, are what
 * guarantee every field is non-null.
 */
public final class DialogUploadResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogUploadResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ImageView ivCancle, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivCancle = ivCancle;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; attaching happens through addView only when
    // asked, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that whichever lookup breaks out leaves its own ID
    // behind for the error message after the block.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this return means all five lookups found views; the root cast throws
      // ClassCastException if the bound view is not a RelativeLayout.
      return new DialogUploadResultBinding((RelativeLayout) rootView, contentView, ivCancle, ivIcon,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
