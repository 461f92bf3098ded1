/*
 * Holds typed references to the views of the activity_office_detail layout and builds them in one
 * pass. Either inflate overload creates the layout and hands its root to bind. bind looks up all
 * seventeen child views by id and passes them, with the root cast to RelativeLayout, to the
 * private constructor. Every field is set once and none is null, because bind throws before
 * constructing if any view is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.main.MyScrollView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityOfficeDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed through getRoot() with the
   * narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actCommonLl;

  @NonNull
  public final TextView actHousePhoneText;

  @NonNull
  public final LinearLayout chatButtonLl;

  @NonNull
  public final ImageView ivMakeOfficeAppointment;

  @NonNull
  public final LinearLayout llMakeOfficeAppointment;

  @NonNull
  public final LinearLayout llOfficeDdh;

  @NonNull
  public final LinearLayout llOfficeGone;

  @NonNull
  public final LinearLayout officeButtomMiddlemanLl;

  @NonNull
  public final CircleImageView officeHeadPortrait;

  @NonNull
  public final LinearLayout phoneCallButtonLl;

  @NonNull
  public final TextView phoneCallTextTv;

  @NonNull
  public final LinearLayout ptfwButtonLl;

  @NonNull
  public final RecyclerView rvOfficeNear;

  /**
   * Declared with the project's MyScrollView type. bind assigns its lookup result to that type, so
   * the layout must declare that class for scroll_view or a ClassCastException is thrown.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvOfficeDetailMore;

  @NonNull
  public final TextView tvOfficeDisclaimer;

  @NonNull
  public final View viewGone;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and is stored without further checks.
   */
  private ActivityOfficeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actCommonLl, @NonNull TextView actHousePhoneText,
      @NonNull LinearLayout chatButtonLl, @NonNull ImageView ivMakeOfficeAppointment,
      @NonNull LinearLayout llMakeOfficeAppointment, @NonNull LinearLayout llOfficeDdh,
      @NonNull LinearLayout llOfficeGone, @NonNull LinearLayout officeButtomMiddlemanLl,
      @NonNull CircleImageView officeHeadPortrait, @NonNull LinearLayout phoneCallButtonLl,
      @NonNull TextView phoneCallTextTv, @NonNull LinearLayout ptfwButtonLl,
      @NonNull RecyclerView rvOfficeNear, @NonNull MyScrollView scrollView,
      @NonNull TextView tvOfficeDetailMore, @NonNull TextView tvOfficeDisclaimer,
      @NonNull View viewGone) {
    this.rootView = rootView;
    this.actCommonLl = actCommonLl;
    this.actHousePhoneText = actHousePhoneText;
    this.chatButtonLl = chatButtonLl;
    this.ivMakeOfficeAppointment = ivMakeOfficeAppointment;
    this.llMakeOfficeAppointment = llMakeOfficeAppointment;
    this.llOfficeDdh = llOfficeDdh;
    this.llOfficeGone = llOfficeGone;
    this.officeButtomMiddlemanLl = officeButtomMiddlemanLl;
    this.officeHeadPortrait = officeHeadPortrait;
    this.phoneCallButtonLl = phoneCallButtonLl;
    this.phoneCallTextTv = phoneCallTextTv;
    this.ptfwButtonLl = ptfwButtonLl;
    this.rvOfficeNear = rvOfficeNear;
    this.scrollView = scrollView;
    this.tvOfficeDetailMore = tvOfficeDetailMore;
    this.tvOfficeDisclaimer = tvOfficeDisclaimer;
    this.viewGone = viewGone;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view inflate produced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's layout_ attributes are not turned into LayoutParams, and the
   * view is attached nowhere.
   */
  @NonNull
  public static ActivityOfficeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. With true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then search and cast the wrong view. Passing the parent still
    // lets it build LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_office_detail, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block's only normal exit is the return at its end. Each break jumps past it to the
    // throw, with id still holding the failed lookup.
    missingId: {
      id = R.id.act_common_ll;
      // ViewBindings.findChildViewById searches below rootView. Its generic result is cast to the
      // local's type at assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout actCommonLl = ViewBindings.findChildViewById(rootView, id);
      if (actCommonLl == null) {
        break missingId;
      }

      id = R.id.act_house_phoneText;
      TextView actHousePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (actHousePhoneText == null) {
        break missingId;
      }

      id = R.id.chat_button_ll;
      LinearLayout chatButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonLl == null) {
        break missingId;
      }

      id = R.id.iv_make_office_appointment;
      ImageView ivMakeOfficeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeOfficeAppointment == null) {
        break missingId;
      }

      id = R.id.ll_make_office_appointment;
      LinearLayout llMakeOfficeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llMakeOfficeAppointment == null) {
        break missingId;
      }

      id = R.id.ll_office_ddh;
      LinearLayout llOfficeDdh = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeDdh == null) {
        break missingId;
      }

      id = R.id.ll_office_gone;
      LinearLayout llOfficeGone = ViewBindings.findChildViewById(rootView, id);
      if (llOfficeGone == null) {
        break missingId;
      }

      id = R.id.office_buttom_middleman_ll;
      LinearLayout officeButtomMiddlemanLl = ViewBindings.findChildViewById(rootView, id);
      if (officeButtomMiddlemanLl == null) {
        break missingId;
      }

      id = R.id.office_head_portrait;
      CircleImageView officeHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (officeHeadPortrait == null) {
        break missingId;
      }

      id = R.id.phone_call_button_ll;
      LinearLayout phoneCallButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallButtonLl == null) {
        break missingId;
      }

      id = R.id.phone_call_text_tv;
      TextView phoneCallTextTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallTextTv == null) {
        break missingId;
      }

      id = R.id.ptfw_button_ll;
      LinearLayout ptfwButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (ptfwButtonLl == null) {
        break missingId;
      }

      id = R.id.rv_office_near;
      RecyclerView rvOfficeNear = ViewBindings.findChildViewById(rootView, id);
      if (rvOfficeNear == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_office_detail_more;
      TextView tvOfficeDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeDetailMore == null) {
        break missingId;
      }

      id = R.id.tv_office_disclaimer;
      TextView tvOfficeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeDisclaimer == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, with both tv_office_disclaimer and view_gone absent, the message
      // names tv_office_disclaimer.
      id = R.id.view_gone;
      View viewGone = ViewBindings.findChildViewById(rootView, id);
      if (viewGone == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Any other root class fails
      // here with ClassCastException, even when all children were found.
      return new ActivityOfficeDetailBinding((RelativeLayout) rootView, actCommonLl,
          actHousePhoneText, chatButtonLl, ivMakeOfficeAppointment, llMakeOfficeAppointment,
          llOfficeDdh, llOfficeGone, officeButtomMiddlemanLl, officeHeadPortrait,
          phoneCallButtonLl, phoneCallTextTv, ptfwButtonLl, rvOfficeNear, scrollView,
          tvOfficeDetailMore, tvOfficeDisclaimer, viewGone);
    }
    // Reached only through a break. getResourceName turns the numeric id into a
    // "package:type/entry" string. For example, a missing act_house_phoneText yields a name ending
    // in "id/act_house_phoneText", which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
