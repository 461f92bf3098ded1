/*
 * Binds the related-properties layout to five tag TextViews and a ViewPager, under a LinearLayout
 * root. The inflate overloads inflate the layout detached, attach it on request, and delegate to
 * bind. bind fetches each child by ID in field order and returns a holder only when all six exist;
 * otherwise it throws with the first missing view's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;

public final class ActivityRelatedPropertiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagNew;

  @NonNull
  public final TextView tvTagOffice;

  @NonNull
  public final TextView tvTagRent;

  @NonNull
  public final TextView tvTagSecond;

  @NonNull
  public final TextView tvTagShop;

  @NonNull
  public final ViewPager videoChannelViewPager;

  /**
   * Called only by bind, once all six children have been found.
   */
  private ActivityRelatedPropertiesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagNew, @NonNull TextView tvTagOffice, @NonNull TextView tvTagRent,
      @NonNull TextView tvTagSecond, @NonNull TextView tvTagShop,
      @NonNull ViewPager videoChannelViewPager) {
    this.rootView = rootView;
    this.tvTagNew = tvTagNew;
    this.tvTagOffice = tvTagOffice;
    this.tvTagRent = tvTagRent;
    this.tvTagSecond = tvTagSecond;
    this.tvTagShop = tvTagShop;
    this.videoChannelViewPager = videoChannelViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind gets the layout's root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_related_properties, parent, false);
    // attachToParent true with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedPropertiesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // The five tag views are checked before the ViewPager. If tv_tag_rent is the first absent
    // view, id equals R.id.tv_tag_rent when the block exits, the earlier two results are
    // discarded, and the ViewPager is never looked up.
    missingId: {
      id = R.id.tv_tag_new;
      TextView tvTagNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNew == null) {
        break missingId;
      }

      id = R.id.tv_tag_office;
      TextView tvTagOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOffice == null) {
        break missingId;
      }

      id = R.id.tv_tag_rent;
      TextView tvTagRent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagRent == null) {
        break missingId;
      }

      id = R.id.tv_tag_second;
      TextView tvTagSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSecond == null) {
        break missingId;
      }

      id = R.id.tv_tag_shop;
      TextView tvTagShop = ViewBindings.findChildViewById(rootView, id);
      if (tvTagShop == null) {
        break missingId;
      }

      // The ViewPager is checked last, so its absence is reported only when all five tag views are
      // present.
      id = R.id.video_channel_view_pager;
      ViewPager videoChannelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoChannelViewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise ClassCastException is thrown.
      return new ActivityRelatedPropertiesBinding((LinearLayout) rootView, tvTagNew, tvTagOffice,
          tvTagRent, tvTagSecond, tvTagShop, videoChannelViewPager);
    }
    // Converts the failing id into a name such as "<package>:id/tv_tag_rent" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
