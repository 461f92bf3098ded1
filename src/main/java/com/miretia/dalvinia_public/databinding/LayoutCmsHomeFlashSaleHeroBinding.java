/*
 * Keeps typed references to the views of the flash-sale hero layout, so callers read fields
 * instead of repeating id lookups. Either inflate overload builds the view tree and passes its
 * root to bind, or a caller can pass an existing root to bind directly. bind resolves every
 * required id in a fixed order and hands the results to the private constructor. The instance
 * holds nothing but these final references, each set once. If any required view is absent, bind
 * throws rather than return a partly filled binding.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class LayoutCmsHomeFlashSaleHeroBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, and getRoot returns this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final LinearLayout layoutFlashSaleHeader;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The five countdown TextViews are separate fields, so each one can be set on its own. None of
   * them is updated by this class.
   */
  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvCountdownDayUnit;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvCountdownSecond;

  @NonNull
  public final TextView tvFlashSaleCountdownLabel;

  private LayoutCmsHomeFlashSaleHeroBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull LinearLayout layoutFlashSaleHeader,
      @NonNull RecyclerView rvList, @NonNull TextView tvCountdownDay,
      @NonNull TextView tvCountdownDayUnit, @NonNull TextView tvCountdownHour,
      @NonNull TextView tvCountdownMinute, @NonNull TextView tvCountdownSecond,
      @NonNull TextView tvFlashSaleCountdownLabel) {
    // Plain assignments in the same order as the parameters; the constructor is private, so bind
    // is the only path that fills these fields.
    this.rootView = rootView;
    this.blockContentContainer = blockContentContainer;
    this.layoutFlashSaleHeader = layoutFlashSaleHeader;
    this.rvList = rvList;
    this.tvCountdownDay = tvCountdownDay;
    this.tvCountdownDayUnit = tvCountdownDayUnit;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvFlashSaleCountdownLabel = tvFlashSaleCountdownLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCmsHomeFlashSaleHeroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomeFlashSaleHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false. Parent can then supply layout params while
    // the attach step stays under this method. The returned view is the layout's own top view, not
    // parent.
    View root = inflater.inflate(R.layout.layout_cms_home_flash_sale_hero, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomeFlashSaleHeroBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step assigns id before its lookup, so the first missing view in this order is the one
    // reported. For example, if both rv_list and tv_countdown_hour are absent, the message names
    // rv_list.
    missingId: {
      id = R.id.block_content_container;
      // findChildViewById searches below rootView rather than matching rootView itself, and
      // returns null when nothing matches.
      CardView blockContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockContentContainer == null) {
        break missingId;
      }

      id = R.id.layout_flash_sale_header;
      LinearLayout layoutFlashSaleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashSaleHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_countdown_day;
      TextView tvCountdownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDay == null) {
        break missingId;
      }

      id = R.id.tv_countdown_day_unit;
      TextView tvCountdownDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hour;
      TextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tv_countdown_minute;
      TextView tvCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tv_countdown_second;
      TextView tvCountdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSecond == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale_countdown_label;
      TextView tvFlashSaleCountdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleCountdownLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new LayoutCmsHomeFlashSaleHeroBinding((RelativeLayout) rootView, blockContentContainer,
          layoutFlashSaleHeader, rvList, tvCountdownDay, tvCountdownDayUnit, tvCountdownHour,
          tvCountdownMinute, tvCountdownSecond, tvFlashSaleCountdownLabel);
    }
    // Turns the numeric id back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
