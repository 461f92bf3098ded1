/*
 * Wraps an inflated history_item layout with a LinearLayout root and holds references to its text,
 * image, check box and CircularView children. The inflate overloads create the tree and defer to
 * bind. bind looks up nine children by id and reuses the root for the tenth field. It then either
 * constructs the binding or throws, naming the first id it could not find. All fields are set once
 * and point into the single inflated tree.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.main.CircularView;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyItemAddress;

  @NonNull
  public final TextView historyItemArea;

  @NonNull
  public final CircularView historyItemPic;

  @NonNull
  public final ImageView historyItemPicImg;

  @NonNull
  public final TextView historyItemPrice;

  @NonNull
  public final TextView historyItemPriceType;

  @NonNull
  public final TextView historyItemPriceUnit;

  /**
   * Not a separate child: bind assigns the root itself, so this field and getRoot() are the same
   * LinearLayout object.
   */
  @NonNull
  public final LinearLayout historyItemSkipIntoDetail;

  @NonNull
  public final CheckBox historyItemStatus;

  @NonNull
  public final TextView historyItemTitle;

  private HistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView historyItemAddress,
      @NonNull TextView historyItemArea, @NonNull CircularView historyItemPic,
      @NonNull ImageView historyItemPicImg, @NonNull TextView historyItemPrice,
      @NonNull TextView historyItemPriceType, @NonNull TextView historyItemPriceUnit,
      @NonNull LinearLayout historyItemSkipIntoDetail, @NonNull CheckBox historyItemStatus,
      @NonNull TextView historyItemTitle) {
    this.rootView = rootView;
    this.historyItemAddress = historyItemAddress;
    this.historyItemArea = historyItemArea;
    this.historyItemPic = historyItemPic;
    this.historyItemPicImg = historyItemPicImg;
    this.historyItemPrice = historyItemPrice;
    this.historyItemPriceType = historyItemPriceType;
    this.historyItemPriceUnit = historyItemPriceUnit;
    this.historyItemSkipIntoDetail = historyItemSkipIntoDetail;
    this.historyItemStatus = historyItemStatus;
    this.historyItemTitle = historyItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached row. The root's layout_ attributes are not applied because no parent
   * supplies layout params.
   */
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, even when attachToParent is true; parent only supplies layout params
   * there. The explicit addView afterward requires parent to be non-null in that case.
   */
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null ends the search. For example, a layout lacking
   * history_item_area but holding every other id fails on history_item_area: the address lookup
   * has already succeeded and nothing after area is tried.
   */
  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.history_item_address;
      TextView historyItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (historyItemAddress == null) {
        break missingId;
      }

      id = R.id.history_item_area;
      TextView historyItemArea = ViewBindings.findChildViewById(rootView, id);
      if (historyItemArea == null) {
        break missingId;
      }

      id = R.id.history_item_pic;
      CircularView historyItemPic = ViewBindings.findChildViewById(rootView, id);
      if (historyItemPic == null) {
        break missingId;
      }

      id = R.id.history_item_pic_img;
      ImageView historyItemPicImg = ViewBindings.findChildViewById(rootView, id);
      if (historyItemPicImg == null) {
        break missingId;
      }

      id = R.id.history_item_price;
      TextView historyItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (historyItemPrice == null) {
        break missingId;
      }

      id = R.id.history_item_price_type;
      TextView historyItemPriceType = ViewBindings.findChildViewById(rootView, id);
      if (historyItemPriceType == null) {
        break missingId;
      }

      id = R.id.history_item_price_unit;
      TextView historyItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (historyItemPriceUnit == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps the history_item_price_unit value until the status
      // lookup overwrites it. This step can never cause the missing-view exception, only a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout historyItemSkipIntoDetail = (LinearLayout) rootView;

      id = R.id.history_item_status;
      CheckBox historyItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (historyItemStatus == null) {
        break missingId;
      }

      id = R.id.history_item_title;
      TextView historyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyItemTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as historyItemSkipIntoDetail.
      return new HistoryItemBinding((LinearLayout) rootView, historyItemAddress, historyItemArea,
          historyItemPic, historyItemPicImg, historyItemPrice, historyItemPriceType,
          historyItemPriceUnit, historyItemSkipIntoDetail, historyItemStatus, historyItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
