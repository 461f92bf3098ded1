/*
 * Wraps the activity_welcome layout so callers reach its eight views through typed final fields.
 * Either inflate overload builds the view tree and hands it to bind, which finds every required
 * view, throws if one is absent, and only then calls the private constructor. The root
 * RelativeLayout is exposed both by getRoot and as layoutColorBg, which hold the same object.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actWelcomeImg;

  @NonNull
  public final TextView actWelcomeSkipAd;

  @NonNull
  public final TextView goPageTime;

  @NonNull
  public final RelativeLayout layoutColorBg;

  @NonNull
  public final LinearLayout llWelcomeSkip;

  @NonNull
  public final ImageView tvAdvertisementClick;

  @NonNull
  public final TextView tvRightGg;

  @NonNull
  public final ImageView welcomeImgBottom;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actWelcomeImg, @NonNull TextView actWelcomeSkipAd,
      @NonNull TextView goPageTime, @NonNull RelativeLayout layoutColorBg,
      @NonNull LinearLayout llWelcomeSkip, @NonNull ImageView tvAdvertisementClick,
      @NonNull TextView tvRightGg, @NonNull ImageView welcomeImgBottom) {
    this.rootView = rootView;
    this.actWelcomeImg = actWelcomeImg;
    this.actWelcomeSkipAd = actWelcomeSkipAd;
    this.goPageTime = goPageTime;
    this.layoutColorBg = layoutColorBg;
    this.llWelcomeSkip = llWelcomeSkip;
    this.tvAdvertisementClick = tvAdvertisementClick;
    this.tvRightGg = tvRightGg;
    this.welcomeImgBottom = welcomeImgBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with true the inflater returns the parent, not the
    // layout root that bind needs; parent still shapes the root's layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id on the first missing view in
    // this order; if only tv_right_gg were absent, five lookups pass and the message ends in its
    // name, in the form package:id/tv_right_gg.
    missingId: {
      id = R.id.act_welcome_img;
      ImageView actWelcomeImg = ViewBindings.findChildViewById(rootView, id);
      if (actWelcomeImg == null) {
        break missingId;
      }

      id = R.id.act_welcome_skip_ad;
      TextView actWelcomeSkipAd = ViewBindings.findChildViewById(rootView, id);
      if (actWelcomeSkipAd == null) {
        break missingId;
      }

      id = R.id.go_page_time;
      TextView goPageTime = ViewBindings.findChildViewById(rootView, id);
      if (goPageTime == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast from rootView rather than searched for
      // among its children; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout layoutColorBg = (RelativeLayout) rootView;

      id = R.id.ll_welcome_skip;
      LinearLayout llWelcomeSkip = ViewBindings.findChildViewById(rootView, id);
      if (llWelcomeSkip == null) {
        break missingId;
      }

      id = R.id.tv_advertisement_click;
      ImageView tvAdvertisementClick = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisementClick == null) {
        break missingId;
      }

      id = R.id.tv_right_gg;
      TextView tvRightGg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightGg == null) {
        break missingId;
      }

      id = R.id.welcome_img_bottom;
      ImageView welcomeImgBottom = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImgBottom == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((RelativeLayout) rootView, actWelcomeImg, actWelcomeSkipAd,
          goPageTime, layoutColorBg, llWelcomeSkip, tvAdvertisementClick, tvRightGg,
          welcomeImgBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
