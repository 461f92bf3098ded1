/*
 * Binds a layout with a LinearLayout root that must contain six views: a card container, a
 * background image, two lists, a title and a "view more" text. inflate creates the view tree and
 * always ends in bind. bind resolves each id below the root in a fixed order and builds the
 * binding only when all six views are found. A missing view ends binding with a
 * NullPointerException that names its id. The fields keep the same shape as the six-view binding
 * above, but point into a different layout.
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
 * Each public field is final and refers to a view inside the tree returned by getRoot, so it stays
 * valid as long as that tree is in use.
 */
public final class LayoutCmsTopicSecondHouseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView blockExhibitIntroContainer;

  @NonNull
  public final ImageView ivSecondHouseBackground;

  @NonNull
  public final RecyclerView rvAreaTabs;

  @NonNull
  public final RecyclerView rvSecondHouse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private and reached only from bind, so every argument has already been checked for null.
   */
  private LayoutCmsTopicSecondHouseViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView blockExhibitIntroContainer, @NonNull ImageView ivSecondHouseBackground,
      @NonNull RecyclerView rvAreaTabs, @NonNull RecyclerView rvSecondHouse,
      @NonNull TextView tvTitle, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.blockExhibitIntroContainer = blockExhibitIntroContainer;
    this.ivSecondHouseBackground = ivSecondHouseBackground;
    this.rvAreaTabs = rvAreaTabs;
    this.rvSecondHouse = rvSecondHouse;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsTopicSecondHouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsTopicSecondHouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns this layout's root and not the
    // parent. This root is what bind must receive.
    View root = inflater.inflate(R.layout.layout_cms_topic_second_house_view, parent, false);
    if (attachToParent) {
      // Attaching is a separate step so that bind still gets the layout's root. It requires parent
      // to be non-null when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsTopicSecondHouseViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order sets which missing id is reported. For example, a layout lacking both
    // rv_second_house and tv_view_more reports rv_second_house, and tv_view_more is never checked.
    missingId: {
      id = R.id.block_exhibit_intro_container;
      CardView blockExhibitIntroContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockExhibitIntroContainer == null) {
        break missingId;
      }

      id = R.id.iv_second_house_background;
      ImageView ivSecondHouseBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondHouseBackground == null) {
        break missingId;
      }

      id = R.id.rv_area_tabs;
      RecyclerView rvAreaTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaTabs == null) {
        break missingId;
      }

      id = R.id.rv_second_house;
      RecyclerView rvSecondHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondHouse == null) {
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

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new LayoutCmsTopicSecondHouseViewBinding((LinearLayout) rootView,
          blockExhibitIntroContainer, ivSecondHouseBackground, rvAreaTabs, rvSecondHouse, tvTitle,
          tvViewMore);
    }
    // id still holds the id of the lookup that returned null. getResourceName resolves it to its
    // resource name so that the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
