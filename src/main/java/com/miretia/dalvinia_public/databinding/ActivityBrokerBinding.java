/*
 * Gives typed access to the six required views of the activity_broker layout under a
 * RelativeLayout root; one is a CircleImageView and the other five are TextViews. inflate builds
 * the tree and passes its root to bind, which checks each id in turn. bind creates the holder only
 * if all six resolve; otherwise it throws a NullPointerException naming the first missing id.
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
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

public final class ActivityBrokerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private ActivityBrokerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHeadPic, @NonNull TextView tvCallPhone, @NonNull TextView tvName,
      @NonNull TextView tvOnline, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.tvCallPhone = tvCallPhone;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the root handed to bind is the layout's own
    // root even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_head_pic;
      // The generic lookup casts to CircleImageView at this assignment, so a view of any other
      // class at this id throws ClassCastException rather than yielding null.
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the root must be a RelativeLayout for this cast
      // to pass.
      return new ActivityBrokerBinding((RelativeLayout) rootView, ivHeadPic, tvCallPhone, tvName,
          tvOnline, tvTag1, tvTag2);
    }
    // If tv_tag2 alone were absent, id would still equal R.id.tv_tag2 here, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
