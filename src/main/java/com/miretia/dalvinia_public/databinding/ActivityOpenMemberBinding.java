/*
 * Gives typed access to the views of the activity_open_member layout: three PayLl rows, three Rb
 * RadioButtons, a CheckBox, the gridMember RecyclerView, a LinearLayout and three TextViews.
 * Either inflate overload creates the layout and passes the root to bind. bind looks up all twelve
 * children by id in a fixed order and passes them, with the RelativeLayout root, to the private
 * constructor. If any lookup finds nothing, no instance is built and a NullPointerException names
 * the missing id.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

/**
 * An immutable holder; the private constructor makes bind the only way to obtain one.
 */
public final class ActivityOpenMemberBinding implements ViewBinding {
  /**
   * Kept private; getRoot() returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each pay row is looked up and stored separately from its RadioButton. This class does not link
   * them, so any grouping or click wiring is left to the caller.
   */
  @NonNull
  public final LinearLayout actAlipayPayLl;

  @NonNull
  public final RadioButton actAlipayRb;

  @NonNull
  public final LinearLayout actOfflinePayLl;

  @NonNull
  public final RadioButton actOfflineRb;

  @NonNull
  public final LinearLayout actWechatPayLl;

  @NonNull
  public final RadioButton actWechatRb;

  @NonNull
  public final CheckBox cbOpenVip;

  @NonNull
  public final RecyclerView gridMember;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final TextView tvOpenOrRenewalVip;

  @NonNull
  public final TextView tvOpenVipAgree;

  @NonNull
  public final TextView tvOpenVipMoney;

  /**
   * Receives bind's lookup results in declaration order, each already null-checked.
   */
  private ActivityOpenMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actAlipayPayLl, @NonNull RadioButton actAlipayRb,
      @NonNull LinearLayout actOfflinePayLl, @NonNull RadioButton actOfflineRb,
      @NonNull LinearLayout actWechatPayLl, @NonNull RadioButton actWechatRb,
      @NonNull CheckBox cbOpenVip, @NonNull RecyclerView gridMember, @NonNull LinearLayout llOpenVip,
      @NonNull TextView tvOpenOrRenewalVip, @NonNull TextView tvOpenVipAgree,
      @NonNull TextView tvOpenVipMoney) {
    this.rootView = rootView;
    this.actAlipayPayLl = actAlipayPayLl;
    this.actAlipayRb = actAlipayRb;
    this.actOfflinePayLl = actOfflinePayLl;
    this.actOfflineRb = actOfflineRb;
    this.actWechatPayLl = actWechatPayLl;
    this.actWechatRb = actWechatRb;
    this.cbOpenVip = cbOpenVip;
    this.gridMember = gridMember;
    this.llOpenVip = llOpenVip;
    this.tvOpenOrRenewalVip = tvOpenOrRenewalVip;
    this.tvOpenVipAgree = tvOpenVipAgree;
    this.tvOpenVipMoney = tvOpenVipMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for building LayoutParams. Attaching is done by hand below so that
    // inflate returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_open_member, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The only normal exit is the return at the end. Any break skips to the throw with id left at
    // the failed lookup.
    missingId: {
      id = R.id.act_alipay_pay_ll;
      LinearLayout actAlipayPayLl = ViewBindings.findChildViewById(rootView, id);
      if (actAlipayPayLl == null) {
        break missingId;
      }

      id = R.id.act_alipay_rb;
      RadioButton actAlipayRb = ViewBindings.findChildViewById(rootView, id);
      if (actAlipayRb == null) {
        break missingId;
      }

      id = R.id.act_offline_pay_ll;
      LinearLayout actOfflinePayLl = ViewBindings.findChildViewById(rootView, id);
      if (actOfflinePayLl == null) {
        break missingId;
      }

      id = R.id.act_offline_rb;
      RadioButton actOfflineRb = ViewBindings.findChildViewById(rootView, id);
      if (actOfflineRb == null) {
        break missingId;
      }

      id = R.id.act_wechat_pay_ll;
      LinearLayout actWechatPayLl = ViewBindings.findChildViewById(rootView, id);
      if (actWechatPayLl == null) {
        break missingId;
      }

      id = R.id.act_wechat_rb;
      RadioButton actWechatRb = ViewBindings.findChildViewById(rootView, id);
      if (actWechatRb == null) {
        break missingId;
      }

      id = R.id.cb_open_vip;
      // The CheckBox type is checked at assignment. If the layout put another widget class under
      // cb_open_vip, bind throws ClassCastException instead of the missing-view error.
      CheckBox cbOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenVip == null) {
        break missingId;
      }

      id = R.id.grid_member;
      RecyclerView gridMember = ViewBindings.findChildViewById(rootView, id);
      if (gridMember == null) {
        break missingId;
      }

      id = R.id.ll_open_vip;
      LinearLayout llOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_open_or_renewal_vip;
      TextView tvOpenOrRenewalVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOrRenewalVip == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_agree;
      TextView tvOpenVipAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipAgree == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twelve views exist.
      id = R.id.tv_open_vip_money;
      TextView tvOpenVipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivityOpenMemberBinding((RelativeLayout) rootView, actAlipayPayLl, actAlipayRb,
          actOfflinePayLl, actOfflineRb, actWechatPayLl, actWechatRb, cbOpenVip, gridMember,
          llOpenVip, tvOpenOrRenewalVip, tvOpenVipAgree, tvOpenVipMoney);
    }
    // getResourceName maps the id back to its "package:type/entry" name. For example, if
    // act_offline_rb is missing while the lookups before it succeed, the message ends with
    // "id/act_offline_rb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
