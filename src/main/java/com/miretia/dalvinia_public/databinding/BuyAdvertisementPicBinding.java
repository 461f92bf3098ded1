/*
 * Binds the buy_advertisement_pic layout: a RelativeLayout root holding a RoundAngleImageView from
 * another package, a RelativeLayout and a TextView. inflate creates the view tree and passes its
 * root to bind. bind finds the three children by id in order and builds the binding only when all
 * are present, otherwise throwing with the first missing id's resource name.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class BuyAdvertisementPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundAngleImageView ivAdvert;

  @NonNull
  public final RelativeLayout rlAdvert;

  @NonNull
  public final TextView titleForBanner;

  /**
   * Private; instances come only from bind, after each child has been found.
   */
  private BuyAdvertisementPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundAngleImageView ivAdvert, @NonNull RelativeLayout rlAdvert,
      @NonNull TextView titleForBanner) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.rlAdvert = rlAdvert;
    this.titleForBanner = titleForBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyAdvertisementPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyAdvertisementPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.buy_advertisement_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyAdvertisementPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the throw, with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.iv_advert;
      // The lookup is generic, so its result takes the type of this variable; a view with this id
      // that is not a RoundAngleImageView causes a ClassCastException here rather than a null.
      RoundAngleImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      // rlAdvert is found by searching below the root, so it is a child RelativeLayout and not the
      // root returned by getRoot.
      id = R.id.rl_advert;
      RelativeLayout rlAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvert == null) {
        break missingId;
      }

      id = R.id.title_for_banner;
      TextView titleForBanner = ViewBindings.findChildViewById(rootView, id);
      if (titleForBanner == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new BuyAdvertisementPicBinding((RelativeLayout) rootView, ivAdvert, rlAdvert,
          titleForBanner);
    }
    // For example, if iv_advert and rl_advert are found but title_for_banner is not, id holds
    // R.id.title_for_banner and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
