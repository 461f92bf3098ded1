/*
 * Builds a typed holder for the activity_buy_discount layout, giving direct references to its
 * nineteen child views under a RelativeLayout root. Callers either inflate the layout through one
 * of the inflate overloads or pass an already-inflated view to bind. Both paths end in bind, which
 * looks up every required id in a fixed order and fails fast on the first one that is absent. The
 * private constructor only stores what bind found, so each public field is non-null once an
 * instance exists. getRoot returns the same object bind received.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;

public final class ActivityBuyDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actBugDiscountMoney;

  @NonNull
  public final ImageView actBuyAlipay;

  @NonNull
  public final TextView actBuyDiscountCommit;

  @NonNull
  public final LinearLayout actBuyDiscountXiaoerInstructions;

  @NonNull
  public final ImageView actBuyWechat;

  @NonNull
  public final TextView actNewHouseAddress;

  @NonNull
  public final ImageView actNewHouseImg;

  @NonNull
  public final TextView actNewHouseMoney;

  @NonNull
  public final TextView actNewHouseName;

  @NonNull
  public final RelativeLayout buyDiscountAlipayRl;

  @NonNull
  public final TextView buyDiscountInfo;

  @NonNull
  public final TextView buyDiscountPhonenum;

  @NonNull
  public final TextView buyDiscountTitle;

  @NonNull
  public final TextView buyDiscountUsername;

  @NonNull
  public final RelativeLayout buyDiscountWechatRl;

  /**
   * commentPayAlipay and commentPayWechat are separate RadioButton references, and this class does
   * nothing to keep their checked states mutually exclusive.
   */
  @NonNull
  public final RadioButton commentPayAlipay;

  @NonNull
  public final RadioButton commentPayWechat;

  @NonNull
  public final TextView xiaoerInstructions;

  @NonNull
  public final ImageView xiaoerInstructionsImg;

  private ActivityBuyDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actBugDiscountMoney, @NonNull ImageView actBuyAlipay,
      @NonNull TextView actBuyDiscountCommit,
      @NonNull LinearLayout actBuyDiscountXiaoerInstructions, @NonNull ImageView actBuyWechat,
      @NonNull TextView actNewHouseAddress, @NonNull ImageView actNewHouseImg,
      @NonNull TextView actNewHouseMoney, @NonNull TextView actNewHouseName,
      @NonNull RelativeLayout buyDiscountAlipayRl, @NonNull TextView buyDiscountInfo,
      @NonNull TextView buyDiscountPhonenum, @NonNull TextView buyDiscountTitle,
      @NonNull TextView buyDiscountUsername, @NonNull RelativeLayout buyDiscountWechatRl,
      @NonNull RadioButton commentPayAlipay, @NonNull RadioButton commentPayWechat,
      @NonNull TextView xiaoerInstructions, @NonNull ImageView xiaoerInstructionsImg) {
    this.rootView = rootView;
    this.actBugDiscountMoney = actBugDiscountMoney;
    this.actBuyAlipay = actBuyAlipay;
    this.actBuyDiscountCommit = actBuyDiscountCommit;
    this.actBuyDiscountXiaoerInstructions = actBuyDiscountXiaoerInstructions;
    this.actBuyWechat = actBuyWechat;
    this.actNewHouseAddress = actNewHouseAddress;
    this.actNewHouseImg = actNewHouseImg;
    this.actNewHouseMoney = actNewHouseMoney;
    this.actNewHouseName = actNewHouseName;
    this.buyDiscountAlipayRl = buyDiscountAlipayRl;
    this.buyDiscountInfo = buyDiscountInfo;
    this.buyDiscountPhonenum = buyDiscountPhonenum;
    this.buyDiscountTitle = buyDiscountTitle;
    this.buyDiscountUsername = buyDiscountUsername;
    this.buyDiscountWechatRl = buyDiscountWechatRl;
    this.commentPayAlipay = commentPayAlipay;
    this.commentPayWechat = commentPayWechat;
    this.xiaoerInstructions = xiaoerInstructions;
    this.xiaoerInstructionsImg = xiaoerInstructionsImg;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's own layout_ attributes have no
   * container to be resolved against.
   */
  @NonNull
  public static ActivityBuyDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityBuyDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it, but false stops
    // inflate from attaching, so the returned view is the layout's own top view rather than the
    // parent; attaching, if asked, happens on the next line.
    View root = inflater.inflate(R.layout.activity_buy_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout: a root of another type passes every lookup and then fails
   * the cast in the final return with ClassCastException.
   */
  @NonNull
  public static ActivityBuyDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block sends every failed lookup to the single error path after it; the label and
    // the String declared below share a name without clashing, since Java keeps labels in a
    // separate namespace.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the one reported is the
      // earliest here; for example, with both act_buy_alipay and buy_discount_info missing,
      // execution breaks at act_buy_alipay and never looks up buy_discount_info.
      id = R.id.act_bug_discount_money;
      // findChildViewById searches below rootView for a view with this id and yields null when
      // none matches, which is the case each check catches.
      TextView actBugDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (actBugDiscountMoney == null) {
        break missingId;
      }

      id = R.id.act_buy_alipay;
      ImageView actBuyAlipay = ViewBindings.findChildViewById(rootView, id);
      if (actBuyAlipay == null) {
        break missingId;
      }

      id = R.id.act_buy_discount_commit;
      TextView actBuyDiscountCommit = ViewBindings.findChildViewById(rootView, id);
      if (actBuyDiscountCommit == null) {
        break missingId;
      }

      id = R.id.act_buy_discount_xiaoer_instructions;
      LinearLayout actBuyDiscountXiaoerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (actBuyDiscountXiaoerInstructions == null) {
        break missingId;
      }

      id = R.id.act_buy_wechat;
      ImageView actBuyWechat = ViewBindings.findChildViewById(rootView, id);
      if (actBuyWechat == null) {
        break missingId;
      }

      id = R.id.act_new_house_address;
      TextView actNewHouseAddress = ViewBindings.findChildViewById(rootView, id);
      if (actNewHouseAddress == null) {
        break missingId;
      }

      id = R.id.act_new_house_img;
      ImageView actNewHouseImg = ViewBindings.findChildViewById(rootView, id);
      if (actNewHouseImg == null) {
        break missingId;
      }

      id = R.id.act_new_house_money;
      TextView actNewHouseMoney = ViewBindings.findChildViewById(rootView, id);
      if (actNewHouseMoney == null) {
        break missingId;
      }

      id = R.id.act_new_house_name;
      TextView actNewHouseName = ViewBindings.findChildViewById(rootView, id);
      if (actNewHouseName == null) {
        break missingId;
      }

      id = R.id.buy_discount_alipay_rl;
      RelativeLayout buyDiscountAlipayRl = ViewBindings.findChildViewById(rootView, id);
      if (buyDiscountAlipayRl == null) {
        break missingId;
      }

      id = R.id.buy_discount_info;
      TextView buyDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (buyDiscountInfo == null) {
        break missingId;
      }

      id = R.id.buy_discount_phonenum;
      TextView buyDiscountPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (buyDiscountPhonenum == null) {
        break missingId;
      }

      id = R.id.buy_discount_title;
      TextView buyDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyDiscountTitle == null) {
        break missingId;
      }

      id = R.id.buy_discount_username;
      TextView buyDiscountUsername = ViewBindings.findChildViewById(rootView, id);
      if (buyDiscountUsername == null) {
        break missingId;
      }

      id = R.id.buy_discount_wechat_rl;
      RelativeLayout buyDiscountWechatRl = ViewBindings.findChildViewById(rootView, id);
      if (buyDiscountWechatRl == null) {
        break missingId;
      }

      id = R.id.comment_pay_alipay;
      RadioButton commentPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (commentPayAlipay == null) {
        break missingId;
      }

      id = R.id.comment_pay_wechat;
      RadioButton commentPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (commentPayWechat == null) {
        break missingId;
      }

      id = R.id.xiaoer_instructions;
      TextView xiaoerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (xiaoerInstructions == null) {
        break missingId;
      }

      id = R.id.xiaoer_instructions_img;
      ImageView xiaoerInstructionsImg = ViewBindings.findChildViewById(rootView, id);
      if (xiaoerInstructionsImg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; on any break, the references
      // collected up to that point are simply dropped.
      return new ActivityBuyDiscountBinding((RelativeLayout) rootView, actBugDiscountMoney,
          actBuyAlipay, actBuyDiscountCommit, actBuyDiscountXiaoerInstructions, actBuyWechat,
          actNewHouseAddress, actNewHouseImg, actNewHouseMoney, actNewHouseName,
          buyDiscountAlipayRl, buyDiscountInfo, buyDiscountPhonenum, buyDiscountTitle,
          buyDiscountUsername, buyDiscountWechatRl, commentPayAlipay, commentPayWechat,
          xiaoerInstructions, xiaoerInstructionsImg);
    }
    // id still holds the value assigned just before the failing check, so getResourceName turns
    // exactly that id into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an unchecked NullPointerException carrying its name, instead
    // of as a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
