/*
 * Binds the second-hand listing card layout, giving typed access to its two images, a RecyclerView
 * and six text views beneath a CardView root. inflate inflates the layout, optionally attaches it
 * to the given parent, and hands the root to bind. bind fetches all nine children by id in a fixed
 * order and builds the binding only if every one is present. Otherwise it throws with the resource
 * name of the first absent view.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ItemHomeSecondHandHouseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSecondLogo;

  @NonNull
  public final ImageView ivSecondPic;

  /**
   * Exposed exactly as found in the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSecondTrait;

  @NonNull
  public final TextView tvSecondAddress;

  @NonNull
  public final TextView tvSecondLayout;

  @NonNull
  public final TextView tvSecondPricePer;

  @NonNull
  public final TextView tvSecondPriceUnit;

  @NonNull
  public final TextView tvSecondPriceValue;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * Private; every argument that reaches it has already been checked for null by bind.
   */
  private ItemHomeSecondHandHouseBinding(@NonNull CardView rootView,
      @NonNull ImageView ivSecondLogo, @NonNull ImageView ivSecondPic,
      @NonNull RecyclerView rvSecondTrait, @NonNull TextView tvSecondAddress,
      @NonNull TextView tvSecondLayout, @NonNull TextView tvSecondPricePer,
      @NonNull TextView tvSecondPriceUnit, @NonNull TextView tvSecondPriceValue,
      @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.ivSecondLogo = ivSecondLogo;
    this.ivSecondPic = ivSecondPic;
    this.rvSecondTrait = rvSecondTrait;
    this.tvSecondAddress = tvSecondAddress;
    this.tvSecondLayout = tvSecondLayout;
    this.tvSecondPricePer = tvSecondPricePer;
    this.tvSecondPriceUnit = tvSecondPriceUnit;
    this.tvSecondPriceValue = tvSecondPriceValue;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSecondHandHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSecondHandHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_second_hand_house, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so callers must supply
    // a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSecondHandHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups share one exit, and id is reassigned before each. For example, when
    // tv_second_price_unit is absent, the first six lookups succeed and the break leaves id equal
    // to R.id.tv_second_price_unit.
    missingId: {
      id = R.id.iv_second_logo;
      ImageView ivSecondLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLogo == null) {
        break missingId;
      }

      id = R.id.iv_second_pic;
      ImageView ivSecondPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondPic == null) {
        break missingId;
      }

      id = R.id.rv_second_trait;
      RecyclerView rvSecondTrait = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondTrait == null) {
        break missingId;
      }

      id = R.id.tv_second_address;
      TextView tvSecondAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAddress == null) {
        break missingId;
      }

      id = R.id.tv_second_layout;
      TextView tvSecondLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLayout == null) {
        break missingId;
      }

      id = R.id.tv_second_price_per;
      TextView tvSecondPricePer = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPricePer == null) {
        break missingId;
      }

      id = R.id.tv_second_price_unit;
      TextView tvSecondPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_second_price_value;
      TextView tvSecondPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so this binding requires a layout whose top element is a
      // card.
      return new ItemHomeSecondHandHouseBinding((CardView) rootView, ivSecondLogo, ivSecondPic,
          rvSecondTrait, tvSecondAddress, tvSecondLayout, tvSecondPricePer, tvSecondPriceUnit,
          tvSecondPriceValue, tvSecondTitle);
    }
    // getResourceName converts the saved id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
