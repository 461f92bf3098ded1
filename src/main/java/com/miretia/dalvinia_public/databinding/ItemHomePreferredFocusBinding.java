/*
 * Binds the focus card layout, exposing its root card, one image and one title as fields. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up both children by
 * id and either builds the binding or throws an exception naming the absent child.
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

public final class ItemHomePreferredFocusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFocusPic;

  @NonNull
  public final TextView tvFocusTitle;

  private ItemHomePreferredFocusBinding(@NonNull CardView rootView, @NonNull ImageView ivFocusPic,
      @NonNull TextView tvFocusTitle) {
    this.rootView = rootView;
    this.ivFocusPic = ivFocusPic;
    this.tvFocusTitle = tvFocusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePreferredFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePreferredFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_preferred_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePreferredFocusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. If
    // tv_focus_title is missing, id equals R.id.tv_focus_title when the block exits.
    missingId: {
      id = R.id.iv_focus_pic;
      ImageView ivFocusPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusPic == null) {
        break missingId;
      }

      id = R.id.tv_focus_title;
      TextView tvFocusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusTitle == null) {
        break missingId;
      }

      return new ItemHomePreferredFocusBinding((CardView) rootView, ivFocusPic, tvFocusTitle);
    }
    // Resolves the numeric id to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
