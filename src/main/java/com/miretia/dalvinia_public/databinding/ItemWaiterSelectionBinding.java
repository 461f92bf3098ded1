/*
 * Turns the layout item_waiter_selection into a binding that holds its CardView root and twelve
 * typed child views. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and constructs the binding only once all twelve are found.
 * A binding is therefore either complete or never created, so callers may use every public field
 * without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.ExpandableTextView;
import com.miretia.xiaoer_public.crop.util.RatingBar;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ItemWaiterSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ExpandableTextView exLook;

  @NonNull
  public final LinearLayout houseFeature;

  @NonNull
  public final RoundAngleImageView itemIv;

  @NonNull
  public final ConstraintLayout itemOnClick2;

  @NonNull
  public final TextView newItemPriceNum;

  @NonNull
  public final TextView newItemPriceTypeText;

  @NonNull
  public final TextView newItemPriceUnit;

  @NonNull
  public final RatingBar ratProprietorScore;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor itself checks nothing.
   */
  private ItemWaiterSelectionBinding(@NonNull CardView rootView, @NonNull ExpandableTextView exLook,
      @NonNull LinearLayout houseFeature, @NonNull RoundAngleImageView itemIv,
      @NonNull ConstraintLayout itemOnClick2, @NonNull TextView newItemPriceNum,
      @NonNull TextView newItemPriceTypeText, @NonNull TextView newItemPriceUnit,
      @NonNull RatingBar ratProprietorScore, @NonNull RelativeLayout rlPrice,
      @NonNull TextView title, @NonNull TextView tvArea, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.exLook = exLook;
    this.houseFeature = houseFeature;
    this.itemIv = itemIv;
    this.itemOnClick2 = itemOnClick2;
    this.newItemPriceNum = newItemPriceNum;
    this.newItemPriceTypeText = newItemPriceTypeText;
    this.newItemPriceUnit = newItemPriceUnit;
    this.ratProprietorScore = ratProprietorScore;
    this.rlPrice = rlPrice;
    this.title = title;
    this.tvArea = tvArea;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaiterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaiterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent only supplies layout params here.
    // The root is added by hand below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_waiter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaiterSelectionBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the first view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path after it;
    // reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.ex_look;
      // findChildViewById searches below rootView, and the result is cast to the declared type at
      // the assignment. A view with the right id but a different class therefore fails with
      // ClassCastException rather than null.
      ExpandableTextView exLook = ViewBindings.findChildViewById(rootView, id);
      if (exLook == null) {
        break missingId;
      }

      id = R.id.house_feature;
      LinearLayout houseFeature = ViewBindings.findChildViewById(rootView, id);
      if (houseFeature == null) {
        break missingId;
      }

      id = R.id.item_iv;
      RoundAngleImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_onClick2;
      ConstraintLayout itemOnClick2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOnClick2 == null) {
        break missingId;
      }

      id = R.id.new_item_price_num;
      TextView newItemPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (newItemPriceNum == null) {
        break missingId;
      }

      id = R.id.new_item_price_type_text;
      TextView newItemPriceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (newItemPriceTypeText == null) {
        break missingId;
      }

      id = R.id.new_item_price_unit;
      TextView newItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (newItemPriceUnit == null) {
        break missingId;
      }

      id = R.id.rat_proprietor_score;
      RatingBar ratProprietorScore = ViewBindings.findChildViewById(rootView, id);
      if (ratProprietorScore == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups, so a missing child is reported
      // before a wrong root type would surface.
      return new ItemWaiterSelectionBinding((CardView) rootView, exLook, houseFeature, itemIv,
          itemOnClick2, newItemPriceNum, newItemPriceTypeText, newItemPriceUnit, ratProprietorScore,
          rlPrice, title, tvArea, tvProjectName);
    }
    // getResourceName gives the full package:type/entry form. For example, if both title and
    // tv_area are absent, the message names title, because title is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
