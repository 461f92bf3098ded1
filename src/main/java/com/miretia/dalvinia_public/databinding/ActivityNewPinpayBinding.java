/*
 * Holds typed, non-null references to the views of the activity_new_pinpay layout, so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each of the twenty child views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does
 * bind call the private constructor, so an instance never holds a null view. Callers then reach
 * the children through the public final fields and the top-level RelativeLayout through getRoot.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.agent.tool.MyGridViewForScrollView;
import com.miretia.agent.tool.OlDropdown;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

public final class ActivityNewPinpayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pinBalance;

  @NonNull
  public final TextView pinBalanceTv;

  @NonNull
  public final TextView pinCartNum;

  @NonNull
  public final TextView pinCharge;

  /**
   * The local that receives the lookup result is typed as MyGridViewForScrollView. If the layout
   * puts any other class under pin_features, bind fails there with a ClassCastException rather
   * than the missing-id error.
   */
  @NonNull
  public final MyGridViewForScrollView pinFeatures;

  @NonNull
  public final TextView pinHouseArea;

  @NonNull
  public final RoundAngleImageView pinHousePic;

  @NonNull
  public final TextView pinHousePrice;

  @NonNull
  public final TextView pinHouseTag;

  @NonNull
  public final TextView pinHouseTitle;

  @NonNull
  public final TextView pinIntroduce;

  @NonNull
  public final TextView pinPayAmount;

  @NonNull
  public final ImageView pinPayIcon;

  @NonNull
  public final TextView pinPayText;

  @NonNull
  public final ListView pinResultList;

  @NonNull
  public final LinearLayout pinResultView;

  /**
   * Declared as a plain View, so whatever element sits under pin_result_view_marks binds without a
   * type check.
   */
  @NonNull
  public final View pinResultViewMarks;

  @NonNull
  public final OlDropdown pinSpinTime;

  @NonNull
  public final TextView pinSubName;

  @NonNull
  public final TextView pinSure;

  /**
   * Private so that bind is the only way to build an instance. That guarantees each argument was
   * checked against null before it is stored.
   */
  private ActivityNewPinpayBinding(@NonNull RelativeLayout rootView, @NonNull TextView pinBalance,
      @NonNull TextView pinBalanceTv, @NonNull TextView pinCartNum, @NonNull TextView pinCharge,
      @NonNull MyGridViewForScrollView pinFeatures, @NonNull TextView pinHouseArea,
      @NonNull RoundAngleImageView pinHousePic, @NonNull TextView pinHousePrice,
      @NonNull TextView pinHouseTag, @NonNull TextView pinHouseTitle, @NonNull TextView pinIntroduce,
      @NonNull TextView pinPayAmount, @NonNull ImageView pinPayIcon, @NonNull TextView pinPayText,
      @NonNull ListView pinResultList, @NonNull LinearLayout pinResultView,
      @NonNull View pinResultViewMarks, @NonNull OlDropdown pinSpinTime, @NonNull TextView pinSubName,
      @NonNull TextView pinSure) {
    this.rootView = rootView;
    this.pinBalance = pinBalance;
    this.pinBalanceTv = pinBalanceTv;
    this.pinCartNum = pinCartNum;
    this.pinCharge = pinCharge;
    this.pinFeatures = pinFeatures;
    this.pinHouseArea = pinHouseArea;
    this.pinHousePic = pinHousePic;
    this.pinHousePrice = pinHousePrice;
    this.pinHouseTag = pinHouseTag;
    this.pinHouseTitle = pinHouseTitle;
    this.pinIntroduce = pinIntroduce;
    this.pinPayAmount = pinPayAmount;
    this.pinPayIcon = pinPayIcon;
    this.pinPayText = pinPayText;
    this.pinResultList = pinResultList;
    this.pinResultView = pinResultView;
    this.pinResultViewMarks = pinResultViewMarks;
    this.pinSpinTime = pinSpinTime;
    this.pinSubName = pinSubName;
    this.pinSure = pinSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPinpayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so layout_*
    // attributes on the layout's root element are not applied. Use the three-argument overload
    // when the root's size matters.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityNewPinpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the new root
    // itself rather than parent. Parent is still passed so that matching LayoutParams are created
    // for the root.
    View root = inflater.inflate(R.layout.activity_new_pinpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPinpayBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction.
    // Lookups run in field order, so the first missing id in that order is the one reported.
    missingId: {
      id = R.id.pin_balance;
      TextView pinBalance = ViewBindings.findChildViewById(rootView, id);
      if (pinBalance == null) {
        break missingId;
      }

      id = R.id.pin_balance_tv;
      TextView pinBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (pinBalanceTv == null) {
        break missingId;
      }

      id = R.id.pin_cart_num;
      TextView pinCartNum = ViewBindings.findChildViewById(rootView, id);
      if (pinCartNum == null) {
        break missingId;
      }

      id = R.id.pin_charge;
      TextView pinCharge = ViewBindings.findChildViewById(rootView, id);
      if (pinCharge == null) {
        break missingId;
      }

      id = R.id.pin_features;
      MyGridViewForScrollView pinFeatures = ViewBindings.findChildViewById(rootView, id);
      if (pinFeatures == null) {
        break missingId;
      }

      id = R.id.pin_house_area;
      TextView pinHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (pinHouseArea == null) {
        break missingId;
      }

      id = R.id.pin_house_pic;
      RoundAngleImageView pinHousePic = ViewBindings.findChildViewById(rootView, id);
      if (pinHousePic == null) {
        break missingId;
      }

      id = R.id.pin_house_price;
      TextView pinHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (pinHousePrice == null) {
        break missingId;
      }

      id = R.id.pin_house_tag;
      TextView pinHouseTag = ViewBindings.findChildViewById(rootView, id);
      if (pinHouseTag == null) {
        break missingId;
      }

      id = R.id.pin_house_title;
      TextView pinHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinHouseTitle == null) {
        break missingId;
      }

      id = R.id.pin_introduce;
      TextView pinIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (pinIntroduce == null) {
        break missingId;
      }

      id = R.id.pin_pay_amount;
      TextView pinPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (pinPayAmount == null) {
        break missingId;
      }

      id = R.id.pin_pay_icon;
      ImageView pinPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinPayIcon == null) {
        break missingId;
      }

      id = R.id.pin_pay_text;
      TextView pinPayText = ViewBindings.findChildViewById(rootView, id);
      if (pinPayText == null) {
        break missingId;
      }

      id = R.id.pin_result_list;
      ListView pinResultList = ViewBindings.findChildViewById(rootView, id);
      if (pinResultList == null) {
        break missingId;
      }

      id = R.id.pin_result_view;
      LinearLayout pinResultView = ViewBindings.findChildViewById(rootView, id);
      if (pinResultView == null) {
        break missingId;
      }

      id = R.id.pin_result_view_marks;
      View pinResultViewMarks = ViewBindings.findChildViewById(rootView, id);
      if (pinResultViewMarks == null) {
        break missingId;
      }

      id = R.id.pin_spin_time;
      OlDropdown pinSpinTime = ViewBindings.findChildViewById(rootView, id);
      if (pinSpinTime == null) {
        break missingId;
      }

      id = R.id.pin_sub_name;
      TextView pinSubName = ViewBindings.findChildViewById(rootView, id);
      if (pinSubName == null) {
        break missingId;
      }

      id = R.id.pin_sure;
      TextView pinSure = ViewBindings.findChildViewById(rootView, id);
      if (pinSure == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. It runs only after all twenty
      // lookups succeed, so a wrong root type shows up as a ClassCastException and not as a
      // missing-view error.
      return new ActivityNewPinpayBinding((RelativeLayout) rootView, pinBalance, pinBalanceTv,
          pinCartNum, pinCharge, pinFeatures, pinHouseArea, pinHousePic, pinHousePrice, pinHouseTag,
          pinHouseTitle, pinIntroduce, pinPayAmount, pinPayIcon, pinPayText, pinResultList,
          pinResultView, pinResultViewMarks, pinSpinTime, pinSubName, pinSure);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // if pin_house_pic and pin_sure are both absent, the message ends in id/pin_house_pic, because
    // that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
