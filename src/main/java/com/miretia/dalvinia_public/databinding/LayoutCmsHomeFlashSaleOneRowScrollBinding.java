/*
 * Gives typed access to the views of the one-row-scroll flash-sale layout: a card container, a
 * header row, a horizontally scrolling list and a set of countdown text fields. Inflation through
 * either inflate overload always ends in bind, which checks each required id in turn and
 * constructs the binding only when every view is found. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from. A missing view stops binding with an
 * exception that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.NestedHorizontalRecyclerView;

public final class LayoutCmsHomeFlashSaleOneRowScrollBinding implements ViewBinding {
  /**
   * The same object getRoot returns. bind produces it by casting, so the layout's top view must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView blockContentContainer;

  @NonNull
  public final LinearLayout layoutFlashSaleHeader;

  /**
   * Declared with the project's own NestedHorizontalRecyclerView type, so the view found under
   * rv_list must be of that class or a subclass.
   */
  @NonNull
  public final NestedHorizontalRecyclerView rvList;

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

  private LayoutCmsHomeFlashSaleOneRowScrollBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView blockContentContainer, @NonNull LinearLayout layoutFlashSaleHeader,
      @NonNull NestedHorizontalRecyclerView rvList, @NonNull TextView tvCountdownDay,
      @NonNull TextView tvCountdownDayUnit, @NonNull TextView tvCountdownHour,
      @NonNull TextView tvCountdownMinute, @NonNull TextView tvCountdownSecond,
      @NonNull TextView tvFlashSaleCountdownLabel) {
    // The constructor is private and only bind calls it, after each argument has passed its null
    // check.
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
  public static LayoutCmsHomeFlashSaleOneRowScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving placement of the root entirely to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCmsHomeFlashSaleOneRowScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. Attaching is done
    // separately below, so the returned root is the layout's top view rather than parent.
    View root = inflater.inflate(R.layout.layout_cms_home_flash_sale_one_row_scroll, parent, false);
    // A true flag with a null parent fails at addView, because parent is not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCmsHomeFlashSaleOneRowScrollBinding bind(@NonNull View rootView) {
    // Kept outside the label so the id that failed survives the break and can be named in the
    // exception.
    int id;
    // Lookups run in a fixed order and stop at the first null. Only one missing id is ever
    // reported, even when several are absent.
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
      // The generic return type is inferred as NestedHorizontalRecyclerView. A view of another
      // class under rv_list would surface as a ClassCastException, not as a null.
      NestedHorizontalRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached after all nine checks pass. The RelativeLayout cast fails if the root is of
      // any other class.
      return new LayoutCmsHomeFlashSaleOneRowScrollBinding((RelativeLayout) rootView,
          blockContentContainer, layoutFlashSaleHeader, rvList, tvCountdownDay, tvCountdownDayUnit,
          tvCountdownHour, tvCountdownMinute, tvCountdownSecond, tvFlashSaleCountdownLabel);
    }
    // getResourceName maps the failing id back to its name, so the message reads as a resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
