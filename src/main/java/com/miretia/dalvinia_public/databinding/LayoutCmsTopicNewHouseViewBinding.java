/*
 * Binds a layout with a LinearLayout root that must contain six views: a card container, a
 * background image, two lists, a title and a "view more" text. Both inflate overloads create the
 * tree and pass its root to bind. bind looks up the six views in a fixed order and calls the
 * private constructor only after all are non-null. It throws on the first missing one. The two
 * lists are separate fields with distinct ids, so callers can give each its own adapter.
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
 * Instances are immutable: every field is final and set once, and the getRoot result and the child
 * fields all belong to the same inflated tree.
 */
public final class LayoutCmsTopicNewHouseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockExhibitIntroContainer;

  @NonNull
  public final ImageView ivNewHouseBackground;

  @NonNull
  public final RecyclerView rvAreaTabs;

  @NonNull
  public final RecyclerView rvNewHouse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Only bind calls this, after checking all six arguments, so callers never see a partly filled
   * binding.
   */
  private LayoutCmsTopicNewHouseViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockExhibitIntroContainer, @NonNull ImageView ivNewHouseBackground,
      @NonNull RecyclerView rvAreaTabs, @NonNull RecyclerView rvNewHouse,
      @NonNull TextView tvTitle, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.blockExhibitIntroContainer = blockExhibitIntroContainer;
    this.ivNewHouseBackground = ivNewHouseBackground;
    this.rvAreaTabs = rvAreaTabs;
    this.rvNewHouse = rvNewHouse;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicNewHouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached binding, so the root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicNewHouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout's root rather than the parent.
    // A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.layout_cms_topic_new_house_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicNewHouseViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The two lists are checked in sequence: if both are absent, the error names the rv_area_tabs
    // id, because that list is checked first.
    missingId: {
      id = R.id.block_exhibit_intro_container;
      CardView blockExhibitIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockExhibitIntroContainer == null) {
        break missingId;
      }

      id = R.id.iv_new_house_background;
      ImageView ivNewHouseBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivNewHouseBackground == null) {
        break missingId;
      }

      id = R.id.rv_area_tabs;
      RecyclerView rvAreaTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaTabs == null) {
        break missingId;
      }

      id = R.id.rv_new_house;
      RecyclerView rvNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvNewHouse == null) {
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

      // The cast requires rootView to be a LinearLayout, as produced by this layout's inflate;
      // other view types throw ClassCastException.
      return new LayoutCmsTopicNewHouseViewBinding((LinearLayout) rootView,
          blockExhibitIntroContainer, ivNewHouseBackground, rvAreaTabs, rvNewHouse, tvTitle,
          tvViewMore);
    }
    // Reached only after a break. id holds the failing lookup's id, and getResourceName converts
    // it into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
