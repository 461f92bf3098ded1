/*
 * Gives typed access to the views of the community detail title layout: a FrameLayout root, four
 * ImageViews for back and share in collapsed and expanded forms, a TextView and a RelativeLayout.
 * The inflate overloads create the layout and pass the root to bind, which looks up all six
 * children in a fixed order and builds the instance only when each one is found. Every field is
 * final and set once in the private constructor.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCommunityDetailTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCollapsedBack;

  @NonNull
  public final ImageView ivCollapsedShare;

  @NonNull
  public final ImageView ivExpandedBack;

  @NonNull
  public final ImageView ivExpandedShare;

  @NonNull
  public final TextView subName;

  @NonNull
  public final RelativeLayout titleCollapsedLayout;

  private LayoutCommunityDetailTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCollapsedBack, @NonNull ImageView ivCollapsedShare,
      @NonNull ImageView ivExpandedBack, @NonNull ImageView ivExpandedShare,
      @NonNull TextView subName, @NonNull RelativeLayout titleCollapsedLayout) {
    this.rootView = rootView;
    this.ivCollapsedBack = ivCollapsedBack;
    this.ivCollapsedShare = ivCollapsedShare;
    this.ivExpandedBack = ivExpandedBack;
    this.ivExpandedShare = ivExpandedShare;
    this.subName = subName;
    this.titleCollapsedLayout = titleCollapsedLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params fit its type;
    // attachment happens in the next step, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_community_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks out past the return to the
    // exception below, so the constructor only ever receives non-null views.
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still identifies the view
      // that was missing.
      id = R.id.iv_collapsed_back;
      ImageView ivCollapsedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedBack == null) {
        break missingId;
      }

      id = R.id.iv_collapsed_share;
      ImageView ivCollapsedShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedShare == null) {
        break missingId;
      }

      id = R.id.iv_expanded_back;
      ImageView ivExpandedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedBack == null) {
        break missingId;
      }

      id = R.id.iv_expanded_share;
      ImageView ivExpandedShare = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandedShare == null) {
        break missingId;
      }

      id = R.id.sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.title_collapsed_layout;
      RelativeLayout titleCollapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsedLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type would raise
      // ClassCastException here rather than the missing-view error.
      return new LayoutCommunityDetailTitleBinding((FrameLayout) rootView, ivCollapsedBack,
          ivCollapsedShare, ivExpandedBack, ivExpandedShare, subName, titleCollapsedLayout);
    }
    // Lookups run in field order, so the first absent view is the one reported; for example, if
    // iv_collapsed_back is found but iv_collapsed_share is not, the message carries
    // iv_collapsed_share's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
