/*
 * Binds the common_detail_activity layout, whose root is a RelativeLayout, to typed, final fields.
 * inflate() builds the tree, optionally adds it to a parent, and passes its root to bind(). bind()
 * searches below that root for twenty-eight required IDs in a fixed order. The root itself is also
 * exposed as houseDetail, so getRoot() and houseDetail return the same object. If any required
 * view is absent, bind() throws with that view's resource name, so a constructed binding never
 * holds a null view.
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
 * Holds references into one view tree only; every field is final and set once by the private
 * constructor.
 */
public final class CommonDetailActivityBinding implements ViewBinding {
  /**
   * This is the same object as houseDetail. getRoot() returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actCommonDetailGetDisclaimer;

  @NonNull
  public final LinearLayout actCommonLl;

  @NonNull
  public final TextView actCommonTv;

  @NonNull
  public final TextView actRentHousePhoneText;

  @NonNull
  public final LinearLayout actRentMiddlemanLl;

  @NonNull
  public final LinearLayout chatButtonLl;

  @NonNull
  public final RelativeLayout detailBottomLayout;

  @NonNull
  public final CircleImageView fragmentRentHeadPortrait;

  /**
   * Not looked up. bind() takes it by casting the root, so it is the root view itself, not a
   * child.
   */
  @NonNull
  public final RelativeLayout houseDetail;

  @NonNull
  public final LinearLayout interpretationLayout;

  @NonNull
  public final ImageView ivMakeRentAppointment;

  @NonNull
  public final LinearLayout llCommonDdh;

  @NonNull
  public final LinearLayout llMakeRentAppointment;

  @NonNull
  public final LinearLayout llPlotLikeList;

  @NonNull
  public final LinearLayout llRentIntroduce;

  @NonNull
  public final LinearLayout phoneCallButtonLl;

  @NonNull
  public final TextView phoneCallTextTv;

  @NonNull
  public final LinearLayout plotBottomLayout;

  /**
   * Typed only as View, so any view class found at this ID is accepted without a type mismatch.
   * The same holds for reviewsViewExit.
   */
  @NonNull
  public final View plotBottomLine;

  @NonNull
  public final LinearLayout ptfwButtonLl;

  @NonNull
  public final LinearLayout rentButtomLl;

  @NonNull
  public final LinearLayout reviewsLayout;

  @NonNull
  public final View reviewsViewExit;

  @NonNull
  public final RecyclerView rvPlotLikeList;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final LinearLayout simpleListCheckAllLl;

  @NonNull
  public final TextView simpleListTitleTv;

  @NonNull
  public final TextView tvLikeMore;

  @NonNull
  public final TextView tvRentIntroduceMediation;

  /**
   * Takes the root and houseDetail as separate parameters, although bind() passes the same object
   * for both.
   */
  private CommonDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actCommonDetailGetDisclaimer, @NonNull LinearLayout actCommonLl,
      @NonNull TextView actCommonTv, @NonNull TextView actRentHousePhoneText,
      @NonNull LinearLayout actRentMiddlemanLl, @NonNull LinearLayout chatButtonLl,
      @NonNull RelativeLayout detailBottomLayout,
      @NonNull CircleImageView fragmentRentHeadPortrait, @NonNull RelativeLayout houseDetail,
      @NonNull LinearLayout interpretationLayout, @NonNull ImageView ivMakeRentAppointment,
      @NonNull LinearLayout llCommonDdh, @NonNull LinearLayout llMakeRentAppointment,
      @NonNull LinearLayout llPlotLikeList, @NonNull LinearLayout llRentIntroduce,
      @NonNull LinearLayout phoneCallButtonLl, @NonNull TextView phoneCallTextTv,
      @NonNull LinearLayout plotBottomLayout, @NonNull View plotBottomLine,
      @NonNull LinearLayout ptfwButtonLl, @NonNull LinearLayout rentButtomLl,
      @NonNull LinearLayout reviewsLayout, @NonNull View reviewsViewExit,
      @NonNull RecyclerView rvPlotLikeList, @NonNull MyScrollView scrollView,
      @NonNull LinearLayout simpleListCheckAllLl, @NonNull TextView simpleListTitleTv,
      @NonNull TextView tvLikeMore, @NonNull TextView tvRentIntroduceMediation) {
    this.rootView = rootView;
    this.actCommonDetailGetDisclaimer = actCommonDetailGetDisclaimer;
    this.actCommonLl = actCommonLl;
    this.actCommonTv = actCommonTv;
    this.actRentHousePhoneText = actRentHousePhoneText;
    this.actRentMiddlemanLl = actRentMiddlemanLl;
    this.chatButtonLl = chatButtonLl;
    this.detailBottomLayout = detailBottomLayout;
    this.fragmentRentHeadPortrait = fragmentRentHeadPortrait;
    this.houseDetail = houseDetail;
    this.interpretationLayout = interpretationLayout;
    this.ivMakeRentAppointment = ivMakeRentAppointment;
    this.llCommonDdh = llCommonDdh;
    this.llMakeRentAppointment = llMakeRentAppointment;
    this.llPlotLikeList = llPlotLikeList;
    this.llRentIntroduce = llRentIntroduce;
    this.phoneCallButtonLl = phoneCallButtonLl;
    this.phoneCallTextTv = phoneCallTextTv;
    this.plotBottomLayout = plotBottomLayout;
    this.plotBottomLine = plotBottomLine;
    this.ptfwButtonLl = ptfwButtonLl;
    this.rentButtomLl = rentButtomLl;
    this.reviewsLayout = reviewsLayout;
    this.reviewsViewExit = reviewsViewExit;
    this.rvPlotLikeList = rvPlotLikeList;
    this.scrollView = scrollView;
    this.simpleListCheckAllLl = simpleListCheckAllLl;
    this.simpleListTitleTv = simpleListTitleTv;
    this.tvLikeMore = tvLikeMore;
    this.tvRentIntroduceMediation = tvRentIntroduceMediation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. The root gets no container-derived layout
   * params, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CommonDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's own root,
    // which bind() casts to RelativeLayout. Attaching here would return parent instead.
    View root = inflater.inflate(R.layout.common_detail_activity, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both inflate overloads end here. It can also be called directly on any existing view whose
   * descendants carry the required IDs, provided that view is a RelativeLayout.
   */
  @NonNull
  public static CommonDetailActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its ID for the error message.
    int id;
    // Each ID is set before its lookup so that the value survives the break. The order below
    // decides which view is reported when several are absent.
    missingId: {
      id = R.id.act_common_detail_get_disclaimer;
      // The lookup's generic return is checked against the local's declared type on assignment. A
      // view of the wrong class at an ID therefore throws ClassCastException here rather than
      // reaching the missing-view message.
      TextView actCommonDetailGetDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (actCommonDetailGetDisclaimer == null) {
        break missingId;
      }

      id = R.id.act_common_ll;
      LinearLayout actCommonLl = ViewBindings.findChildViewById(rootView, id);
      if (actCommonLl == null) {
        break missingId;
      }

      id = R.id.act_common_tv;
      TextView actCommonTv = ViewBindings.findChildViewById(rootView, id);
      if (actCommonTv == null) {
        break missingId;
      }

      id = R.id.act_rent_house_phoneText;
      TextView actRentHousePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (actRentHousePhoneText == null) {
        break missingId;
      }

      id = R.id.act_rent_middleman_ll;
      LinearLayout actRentMiddlemanLl = ViewBindings.findChildViewById(rootView, id);
      if (actRentMiddlemanLl == null) {
        break missingId;
      }

      id = R.id.chat_button_ll;
      LinearLayout chatButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonLl == null) {
        break missingId;
      }

      id = R.id.detail_bottom_layout;
      RelativeLayout detailBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomLayout == null) {
        break missingId;
      }

      id = R.id.fragment_rent_head_portrait;
      CircleImageView fragmentRentHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRentHeadPortrait == null) {
        break missingId;
      }

      // The cast happens partway through the sequence, before the remaining twenty lookups. So a
      // root that is not a RelativeLayout throws ClassCastException even when later views are also
      // missing. No null check follows, because this value is the root, not a lookup result.
      RelativeLayout houseDetail = (RelativeLayout) rootView;

      id = R.id.interpretation_layout;
      LinearLayout interpretationLayout = ViewBindings.findChildViewById(rootView, id);
      if (interpretationLayout == null) {
        break missingId;
      }

      id = R.id.iv_make_rent_appointment;
      ImageView ivMakeRentAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeRentAppointment == null) {
        break missingId;
      }

      id = R.id.ll_common_ddh;
      LinearLayout llCommonDdh = ViewBindings.findChildViewById(rootView, id);
      if (llCommonDdh == null) {
        break missingId;
      }

      id = R.id.ll_make_rent_appointment;
      LinearLayout llMakeRentAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llMakeRentAppointment == null) {
        break missingId;
      }

      id = R.id.ll_plot_like_list;
      LinearLayout llPlotLikeList = ViewBindings.findChildViewById(rootView, id);
      if (llPlotLikeList == null) {
        break missingId;
      }

      id = R.id.ll_rent_introduce;
      LinearLayout llRentIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llRentIntroduce == null) {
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

      id = R.id.plot_bottom_layout;
      LinearLayout plotBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (plotBottomLayout == null) {
        break missingId;
      }

      // Fetched as a plain View, so this step tests only that something carries the ID, not its
      // class.
      id = R.id.plot_bottom_line;
      View plotBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (plotBottomLine == null) {
        break missingId;
      }

      id = R.id.ptfw_button_ll;
      LinearLayout ptfwButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (ptfwButtonLl == null) {
        break missingId;
      }

      id = R.id.rent_buttom_ll;
      LinearLayout rentButtomLl = ViewBindings.findChildViewById(rootView, id);
      if (rentButtomLl == null) {
        break missingId;
      }

      id = R.id.reviews_layout;
      LinearLayout reviewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLayout == null) {
        break missingId;
      }

      id = R.id.reviews_view_exit;
      View reviewsViewExit = ViewBindings.findChildViewById(rootView, id);
      if (reviewsViewExit == null) {
        break missingId;
      }

      id = R.id.rv_plot_like_list;
      RecyclerView rvPlotLikeList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlotLikeList == null) {
        break missingId;
      }

      // The declared type MyScrollView is checked on assignment like the others, so a plain scroll
      // view at this ID fails with ClassCastException.
      id = R.id.scroll_view;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.simple_list_check_all_ll;
      LinearLayout simpleListCheckAllLl = ViewBindings.findChildViewById(rootView, id);
      if (simpleListCheckAllLl == null) {
        break missingId;
      }

      id = R.id.simple_list_title_tv;
      TextView simpleListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (simpleListTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_like_more;
      TextView tvLikeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeMore == null) {
        break missingId;
      }

      id = R.id.tv_rent_introduce_mediation;
      TextView tvRentIntroduceMediation = ViewBindings.findChildViewById(rootView, id);
      if (tvRentIntroduceMediation == null) {
        break missingId;
      }

      // houseDetail is passed twice, once as the root and once as its own field, which is why the
      // two fields are always the same object.
      return new CommonDetailActivityBinding(houseDetail, actCommonDetailGetDisclaimer, actCommonLl,
          actCommonTv, actRentHousePhoneText, actRentMiddlemanLl, chatButtonLl, detailBottomLayout,
          fragmentRentHeadPortrait, houseDetail, interpretationLayout, ivMakeRentAppointment,
          llCommonDdh, llMakeRentAppointment, llPlotLikeList, llRentIntroduce, phoneCallButtonLl,
          phoneCallTextTv, plotBottomLayout, plotBottomLine, ptfwButtonLl, rentButtomLl,
          reviewsLayout, reviewsViewExit, rvPlotLikeList, scrollView, simpleListCheckAllLl,
          simpleListTitleTv, tvLikeMore, tvRentIntroduceMediation);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName turns that number into a readable name, such as the package-qualified form
    // of act_common_tv when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
