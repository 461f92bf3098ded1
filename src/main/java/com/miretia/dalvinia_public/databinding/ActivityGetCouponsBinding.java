/*
 * Binds the fifteen views of the activity_get_coupons layout, whose top element is a
 * RelativeLayout, to typed final fields. One inflate overload delegates to the other, which
 * inflates the layout, optionally attaches it and passes it to bind. bind looks up every required
 * id in a fixed order and calls the private constructor only when all are present. Callers use
 * getRoot for the view to display and the public fields to reach individual views.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.component.PhoneCodeButton;

/**
 * Because the constructor is private and bind returns only after every lookup succeeds, no
 * instance exists with a null field.
 */
public final class ActivityGetCouponsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actGetBackImg;

  @NonNull
  public final LinearLayout actGetCouponsAction;

  @NonNull
  public final TextView actGetCouponsBack;

  @NonNull
  public final Button actGetCouponsBtn;

  @NonNull
  public final LinearLayout actGetCouponsCongratulate;

  /**
   * The field's type is PhoneCodeButton, so a view of another type under this id makes the
   * assignment in bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PhoneCodeButton actGetCouponsGetPhoneCode;

  @NonNull
  public final TextView actGetCouponsGiftsList;

  @NonNull
  public final RelativeLayout actGetCouponsPhoneCodeRl;

  @NonNull
  public final LinearLayout actGetCouponsUse;

  @NonNull
  public final ImageView activityGetCouponIcon;

  @NonNull
  public final ImageView getCouponsCheckButton;

  @NonNull
  public final EditText getCouponsPhoneCodeEdt;

  @NonNull
  public final EditText getCouponsPhoneNumEdt;

  @NonNull
  public final EditText getCouponsUserNameEdt;

  @NonNull
  public final TextView tvCodeLoginReminder;

  /**
   * Stores the arguments as given; checking is left to bind, its only caller.
   */
  private ActivityGetCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actGetBackImg, @NonNull LinearLayout actGetCouponsAction,
      @NonNull TextView actGetCouponsBack, @NonNull Button actGetCouponsBtn,
      @NonNull LinearLayout actGetCouponsCongratulate,
      @NonNull PhoneCodeButton actGetCouponsGetPhoneCode, @NonNull TextView actGetCouponsGiftsList,
      @NonNull RelativeLayout actGetCouponsPhoneCodeRl, @NonNull LinearLayout actGetCouponsUse,
      @NonNull ImageView activityGetCouponIcon, @NonNull ImageView getCouponsCheckButton,
      @NonNull EditText getCouponsPhoneCodeEdt, @NonNull EditText getCouponsPhoneNumEdt,
      @NonNull EditText getCouponsUserNameEdt, @NonNull TextView tvCodeLoginReminder) {
    this.rootView = rootView;
    this.actGetBackImg = actGetBackImg;
    this.actGetCouponsAction = actGetCouponsAction;
    this.actGetCouponsBack = actGetCouponsBack;
    this.actGetCouponsBtn = actGetCouponsBtn;
    this.actGetCouponsCongratulate = actGetCouponsCongratulate;
    this.actGetCouponsGetPhoneCode = actGetCouponsGetPhoneCode;
    this.actGetCouponsGiftsList = actGetCouponsGiftsList;
    this.actGetCouponsPhoneCodeRl = actGetCouponsPhoneCodeRl;
    this.actGetCouponsUse = actGetCouponsUse;
    this.activityGetCouponIcon = activityGetCouponIcon;
    this.getCouponsCheckButton = getCouponsCheckButton;
    this.getCouponsPhoneCodeEdt = getCouponsPhoneCodeEdt;
    this.getCouponsPhoneNumEdt = getCouponsPhoneNumEdt;
    this.getCouponsUserNameEdt = getCouponsUserNameEdt;
    this.tvCodeLoginReminder = tvCodeLoginReminder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML have no parent to build params for,
   * and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout's
    // own root rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_get_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids below a RelativeLayout root, not only one made by
   * inflate. For example, if the first six lookups succeed and act_get_coupons_gifts_list is
   * absent, id is R.id.act_get_coupons_gifts_list at the break and the message ends with that
   * name; later ids such as tv_code_login_reminder are never looked up.
   */
  @NonNull
  public static ActivityGetCouponsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.act_get_back_img;
      // Matches descendants of rootView only; the root's own id is not checked.
      ImageView actGetBackImg = ViewBindings.findChildViewById(rootView, id);
      if (actGetBackImg == null) {
        break missingId;
      }

      id = R.id.act_get_coupons_action;
      LinearLayout actGetCouponsAction = ViewBindings.findChildViewById(rootView, id);
      if (actGetCouponsAction == null) {
        break missingId;
      }

      id = R.id.act_get_coupons_back;
      TextView actGetCouponsBack = ViewBindings.findChildViewById(rootView, id);
      if (actGetCouponsBack == null) {
        break missingId;
      }

      id = R.id.act_get_coupons_btn;
      Button actGetCouponsBtn = ViewBindings.findChildViewById(rootView, id);
      if (actGetCouponsBtn == null) {
        break missingId;
      }

      id = R.id.act_get_coupons_congratulate;
      LinearLayout actGetCouponsCongratulate = ViewBindings.findChildViewById(rootView, id);
      if (actGetCouponsCongratulate == null) {
        break missingId;
      }

      id = R.id.act_get_coupons_get_phoneCode;
      PhoneCodeButton actGetCouponsGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (actGetCouponsGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.act_get_coupons_gifts_list;
      TextView actGetCouponsGiftsList = ViewBindings.findChildViewById(rootView, id);
      if (actGetCouponsGiftsList == null) {
        break missingId;
      }

      id = R.id.act_get_coupons_phoneCode_rl;
      RelativeLayout actGetCouponsPhoneCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (actGetCouponsPhoneCodeRl == null) {
        break missingId;
      }

      id = R.id.act_get_coupons_use;
      LinearLayout actGetCouponsUse = ViewBindings.findChildViewById(rootView, id);
      if (actGetCouponsUse == null) {
        break missingId;
      }

      id = R.id.activity_get_coupon_icon;
      ImageView activityGetCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityGetCouponIcon == null) {
        break missingId;
      }

      id = R.id.get_coupons_check_button;
      ImageView getCouponsCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (getCouponsCheckButton == null) {
        break missingId;
      }

      id = R.id.get_coupons_phoneCode_edt;
      EditText getCouponsPhoneCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (getCouponsPhoneCodeEdt == null) {
        break missingId;
      }

      id = R.id.get_coupons_phoneNum_edt;
      EditText getCouponsPhoneNumEdt = ViewBindings.findChildViewById(rootView, id);
      if (getCouponsPhoneNumEdt == null) {
        break missingId;
      }

      id = R.id.get_coupons_userName_edt;
      EditText getCouponsUserNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (getCouponsUserNameEdt == null) {
        break missingId;
      }

      id = R.id.tv_code_login_reminder;
      TextView tvCodeLoginReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLoginReminder == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all fifteen lookups, so a wrong root type surfaces as
      // ClassCastException only when every id was found.
      return new ActivityGetCouponsBinding((RelativeLayout) rootView, actGetBackImg,
          actGetCouponsAction, actGetCouponsBack, actGetCouponsBtn, actGetCouponsCongratulate,
          actGetCouponsGetPhoneCode, actGetCouponsGiftsList, actGetCouponsPhoneCodeRl,
          actGetCouponsUse, activityGetCouponIcon, getCouponsCheckButton, getCouponsPhoneCodeEdt,
          getCouponsPhoneNumEdt, getCouponsUserNameEdt, tvCodeLoginReminder);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
