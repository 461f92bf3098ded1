/*
 * Binds the video card layout, exposing the card root plus a picture and two text views as final
 * fields. Callers obtain an instance through inflate, which inflates the layout and then calls
 * bind, or through bind on an existing view. bind checks the three children in order and stops at
 * the first one that is missing.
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

public final class ItemHomePreferredVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVideoPic;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Only bind calls this, once all three children have been found.
   */
  private ItemHomePreferredVideoBinding(@NonNull CardView rootView, @NonNull ImageView ivVideoPic,
      @NonNull TextView tvVideoDesc, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideoPic = ivVideoPic;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePreferredVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePreferredVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the card itself; the parent, if
    // any, supplies only layout params.
    View root = inflater.inflate(R.layout.item_home_preferred_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePreferredVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order picture, description, title, and the id of whichever fails first is
    // the one the error reports.
    missingId: {
      id = R.id.iv_video_pic;
      ImageView ivVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Casting rootView to CardView assumes the layout's top element is a card; any other type
      // raises a ClassCastException.
      return new ItemHomePreferredVideoBinding((CardView) rootView, ivVideoPic, tvVideoDesc,
          tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
