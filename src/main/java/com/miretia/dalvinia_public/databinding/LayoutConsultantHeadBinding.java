/*
 * Wraps the layout_consultant_head tree in typed fields: a pager that measures its own height, a
 * circular picture, and four text views for name, audience and focus title and count. Both inflate
 * overloads end in bind, which can also be called on a root the caller already has. bind checks
 * the six children in a fixed order and throws on the first missing one, so a binding is only ever
 * returned with every field filled.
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
import com.miretia.xiaoer_public.price.MeasureHeightViewPager;

public final class LayoutConsultantHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MeasureHeightViewPager from another package; the lookup only succeeds as that type if
   * the layout declares that class for this id.
   */
  @NonNull
  public final MeasureHeightViewPager consultantHeadPager;

  /**
   * A CircleImageView from the shared view package; the binding only holds it and does not load
   * any image.
   */
  @NonNull
  public final CircleImageView ivConsultantPic;

  @NonNull
  public final TextView tvConsultantAudience;

  @NonNull
  public final TextView tvConsultantName;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvFocusTitle;

  private LayoutConsultantHeadBinding(@NonNull LinearLayout rootView,
      @NonNull MeasureHeightViewPager consultantHeadPager,
      @NonNull CircleImageView ivConsultantPic, @NonNull TextView tvConsultantAudience,
      @NonNull TextView tvConsultantName, @NonNull TextView tvFocusNum,
      @NonNull TextView tvFocusTitle) {
    this.rootView = rootView;
    this.consultantHeadPager = consultantHeadPager;
    this.ivConsultantPic = ivConsultantPic;
    this.tvConsultantAudience = tvConsultantAudience;
    this.tvConsultantName = tvConsultantName;
    this.tvFocusNum = tvFocusNum;
    this.tvFocusTitle = tvFocusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultantHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultantHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the parent provide layout params without
    // inflate returning the parent. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_consultant_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultantHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from consultant_head_pager to tv_focus_title. Because id is reassigned before
    // each search, after a break it holds the failing id; for example, if tv_consultant_name is
    // absent, id is that id and tv_focus_num is never looked up.
    missingId: {
      id = R.id.consultant_head_pager;
      MeasureHeightViewPager consultantHeadPager = ViewBindings.findChildViewById(rootView, id);
      if (consultantHeadPager == null) {
        break missingId;
      }

      id = R.id.iv_consultant_pic;
      CircleImageView ivConsultantPic = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultantPic == null) {
        break missingId;
      }

      id = R.id.tv_consultant_audience;
      TextView tvConsultantAudience = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantAudience == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      TextView tvConsultantName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_focus_num;
      TextView tvFocusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusNum == null) {
        break missingId;
      }

      id = R.id.tv_focus_title;
      TextView tvFocusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even if every child was
      // found.
      return new LayoutConsultantHeadBinding((LinearLayout) rootView, consultantHeadPager,
          ivConsultantPic, tvConsultantAudience, tvConsultantName, tvFocusNum, tvFocusTitle);
    }
    // Builds the error text from the resource name rather than the raw integer, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
