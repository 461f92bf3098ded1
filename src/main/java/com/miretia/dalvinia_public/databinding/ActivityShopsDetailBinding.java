/*
 * Binds the activity_shops_detail layout: a RelativeLayout root holding fourteen required
 * descendant views, including a MyScrollView, its root LinearLayout, a CircleImageView and several
 * row containers and labels. Inflation always goes through bind, which searches for the views in a
 * fixed order. bind aborts with a NullPointerException naming the first id it cannot find, so a
 * constructed holder has every field set. The holder stores references only; it adds no listeners
 * and changes no view state.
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
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.main.MyScrollView;

public final class ActivityShopsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actCommonDetailGetDisclaimer;

  @NonNull
  public final LinearLayout actCommonLl;

  @NonNull
  public final TextView actRentHousePhoneText;

  @NonNull
  public final LinearLayout chatButtonLl;

  /**
   * The layout must put a CircleImageView or a subclass under this id; any other class makes bind
   * throw ClassCastException at the lookup.
   */
  @NonNull
  public final CircleImageView fragmentShopHeadPortrait;

  @NonNull
  public final ImageView ivMakeShopsAppointment;

  @NonNull
  public final LinearLayout llMakeShopsAppointment;

  @NonNull
  public final LinearLayout llShopsDdh;

  @NonNull
  public final LinearLayout phoneCallButtonLl;

  @NonNull
  public final TextView phoneCallTextTv;

  @NonNull
  public final LinearLayout ptfwButtonLl;

  /**
   * Found by its own id anywhere under the root, not through scrollView, so the binding does not
   * depend on which parent holds it.
   */
  @NonNull
  public final LinearLayout scrollRootLayout;

  /**
   * Typed as MyScrollView, so the view under scroll_view must be exactly that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final LinearLayout shopButtomMiddlemanLl;

  /**
   * Private constructor taking views already null-checked by bind. Its fourteen parameters must
   * stay in bind's argument order, because several neighbours share a type and a swap would
   * compile unnoticed.
   */
  private ActivityShopsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actCommonDetailGetDisclaimer, @NonNull LinearLayout actCommonLl,
      @NonNull TextView actRentHousePhoneText, @NonNull LinearLayout chatButtonLl,
      @NonNull CircleImageView fragmentShopHeadPortrait, @NonNull ImageView ivMakeShopsAppointment,
      @NonNull LinearLayout llMakeShopsAppointment, @NonNull LinearLayout llShopsDdh,
      @NonNull LinearLayout phoneCallButtonLl, @NonNull TextView phoneCallTextTv,
      @NonNull LinearLayout ptfwButtonLl, @NonNull LinearLayout scrollRootLayout,
      @NonNull MyScrollView scrollView, @NonNull LinearLayout shopButtomMiddlemanLl) {
    this.rootView = rootView;
    this.actCommonDetailGetDisclaimer = actCommonDetailGetDisclaimer;
    this.actCommonLl = actCommonLl;
    this.actRentHousePhoneText = actRentHousePhoneText;
    this.chatButtonLl = chatButtonLl;
    this.fragmentShopHeadPortrait = fragmentShopHeadPortrait;
    this.ivMakeShopsAppointment = ivMakeShopsAppointment;
    this.llMakeShopsAppointment = llMakeShopsAppointment;
    this.llShopsDdh = llShopsDdh;
    this.phoneCallButtonLl = phoneCallButtonLl;
    this.phoneCallTextTv = phoneCallTextTv;
    this.ptfwButtonLl = ptfwButtonLl;
    this.scrollRootLayout = scrollRootLayout;
    this.scrollView = scrollView;
    this.shopButtomMiddlemanLl = shopButtomMiddlemanLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives the RelativeLayout root that bind cast and saved, for use with setContentView or
    // addView.
    return rootView;
  }

  @NonNull
  public static ActivityShopsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root unattached and its layout_ attributes
    // unresolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so the returned view is the layout root, not the parent.
    // The parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_shops_detail, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever attachToParent is true; otherwise this addView
      // dereferences null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id holding the missing id, and control falls through to the
    // throw after the block.
    missingId: {
      // The search walks the root's descendants; a view with this id that is not a TextView fails
      // with ClassCastException rather than a null result.
      id = R.id.act_common_detail_get_disclaimer;
      TextView actCommonDetailGetDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (actCommonDetailGetDisclaimer == null) {
        break missingId;
      }

      id = R.id.act_common_ll;
      LinearLayout actCommonLl = ViewBindings.findChildViewById(rootView, id);
      if (actCommonLl == null) {
        break missingId;
      }

      id = R.id.act_rent_house_phoneText;
      TextView actRentHousePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (actRentHousePhoneText == null) {
        break missingId;
      }

      id = R.id.chat_button_ll;
      LinearLayout chatButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonLl == null) {
        break missingId;
      }

      id = R.id.fragment_shop_head_portrait;
      CircleImageView fragmentShopHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_make_shops_appointment;
      ImageView ivMakeShopsAppointment = ViewBindings.findChildViewById(rootView, id);
      if (ivMakeShopsAppointment == null) {
        break missingId;
      }

      id = R.id.ll_make_shops_appointment;
      LinearLayout llMakeShopsAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llMakeShopsAppointment == null) {
        break missingId;
      }

      id = R.id.ll_shops_ddh;
      LinearLayout llShopsDdh = ViewBindings.findChildViewById(rootView, id);
      if (llShopsDdh == null) {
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

      id = R.id.scroll_root_layout;
      LinearLayout scrollRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollRootLayout == null) {
        break missingId;
      }

      // A MyScrollView check sits between the plain layouts; a mismatched class here stops bind
      // before any later lookups run.
      id = R.id.scroll_view;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_buttom_middleman_ll;
      LinearLayout shopButtomMiddlemanLl = ViewBindings.findChildViewById(rootView, id);
      if (shopButtomMiddlemanLl == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root cast succeeds only if bind was
      // given a RelativeLayout.
      return new ActivityShopsDetailBinding((RelativeLayout) rootView, actCommonDetailGetDisclaimer,
          actCommonLl, actRentHousePhoneText, chatButtonLl, fragmentShopHeadPortrait,
          ivMakeShopsAppointment, llMakeShopsAppointment, llShopsDdh, phoneCallButtonLl,
          phoneCallTextTv, ptfwButtonLl, scrollRootLayout, scrollView, shopButtomMiddlemanLl);
    }
    // Worked case: with chat_button_ll and scroll_view both missing, the fourth lookup breaks
    // first. The message names a resource ending in id/chat_button_ll, and scroll_view is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
