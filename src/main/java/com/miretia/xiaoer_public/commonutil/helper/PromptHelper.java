/*
 * Collects static helpers of two kinds: text and number utilities (regex number extraction,
 * rounding and truncation, trailing-zero removal, HTML tag stripping, base-32 conversion) and
 * builders for dialogs, popups and toasts. Each builder inflates a layout or assembles views in
 * code, wires clicks to a caller-supplied callback interface declared here, and shows the result.
 * Four static Dialog fields are shared state: the methods that reuse one field return without
 * showing anything while that field's dialog is still up, so one dialog blocks every other builder
 * on the same field. Many builders cast their Context to Activity, so they must be called with an
 * Activity. User messages all end in displayMessage, which shows a toast through ToastUtils.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.component.PhoneCodeButton;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import me.leolin.shortcutbadger.ShortcutBadger;

public class PromptHelper {
  /**
   * Held only by displayAccountOccuptied, so repeated calls while its dialog is showing do not
   * stack a second copy.
   */
  private static Dialog dialog;
  /**
   * Shared by showUpdtateDialog and showWelcomUpdtateDialog: while either one is showing, a call
   * to either returns without effect.
   */
  private static Dialog updateDialog;
  /**
   * Guards showPurchaseDialog against opening a second payment dialog on top of a visible one.
   */
  private static Dialog purchaseDialog;
  /**
   * Shared by showBtnDialog, showNewsDialog, showAuditFailureReasonDialog and each notice dialog
   * (fresh, LPR, basic point, input price, house price, house down, normal). A visible one makes
   * every other call on this field return without showing.
   */
  private static Dialog btnDialog;

  /**
   * 清除没中文的字符
   */
  public static String stringFilter1(CharSequence str) throws PatternSyntaxException {
    // The class matches any character outside U+4E00 to U+9FA5, the basic CJK ideograph block, and
    // replaceAll deletes those characters. So "ab中文12 " becomes "中文", with spaces and punctuation
    // removed as well.
    String regEx = "[^\u4E00-\u9FA5]";
    Pattern p = Pattern.compile(regEx);
    Matcher m = p.matcher(str);
    return m.replaceAll("").trim();
  }

  /**
   * 取数字
   */
  public static String getNumFromStr(String content) {
    if (TextUtils.isEmpty(content)) return "";
    // Tries a decimal before an integer at each position, and only the first match is returned.
    // "约12.5万" gives "12.5", "共3套" gives "3". A leading dot is kept, so "v.2" gives ".2".
    String regEx = "(\\d*[.]\\d*)|\\d+";
    Pattern pattern = Pattern.compile(regEx);
    Matcher matcher = pattern.matcher(content);
    // When find() returns false there is no match, group() below throws IllegalStateException, and
    // the catch leaves the result as "". So text without digits returns an empty string, as does
    // null or "" through the check above.
    matcher.find();
    String result = "";
    try {
      result = matcher.group();
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
    return result;
  }

  public static boolean hasDigit(CharSequence content) {
    // matches() must cover the whole input, and without DOTALL the dots cannot cross a line break.
    // So any digit makes "房3间" true, but input that contains a line break returns false even when
    // it has digits.
    Pattern p = Pattern.compile(".*\\d+.*");
    Matcher m = p.matcher(content);
    return m.matches();

  }

  /*
   * 四舍五入
   * */
  public static double getRound(double num, int decimals) {
    // Going through String.valueOf keeps the decimal digits as printed, so getRound(2.675, 2)
    // rounds "2.675" up to 2.68 instead of working on the binary value just below it. HALF_UP
    // rounds a final 5 away from zero: -2.5 to 0 places gives -3.0.
    return new BigDecimal(String.valueOf(num)).setScale(decimals, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  /*
   * 获取数字
   * */
  public static List<String> checkNum(String s) {
    // Only acts as a gate: with no digit at all the method returns the empty list.
    Pattern p = Pattern.compile("(\\d+)");
    Matcher m = p.matcher(s);
    List<String> list = new ArrayList();
    if (m.find()) {
      //匹配小数
      String regex = "(\\d+\\.\\d+)";
      Pattern pattern = Pattern.compile(regex);
      Matcher matcher = pattern.matcher(s);
      // First collects every n.n decimal in order of appearance. Each group(1) is non-null here,
      // since the group spans the whole pattern.
      while (matcher.find()) {
        String fraction = "";
        if (matcher.group(1) != null)
          fraction = matcher.group(1);
        // indexOf finds the first occurrence of the matched text in s, which can be an earlier
        // copy than the one the matcher found. The substring is the same text either way.
        int startIndex = s.indexOf(fraction);
        list.add(s.substring(startIndex, fraction.length() + startIndex));
      }
      //剔除小数，匹配整数
      regex = "(\\d+)";
      pattern = Pattern.compile(regex);
      matcher = pattern.matcher(s);
      // This matcher keeps scanning the string as it was when created, while s below is shortened.
      // Positions therefore come from indexOf on the current s. For "3.5室2厅" the list ends as
      // ["3.5", "3", "2"]: "3" has no dot before it, "5" does and is cut out, and "2" is added.
      while (matcher.find()) {
        String fraction = matcher.group(1) == null ? "" : matcher.group(1);
        int startIndex = s.indexOf(fraction);
        //如果带小数时剔除
        if (startIndex > 0 && String.valueOf(s.charAt(startIndex - 1)).equals(".")) {
          s = s.substring(0, startIndex - 1) + s.substring(startIndex + fraction.length());
          continue;
        }
        list.add(s.substring(startIndex, fraction.length() + startIndex));
      }
      return list;
    }
    return list;
  }

  //配图片和进度条的Dialog
  public static Dialog createLoadingDialog(Context context, String msg) {
    // Returns null when context is null, so callers must check before calling show().
    Dialog loadingDialog = null;
    if (context != null) {
      LayoutInflater inflater = LayoutInflater.from(context);
      View v = inflater.inflate(R.layout.progress_dialog, null);
      TextView tipView = v.findViewById(R.id.tipTextView);
      tipView.setText(msg);
      loadingDialog = new Dialog(context, R.style.loading_dialog);
      // Back cannot close the dialog, so the caller has to dismiss it when the work ends.
      loadingDialog.setCancelable(false);
      loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.MATCH_PARENT));
    }
    return loadingDialog;
  }

  //看房团报名弹框
  public static void showMfbmPop(final Context mContext) {
    final View view = LayoutInflater.from(mContext).inflate(R.layout.kft_appointment_pop, null);
    //弹框的取消按钮
    ImageView dismiss = view.findViewById(R.id.iv_kft_dismiss);
    TextView et_kft_user_name = view.findViewById(R.id.et_kft_name);
    PhoneCodeButton btn_get_code=view.findViewById(R.id.kft_get_code);
    TextView et_kft_code = view.findViewById(R.id.et_kft_code);
    CheckBox notice_check_box=view.findViewById(R.id.notice_check_box);
    TextView tv_notice_reminder=view.findViewById(R.id.tv_notice_reminder);
    //提交按钮
    TextView tv_kft_submit = view.findViewById(R.id.tv_kft_submit);
    TextView et_kft_phone = view.findViewById(R.id.et_kft_phone);
    // A logged-in user's phone is filled in and locked, and the code field and its send button are
    // hidden, because the session id stands in for the code on submit.
    if (UserHelper.isLogin(mContext)){
      User user=UserHelper.getLoginUser(mContext);
      et_kft_phone.setEnabled(false);
      et_kft_phone.setText(user.getTelNumber());
      et_kft_code.setVisibility(View.GONE);
      btn_get_code.setVisibility(View.GONE);
    }
    final Dialog dialog = new Dialog(mContext, R.style.Translucent_NoTitle);
    dialog.setCanceledOnTouchOutside(false);

    // The box starts from the stored "notice" flag in the "loginC" preferences. Ticking it stores
    // true, and unticking writes nothing, so once stored the flag stays true.
    notice_check_box.setChecked((Boolean)SPUtils.get(mContext,"loginC","notice",false));
    notice_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          if (isChecked){
            SPUtils.put(mContext,"loginC","notice",true);
          }
      }
    });
    //超链接
    String noticeReminder="我已阅读并同意《安居乐家用户服务协议》、《安居乐家隐私政策》";
    // The last 23 characters are the two bracketed titles and the 、 between them (12 + 1 + 10).
    // All 23 are colored. Offsets length-23 to length-10 (the first title plus 、) open the service
    // agreement, and the last 10 open the privacy policy. Editing the text means recounting these
    // offsets.
    SpannableString spannableString=new SpannableString(noticeReminder);
    spannableString.setSpan(new ForegroundColorSpan(0xFFFF6F28),spannableString.length() - 23, spannableString.length(),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new AgreementClick(mContext, AgreementClick.SERVICE), spannableString.length() - 23,
            spannableString.length() - 10,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new AgreementClick(mContext, AgreementClick.PRIVACY), spannableString.length() - 10,
            spannableString.length(),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans. The white
    // highlight color sets the color a span takes while it is pressed.
    tv_notice_reminder.setMovementMethod(LinkMovementMethod.getInstance());
    tv_notice_reminder.setHighlightColor(Color.WHITE);
    tv_notice_reminder.setText(spannableString);

    dismiss.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Hides the keyboard with the phone field's window token before dismissing, so it does not
        // stay up over the screen below.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_kft_phone.getWindowToken(), 0);
        dialog.dismiss();
      }
    });
    tv_kft_submit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String phone = et_kft_phone.getText().toString().trim();
        String name = et_kft_user_name.getText().toString().trim();
        String code = et_kft_code.getText().toString().trim();
        // Params are filled before validation. A logged-in user sends the session id, and a
        // logged-out user sends the phone and code.
        Map<String, Object> params = new HashMap<>();
        User user=UserHelper.getLoginUser(mContext);
        if (UserHelper.isLogin(mContext)){
          params.put("sessionId", user.getSessionId());
        }else {
          params.put("phone", phone);
          params.put("code", code);
        }
        if (TextUtils.isEmpty(phone)) {
          PromptHelper.displayMessage(mContext, "请输入您的手机号");
          return;
        }
        // The code is required only when logged out, matching the hidden code field above.
        if (!UserHelper.isLogin(mContext)&&TextUtils.isEmpty(code)) {
          PromptHelper.displayMessage(mContext, "请输入验证码");
          return;
        }
        if (TextUtils.isEmpty(name)) {
          PromptHelper.displayMessage(mContext, "请输入您的姓名");
          return;
        }
        // Both the stored flag and the box's current state must be true before the request is
        // sent.
        if ((Boolean)SPUtils.get(mContext,"loginC","notice",false)&&notice_check_box.isChecked()){
          params.put("type", "4");
          params.put("region", name);
          params.put("area", "安居管家看房团");
          // type "4" and the fixed area label go with the request, and the entered name travels in
          // the "region" field.
          RequestHelper.readDataFromUrl(mContext, params, "https://api.housing-portal.example/apiv1/active/otherGuide", new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> con) {
              dialog.dismiss();
              PromptHelper.displayMessage(mContext, "提交成功，工作人员会尽快与您联系");
            }
            @Override
            public void doFail(int errorcode) {
            }
          });
        }else {
          PromptHelper.displayMessage(mContext, "请仔细阅读并同意用户服务协议及隐私政策");
        }
      }
    });
    dialog.setContentView(view);
    dialog.show();
  }

  /**
   * 账号被占用
   *
   * @param context
   */
  public static void displayAccountOccuptied(final Context context) {
    // The launcher badge count is reset to 0 on every call, even when the dialog is already
    // showing.
    ShortcutBadger.applyCount(context, 0);
    if (dialog != null && dialog.isShowing()) {

    } else {
      // Casts to Activity, so this must be called with an Activity.
      dialog = new Dialog((Activity) context, R.style.Translucent_NoTitle);
      LayoutInflater inflater = ((Activity) context).getLayoutInflater();
      View layout = inflater.inflate(R.layout.occupied_dialog, null);
      layout.setLayoutParams(new LinearLayout.LayoutParams(300, LinearLayout.LayoutParams.MATCH_PARENT));
      Button button = layout.findViewById(R.id.ok_button);

      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Dismisses first, then logs out of the NIM service and the app. logout starts the login
          // screen and finishes this Activity. Finally it clears the "ReleaseDraft" preferences
          // and resets "callorder" in "TEL_NUM" with a synchronous commit.
          dialog.dismiss();
          NIMClient.getService(AuthService.class).logout();
          logout(context);
          SPUtils.clear(context, "ReleaseDraft");
          context.getSharedPreferences("TEL_NUM", Context.MODE_PRIVATE).edit().putInt("callorder", 0).commit();
        }
      });
      dialog.setContentView(layout);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          // Consumes Back, and outside touches are off as well, so the OK button is the only way
          // out of this dialog.
          if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
          else
            return false;
        }
      });
      // Any exception from show() is swallowed. The field then holds a dialog that is not showing,
      // so the next call builds a new one.
      try {
        dialog.show();
      } catch (Exception e) {
      }
    }
  }

  /**
   * The context must be an Activity: it is finished after the login screen is started, so Back
   * does not return to it.
   */
  public static void logout(Context context) {
    UserHelper.userLogout(context, null);
    context.startActivity(new Intent(context, CodeLoginActivity.class));
    ((Activity) context).finish();
  }

  /**
   * 更新对话框
   *
   * @param context
   * @param content    对话框内容
   * @param btn_update 更新按钮文字
   * @param btn_cancel 取消按钮文字
   * @param market     市场按钮文字
   */
  public static void showUpdtateDialog(final Activity context, String content, String btn_update, String btn_cancel,
                                       String market, final OnUpdateDialogClick listener) {
    // This overload keeps outside touches able to cancel the dialog.
    showUpdtateDialog(context, content, btn_update, btn_cancel, market, true, listener);
  }

  /**
   * Cancel and update dismiss the dialog before calling back. The market button calls back but
   * leaves the dialog open. cancelable=false only blocks outside touches: Back still cancels, and
   * then no callback runs.
   */
  public static void showUpdtateDialog(final Activity context, String content, String btn_update, String btn_cancel, String market, boolean cancelable, final OnUpdateDialogClick listener) {
    if (updateDialog != null && updateDialog.isShowing()) {
      return;
    } else {
      updateDialog = new Dialog(context, R.style.Translucent_NoTitle);
      LayoutInflater inflater = context.getLayoutInflater();
      View layout = inflater.inflate(R.layout.dialog_update_layout, null);
      TextView tvTitle = layout.findViewById(R.id.content);
      Button marketButton = layout.findViewById(R.id.market_button);
      tvTitle.setText(content);

      Button button = layout.findViewById(R.id.finish_button);
      Button updateTextButton = layout.findViewById(R.id.update_button);
      updateTextButton.setText(btn_update);
      // Null or empty text falls back to the built-in labels, here "取消" and below "去市场".
      if (!TextUtils.isEmpty(btn_cancel) && btn_cancel.length() != 0) {
        button.setText(btn_cancel);
      } else {
        button.setText("取消");
      }
      if (!TextUtils.isEmpty(market) && market.length() != 0) {
        marketButton.setText(market);
      } else {
        marketButton.setText("去市场");
      }
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          updateDialog.dismiss();
          listener.dialogInnerBack();
        }
      });
      updateTextButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          updateDialog.dismiss();
          listener.dialogInnerSure();
        }
      });
      marketButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.dialogInnerMarket();
        }
      });
      if (!cancelable) {
        updateDialog.setCanceledOnTouchOutside(false);
      }
      updateDialog.setContentView(layout);
      updateDialog.show();
    }
  }

  /**
   * Same flow as showUpdtateDialog with the welcome layout: the title and version number are shown
   * as passed, and bool plays the role of cancelable.
   */
  public static void showWelcomUpdtateDialog(final Activity context, String welcom, String number, boolean bool, final OnUpdateDialogClick listener) {
    if (updateDialog != null && updateDialog.isShowing()) {
      return;
    } else {
      updateDialog = new Dialog(context, R.style.Translucent_NoTitle);
      LayoutInflater inflater = context.getLayoutInflater();
      View layout = inflater.inflate(R.layout.dialog_update_welcom_layout, null);
      TextView tvtitle = layout.findViewById(R.id.content);
      TextView tvnumber = layout.findViewById(R.id.tv_welcome_update_number);
      LinearLayout marketButton = layout.findViewById(R.id.market_button);
      tvtitle.setText(welcom);
      tvnumber.setText(number);
      LinearLayout button = layout.findViewById(R.id.finish_button);
      LinearLayout updateTextButton = layout.findViewById(R.id.update_button);
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          updateDialog.dismiss();
          listener.dialogInnerBack();
        }
      });
      updateTextButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          updateDialog.dismiss();
          listener.dialogInnerSure();
        }
      });
      marketButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.dialogInnerMarket();
        }
      });
      if (!bool) {
        updateDialog.setCanceledOnTouchOutside(false);
      }
      updateDialog.setContentView(layout);
      updateDialog.show();
    }
  }

  /**
   * 返回对话框
   *
   * @param context
   * @param content 对话框内容
   */
  public static void showReturnDialog(Activity context, String content, String sure, String cancel, final OnDialogClick listener) {
    final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
    LayoutInflater inflater = context.getLayoutInflater();
    View layout = inflater.inflate(R.layout.dialog_layout, null);
    TextView tvTitle = layout.findViewById(R.id.content);
    tvTitle.setText(content);
    Button btn_cancel = layout.findViewById(R.id.finish_button);
    Button btn_sure = layout.findViewById(R.id.ok_button);
    btn_sure.setText(sure);
    if (!TextUtils.isEmpty(cancel) && cancel.length() != 0) {
      btn_cancel.setText(cancel);
    } else {
      btn_cancel.setText("取消");
    }
    btn_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        listener.dialogInnerBack();
      }
    });
    btn_sure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        listener.dialogInnerSure();
      }
    });
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(layout);
    try {
      dialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 支付金额
   *
   * @param context
   * @param content 订单金额
   */
  public static void showPurchaseDialog(Activity context, String content, final OnBtnDialogClick listener) {
    if (purchaseDialog != null && purchaseDialog.isShowing()) {
      return;
    } else {
      purchaseDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    // Only the instance is guarded: a fresh layout is inflated and set on the new dialog each
    // time.
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.purchase_dialog_layout, null);
    TextView tv_purchase_payWay = layout.findViewById(R.id.purchase_payWay);
    TextView tv_purchase_payMoney = layout.findViewById(R.id.purchase_payMoney);
    Button btn_purchase_order = layout.findViewById(R.id.purchase_order);
    Button btn_purchase_previous_page = layout.findViewById(R.id.purchase_previous_page);

    tv_purchase_payWay.setText("支付方式：在线支付");
    tv_purchase_payMoney.setText("订单金额：" + content + context.getString(R.string.yuan));
    btn_purchase_order.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.leftBtnDialog();
        purchaseDialog.dismiss();
      }
    });
    btn_purchase_previous_page.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.rightBtnDialog();
        purchaseDialog.dismiss();
      }
    });

    purchaseDialog.setContentView(layout);
    purchaseDialog.show();
  }

  /**
   * @param context
   * @param content      对话框标题
   * @param surebtn
   * @param cancelbtn
   */
  public static void showBtnDialog(Activity context, String content, String surebtn, String cancelbtn, final OnBtnDialogClick listener) {
    if (btnDialog != null && btnDialog.isShowing()) {
      return;
    } else {
      btnDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.cancel_appointment_pop, null);
    TextView tv_cancel_appointment_top = layout.findViewById(R.id.appointment_title);
    TextView tv_cancel_appointment = layout.findViewById(R.id.cancel_appointment);
    TextView tv_continue_appointment = layout.findViewById(R.id.continue_appointment);
    tv_cancel_appointment_top.setText(content);
    tv_cancel_appointment.setText(surebtn);
    tv_continue_appointment.setText(cancelbtn);
    tv_cancel_appointment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.leftBtnDialog();
        btnDialog.dismiss();
      }
    });

    tv_continue_appointment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.rightBtnDialog();
        btnDialog.dismiss();
      }
    });
    btnDialog.setContentView(layout);
    btnDialog.show();
  }

  /**
   * A notice with fixed text. Tapping dialog_notice_tv is the only control wired here, and it just
   * dismisses.
   */
  public static void showFreshNoticeDialog(Context context) {
    if (btnDialog != null && btnDialog.isShowing()) {
      return;
    } else {
      btnDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.dialog_fresh_notice_layout, null);
    TextView tv_notice = layout.findViewById(R.id.dialog_notice_tv);
    TextView tv_msg = layout.findViewById(R.id.dialog_fresh_notice_tv2);

    SpannableString spanStr = new SpannableString("使用刷新功能可提高新鲜度");
    TextAppearanceSpan textSpan = new TextAppearanceSpan(layout.getContext(), R.style.notice_fresh_style);
    // Chars 2 to 4 (end exclusive) are "刷新" in the text above, which get notice_fresh_style. A
    // change to the text must keep that word at those indexes.
    spanStr.setSpan(textSpan, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv_msg.setText(spanStr);

    tv_notice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btnDialog.dismiss();
      }
    });
    btnDialog.setContentView(layout);
    btnDialog.show();
  }

  /**
   * The two rates and the date are shown exactly as passed, with no formatting.
   */
  public static void showLprDialog(Context context, String lpr1, String lpr5, String dateTime) {
    if (btnDialog != null && btnDialog.isShowing()) {
      return;
    } else {
      btnDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.dialog_lpr_layout, null);
    TextView tv_notice = layout.findViewById(R.id.dialog_notice_tv);
    TextView tv_Date = layout.findViewById(R.id.date);
    TextView tv_Lpr1 = layout.findViewById(R.id.lpr1);
    TextView tv_Lpr5 = layout.findViewById(R.id.lpr5);
    tv_Date.setText(dateTime);
    tv_Lpr1.setText(lpr1);
    tv_Lpr5.setText(lpr5);
    tv_notice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btnDialog.dismiss();
      }
    });
    btnDialog.setContentView(layout);
    btnDialog.show();
  }

  public static void showBasicPointDialog(Context context) {
    if (btnDialog != null && btnDialog.isShowing()) {
      return;
    } else {
      btnDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.dialog_basicpoint_layout, null);
    TextView tv_notice = layout.findViewById(R.id.dialog_notice_tv);
    tv_notice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btnDialog.dismiss();
      }
    });
    btnDialog.setContentView(layout);
    btnDialog.show();
  }

  public static void showInputPriceDialog(Context context) {
    if (btnDialog != null && btnDialog.isShowing()) {
      return;
    } else {
      btnDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.dialog_input_price_layout, null);
    TextView tv_notice = layout.findViewById(R.id.dialog_notice_tv);
    tv_notice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btnDialog.dismiss();
      }
    });
    btnDialog.setContentView(layout);
    btnDialog.show();
  }

  public static void showInputHousePriceDialog(Context context) {
    if (btnDialog != null && btnDialog.isShowing()) {
      return;
    } else {
      btnDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.dialog_input_house_price_layout, null);
    TextView tv_notice = layout.findViewById(R.id.dialog_notice_tv);
    tv_notice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btnDialog.dismiss();
      }
    });
    btnDialog.setContentView(layout);
    btnDialog.show();
  }

  /**
   * msg becomes the title, and the fixed second line styles "刷新" the same way as in
   * showFreshNoticeDialog.
   */
  public static void showHouseDownDialog(Context context, String msg) {
    if (btnDialog != null && btnDialog.isShowing()) {
      return;
    } else {
      btnDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.dialog_house_down_layout, null);
    TextView tv_notice = layout.findViewById(R.id.dialog_notice_tv);
    TextView tv_msg = layout.findViewById(R.id.dialog_fresh_notice_tv2);
    TextView tv_title = layout.findViewById(R.id.dialog_fresh_notice_tv1);
    tv_title.setText(msg);

    SpannableString spanStr = new SpannableString("使用刷新功能可重置展示有效期");
    TextAppearanceSpan textSpan = new TextAppearanceSpan(layout.getContext(), R.style.notice_fresh_style);
    // Indexes 2 to 4 again cover "刷新", here at the start of "使用刷新功能可重置展示有效期".
    spanStr.setSpan(textSpan, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv_msg.setText(spanStr);

    tv_notice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btnDialog.dismiss();
      }
    });
    btnDialog.setContentView(layout);
    btnDialog.show();
  }

  public static void showNormalNoticeDialog(Context context, String msg) {
    if (btnDialog != null && btnDialog.isShowing()) {
      return;
    } else {
      btnDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.dialog_normal_notice_layout, null);
    TextView tv_notice = layout.findViewById(R.id.dialog_notice_tv);
    // The message TextView's id is dialog_normal_notice_layout, the same name as its layout.
    TextView tv_msg = layout.findViewById(R.id.dialog_normal_notice_layout);
    tv_msg.setText(msg);
    tv_notice.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btnDialog.dismiss();
      }
    });
    btnDialog.setContentView(layout);
    btnDialog.show();
  }
  //显示审核失败原因弹框
  public static void showAuditFailureReasonDialog(Context context, String title, String content) {
    if (btnDialog != null && btnDialog.isShowing()) {
      return;
    } else {
      btnDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.dialog_with_title_layout, null);
    TextView tv_reason = layout.findViewById(R.id.dialog_notice_tv);
    TextView tv_msg = layout.findViewById(R.id.content);
    TextView tv_title = layout.findViewById(R.id.title);
    tv_title.setText(title);
    tv_msg.setText(content);
    tv_reason.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        btnDialog.dismiss();
      }
    });
    btnDialog.setContentView(layout);
    btnDialog.show();
  }
  /**
   * The texts come from the layout, and the left and right views call back before dismissing, as
   * in showBtnDialog.
   */
  public static void showNewsDialog(Activity context, final OnBtnDialogClick listener) {
    if (btnDialog != null && btnDialog.isShowing()) {
      return;
    } else {
      btnDialog = new Dialog(context, R.style.Translucent_NoTitle);
    }
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.news_appointment_pop, null);
    TextView tv_cancel_appointment_top = layout.findViewById(R.id.appointment_title);
    TextView tv_cancel_appointment = layout.findViewById(R.id.cancel_appointment);
    TextView tv_continue_appointment = layout.findViewById(R.id.continue_appointment);
    tv_cancel_appointment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.leftBtnDialog();
        btnDialog.dismiss();
      }
    });

    tv_continue_appointment.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.rightBtnDialog();
        btnDialog.dismiss();
      }
    });
    btnDialog.setContentView(layout);
    btnDialog.show();
  }

  /**
   * Callbacks for selectImagePopup, one per option. The popup closes after the callback returns.
   */
  public interface OnPopWindowClick {
    void popCarme();

    void popPhotos();
  }

  /**
   * Sure and back are called after the dialog is dismissed. Market is called with the dialog still
   * open.
   */
  public interface OnUpdateDialogClick {
    void dialogInnerSure();

    void dialogInnerBack();

    void dialogInnerMarket();
  }

  /**
   * 确认对话框的回调：确定或取消
   */
  public interface ConfirmListener {
    void onConfirm();

    void onCancel();
  }

  /**
   * 确认对话框，与 showReturnDialog 相同，以 ConfirmListener 回调
   */
  public static void showConfirmDialog(Activity context, String content, String sure, String cancel, final ConfirmListener listener) {
    showReturnDialog(context, content, sure, cancel, new OnDialogClick() {
      @Override
      public void dialogInnerSure() {
        listener.onConfirm();
      }

      @Override
      public void dialogInnerBack() {
        listener.onCancel();
      }
    });
  }

  public interface OnDialogClick {
    void dialogInnerSure();

    void dialogInnerBack();
  }

  public interface OnBtnDialogClick {
    void leftBtnDialog();

    void rightBtnDialog();
  }

  /**
   * 显示提示信息
   *
   * @param context
   * @param text
   */
  public static void displayMessage(Context context, String text) {
    if (context != null) {
      try {
        // A NullPointerException from either call is only logged.
        ToastUtils.getToast().setDuration(Toast.LENGTH_SHORT);
        ToastUtils.show(text);
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
    }
  }

  public static void displayMessage(Context context, int resourceId) {
    if (context != null) {
      // getString throws Resources.NotFoundException for an unknown id, and this path does not
      // catch it.
      displayMessage(context, context.getResources().getString(resourceId));
    }
  }

  /*
   * Older screens' names for the helpers above: show, showToast and showMessage are displayMessage;
   * the format* names turn a number read by Gson ("12.50", "3.0") into display text with
   * removeZero; the login prompts open the fast login (fastLogin).
   */
  public static void show(Context context, int resourceId) {
    displayMessage(context, resourceId);
  }

  public static void showToast(Context context, String text) {
    displayMessage(context, text);
  }

  public static void showToast(Context context, int resourceId) {
    displayMessage(context, resourceId);
  }

  public static void showMessage(Context context, String text) {
    displayMessage(context, text);
  }

  public static void showMessage(Context context, int resourceId) {
    displayMessage(context, resourceId);
  }

  public static String formatNumber(String s) {
    return removeZero(s);
  }

  public static String formatAmount(String s) {
    return removeZero(s);
  }

  public static String formatCount(String s) {
    return removeZero(s);
  }

  public static String formatDecimal(String s) {
    return removeZero(s);
  }

  public static String formatPrice(String s) {
    return removeZero(s);
  }

  public static String formatValue(String s) {
    return removeZero(s);
  }

  /** 全景图参数：照片 id */
  public static String panoramaParam(String photoId) {
    // An id that contains a dot loses trailing zeros, "12.0" becoming "12". An id without a dot,
    // like "120", comes back unchanged.
    return removeZero(photoId);
  }

  /** 去掉 HTML 标签后的文字 */
  public static String formatText(Context context, String html) {
    // A non-null context selects the gentler branch of delHTMLTag, which keeps ordinary tags.
    return delHTMLTag(context, html);
  }

  public static void promptLogin(Activity context) {
    fastLogin(context);
  }

  public static void toLogin(Activity context) {
    fastLogin(context);
  }

  public static void showLoginDialog(Activity context) {
    fastLogin(context);
  }

  public static void showLoginPrompt(Activity context) {
    fastLogin(context);
  }

  public static void showPrompt(Activity context) {
    fastLogin(context);
  }

  /** 确认后拨打电话（打开拨号盘） */
  public static void showCallDialog(final Activity context, String name, final String tel) {
    showReturnDialog(context, "拨打" + (TextUtils.isEmpty(name) ? "" : name) + "电话：" + tel, "呼叫", "取消", new OnDialogClick() {
      @Override
      public void dialogInnerSure() {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
      }

      @Override
      public void dialogInnerBack() {
      }
    });
  }

  /**
   * 移除小数位数后面的无效的0
   *
   * @param s 需要转换的String
   */
  public static String removeZero(String s) {
    // Null or empty input gives "", not null.
    if (TextUtils.isEmpty(s)) {
      return "";
    }
    // Runs only when a dot exists past index 0, so ".50" and "100" come back unchanged. Trailing
    // zeros go first and then a lone trailing dot: "12.500" becomes "12.5" and "3.0" becomes "3.",
    // then "3".
    return s.indexOf(".") > 0 ? s.replaceAll("0+?$", "").replaceAll("[.]$", "") : s;
  }

  public static String removeDecimal(String str) {
    // Cuts at the first dot with no rounding: "12.9" gives "12", "-0.5" gives "-0", ".5" gives "".
    // Null input throws NullPointerException.
    int zero = str.indexOf(".");
    if (zero != -1) {
      return str.substring(0, zero);
    }
    return str;
  }

  /**
   * 提交投票请求
   */
  public static void sendMessages(Context context) {
    // Posts vsId "2" to the vote endpoint. Both callbacks are empty, so the outcome reaches
    // neither the user nor the caller.
    String ltapi = "https://api.housing-portal.example/apiv1/active/vote";
    String vsid = "2";
    Map<String, Object> params = new HashMap<>();
    params.put("vsId", vsid);
    RequestHelper.readDataFromUrl(context, params, ltapi, new RequestHelper.RequestCallback() {
      public void doSuccess(Map<String, Object> result) {
      }

      public void doFail(int errorCode) {
      }
    });
  }

  public static Double getReal(double num, int count) {
    // Builds "1" followed by count zeros: count 2 gives "100", and count 0 gives "1", which
    // truncates to a whole number.
    String base = "1";
    for (int i = 0; i < count; ++i) {
      base = base + "0";
    }
    // The int cast truncates toward zero: getReal(3.14159, 2) gives 3.14 and -1.239 gives -1.23.
    // The product is taken in decimal, so 0.29 stays 0.29.
    // Products beyond Integer.MAX_VALUE clamp to 2147483647 before the division.
    num = (int) (BigDecimal.valueOf(num).multiply(new BigDecimal(base)).doubleValue()) / Double.parseDouble(base);
    return num;
  }

  public static String getReal(String text, String formart) {
    double number = 0;
    try {
      // Unparsable text leaves number at 0, so "abc" formats as "0". Null text makes
      // Double.parseDouble throw NullPointerException, which this catch does not handle.
      number = Double.parseDouble(text);
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    if (TextUtils.isEmpty(formart)) {
      // The default pattern keeps at most two decimals and drops trailing zeros: "3.14159" gives
      // "3.14", "2.0" gives "2". DecimalFormat rounds half-even by default.
      formart = "#.##";
    }
    DecimalFormat df = new DecimalFormat(formart);
    return df.format(number);
  }

  /**
   * 删除HTML的标签
   */
  public static String delHTMLTag(String inputString) {
    // With a null context, every tag is stripped, not just script and style.
    return delHTMLTag(null, inputString);
  }

  public static String delHTMLTag(Context context, String inputString) {
    // 32 is Pattern.DOTALL. [\s\S] already spans line breaks, and the reluctant quantifier ends
    // each block at its first closing tag. The match is case-sensitive, so only lowercase script
    // and style blocks are removed with their content.
    Pattern compile = Pattern.compile("<script[^>]*?>[\\s\\S]*?<\\/script>", 32);
    Matcher matcher = compile.matcher(inputString);
    inputString =  matcher.replaceAll("");

    compile = Pattern.compile("<style[^>]*?>[\\s\\S]*?<\\/style>", 32);
    matcher = compile.matcher(inputString);
    inputString =  matcher.replaceAll("");

    if (context != null) {
      // With a context, only script and style blocks go. Other tags stay, while &nbsp; and the
      // exact lowercase <br> and <br/> become text. The resource string is used as a regex
      // replacement, so a $ or backslash in it is read as a group reference or escape.
      inputString = inputString.replaceAll("&nbsp;", context.getString(R.string.item_one));
      inputString = inputString.replaceAll("<br>", "\n")
              .replaceAll("<br/>", "\n");
    } else {
      // Strips every remaining <...> tag, including an uppercase script tag, whose inner text then
      // stays.
      compile = Pattern.compile("<[^>]+>", 32);
      matcher = compile.matcher(inputString);
      inputString =  matcher.replaceAll("");
      // A run of two or more line breaks (blank lines) is deleted, not collapsed: "a\n\nb" becomes
      // "ab". A single line break is kept.
      compile = Pattern.compile("(\r?\n(\\s*\r?\n)+)", 32);
      matcher = compile.matcher(inputString);
      inputString =  matcher.replaceAll("");
      inputString = inputString.replaceAll("&nbsp;", "");
    }
    // Trim runs in both branches, so leading and trailing whitespace, including newlines produced
    // from br, is dropped.
    return inputString.trim();
  }
  /**
   * Clickable span for the agreement links in showMfbmPop. The type string is both the page title
   * and the key that picks the URL.
   */
  static class AgreementClick extends ClickableSpan {
    public static final String PRIVACY="安居乐家隐私政策";
    public static final String SERVICE="安居乐家用户服务协议";
    private Context mContext;
    private String type;
    public AgreementClick(Context mContext,String type){
      this.mContext=mContext;
      this.type=type;
    }
    @Override
    public void updateDrawState(TextPaint ds) {
      // super is not called, so the span neither takes the link color nor gets an underline. The
      // orange ForegroundColorSpan set in showMfbmPop supplies the visible color.
      ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
      Intent intent=new Intent(mContext, HtmlShowActivity.class);
      intent.putExtra("title",type);
      intent.putExtra("jty","1");
      // 用户服务协议
      if(PromptHelper.AgreementClick.SERVICE.equals(type)){
        intent.putExtra("url","https://m.housing-portal.example/static/protocol.htm");
      }else{
        // 隐私政策
        intent.putExtra("url","https://m.housing-portal.example/static/newMPrivacy.htm");
      }
      intent.putExtra("share","2");
      mContext.startActivity(intent);
    }

  }

  /**
   * 将10进制转换为32进制
   */
  public static String changePositive10To32(Long pnum, StringBuffer sbuf) {
    String base32 = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";
    // 先转成char型字符串
    char[] base32char = base32.toCharArray();
    // Ends the recursion once a single digit remains. A negative value also takes this branch and
    // indexes the array out of bounds. A null Long throws on unboxing.
    if (pnum < base32char.length) {

      return sbuf.append(base32char[pnum.intValue()]).reverse()
              .toString();
    } else {
      Long remainder = pnum % 32;
      sbuf.append(base32char[remainder.intValue()]);
      Long result = pnum / 32;
      return PromptHelper.changePositive10To32(result, sbuf);
    }

  }

  /**
   * tv_to_mft maps to dialogInnerBack and tv_to_dzb to dialogInnerSure. Both dismiss first, and a
   * new unguarded dialog is built on each call.
   */
  public static void showMemberType(Activity context, final OnDialogClick listener) {
    final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
    LayoutInflater inflater = context.getLayoutInflater();
    View layout = inflater.inflate(R.layout.check_member_pop, null);
    TextView tv_to_mft = layout.findViewById(R.id.tv_to_mft);
    TextView tv_to_dzb = layout.findViewById(R.id.tv_to_dzb);

    tv_to_mft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        listener.dialogInnerBack();
      }
    });
    tv_to_dzb.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        listener.dialogInnerSure();
      }
    });
    dialog.setCanceledOnTouchOutside(false);
    dialog.setContentView(layout);
    try {
      dialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only the close icon is wired: outside touches are off, and Back still cancels through the
   * Dialog default.
   */
  public static void showDelLoginDialog(final Activity context) {
    final Dialog dialog = new Dialog(context, R.style.Translucent_NoTitle);
    LayoutInflater inflater = context.getLayoutInflater();
    View layout = inflater.inflate(R.layout.dialog_cancellation_login, null);
    ImageView iv_miss = layout.findViewById(R.id.iv_miss_cancellation);
    iv_miss.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });

    dialog.setCanceledOnTouchOutside(false);

    dialog.setContentView(layout);
    try {
      dialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 调用系统浏览器显示网页
   *
   * @param context
   * @param url
   */
  public static void openUrlWithBrowser(Context context, String url) {
    try {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      Uri content_url = Uri.parse(url);
      intent.setData(content_url);
      context.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 一键授权登录
   */
  public static void fastLogin(Activity context) {
    if (AliFastLoginHelper.getFastState()) {
      AliFastLoginHelper.configLoginTokenLand(context);
    } else {
      Intent loginIntent = new Intent(context, CodeLoginActivity.class);
      context.startActivity(loginIntent);
    }

  }

  public static void selectImagePopup(final Context mContext, View view, final OnPopWindowClick listener) {
    // Hides the keyboard first, so the popup is not laid out under it.
    hideInput(mContext);
    int pixels = (int) mContext.getResources().getDimension(R.dimen.dip_6);
    int pixels1 = (int) mContext.getResources().getDimension(R.dimen.dip_47);
    DisplayMetrics dm = new DisplayMetrics();
    ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
    int screenWidth = dm.widthPixels;
    // Three rows, a gap and a 1 px divider: with a 141 px row and an 18 px gap this is 3*141 + 18
    // + 1 = 442 px. It must match the children added below, or the last row is clipped.
    int height = pixels1 * 3 + pixels + 1;
    LinearLayout mLL = new LinearLayout(mContext);
    mLL.setOrientation(LinearLayout.VERTICAL);
    mLL.setBackgroundResource(R.drawable.back_corner10top_solidffffff);
    mLL.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, height));
    TextView mTxtCamera = new TextView(mContext);
    mTxtCamera.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    mTxtCamera.setTextColor(0xff545454);
    mTxtCamera.setGravity(Gravity.CENTER);
    mTxtCamera.setText("拍一张");
    mLL.addView(mTxtCamera, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixels1));
    View view1 = new View(mContext);
    view1.setBackgroundColor(0xffe0e0e0);
    mLL.addView(view1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

    TextView mTxtPhotos = new TextView(mContext);
    mTxtPhotos.setTextSize(15);
    mTxtPhotos.setTextColor(0xff545454);
    mTxtPhotos.setGravity(Gravity.CENTER);
    mTxtPhotos.setText("相册选择");
    mLL.addView(mTxtPhotos, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixels1));
    View view2 = new View(mContext);
    view2.setBackgroundColor(0xfff5f5f5);
    mLL.addView(view2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixels));
    TextView mTxtCancel = new TextView(mContext);
    mTxtCancel.setTextSize(15);
    mTxtCancel.setTextColor(0xff000000);
    mTxtCancel.getPaint().setFakeBoldText(true);
    mTxtCancel.setText("取消");
    mTxtCancel.setGravity(Gravity.CENTER);
    mLL.addView(mTxtCancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixels1));
    // Focusable plus outside-touchable lets Back and outside taps close the popup. Each way of
    // closing reaches the dismiss listener, which restores the window alpha to 1.
    final PopupWindow window = new PopupWindow(mLL, screenWidth, height);
    window.setFocusable(true);
    window.setOutsideTouchable(true);
    window.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        backgroundAlpha(mContext, 1f);
      }
    });
    mTxtCamera.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener runs before the popup closes, so if it starts another screen the dimmed
        // alpha is restored afterwards by the dismiss listener.
        listener.popCarme();
        if (window != null && window.isShowing()) {
          window.dismiss();
        }
      }
    });
    mTxtPhotos.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.popPhotos();
        if (window != null && window.isShowing()) {
          window.dismiss();
        }
      }
    });
    mTxtCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (window != null && window.isShowing()) {
          window.dismiss();
        }
      }
    });
    // Anchored below the given view. The window is dimmed only after showAsDropDown returns, so
    // the dim starts once the popup has been placed.
    window.showAsDropDown(view);
    backgroundAlpha(mContext, 0.5f);
  }

  /**
   * Sets alpha on the Activity window's attributes, which fades the whole screen (0.5 is half)
   * instead of drawing a separate scrim. The context must be an Activity.
   */
  public static void backgroundAlpha(Context context, float bgAlpha) {
    WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
    lp.alpha = bgAlpha;
    ((Activity) context).getWindow().setAttributes(lp);
  }

  public static void hideInput(Context mContext) {
    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Uses the decor view's token, so this works whichever view holds focus. The context must be
    // an Activity.
    imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(), 0);
  }

  /**
   * Same layout and dismiss behavior as selectImagePopup, with two choices, but the keyboard is
   * not hidden first.
   */
  public static void selectSexPopup(final Context mContext, View view, final OnSexPopClick listener) {
    int pixels = (int) mContext.getResources().getDimension(R.dimen.dip_6);
    int pixels1 = (int) mContext.getResources().getDimension(R.dimen.dip_47);
    DisplayMetrics dm = new DisplayMetrics();
    ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
    int screenWidth = dm.widthPixels;
    int height = pixels1 * 3 + pixels + 1;
    LinearLayout mLL = new LinearLayout(mContext);
    mLL.setOrientation(LinearLayout.VERTICAL);
    mLL.setBackgroundResource(R.drawable.back_corner10top_solidffffff);
    mLL.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, height));
    TextView mTxtMan = new TextView(mContext);
    mTxtMan.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
    mTxtMan.setTextColor(0xff545454);
    mTxtMan.setGravity(Gravity.CENTER);
    mTxtMan.setText("男");
    mLL.addView(mTxtMan, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixels1));
    View view1 = new View(mContext);
    view1.setBackgroundColor(0xffe0e0e0);
    mLL.addView(view1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

    TextView mTxtWoMan = new TextView(mContext);
    mTxtWoMan.setTextSize(15);
    mTxtWoMan.setTextColor(0xff545454);
    mTxtWoMan.setGravity(Gravity.CENTER);
    mTxtWoMan.setText("女");
    mLL.addView(mTxtWoMan, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixels1));
    View view2 = new View(mContext);
    view2.setBackgroundColor(0xfff5f5f5);
    mLL.addView(view2, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixels));
    TextView mTxtCancel = new TextView(mContext);
    mTxtCancel.setTextSize(15);
    mTxtCancel.setTextColor(0xff000000);
    mTxtCancel.getPaint().setFakeBoldText(true);
    mTxtCancel.setText("取消");
    mTxtCancel.setGravity(Gravity.CENTER);
    mLL.addView(mTxtCancel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixels1));
    final PopupWindow window = new PopupWindow(mLL, screenWidth, height);
    window.setFocusable(true);
    window.setOutsideTouchable(true);
    window.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        backgroundAlpha(mContext, 1f);
      }
    });
    mTxtMan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.backMan();
        if (window != null && window.isShowing()) {
          window.dismiss();
        }
      }
    });
    mTxtWoMan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.backWoMan();
        if (window != null && window.isShowing()) {
          window.dismiss();
        }
      }
    });
    mTxtCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (window != null && window.isShowing()) {
          window.dismiss();
        }
      }
    });
    window.showAsDropDown(view);
    backgroundAlpha(mContext, 0.5f);
  }

  /**
   * Callbacks for selectSexPopup. Each one runs before the popup is dismissed, and cancel calls
   * neither.
   */
  public interface OnSexPopClick {
    void backMan();

    void backWoMan();
  }

}
