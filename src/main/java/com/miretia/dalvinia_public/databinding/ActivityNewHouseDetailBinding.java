/*
 * Binds a FrameLayout-rooted screen. bind looks up seven children by id in a fixed order, wraps
 * one included layout in a LayoutNewHouseContentBinding, and passes the results to the private
 * constructor, which stores them in final public fields. inflate creates the view tree and
 * delegates to bind, so both paths fail alike. A NullPointerException naming the first absent id
 * is thrown when a child is missing.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseBottomView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseCoverView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseTabView;
import com.miretia.xiaoer_public.house.newhouse.widget.NewHouseTitleView;
import com.miretia.xiaoer_public.widget.RxScrollView;

public final class ActivityNewHouseDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewHouseBottomView bottomView;

  @NonNull
  public final NewHouseCoverView coverView;

  @NonNull
  public final RxScrollView houseScrollview;

  /**
   * Holds the binding of an included layout, not a view. Its children are reached through this
   * object.
   */
  @NonNull
  public final LayoutNewHouseContentBinding layoutNewHouseContent;

  @NonNull
  public final NewHouseTabView tabView;

  /**
   * Typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View titleStatusbarView;

  @NonNull
  public final NewHouseTitleView titleView;

  private ActivityNewHouseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull NewHouseBottomView bottomView, @NonNull NewHouseCoverView coverView,
      @NonNull RxScrollView houseScrollview, @NonNull LayoutNewHouseContentBinding layoutNewHouseContent,
      @NonNull NewHouseTabView tabView, @NonNull View titleStatusbarView,
      @NonNull NewHouseTitleView titleView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.coverView = coverView;
    this.houseScrollview = houseScrollview;
    this.layoutNewHouseContent = layoutNewHouseContent;
    this.tabView = tabView;
    this.titleStatusbarView = titleStatusbarView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root rather than the parent.
    // Attachment, if requested, is done separately. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_new_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHouseDetailBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error with the id of that child.
    int id;
    // For example, if cover_view is missing, id holds R.id.cover_view at the break, and the
    // lookups from house_scrollview onward are skipped.
    missingId: {
      id = R.id.bottom_view;
      NewHouseBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cover_view;
      NewHouseCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.house_scrollview;
      RxScrollView houseScrollview = ViewBindings.findChildViewById(rootView, id);
      if (houseScrollview == null) {
        break missingId;
      }

      id = R.id.layout_new_house_content;
      View layoutNewHouseContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewHouseContent == null) {
        break missingId;
      }
      // Bound before tab_view is looked up, so an exception from this call ends bind before the
      // later ids are checked.
      LayoutNewHouseContentBinding binding_layoutNewHouseContent = LayoutNewHouseContentBinding.bind(layoutNewHouseContent);

      id = R.id.tab_view;
      NewHouseTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title_statusbar_view;
      View titleStatusbarView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatusbarView == null) {
        break missingId;
      }

      id = R.id.title_view;
      NewHouseTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ActivityNewHouseDetailBinding((FrameLayout) rootView, bottomView, coverView,
          houseScrollview, binding_layoutNewHouseContent, tabView, titleStatusbarView, titleView);
    }
    // getResourceName maps the int id to its full resource name for the message. An unknown id
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
