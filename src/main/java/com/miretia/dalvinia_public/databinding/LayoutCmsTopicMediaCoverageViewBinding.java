/*
 * Binds a layout with a LinearLayout root that must contain five views: a card container, a
 * background image, a list, a title and a "view more" text. inflate creates the view tree and
 * passes its root to bind, which checks each id in a fixed order and builds the binding only when
 * all are found. The card is found by an id that another layout also uses, which works because
 * each binding searches only below its own root.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * Holds references to views inside one inflated tree. Each field is assigned once by the private
 * constructor and points into the tree that getRoot returns.
 */
public final class LayoutCmsTopicMediaCoverageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockExhibitIntroContainer;

  @NonNull
  public final ImageView ivMediaCoverageBg;

  @NonNull
  public final RecyclerView rvMediaCoverage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  private LayoutCmsTopicMediaCoverageViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockExhibitIntroContainer, @NonNull ImageView ivMediaCoverageBg,
      @NonNull RecyclerView rvMediaCoverage, @NonNull TextView tvTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.blockExhibitIntroContainer = blockExhibitIntroContainer;
    this.ivMediaCoverageBg = ivMediaCoverageBg;
    this.rvMediaCoverage = rvMediaCoverage;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicMediaCoverageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root view has
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicMediaCoverageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the value passed to bind is the layout's root. When
    // attachment is requested it is done by hand just below.
    View root = inflater.inflate(R.layout.layout_cms_topic_media_coverage_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicMediaCoverageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for error reporting: when the title and the view-more text are both
    // missing, the title is reported.
    missingId: {
      id = R.id.block_exhibit_intro_container;
      CardView blockExhibitIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockExhibitIntroContainer == null) {
        break missingId;
      }

      id = R.id.iv_media_coverage_bg;
      ImageView ivMediaCoverageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaCoverageBg == null) {
        break missingId;
      }

      id = R.id.rv_media_coverage;
      RecyclerView rvMediaCoverage = ViewBindings.findChildViewById(rootView, id);
      if (rvMediaCoverage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; another root type throws ClassCastException.
      return new LayoutCmsTopicMediaCoverageViewBinding((LinearLayout) rootView,
          blockExhibitIntroContainer, ivMediaCoverageBg, rvMediaCoverage, tvTitle, tvViewMore);
    }
    // Because each failing check breaks before id is reassigned, id is the first missing view's
    // id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
