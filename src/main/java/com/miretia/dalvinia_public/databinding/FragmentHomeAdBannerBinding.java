/*
 * Binds the home ad banner layout, whose root is a ConstraintLayout, to typed references for its
 * picture and title views. The inflate overloads load the layout and delegate to bind, which finds
 * both children by ID and builds the instance through the private constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class FragmentHomeAdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final TextView tvAdTitle;

  private FragmentHomeAdBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdPic, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.ivAdPic = ivAdPic;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAdBannerBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_ad_pic first, then tv_ad_title; the first one missing leaves its ID in id and
    // jumps past the return.
    missingId: {
      id = R.id.iv_ad_pic;
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups pass.
      return new FragmentHomeAdBannerBinding((ConstraintLayout) rootView, ivAdPic, tvAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
