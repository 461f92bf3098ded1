/*
 * Binds a LinearLayout-rooted layout to nine typed children: a card container, two image buttons,
 * a frame container, a background image, a RecyclerView, two text views and a ViewPager2. Callers
 * get an instance from either inflate overload or by calling bind on an existing view. Every path
 * ends in bind, which finds each child once beneath the root and hands all nine to the private
 * constructor. The references then stay fixed for the life of the instance, tied to the view tree
 * they were found in.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsTopicGrandOpeningViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockExhibitIntroContainer;

  @NonNull
  public final ImageButton btnBannerNext;

  @NonNull
  public final ImageButton btnBannerPrev;

  @NonNull
  public final FrameLayout flGrandOpeningBannerContainer;

  @NonNull
  public final ImageView ivGrandOpeningBackground;

  @NonNull
  public final RecyclerView rvGrandOpeningThumbs;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpGrandOpening;

  /**
   * Private, so every argument reaching it has already passed bind's null checks.
   */
  private LayoutCmsTopicGrandOpeningViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockExhibitIntroContainer, @NonNull ImageButton btnBannerNext,
      @NonNull ImageButton btnBannerPrev, @NonNull FrameLayout flGrandOpeningBannerContainer,
      @NonNull ImageView ivGrandOpeningBackground, @NonNull RecyclerView rvGrandOpeningThumbs,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ViewPager2 vpGrandOpening) {
    this.rootView = rootView;
    this.blockExhibitIntroContainer = blockExhibitIntroContainer;
    this.btnBannerNext = btnBannerNext;
    this.btnBannerPrev = btnBannerPrev;
    this.flGrandOpeningBannerContainer = flGrandOpeningBannerContainer;
    this.ivGrandOpeningBackground = ivGrandOpeningBackground;
    this.rvGrandOpeningThumbs = rvGrandOpeningThumbs;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vpGrandOpening = vpGrandOpening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicGrandOpeningViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicGrandOpeningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below attaches only when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_cms_topic_grand_opening_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicGrandOpeningViewBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one failure exit. id is assigned before each search, so after a break
    // it identifies the first child, in the order written, that could not be found.
    missingId: {
      id = R.id.block_exhibit_intro_container;
      CardView blockExhibitIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockExhibitIntroContainer == null) {
        break missingId;
      }

      id = R.id.btn_banner_next;
      ImageButton btnBannerNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerNext == null) {
        break missingId;
      }

      id = R.id.btn_banner_prev;
      ImageButton btnBannerPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerPrev == null) {
        break missingId;
      }

      id = R.id.fl_grand_opening_banner_container;
      FrameLayout flGrandOpeningBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGrandOpeningBannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_grand_opening_background;
      ImageView ivGrandOpeningBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGrandOpeningBackground == null) {
        break missingId;
      }

      id = R.id.rv_grand_opening_thumbs;
      RecyclerView rvGrandOpeningThumbs = ViewBindings.findChildViewById(rootView, id);
      if (rvGrandOpeningThumbs == null) {
        break missingId;
      }

      // The id entry keeps mixed case, so the layout must declare tv_subTitle exactly, or this
      // lookup breaks out.
      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so if vp_grand_opening is the only absent child, all eight earlier lookups
      // succeed before the block exits here.
      id = R.id.vp_grand_opening;
      ViewPager2 vpGrandOpening = ViewBindings.findChildViewById(rootView, id);
      if (vpGrandOpening == null) {
        break missingId;
      }

      // The cast means a root of any type other than LinearLayout throws ClassCastException even
      // after all children were found.
      return new LayoutCmsTopicGrandOpeningViewBinding((LinearLayout) rootView,
          blockExhibitIntroContainer, btnBannerNext, btnBannerPrev, flGrandOpeningBannerContainer,
          ivGrandOpeningBackground, rvGrandOpeningThumbs, tvSubTitle, tvTitle, vpGrandOpening);
    }
    // For example, if btn_banner_prev and vp_grand_opening are both absent, the search stops at
    // btn_banner_prev, and the message ends with that name only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
