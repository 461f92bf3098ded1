/*
 * Wraps the views of a layout whose root is a LinearLayout. Seven child views are found by id, and
 * llShakeGift is the root itself, taken without any lookup. inflate builds the tree and passes its
 * root to bind. bind checks each child in order and throws a NullPointerException naming the first
 * id it cannot find; otherwise the private constructor stores the views, and getRoot returns the
 * root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ShakeGiftPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getTimeText;

  @NonNull
  public final RoundAngleImageView ivGiftBg;

  @NonNull
  public final ImageView ivGiftLogo;

  /**
   * Holds the same object as rootView, so it and getRoot always return one view; it can never be
   * the id named in a missing-view error.
   */
  @NonNull
  public final LinearLayout llShakeGift;

  @NonNull
  public final RelativeLayout mainInfoLayout;

  @NonNull
  public final ImageView pastDue;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvGiftTime;

  private ShakeGiftPopBinding(@NonNull LinearLayout rootView, @NonNull TextView getTimeText,
      @NonNull RoundAngleImageView ivGiftBg, @NonNull ImageView ivGiftLogo,
      @NonNull LinearLayout llShakeGift, @NonNull RelativeLayout mainInfoLayout,
      @NonNull ImageView pastDue, @NonNull TextView tvGiftContent, @NonNull TextView tvGiftTime) {
    this.rootView = rootView;
    this.getTimeText = getTimeText;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftLogo = ivGiftLogo;
    this.llShakeGift = llShakeGift;
    this.mainInfoLayout = mainInfoLayout;
    this.pastDue = pastDue;
    this.tvGiftContent = tvGiftContent;
    this.tvGiftTime = tvGiftTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShakeGiftPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShakeGiftPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater.inflate returning the new root rather than the parent, which bind
    // needs; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.shake_gift_pop, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShakeGiftPopBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and goes to the error code, with id still holding
    // the failed lookup.
    missingId: {
      // id is set before each search, so the first missing view in this order is the one named in
      // the error.
      id = R.id.get_time_text;
      TextView getTimeText = ViewBindings.findChildViewById(rootView, id);
      if (getTimeText == null) {
        break missingId;
      }

      id = R.id.iv_gift_bg;
      // The result is cast to RoundAngleImageView; a view of another class under this id throws
      // ClassCastException, not the missing-view error.
      RoundAngleImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_logo;
      ImageView ivGiftLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftLogo == null) {
        break missingId;
      }

      // The cast happens here, after the first three lookups. If one of those views is missing,
      // the missing-view error comes first; otherwise a root that is not a LinearLayout throws
      // ClassCastException here, before later views are checked.
      LinearLayout llShakeGift = (LinearLayout) rootView;

      id = R.id.main_info_layout;
      RelativeLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.past_due;
      ImageView pastDue = ViewBindings.findChildViewById(rootView, id);
      if (pastDue == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_time;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      return new ShakeGiftPopBinding((LinearLayout) rootView, getTimeText, ivGiftBg, ivGiftLogo,
          llShakeGift, mainInfoLayout, pastDue, tvGiftContent, tvGiftTime);
    }
    // Turns the failed numeric id into its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
