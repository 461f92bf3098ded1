/*
 * Binds the item_new_house_second_hand layout, whose LinearLayout root holds three image views and
 * five text views that must all be present. inflate creates the tree and calls bind, which walks
 * the ids in a fixed order and returns a binding only when each one resolves. Because the
 * constructor is private and called only from bind, every public field of a built binding refers
 * to an existing view.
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
 * Holds typed references to the views in the item_new_house_second_hand layout.
 */
public final class ItemNewHouseSecondHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPan;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTitle;

  private ItemNewHouseSecondHandBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPan,
      @NonNull ImageView ivPic, @NonNull ImageView ivVideo, @NonNull TextView tvForward,
      @NonNull TextView tvLayout, @NonNull TextView tvPrice, @NonNull TextView tvRegion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPan = ivPan;
    this.ivPic = ivPic;
    this.ivVideo = ivVideo;
    this.tvForward = tvForward;
    this.tvLayout = tvLayout;
    this.tvPrice = tvPrice;
    this.tvRegion = tvRegion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseSecondHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseSecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the value passed to bind is the layout root rather than
    // parent. The later addView attaches it when attachToParent is true, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_new_house_second_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseSecondHandBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still set
    // to the view that was missing. With tv_price and tv_title both missing, tv_price is reported
    // because it is checked first.
    missingId: {
      id = R.id.iv_pan;
      ImageView ivPan = ViewBindings.findChildViewById(rootView, id);
      if (ivPan == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      TextView tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after
      // every child was found.
      return new ItemNewHouseSecondHandBinding((LinearLayout) rootView, ivPan, ivPic, ivVideo,
          tvForward, tvLayout, tvPrice, tvRegion, tvTitle);
    }
    // Turns the numeric id into its resource name, such as package:id/tv_region, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
