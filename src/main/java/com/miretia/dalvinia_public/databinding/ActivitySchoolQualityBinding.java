/*
 * Holds typed references to the views of the activity_school_quality layout, built either by
 * inflating that layout or by binding an existing root. Both inflate paths end in bind, which
 * checks six child ids in order and throws on the first one absent, so a returned binding never
 * holds a null view. The root CoordinatorLayout is exposed twice: once through getRoot and once
 * through the qualityCoordinatorLayout field.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.miretia.dalvinia_public.R;

public final class ActivitySchoolQualityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView moreSchoolInfoText;

  @NonNull
  public final TextView optimizationSchoolText;

  @NonNull
  public final AppBarLayout qualityAppbarLayout;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final CoordinatorLayout qualityCoordinatorLayout;

  @NonNull
  public final FrameLayout qualityFrameLayout;

  @NonNull
  public final TextView tvSchoolMustRead;

  @NonNull
  public final RecyclerView tvSchoolMustReadRl;

  private ActivitySchoolQualityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView moreSchoolInfoText, @NonNull TextView optimizationSchoolText,
      @NonNull AppBarLayout qualityAppbarLayout,
      @NonNull CoordinatorLayout qualityCoordinatorLayout,
      @NonNull FrameLayout qualityFrameLayout, @NonNull TextView tvSchoolMustRead,
      @NonNull RecyclerView tvSchoolMustReadRl) {
    this.rootView = rootView;
    this.moreSchoolInfoText = moreSchoolInfoText;
    this.optimizationSchoolText = optimizationSchoolText;
    this.qualityAppbarLayout = qualityAppbarLayout;
    this.qualityCoordinatorLayout = qualityCoordinatorLayout;
    this.qualityFrameLayout = qualityFrameLayout;
    this.tvSchoolMustRead = tvSchoolMustRead;
    this.tvSchoolMustReadRl = tvSchoolMustReadRl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySchoolQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the view is added at most once, by the explicit
   * addView; attachToParent true with a null parent throws a NullPointerException at that call.
   */
  @NonNull
  public static ActivitySchoolQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_school_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolQualityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.more_school_info_text;
      TextView moreSchoolInfoText = ViewBindings.findChildViewById(rootView, id);
      if (moreSchoolInfoText == null) {
        break missingId;
      }

      id = R.id.optimization_school_text;
      TextView optimizationSchoolText = ViewBindings.findChildViewById(rootView, id);
      if (optimizationSchoolText == null) {
        break missingId;
      }

      id = R.id.quality_appbar_layout;
      AppBarLayout qualityAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityAppbarLayout == null) {
        break missingId;
      }

      // No id lookup or null check here, because the coordinator is the root view itself. A layout
      // whose root is not a CoordinatorLayout fails with ClassCastException at this cast, not with
      // the missing-id exception, unless an earlier lookup has already broken out.
      CoordinatorLayout qualityCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.quality_frame_layout;
      FrameLayout qualityFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_school_must_read;
      TextView tvSchoolMustRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolMustRead == null) {
        break missingId;
      }

      id = R.id.tv_school_must_read_rl;
      RecyclerView tvSchoolMustReadRl = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolMustReadRl == null) {
        break missingId;
      }

      return new ActivitySchoolQualityBinding((CoordinatorLayout) rootView, moreSchoolInfoText,
          optimizationSchoolText, qualityAppbarLayout, qualityCoordinatorLayout, qualityFrameLayout,
          tvSchoolMustRead, tvSchoolMustReadRl);
    }
    // id holds the last value assigned before the break; for example, it is
    // R.id.quality_frame_layout when the frame layout was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
