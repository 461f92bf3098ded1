/*
 * Binds the activity_entrust_selling_house layout: a RelativeLayout root holding thirteen id'd
 * views. Five of them are EditText inputs, five are TextViews whose ids end in _title, and the
 * rest are call_phone, tv_sumit and the rl_house_number container. Callers go through inflate,
 * which always delegates to bind; bind resolves every view in a fixed order and only then calls
 * the private constructor, so a binding never holds a partial set. Views are fetched once, so
 * later changes to the tree, such as replacing a child, are not reflected in the fields.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityEntrustSellingHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callPhone;

  /**
   * A RelativeLayout nested inside the root and separate from rootView, even though both have the
   * same type.
   */
  @NonNull
  public final RelativeLayout rlHouseNumber;

  /**
   * Despite its tv prefix this is an EditText, so its content is editable input read through
   * getText. The same holds for tvHouseNumber, tvName, tvPhone and tvPrice.
   */
  @NonNull
  public final EditText tvCommunityName;

  @NonNull
  public final TextView tvCommunityNameTitle;

  @NonNull
  public final EditText tvHouseNumber;

  @NonNull
  public final TextView tvHouseNumberTitle;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSumit;

  /**
   * Reached only from bind, after all thirteen lookups succeeded; the parameter order must match
   * the call in bind.
   */
  private ActivityEntrustSellingHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView callPhone, @NonNull RelativeLayout rlHouseNumber,
      @NonNull EditText tvCommunityName, @NonNull TextView tvCommunityNameTitle,
      @NonNull EditText tvHouseNumber, @NonNull TextView tvHouseNumberTitle,
      @NonNull EditText tvName, @NonNull TextView tvNameTitle, @NonNull EditText tvPhone,
      @NonNull TextView tvPhoneTitle, @NonNull EditText tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvSumit) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.rlHouseNumber = rlHouseNumber;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityNameTitle = tvCommunityNameTitle;
    this.tvHouseNumber = tvHouseNumber;
    this.tvHouseNumberTitle = tvHouseNumberTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSumit = tvSumit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same root object that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEntrustSellingHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustSellingHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root itself; attaching is done by
    // hand below, and only when asked.
    View root = inflater.inflate(R.layout.activity_entrust_selling_house, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustSellingHouseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Each lookup first stores its id in id, so a break leaves behind exactly the id that failed.
    missingId: {
      // Lookups run in this fixed order, and the first one that returns null decides which id
      // appears in the error.
      id = R.id.call_phone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.rl_house_number;
      RelativeLayout rlHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      EditText tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_community_name_title;
      TextView tvCommunityNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_house_number;
      EditText tvHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.tv_house_number_title;
      TextView tvHouseNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      EditText tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sumit;
      TextView tvSumit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumit == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a RelativeLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityEntrustSellingHouseBinding((RelativeLayout) rootView, callPhone,
          rlHouseNumber, tvCommunityName, tvCommunityNameTitle, tvHouseNumber, tvHouseNumberTitle,
          tvName, tvNameTitle, tvPhone, tvPhoneTitle, tvPrice, tvPriceTitle, tvSumit);
    }
    // Example: if every view but tv_sumit is found, id still holds R.id.tv_sumit, and the
    // exception text ends with ":id/tv_sumit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
