/*
 * Binds the activity_nearby_house_price_comparison layout, whose RelativeLayout root holds two
 * parallel groups of views. Each group has a LinearLayout tab, a plain View indicator, a TextView
 * name, a RecyclerView, and an ImageView and TextView pair. Alongside these are shared back,
 * share, title and current-name and current-price views. The inflate overloads create the tree and
 * delegate to bind. bind resolves seventeen required children in a fixed order and stops at the
 * first missing one with an exception that names it. Fields are public and final, so callers read
 * the views directly and the set never changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityNearbyHousePriceComparisonBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout. getRoot returns this narrower type, and bind casts the inflated
   * root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNewHousePrice;

  @NonNull
  public final ImageView ivSecondHandHousePrice;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout newHouseTab;

  /**
   * Typed as plain View, so any view class in the layout is accepted at this id, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View newHouseTabIndicator;

  @NonNull
  public final TextView newHouseTabName;

  @NonNull
  public final RecyclerView rvNewHouse;

  @NonNull
  public final RecyclerView rvSecondHandHouse;

  @NonNull
  public final LinearLayout secondHandHouseTab;

  /**
   * Like newHouseTabIndicator, this is only a View, so the layout may use any view class for it.
   */
  @NonNull
  public final View secondHandHouseTabIndicator;

  @NonNull
  public final TextView secondHandHouseTabName;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvCurrentName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvNewHousePrice;

  @NonNull
  public final TextView tvSecondHandHousePrice;

  /**
   * Private, so bind is the only caller. It passes eighteen views, the root first and the rest in
   * field order.
   */
  private ActivityNearbyHousePriceComparisonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNewHousePrice,
      @NonNull ImageView ivSecondHandHousePrice, @NonNull ImageView ivShare,
      @NonNull LinearLayout newHouseTab, @NonNull View newHouseTabIndicator,
      @NonNull TextView newHouseTabName, @NonNull RecyclerView rvNewHouse,
      @NonNull RecyclerView rvSecondHandHouse, @NonNull LinearLayout secondHandHouseTab,
      @NonNull View secondHandHouseTabIndicator, @NonNull TextView secondHandHouseTabName,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvCurrentName,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvNewHousePrice,
      @NonNull TextView tvSecondHandHousePrice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNewHousePrice = ivNewHousePrice;
    this.ivSecondHandHousePrice = ivSecondHandHousePrice;
    this.ivShare = ivShare;
    this.newHouseTab = newHouseTab;
    this.newHouseTabIndicator = newHouseTabIndicator;
    this.newHouseTabName = newHouseTabName;
    this.rvNewHouse = rvNewHouse;
    this.rvSecondHandHouse = rvSecondHandHouse;
    this.secondHandHouseTab = secondHandHouseTab;
    this.secondHandHouseTabIndicator = secondHandHouseTabIndicator;
    this.secondHandHouseTabName = secondHandHouseTabName;
    this.titleLayout = titleLayout;
    this.tvCurrentName = tvCurrentName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvNewHousePrice = tvNewHousePrice;
    this.tvSecondHandHousePrice = tvSecondHandHousePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyHousePriceComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyHousePriceComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root that bind needs. The
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_nearby_house_price_comparison, parent, false);
    if (attachToParent) {
      // Attachment is done by hand here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyHousePriceComparisonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first. If iv_back and title_layout were both missing, id would
      // still hold iv_back's value when the block is left, so the message reports only the first
      // failure in this order.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_new_house_price;
      ImageView ivNewHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivNewHousePrice == null) {
        break missingId;
      }

      id = R.id.iv_second_hand_house_price;
      ImageView ivSecondHandHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondHandHousePrice == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.new_house_tab;
      LinearLayout newHouseTab = ViewBindings.findChildViewById(rootView, id);
      if (newHouseTab == null) {
        break missingId;
      }

      id = R.id.new_house_tab_indicator;
      // The target type is plain View, so a view of any class at this id passes. The typed
      // lookups, by contrast, throw ClassCastException on a type mismatch.
      View newHouseTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newHouseTabIndicator == null) {
        break missingId;
      }

      id = R.id.new_house_tab_name;
      TextView newHouseTabName = ViewBindings.findChildViewById(rootView, id);
      if (newHouseTabName == null) {
        break missingId;
      }

      id = R.id.rv_new_house;
      RecyclerView rvNewHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvNewHouse == null) {
        break missingId;
      }

      id = R.id.rv_second_hand_house;
      RecyclerView rvSecondHandHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondHandHouse == null) {
        break missingId;
      }

      id = R.id.second_hand_house_tab;
      LinearLayout secondHandHouseTab = ViewBindings.findChildViewById(rootView, id);
      if (secondHandHouseTab == null) {
        break missingId;
      }

      id = R.id.second_hand_house_tab_indicator;
      View secondHandHouseTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondHandHouseTabIndicator == null) {
        break missingId;
      }

      id = R.id.second_hand_house_tab_name;
      TextView secondHandHouseTabName = ViewBindings.findChildViewById(rootView, id);
      if (secondHandHouseTabName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_name;
      TextView tvCurrentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_house_price;
      TextView tvNewHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_second_hand_house_price;
      TextView tvSecondHandHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHandHousePrice == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityNearbyHousePriceComparisonBinding((RelativeLayout) rootView, ivBack,
          ivNewHousePrice, ivSecondHandHousePrice, ivShare, newHouseTab, newHouseTabIndicator,
          newHouseTabName, rvNewHouse, rvSecondHandHouse, secondHandHouseTab,
          secondHandHouseTabIndicator, secondHandHouseTabName, titleLayout, tvCurrentName,
          tvCurrentPrice, tvNewHousePrice, tvSecondHandHousePrice);
    }
    // Resolves the last assigned id to its resource name. For example, a missing
    // rv_second_hand_house yields "Missing required view with ID: " followed by the package prefix
    // and ":id/rv_second_hand_house".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
