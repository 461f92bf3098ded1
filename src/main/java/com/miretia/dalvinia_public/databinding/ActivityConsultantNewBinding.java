/*
 * Wraps the view tree inflated from R.layout.activity_consultant_new and exposes twelve of its
 * descendants as typed final fields. Instances come only from bind, which either inflate overload
 * calls after inflating, or which a caller can use directly on a tree it already holds. bind looks
 * the views up one after another and calls the private constructor only once every lookup has
 * succeeded, so each public field is non-null for the life of the binding. The root itself must be
 * a RelativeLayout, because bind casts it before storing it.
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

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.commonutil.view.NoScrollViewPager;

public final class ActivityConsultantNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached through getRoot, while the child views are
   * public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout brokerAppbarLayout;

  @NonNull
  public final ImageView consultantIvBack;

  @NonNull
  public final TextView consultantTitleText;

  @NonNull
  public final LinearLayout headLabelLayout;

  @NonNull
  public final CircleImageView ivConsultantPic;

  @NonNull
  public final LinearLayout llConsultantBack;

  @NonNull
  public final NoScrollViewPager noViewPager;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final LinearLayout tabTitleLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvConsultantAudience;

  @NonNull
  public final TextView tvConsultantName;

  /**
   * Only reached from bind after all twelve lookups returned views, so no argument here is null.
   */
  private ActivityConsultantNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout brokerAppbarLayout, @NonNull ImageView consultantIvBack,
      @NonNull TextView consultantTitleText, @NonNull LinearLayout headLabelLayout,
      @NonNull CircleImageView ivConsultantPic, @NonNull LinearLayout llConsultantBack,
      @NonNull NoScrollViewPager noViewPager, @NonNull RelativeLayout tabLayout,
      @NonNull LinearLayout tabTitleLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvConsultantAudience, @NonNull TextView tvConsultantName) {
    this.rootView = rootView;
    this.brokerAppbarLayout = brokerAppbarLayout;
    this.consultantIvBack = consultantIvBack;
    this.consultantTitleText = consultantTitleText;
    this.headLabelLayout = headLabelLayout;
    this.ivConsultantPic = ivConsultantPic;
    this.llConsultantBack = llConsultantBack;
    this.noViewPager = noViewPager;
    this.tabLayout = tabLayout;
    this.tabTitleLayout = tabTitleLayout;
    this.titleLayout = titleLayout;
    this.tvConsultantAudience = tvConsultantAudience;
    this.tvConsultantName = tvConsultantName;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind, so adding it to a parent moves
   * this exact tree along with every field that points into it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_ attributes get no container to apply to,
   * and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityConsultantNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultantNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.activity_consultant_new, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark; a null
    // parent here fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id, in the same order as the fields, and throws
   * rather than returning a partly filled binding.
   */
  @NonNull
  public static ActivityConsultantNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // skipping the constructor and falling through to the error path; later ids are never checked,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.broker_appbar_layout;
      AppBarLayout brokerAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (brokerAppbarLayout == null) {
        break missingId;
      }

      id = R.id.consultant_iv_back;
      ImageView consultantIvBack = ViewBindings.findChildViewById(rootView, id);
      if (consultantIvBack == null) {
        break missingId;
      }

      id = R.id.consultant_title_text;
      TextView consultantTitleText = ViewBindings.findChildViewById(rootView, id);
      if (consultantTitleText == null) {
        break missingId;
      }

      id = R.id.head_label_layout;
      LinearLayout headLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLabelLayout == null) {
        break missingId;
      }

      id = R.id.iv_consultant_pic;
      CircleImageView ivConsultantPic = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultantPic == null) {
        break missingId;
      }

      id = R.id.ll_consultant_back;
      LinearLayout llConsultantBack = ViewBindings.findChildViewById(rootView, id);
      if (llConsultantBack == null) {
        break missingId;
      }

      id = R.id.no_view_pager;
      NoScrollViewPager noViewPager = ViewBindings.findChildViewById(rootView, id);
      if (noViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_title_layout;
      LinearLayout tabTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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

      // The cast throws ClassCastException if the layout's root is a type other than
      // RelativeLayout, even when every child was found.
      return new ActivityConsultantNewBinding((RelativeLayout) rootView, brokerAppbarLayout,
          consultantIvBack, consultantTitleText, headLabelLayout, ivConsultantPic, llConsultantBack,
          noViewPager, tabLayout, tabTitleLayout, titleLayout, tvConsultantAudience,
          tvConsultantName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_consultant_name is reported by a name ending in id/tv_consultant_name rather than by an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
