/*
 * Binds the v_item layout, a LinearLayout with a nested LinearLayout, three ImageViews and a
 * TextView, to one holder. Either inflate overload creates the layout and hands its root to bind;
 * bind can also wrap a root inflated by other means. All five children are required, and a failed
 * lookup aborts binding with an exception instead of returning a partial holder.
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

public final class VItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivAngle;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ImageView pics;

  @NonNull
  public final TextView text;

  private VItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivAngle, @NonNull ImageView pic, @NonNull ImageView pics,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.ivAngle = ivAngle;
    this.pic = pic;
    this.pics = pics;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container, iv_angle, pic, pics, text; since id is updated before
      // each, the first null leaves id on that view and later views are skipped.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_angle;
      ImageView ivAngle = ViewBindings.findChildViewById(rootView, id);
      if (ivAngle == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.pics;
      ImageView pics = ViewBindings.findChildViewById(rootView, id);
      if (pics == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new VItemBinding((LinearLayout) rootView, container, ivAngle, pic, pics, text);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
