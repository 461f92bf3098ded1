/*
 * Gives typed access to the views of the buy_guide_more_pic layout: three RoundAngleImageView
 * pictures, a LinearLayout with id iv_news_three, time and title TextViews, and a plain View.
 * inflate builds the layout and hands the new root to bind, while callers that already hold an
 * inflated tree call bind directly. bind looks up every required view under the root and either
 * returns a binding holding them all or throws, naming the first id it could not find.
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
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class BuyGuideMorePicBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the view passed to bind, cast to LinearLayout,
   * so the layout's top view has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView ivNewsMoreOnePic;

  @NonNull
  public final RoundAngleImageView ivNewsMoreThreePic;

  @NonNull
  public final RoundAngleImageView ivNewsMoreTwoPic;

  /**
   * Typed LinearLayout, unlike the three picture fields, so callers get a container here rather
   * than an image view.
   */
  @NonNull
  public final LinearLayout ivNewsThree;

  @NonNull
  public final TextView tvNewsMoreTime;

  @NonNull
  public final TextView tvNewsMoreTitle;

  @NonNull
  public final View view;

  private BuyGuideMorePicBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView ivNewsMoreOnePic,
      @NonNull RoundAngleImageView ivNewsMoreThreePic,
      @NonNull RoundAngleImageView ivNewsMoreTwoPic, @NonNull LinearLayout ivNewsThree,
      @NonNull TextView tvNewsMoreTime, @NonNull TextView tvNewsMoreTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivNewsMoreOnePic = ivNewsMoreOnePic;
    this.ivNewsMoreThreePic = ivNewsMoreThreePic;
    this.ivNewsMoreTwoPic = ivNewsMoreTwoPic;
    this.ivNewsThree = ivNewsThree;
    this.tvNewsMoreTime = tvNewsMoreTime;
    this.tvNewsMoreTitle = tvNewsMoreTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyGuideMorePicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyGuideMorePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_guide_more_pic, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyGuideMorePicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the id that failed. Lookups run in the order below, so if
    // iv_news_more_one_pic and view were both missing, only iv_news_more_one_pic is reported.
    missingId: {
      id = R.id.iv_news_more_one_pic;
      RoundAngleImageView ivNewsMoreOnePic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsMoreOnePic == null) {
        break missingId;
      }

      id = R.id.iv_news_more_three_pic;
      RoundAngleImageView ivNewsMoreThreePic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsMoreThreePic == null) {
        break missingId;
      }

      id = R.id.iv_news_more_two_pic;
      RoundAngleImageView ivNewsMoreTwoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsMoreTwoPic == null) {
        break missingId;
      }

      id = R.id.iv_news_three;
      LinearLayout ivNewsThree = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsThree == null) {
        break missingId;
      }

      id = R.id.tv_news_more_time;
      TextView tvNewsMoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsMoreTime == null) {
        break missingId;
      }

      id = R.id.tv_news_more_title;
      TextView tvNewsMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsMoreTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BuyGuideMorePicBinding((LinearLayout) rootView, ivNewsMoreOnePic, ivNewsMoreThreePic,
          ivNewsMoreTwoPic, ivNewsThree, tvNewsMoreTime, tvNewsMoreTitle, view);
    }
    // getResourceName turns the int id into its package:id/entry name, so a missing
    // tv_news_more_time is reported by a name ending in id/tv_news_more_time rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
