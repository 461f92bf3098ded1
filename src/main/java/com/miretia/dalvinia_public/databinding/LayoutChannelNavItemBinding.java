/*
 * Gives typed access to the icon and name views of the layout_channel_nav_item layout. The inflate
 * overloads inflate that layout unattached and pass its root to bind. bind looks up both children
 * by id and throws with the resource name of the first one absent.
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

public final class LayoutChannelNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView navNameTextView;

  private LayoutChannelNavItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView navNameTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.navNameTextView = navNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view is added at most once, by addView below when
    // attachToParent is true. A null parent together with true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_channel_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelNavItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, only iconImageView is reported, since it is checked first.
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.navNameTextView;
      TextView navNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (navNameTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new LayoutChannelNavItemBinding((LinearLayout) rootView, iconImageView,
          navNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
