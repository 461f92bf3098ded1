/*
 * Binds the activity_see_car layout into one object: a LinearLayout root plus twenty child views,
 * each held in a final field. The inflate overloads build the view tree from the layout resource,
 * optionally add it to a parent, and pass the root to bind. bind looks up every child by id, stops
 * at the first one it cannot find, and then either builds the binding or throws an exception that
 * names that id. getRoot hands back the same root view that bind received.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.main.CircularView;

public final class ActivitySeeCarBinding implements ViewBinding {
  /**
   * The root is held as the LinearLayout that bind casts it to, and getRoot returns it; it is
   * private, so callers reach it only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actSeeCarCommit;

  @NonNull
  public final EditText actSeeCarEHouse;

  @NonNull
  public final EditText actSeeCarEPhone;

  @NonNull
  public final LinearLayout actSeeCarLlayoutTime;

  @NonNull
  public final PhoneCodeButton btnPhoneCode;

  @NonNull
  public final EditText etSeeCarName;

  @NonNull
  public final EditText fragmentNewHousePhoneCodeEdt;

  @NonNull
  public final LinearLayout fragmentNewHousePhoneCodeLl;

  @NonNull
  public final CircularView ivSeeCar;

  @NonNull
  public final ImageView ivSeeCarTop;

  @NonNull
  public final LinearLayout llSeeCarList;

  @NonNull
  public final LinearLayout llSeeCarName;

  @NonNull
  public final CheckBox seeCarCheckBox;

  @NonNull
  public final EditText seeCarItalyEdt;

  @NonNull
  public final TextView seeCarTime;

  @NonNull
  public final TextView tvSeeCarAddress;

  @NonNull
  public final TextView tvSeeCarCall;

  @NonNull
  public final TextView tvSeeCarPrice;

  @NonNull
  public final TextView tvSeeCarReminder;

  @NonNull
  public final TextView tvSeeCarTitle;

  private ActivitySeeCarBinding(@NonNull LinearLayout rootView, @NonNull Button actSeeCarCommit,
      @NonNull EditText actSeeCarEHouse, @NonNull EditText actSeeCarEPhone,
      @NonNull LinearLayout actSeeCarLlayoutTime, @NonNull PhoneCodeButton btnPhoneCode,
      @NonNull EditText etSeeCarName, @NonNull EditText fragmentNewHousePhoneCodeEdt,
      @NonNull LinearLayout fragmentNewHousePhoneCodeLl, @NonNull CircularView ivSeeCar,
      @NonNull ImageView ivSeeCarTop, @NonNull LinearLayout llSeeCarList,
      @NonNull LinearLayout llSeeCarName, @NonNull CheckBox seeCarCheckBox,
      @NonNull EditText seeCarItalyEdt, @NonNull TextView seeCarTime,
      @NonNull TextView tvSeeCarAddress, @NonNull TextView tvSeeCarCall,
      @NonNull TextView tvSeeCarPrice, @NonNull TextView tvSeeCarReminder,
      @NonNull TextView tvSeeCarTitle) {
    this.rootView = rootView;
    this.actSeeCarCommit = actSeeCarCommit;
    this.actSeeCarEHouse = actSeeCarEHouse;
    this.actSeeCarEPhone = actSeeCarEPhone;
    this.actSeeCarLlayoutTime = actSeeCarLlayoutTime;
    this.btnPhoneCode = btnPhoneCode;
    this.etSeeCarName = etSeeCarName;
    this.fragmentNewHousePhoneCodeEdt = fragmentNewHousePhoneCodeEdt;
    this.fragmentNewHousePhoneCodeLl = fragmentNewHousePhoneCodeLl;
    this.ivSeeCar = ivSeeCar;
    this.ivSeeCarTop = ivSeeCarTop;
    this.llSeeCarList = llSeeCarList;
    this.llSeeCarName = llSeeCarName;
    this.seeCarCheckBox = seeCarCheckBox;
    this.seeCarItalyEdt = seeCarItalyEdt;
    this.seeCarTime = seeCarTime;
    this.tvSeeCarAddress = tvSeeCarAddress;
    this.tvSeeCarCall = tvSeeCarCall;
    this.tvSeeCarPrice = tvSeeCarPrice;
    this.tvSeeCarReminder = tvSeeCarReminder;
    this.tvSeeCarTitle = tvSeeCarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the result is attached nowhere, and the layout's root
   * gets no layout params derived from a parent.
   */
  @NonNull
  public static ActivitySeeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySeeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params that fit parent while still
    // returning the layout's own root instead of parent; bind needs that root for its cast, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_see_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if bind throws for a missing child, the tree has
    // already been added to parent.
    return bind(root);
  }

  /**
   * bind accepts any view, but the root must be a LinearLayout for the cast and must contain all
   * twenty ids. Lookups run from act_seeCar_commit to tv_see_car_title, so when several views are
   * absent, only the first of them is reported.
   */
  @NonNull
  public static ActivitySeeCarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block gives every failed lookup one exit: each break leaves id set to the id
    // just tried and falls through to the throw below, while success returns from inside the
    // block.
    missingId: {
      id = R.id.act_seeCar_commit;
      Button actSeeCarCommit = ViewBindings.findChildViewById(rootView, id);
      if (actSeeCarCommit == null) {
        break missingId;
      }

      id = R.id.act_seeCar_eHouse;
      EditText actSeeCarEHouse = ViewBindings.findChildViewById(rootView, id);
      if (actSeeCarEHouse == null) {
        break missingId;
      }

      id = R.id.act_seeCar_ePhone;
      EditText actSeeCarEPhone = ViewBindings.findChildViewById(rootView, id);
      if (actSeeCarEPhone == null) {
        break missingId;
      }

      id = R.id.act_seeCar_llayout_time;
      LinearLayout actSeeCarLlayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (actSeeCarLlayoutTime == null) {
        break missingId;
      }

      id = R.id.btn_phone_code;
      PhoneCodeButton btnPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_see_car_name;
      EditText etSeeCarName = ViewBindings.findChildViewById(rootView, id);
      if (etSeeCarName == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_phone_code_edt;
      EditText fragmentNewHousePhoneCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePhoneCodeEdt == null) {
        break missingId;
      }

      id = R.id.fragment_new_house_phone_code_ll;
      LinearLayout fragmentNewHousePhoneCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNewHousePhoneCodeLl == null) {
        break missingId;
      }

      id = R.id.iv_see_car;
      CircularView ivSeeCar = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeCar == null) {
        break missingId;
      }

      id = R.id.iv_see_car_top;
      ImageView ivSeeCarTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeCarTop == null) {
        break missingId;
      }

      id = R.id.ll_see_car_list;
      LinearLayout llSeeCarList = ViewBindings.findChildViewById(rootView, id);
      if (llSeeCarList == null) {
        break missingId;
      }

      id = R.id.ll_see_car_name;
      LinearLayout llSeeCarName = ViewBindings.findChildViewById(rootView, id);
      if (llSeeCarName == null) {
        break missingId;
      }

      id = R.id.see_car_check_box;
      CheckBox seeCarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (seeCarCheckBox == null) {
        break missingId;
      }

      id = R.id.see_car_italy_edt;
      EditText seeCarItalyEdt = ViewBindings.findChildViewById(rootView, id);
      if (seeCarItalyEdt == null) {
        break missingId;
      }

      id = R.id.seeCar_time;
      TextView seeCarTime = ViewBindings.findChildViewById(rootView, id);
      if (seeCarTime == null) {
        break missingId;
      }

      id = R.id.tv_see_car_address;
      TextView tvSeeCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCarAddress == null) {
        break missingId;
      }

      id = R.id.tv_see_car_call;
      TextView tvSeeCarCall = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCarCall == null) {
        break missingId;
      }

      id = R.id.tv_see_car_price;
      TextView tvSeeCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_car_reminder;
      TextView tvSeeCarReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCarReminder == null) {
        break missingId;
      }

      id = R.id.tv_see_car_title;
      TextView tvSeeCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCarTitle == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups succeed. A root of any other class fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivitySeeCarBinding((LinearLayout) rootView, actSeeCarCommit, actSeeCarEHouse,
          actSeeCarEPhone, actSeeCarLlayoutTime, btnPhoneCode, etSeeCarName,
          fragmentNewHousePhoneCodeEdt, fragmentNewHousePhoneCodeLl, ivSeeCar, ivSeeCarTop,
          llSeeCarList, llSeeCarName, seeCarCheckBox, seeCarItalyEdt, seeCarTime, tvSeeCarAddress,
          tvSeeCarCall, tvSeeCarPrice, tvSeeCarReminder, tvSeeCarTitle);
    }
    // The numeric id becomes its full resource name for the message. For example, if
    // act_seeCar_commit is found but act_seeCar_eHouse is not, id still holds
    // R.id.act_seeCar_eHouse, and the name ends in id/act_seeCar_eHouse.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle a layout
    // lacking one of these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
