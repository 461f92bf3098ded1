/*
 * Inflates the adapter_proprietor_review layout, or takes a view already inflated from it, and
 * keeps final references to its LinearLayout root, one ImageView and three TextViews. Both inflate
 * overloads end in bind, which is the sole caller of the private constructor, so every instance
 * has passed all four lookups. The first view not found stops bind with an exception that names
 * its id.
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
 * Holds typed references to the views in the adapter_proprietor_review layout.
 */
public final class AdapterProprietorReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProprietorPic;

  @NonNull
  public final TextView tvProprietorContent;

  @NonNull
  public final TextView tvProprietorName;

  @NonNull
  public final TextView tvProprietorTime;

  private AdapterProprietorReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProprietorPic, @NonNull TextView tvProprietorContent,
      @NonNull TextView tvProprietorName, @NonNull TextView tvProprietorTime) {
    this.rootView = rootView;
    this.ivProprietorPic = ivProprietorPic;
    this.tvProprietorContent = tvProprietorContent;
    this.tvProprietorName = tvProprietorName;
    this.tvProprietorTime = tvProprietorTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProprietorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProprietorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout's own root
    // rather than parent, and that root is what bind needs. parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_proprietor_review, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProprietorReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_proprietor_pic;
      ImageView ivProprietorPic = ViewBindings.findChildViewById(rootView, id);
      if (ivProprietorPic == null) {
        break missingId;
      }

      id = R.id.tv_proprietor_content;
      TextView tvProprietorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProprietorContent == null) {
        break missingId;
      }

      id = R.id.tv_proprietor_name;
      TextView tvProprietorName = ViewBindings.findChildViewById(rootView, id);
      if (tvProprietorName == null) {
        break missingId;
      }

      id = R.id.tv_proprietor_time;
      TextView tvProprietorTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProprietorTime == null) {
        break missingId;
      }

      return new AdapterProprietorReviewBinding((LinearLayout) rootView, ivProprietorPic,
          tvProprietorContent, tvProprietorName, tvProprietorTime);
    }
    // Example: if the first two views are found but tv_proprietor_name is not, id still holds
    // R.id.tv_proprietor_name here. Its name in package:type/entry form then ends the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
