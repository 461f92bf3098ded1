/*
 * Holds typed references to the views of layout_second_house_bottom: a round avatar image, one
 * container and four text views. inflate and bind both end in bind, which looks up the six
 * children in order and fails with a NullPointerException naming the first one absent.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class LayoutSecondHouseBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id head_portrait must be this CircleImageView class from the commonutil package,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final LinearLayout middlemanLayout;

  @NonNull
  public final TextView onlineLayout;

  @NonNull
  public final TextView telLayout;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  private LayoutSecondHouseBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headPortrait, @NonNull LinearLayout middlemanLayout,
      @NonNull TextView onlineLayout, @NonNull TextView telLayout, @NonNull TextView tvIdentity,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headPortrait = headPortrait;
    this.middlemanLayout = middlemanLayout;
    this.onlineLayout = onlineLayout;
    this.telLayout = telLayout;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondHouseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondHouseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_second_house_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondHouseBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of the labeled block skips the return; for example, if tv_identity is absent,
    // id is left as R.id.tv_identity, the message names it, and tv_name is never searched.
    missingId: {
      id = R.id.head_portrait;
      CircleImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.middleman_layout;
      LinearLayout middlemanLayout = ViewBindings.findChildViewById(rootView, id);
      if (middlemanLayout == null) {
        break missingId;
      }

      id = R.id.online_layout;
      TextView onlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = R.id.tel_layout;
      TextView telLayout = ViewBindings.findChildViewById(rootView, id);
      if (telLayout == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; it becomes the view returned by
      // getRoot.
      return new LayoutSecondHouseBottomBinding((LinearLayout) rootView, headPortrait,
          middlemanLayout, onlineLayout, telLayout, tvIdentity, tvName);
    }
    // If id is not known to the resources of rootView's context, getResourceName throws
    // Resources.NotFoundException before the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
