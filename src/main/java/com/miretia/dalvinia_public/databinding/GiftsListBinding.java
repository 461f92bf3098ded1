/*
 * Inflates the gifts_list layout and holds typed references to eleven of its views under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each child by resource ID
 * in field order and calls the private constructor only when every view is found. A missing view
 * ends the search with a NullPointerException naming that view's resource, so a holder never has a
 * null field.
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

public final class GiftsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favourableExplain;

  @NonNull
  public final TextView favourableText;

  @NonNull
  public final LinearLayout llLeftGifts;

  @NonNull
  public final LinearLayout llOrderPrice;

  /**
   * Declared as RelativeLayout while llLeftGifts and llOrderPrice are LinearLayout; the view under
   * ll_right_gifts must be a RelativeLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRightGifts;

  @NonNull
  public final TextView mineFavourableContent;

  @NonNull
  public final TextView mineFavourableName;

  @NonNull
  public final TextView mineFavourableTime;

  @NonNull
  public final TextView qualificationText;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Only bind calls this constructor, after checking each argument for null, so each public field
   * is set once and never changes.
   */
  private GiftsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView favourableExplain,
      @NonNull TextView favourableText, @NonNull LinearLayout llLeftGifts,
      @NonNull LinearLayout llOrderPrice, @NonNull RelativeLayout llRightGifts,
      @NonNull TextView mineFavourableContent, @NonNull TextView mineFavourableName,
      @NonNull TextView mineFavourableTime, @NonNull TextView qualificationText,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.favourableExplain = favourableExplain;
    this.favourableText = favourableText;
    this.llLeftGifts = llLeftGifts;
    this.llOrderPrice = llOrderPrice;
    this.llRightGifts = llRightGifts;
    this.mineFavourableContent = mineFavourableContent;
    this.mineFavourableName = mineFavourableName;
    this.mineFavourableTime = mineFavourableTime;
    this.qualificationText = qualificationText;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root's layout_* attributes without a parent to build
   * LayoutParams from, and the caller must attach the root itself.
   */
  @NonNull
  public static GiftsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to
    // parent without adding the view, so adding it is left to the next step.
    View root = inflater.inflate(R.layout.gifts_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftsListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // Lookups run in field order, for example if ll_order_price is absent, id stays
    // R.id.ll_order_price and the seven later lookups never run.
    missingId: {
      id = R.id.favourable_explain;
      // findChildViewById takes its return type from the target variable, so a view of a class
      // other than ImageView under this ID throws ClassCastException at this assignment instead of
      // breaking out.
      ImageView favourableExplain = ViewBindings.findChildViewById(rootView, id);
      if (favourableExplain == null) {
        break missingId;
      }

      id = R.id.favourable_text;
      TextView favourableText = ViewBindings.findChildViewById(rootView, id);
      if (favourableText == null) {
        break missingId;
      }

      id = R.id.ll_left_gifts;
      LinearLayout llLeftGifts = ViewBindings.findChildViewById(rootView, id);
      if (llLeftGifts == null) {
        break missingId;
      }

      id = R.id.ll_order_price;
      LinearLayout llOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPrice == null) {
        break missingId;
      }

      id = R.id.ll_right_gifts;
      RelativeLayout llRightGifts = ViewBindings.findChildViewById(rootView, id);
      if (llRightGifts == null) {
        break missingId;
      }

      id = R.id.mine_favourable_content;
      TextView mineFavourableContent = ViewBindings.findChildViewById(rootView, id);
      if (mineFavourableContent == null) {
        break missingId;
      }

      id = R.id.mine_favourable_name;
      TextView mineFavourableName = ViewBindings.findChildViewById(rootView, id);
      if (mineFavourableName == null) {
        break missingId;
      }

      id = R.id.mine_favourable_time;
      TextView mineFavourableTime = ViewBindings.findChildViewById(rootView, id);
      if (mineFavourableTime == null) {
        break missingId;
      }

      id = R.id.qualification_text;
      TextView qualificationText = ViewBindings.findChildViewById(rootView, id);
      if (qualificationText == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message.
      return new GiftsListBinding((LinearLayout) rootView, favourableExplain, favourableText,
          llLeftGifts, llOrderPrice, llRightGifts, mineFavourableContent, mineFavourableName,
          mineFavourableTime, qualificationText, tvOrderId, tvOrderPrice);
    }
    // getResourceName gives the full package:type/entry name, so an absent tv_order_id yields a
    // message ending in id/tv_order_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
