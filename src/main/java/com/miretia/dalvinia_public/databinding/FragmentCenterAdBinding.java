/*
 * Wraps the fragment_center_ad layout, a FrameLayout root that holds an ImageView and a TextView,
 * in a holder with typed final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id, stops at the first one it cannot find, and otherwise
 * stores them all.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentCenterAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final TextView tvAdTitle;

  private FragmentCenterAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdPic,
      @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.ivAdPic = ivAdPic;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params. Attaching is left to the addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_center_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view for the
    // message below.
    missingId: {
      id = R.id.iv_ad_pic;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when the id is not found.
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      return new FragmentCenterAdBinding((FrameLayout) rootView, ivAdPic, tvAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
