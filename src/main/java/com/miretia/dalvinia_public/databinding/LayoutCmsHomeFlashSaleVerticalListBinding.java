/*
 * Binds the views of the vertical-list flash-sale layout to typed, final fields for direct access.
 * Both inflate overloads funnel into bind, which looks up each required child by id in a set
 * order. Only after every lookup succeeds does it call the private constructor with the root cast
 * to RelativeLayout. The class keeps no state besides these references. A missing child aborts
 * binding with an exception naming that id, instead of leaving a null field.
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

public final class LayoutCmsHomeFlashSaleVerticalListBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the root it receives to that type. getRoot
   * exposes this object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final LinearLayout layoutFlashSaleHeader;

  /**
   * A plain RecyclerView, so any RecyclerView subclass placed under rv_list in the layout is also
   * accepted.
   */
  @NonNull
  public final RecyclerView rvList;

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

  private LayoutCmsHomeFlashSaleVerticalListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull LinearLayout layoutFlashSaleHeader,
      @NonNull RecyclerView rvList, @NonNull TextView tvCountdownDay,
      @NonNull TextView tvCountdownDayUnit, @NonNull TextView tvCountdownHour,
      @NonNull TextView tvCountdownMinute, @NonNull TextView tvCountdownSecond,
      @NonNull TextView tvFlashSaleCountdownLabel) {
    // Only bind reaches this private constructor, so none of these assignments ever stores null.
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
  public static LayoutCmsHomeFlashSaleVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomeFlashSaleVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. A given parent still shapes the root's layout params,
    // while adding it to parent is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_cms_home_flash_sale_vertical_list, parent, false);
    // Calling with attachToParent true and a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomeFlashSaleVerticalListBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so a break leaves behind the id of the lookup that failed.
    int id;
    // Ids are checked top to bottom and the first null breaks out. For example, a layout lacking
    // only tv_countdown_second gets past the first seven checks and then reports
    // tv_countdown_second.
    missingId: {
      id = R.id.block_content_container;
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

      // Runs only if no lookup broke out. A root of any class other than RelativeLayout throws
      // ClassCastException at this cast.
      return new LayoutCmsHomeFlashSaleVerticalListBinding((RelativeLayout) rootView,
          blockContentContainer, layoutFlashSaleHeader, rvList, tvCountdownDay, tvCountdownDayUnit,
          tvCountdownHour, tvCountdownMinute, tvCountdownSecond, tvFlashSaleCountdownLabel);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
