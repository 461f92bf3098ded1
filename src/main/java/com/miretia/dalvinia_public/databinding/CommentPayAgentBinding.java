/*
 * Gives typed, non-null access to the views of the comment_pay_agent layout, including a Button, a
 * CheckBox and a MyToggleButton alongside text and image views. Every instance is created through
 * bind: the inflate overloads inflate the layout and pass its root on, while bind checks each
 * required id in turn and only then calls the private constructor. If any id is absent, the lookup
 * stops at that id and a NullPointerException names it.
 */
package com.miretia.dalvinia_public.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.stick.MyToggleButton;

/**
 * A view binding for com.miretia.dalvinia_public.R.layout.comment_pay_agent;
 *
 * layout/comment_pay_agent.xml 的视图绑定实现类
 *
 */
public final class CommentPayAgentBinding implements ViewBinding {
  /**
   * Root captured at bind time by casting the view passed to bind; unlike the other fields it is
   * private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentPayAlipay;

  @NonNull
  public final LinearLayout commentPayAlipayLl;

  @NonNull
  public final TextView commentPayBalance;

  @NonNull
  public final ImageView commentPayBalancePay;

  @NonNull
  public final LinearLayout commentPayBalancePayLl;

  @NonNull
  public final TextView commentPayBalancePrompt;

  @NonNull
  public final Button commentPayBtn;

  @NonNull
  public final TextView commentPayIntegral;

  @NonNull
  public final TextView commentPayMoney;

  @NonNull
  public final CheckBox commentPayRead;

  @NonNull
  public final TextView commentPayRecharge;

  @NonNull
  public final TextView commentPayRule;

  @NonNull
  public final MyToggleButton commentPayToggle;

  @NonNull
  public final ImageView commentPayWxpay;

  @NonNull
  public final LinearLayout commentPayWxpayLl;

  @NonNull
  public final ImageView imageView;

  /**
   * Reached only from bind, after all sixteen child lookups have succeeded, so no argument is
   * null.
   */
  private CommentPayAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentPayAlipay,
      @NonNull LinearLayout commentPayAlipayLl, @NonNull TextView commentPayBalance,
      @NonNull ImageView commentPayBalancePay, @NonNull LinearLayout commentPayBalancePayLl,
      @NonNull TextView commentPayBalancePrompt, @NonNull Button commentPayBtn,
      @NonNull TextView commentPayIntegral, @NonNull TextView commentPayMoney,
      @NonNull CheckBox commentPayRead, @NonNull TextView commentPayRecharge,
      @NonNull TextView commentPayRule, @NonNull MyToggleButton commentPayToggle,
      @NonNull ImageView commentPayWxpay, @NonNull LinearLayout commentPayWxpayLl,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.commentPayAlipay = commentPayAlipay;
    this.commentPayAlipayLl = commentPayAlipayLl;
    this.commentPayBalance = commentPayBalance;
    this.commentPayBalancePay = commentPayBalancePay;
    this.commentPayBalancePayLl = commentPayBalancePayLl;
    this.commentPayBalancePrompt = commentPayBalancePrompt;
    this.commentPayBtn = commentPayBtn;
    this.commentPayIntegral = commentPayIntegral;
    this.commentPayMoney = commentPayMoney;
    this.commentPayRead = commentPayRead;
    this.commentPayRecharge = commentPayRecharge;
    this.commentPayRule = commentPayRule;
    this.commentPayToggle = commentPayToggle;
    this.commentPayWxpay = commentPayWxpay;
    this.commentPayWxpayLl = commentPayWxpayLl;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPayAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the root is left unattached and its XML layout attributes get no parent
    // LayoutParams, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPayAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; parent, when given, only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.comment_pay_agent, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so attachToParent true requires a non-null parent, and the view
      // is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPayAgentBinding bind(@NonNull View rootView) {
    int id;
    // Early-exit block: every failed lookup breaks out with id still set to the id that failed.
    // For example, with comment_pay_alipay found but comment_pay_alipay_ll absent, the message
    // names comment_pay_alipay_ll. Only a full run of lookups reaches the return.
    missingId: {
      id = R.id.comment_pay_alipay;
      ImageView commentPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (commentPayAlipay == null) {
        break missingId;
      }

      id = R.id.comment_pay_alipay_ll;
      LinearLayout commentPayAlipayLl = ViewBindings.findChildViewById(rootView, id);
      if (commentPayAlipayLl == null) {
        break missingId;
      }

      id = R.id.comment_pay_balance;
      TextView commentPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (commentPayBalance == null) {
        break missingId;
      }

      id = R.id.comment_pay_balance_pay;
      ImageView commentPayBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (commentPayBalancePay == null) {
        break missingId;
      }

      id = R.id.comment_pay_balance_pay_ll;
      LinearLayout commentPayBalancePayLl = ViewBindings.findChildViewById(rootView, id);
      if (commentPayBalancePayLl == null) {
        break missingId;
      }

      id = R.id.comment_pay_balance_prompt;
      TextView commentPayBalancePrompt = ViewBindings.findChildViewById(rootView, id);
      if (commentPayBalancePrompt == null) {
        break missingId;
      }

      id = R.id.comment_pay_btn;
      // Assigning to Button, CheckBox or MyToggleButton relies on the lookup's inferred generic
      // type, so a view of another class under the same id fails with ClassCastException rather
      // than through the missing-id path.
      Button commentPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentPayBtn == null) {
        break missingId;
      }

      id = R.id.comment_pay_integral;
      TextView commentPayIntegral = ViewBindings.findChildViewById(rootView, id);
      if (commentPayIntegral == null) {
        break missingId;
      }

      id = R.id.comment_pay_money;
      TextView commentPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (commentPayMoney == null) {
        break missingId;
      }

      id = R.id.comment_pay_read;
      CheckBox commentPayRead = ViewBindings.findChildViewById(rootView, id);
      if (commentPayRead == null) {
        break missingId;
      }

      id = R.id.comment_pay_recharge;
      TextView commentPayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (commentPayRecharge == null) {
        break missingId;
      }

      id = R.id.comment_pay_rule;
      TextView commentPayRule = ViewBindings.findChildViewById(rootView, id);
      if (commentPayRule == null) {
        break missingId;
      }

      id = R.id.comment_pay_toggle;
      MyToggleButton commentPayToggle = ViewBindings.findChildViewById(rootView, id);
      if (commentPayToggle == null) {
        break missingId;
      }

      id = R.id.comment_pay_wxpay;
      ImageView commentPayWxpay = ViewBindings.findChildViewById(rootView, id);
      if (commentPayWxpay == null) {
        break missingId;
      }

      id = R.id.comment_pay_wxpay_ll;
      LinearLayout commentPayWxpayLl = ViewBindings.findChildViewById(rootView, id);
      if (commentPayWxpayLl == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every field can be set.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast of the root happens only after all child ids were found, and it throws
      // ClassCastException when the given root is not a LinearLayout.
      return new CommentPayAgentBinding((LinearLayout) rootView, commentPayAlipay,
          commentPayAlipayLl, commentPayBalance, commentPayBalancePay, commentPayBalancePayLl,
          commentPayBalancePrompt, commentPayBtn, commentPayIntegral, commentPayMoney,
          commentPayRead, commentPayRecharge, commentPayRule, commentPayToggle, commentPayWxpay,
          commentPayWxpayLl, imageView);
    }
    // Reached only via break; getResourceName gives the package:type/name form of the failing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view therefore fails here at bind time rather than leaving a null field
    // for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
