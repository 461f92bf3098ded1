/*
 * Binds one inflated item_bottom_tab layout, rooted at a FrameLayout, to seven typed child views.
 * The inflate overloads inflate the layout and delegate to bind. bind looks up each id in order,
 * throws naming the first missing id, and otherwise builds the binding through the private
 * constructor. Every field is therefore non-null once a caller holds an instance.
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

/**
 * All child references are final and set once in the constructor. getRoot returns the root
 * FrameLayout itself.
 */
public final class ItemBottomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeFireLayout;

  @NonNull
  public final FrameLayout homeNormalLayout;

  @NonNull
  public final FrameLayout homeTabLayout;

  @NonNull
  public final ImageView ivTab;

  /**
   * ivUnread is declared as a TextView. The view at iv_unread must be a TextView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivUnread;

  @NonNull
  public final RelativeLayout otherTabLayout;

  @NonNull
  public final TextView tvTab;

  private ItemBottomTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeFireLayout, @NonNull FrameLayout homeNormalLayout,
      @NonNull FrameLayout homeTabLayout, @NonNull ImageView ivTab, @NonNull TextView ivUnread,
      @NonNull RelativeLayout otherTabLayout, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.homeFireLayout = homeFireLayout;
    this.homeNormalLayout = homeNormalLayout;
    this.homeTabLayout = homeTabLayout;
    this.ivTab = ivTab;
    this.ivUnread = ivUnread;
    this.otherTabLayout = otherTabLayout;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root, which bind needs; a non-null
    // parent still supplies LayoutParams. When attachToParent is true, parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // id holds the id being looked up, so a break leaves it naming the first missing view in this
    // order, home_fire_layout through tv_tab.
    missingId: {
      id = R.id.home_fire_layout;
      FrameLayout homeFireLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFireLayout == null) {
        break missingId;
      }

      id = R.id.home_normal_layout;
      FrameLayout homeNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNormalLayout == null) {
        break missingId;
      }

      id = R.id.home_tab_layout;
      FrameLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.iv_unread;
      TextView ivUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivUnread == null) {
        break missingId;
      }

      id = R.id.other_tab_layout;
      RelativeLayout otherTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemBottomTabBinding((FrameLayout) rootView, homeFireLayout, homeNormalLayout,
          homeTabLayout, ivTab, ivUnread, otherTabLayout, tvTab);
    }
    // A missing iv_tab, for example, produces "Missing required view with ID:
    // <package>:id/iv_tab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
