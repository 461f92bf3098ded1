/*
 * Binds the comment_pay layout to typed, final fields for its LinearLayout root and fourteen views
 * below it. A caller either inflates the layout through inflate(), which builds the view tree and
 * passes its root to bind(), or passes an existing root straight to bind(). bind() looks up every
 * required child by ID in a fixed order. It then either returns a binding with all fields filled
 * or throws, so a constructed binding never holds a null view.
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
 * Holds only references into one view tree and has no state of its own beyond them. Every field is
 * final and set once in the constructor.
 */
public final class CommentPayBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, returned by getRoot(). bind() casts it to LinearLayout, so
   * a root of any other type fails at construction.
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
  public final TextView commentPayMoney;

  @NonNull
  public final CheckBox commentPayRead;

  @NonNull
  public final TextView commentPayRule;

  @NonNull
  public final MyToggleButton commentPayToggle;

  @NonNull
  public final ImageView commentPayWxpay;

  @NonNull
  public final LinearLayout commentPayWxpayLl;

  @NonNull
  public final LinearLayout payBottomLayout;

  /**
   * The constructor is private, so every instance comes from bind(), which has already checked
   * that each view argument was found.
   */
  private CommentPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentPayAlipay,
      @NonNull LinearLayout commentPayAlipayLl, @NonNull TextView commentPayBalance,
      @NonNull ImageView commentPayBalancePay, @NonNull LinearLayout commentPayBalancePayLl,
      @NonNull TextView commentPayBalancePrompt, @NonNull Button commentPayBtn,
      @NonNull TextView commentPayMoney, @NonNull CheckBox commentPayRead,
      @NonNull TextView commentPayRule, @NonNull MyToggleButton commentPayToggle,
      @NonNull ImageView commentPayWxpay, @NonNull LinearLayout commentPayWxpayLl,
      @NonNull LinearLayout payBottomLayout) {
    this.rootView = rootView;
    this.commentPayAlipay = commentPayAlipay;
    this.commentPayAlipayLl = commentPayAlipayLl;
    this.commentPayBalance = commentPayBalance;
    this.commentPayBalancePay = commentPayBalancePay;
    this.commentPayBalancePayLl = commentPayBalancePayLl;
    this.commentPayBalancePrompt = commentPayBalancePrompt;
    this.commentPayBtn = commentPayBtn;
    this.commentPayMoney = commentPayMoney;
    this.commentPayRead = commentPayRead;
    this.commentPayRule = commentPayRule;
    this.commentPayToggle = commentPayToggle;
    this.commentPayWxpay = commentPayWxpay;
    this.commentPayWxpayLl = commentPayWxpayLl;
    this.payBottomLayout = payBottomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and nothing
   * is attached. The caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static CommentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type without adding it. Attaching here would make inflate return parent,
    // and bind() would then cast the wrong view to LinearLayout.
    View root = inflater.inflate(R.layout.comment_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPayBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its ID for the error message.
    int id;
    // Because id is assigned before each lookup, a break leaves it naming the failed view. The
    // lookups run in this order, so when both comment_pay_btn and pay_bottom_layout are absent,
    // only comment_pay_btn is reported.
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
      Button commentPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentPayBtn == null) {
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

      id = R.id.pay_bottom_layout;
      LinearLayout payBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (payBottomLayout == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException here, not the missing-view error below.
      return new CommentPayBinding((LinearLayout) rootView, commentPayAlipay, commentPayAlipayLl,
          commentPayBalance, commentPayBalancePay, commentPayBalancePayLl, commentPayBalancePrompt,
          commentPayBtn, commentPayMoney, commentPayRead, commentPayRule, commentPayToggle,
          commentPayWxpay, commentPayWxpayLl, payBottomLayout);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its full
    // resource name, so a missing comment_pay_rule produces a message ending in its
    // package-qualified name with entry comment_pay_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
