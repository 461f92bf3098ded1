/*
 * Holds typed references to the four TextViews of the activity_listing_success_fublished layout
 * and its RelativeLayout root. Both inflate overloads end in bind, which must find every view by
 * id before it builds the holder. A missing view ends in a NullPointerException naming its
 * resource.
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

public final class ActivityListingSuccessFublishedBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout, and handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvOnClick;

  @NonNull
  public final TextView tvOnClickVideo;

  @NonNull
  public final TextView tvUnrealizedCopy;

  private ActivityListingSuccessFublishedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView title1, @NonNull TextView tvOnClick, @NonNull TextView tvOnClickVideo,
      @NonNull TextView tvUnrealizedCopy) {
    this.rootView = rootView;
    this.title1 = title1;
    this.tvOnClick = tvOnClick;
    this.tvOnClickVideo = tvOnClickVideo;
    this.tvUnrealizedCopy = tvUnrealizedCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListingSuccessFublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListingSuccessFublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built from it. Attaching is done separately
    // so the inflated root, not the parent, reaches bind. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_listing_success_fublished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListingSuccessFublishedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The four lookups run in this fixed order. If title1 and tv_unrealized_copy are both
      // absent, the block breaks here and the message names title1 only.
      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.tv_onClick;
      TextView tvOnClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOnClick == null) {
        break missingId;
      }

      id = R.id.tv_onClick_video;
      TextView tvOnClickVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvOnClickVideo == null) {
        break missingId;
      }

      id = R.id.tv_unrealized_copy;
      TextView tvUnrealizedCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizedCopy == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than a missing-view error.
      return new ActivityListingSuccessFublishedBinding((RelativeLayout) rootView, title1, tvOnClick,
          tvOnClickVideo, tvUnrealizedCopy);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
