/*
 * Gives typed access to the fragment_cms_topic layout. This is a RelativeLayout root with a block
 * container, an RxScrollView, back, share and page images, a title text and a collapsed title bar.
 * inflate builds the tree and delegates to bind. bind resolves the seven children one by one and
 * either builds the holder with every field set or throws for the first id it cannot find.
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

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.widget.RxScrollView;

public final class FragmentCmsTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blockContainer;

  @NonNull
  public final RxScrollView houseScrollview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollapsedShare;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleCollapsedLayout;

  private FragmentCmsTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blockContainer, @NonNull RxScrollView houseScrollview,
      @NonNull ImageView ivBack, @NonNull ImageView ivCollapsedShare, @NonNull ImageView ivPage,
      @NonNull TextView title, @NonNull RelativeLayout titleCollapsedLayout) {
    this.rootView = rootView;
    this.blockContainer = blockContainer;
    this.houseScrollview = houseScrollview;
    this.ivBack = ivBack;
    this.ivCollapsedShare = ivCollapsedShare;
    this.ivPage = ivPage;
    this.title = title;
    this.titleCollapsedLayout = titleCollapsedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout params here. Attaching happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cms_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmsTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups, so a break leaves it holding the failing
    // id. For example, with iv_back present but iv_collapsed_share absent, the fourth lookup
    // returns null and id equals R.id.iv_collapsed_share. ivPage, title and title_collapsed_layout
    // are then never searched.
    missingId: {
      id = R.id.block_container;
      LinearLayout blockContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContainer == null) {
        break missingId;
      }

      id = R.id.house_scrollview;
      RxScrollView houseScrollview = ViewBindings.findChildViewById(rootView, id);
      if (houseScrollview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collapsed_share;
      ImageView ivCollapsedShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapsedShare == null) {
        break missingId;
      }

      // The layout must declare this view with the camel-case id ivPage as written. The V1 home
      // binding looks up its page image as iv_page instead.
      id = R.id.ivPage;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_collapsed_layout;
      RelativeLayout titleCollapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsedLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails here with ClassCastException.
      return new FragmentCmsTopicBinding((RelativeLayout) rootView, blockContainer, houseScrollview,
          ivBack, ivCollapsedShare, ivPage, title, titleCollapsedLayout);
    }
    // This point is reached only after a break. The id becomes its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
