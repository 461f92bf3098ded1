/*
 * Gathers static helpers for an Android UI: string and number formatting (digit detection, number
 * extraction, truncating and rounding doubles, trimming trailing zeros, base-32 encoding) and
 * ready-made prompts (centred short toasts, a loading dialog, a five-second countdown dialog, one-
 * and two-button dialogs, and a reminder dialog built in code). Each dialog helper inflates or
 * assembles its view, wires button listeners that dismiss the dialog and report the choice through
 * OnDialogClick, and shows it at once. dialogInnerSure is the confirm path and dialogInnerBack the
 * cancel path. No state is kept between calls.
 */
package com.miretia.agent.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.miretia.dalvinia_public.R;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Toast提示工具类
 *
 */
public class PromptHelperB {

    /**
     * 判断是否有数字
     */
    public static boolean hasDigit(CharSequence content) {

        // matches() must cover the whole input, so the leading and trailing .* let a digit
        // anywhere count; e.g. "ab3c" gives true and "abc" gives false.
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(content);
        return m.matches();
    }

    /**
     *从字符串中获取数字，先从字符串中判断是否有数字，无数字则返回空存储
     */
    public static String getNumFromStr(String householdData) {
        if (TextUtils.isEmpty(householdData))
            return "";
        // The first alternative needs a dot, so a decimal such as "12.5" is taken whole; when no
        // dot follows the digits, the second alternative takes the run of digits. E.g. "abc12.5kg"
        // gives "12.5" and "room 305" gives "305".
        String regEx = "(\\d*[.]\\d*)|\\d+";
        Pattern p = Pattern.compile(regEx);
        String oldData = "";
        Matcher m = p.matcher(householdData);
        // find() only locates the first match; when there is none, group() throws
        // IllegalStateException, which is caught, so oldData stays "" and the empty string is
        // returned.
        m.find();
        try {
            oldData = m.group();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        return oldData;

    }

    /**
     * Truncates toward zero to accuracy decimal places: a is "1" followed by accuracy zeros, the
     * scaled product is cut by the int cast, then divided back. E.g. data 3.14159 with accuracy 2:
     * a is "100", 314.159 becomes 314, and the result is 3.14; -3.149 gives -3.14.
     */
    public static Double getReal (double data, int accuracy) {
        String a="1";
        for (int i=0;i<accuracy;i++){
            a = a + "0";
        }
        return (((int) (BigDecimal.valueOf(data).multiply(new BigDecimal(a)).doubleValue())/ Double.parseDouble(a)));
    }
    public static double getRound(double data,int accuracy){
        // Building from String.valueOf keeps the short decimal text of the double, so 2.675 rounds
        // HALF_UP at scale 2 to 2.68 rather than following its binary expansion.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(data));
        return bigDecimal.setScale(accuracy, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 去除小数点
     */
    public static String removeDecimal(String data){
        // Cuts everything from the first dot without rounding: "12.99" becomes "12", and text
        // without a dot is returned as is; data must be non-null.
        int index_dot = data.indexOf(".");
        if (index_dot != -1) {
            data = data.substring(0, index_dot);
        }
        return data;
    }
    /**
     * 去除多余尾数0
     */
    public static String removeZero(String data){
        // Empty input and the literal text "null" both map to "".
        if (TextUtils.isEmpty(data) ||"null".equals(data)){
            return "";
        }
        // Trailing zeros are stripped only when a dot appears after the first character, so
        // integers like "100" keep their zeros. "12.500" becomes "12.5", and "12.000" becomes
        // "12." and then "12".
        if (data.indexOf(".") > 0) {
            data = data.replaceAll("0+?$", "");//去掉多余的0
            data = data.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return data;
    }
    /**
     * 去除多余尾数0
     */
    public static String toString(Object data){
        // Applies the same trimming as removeZero to String.valueOf(data): a null reference yields
        // "null" and so "", and a Double 3.0 gives "3".
        String dat = String.valueOf(data);
        if (TextUtils.isEmpty(dat) ||"null".equals(dat)){
            return "";
        }
        if (dat.indexOf(".") > 0) {
            dat = dat.replaceAll("0+?$", "");//去掉多余的0
            dat = dat.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return dat;
    }

    /**
     * 自定义Toast提示信息(持续时间短)
     *
     * @param context
     * @param message
     */
    public static void displayMessage(Context context,int message) {
        // Resolves the string resource id through the context and forwards the text to the String
        // overload.
        displayMessage(context,context.getResources().getString(message));
    }
    public static void displayMessage(Context context,String message) {
        try {
            ToastUtils.getToast()
                       .setDuration(Toast.LENGTH_SHORT);
            // Looks up the platform TextView with id "message" inside the library toast's view and
            // centres its text. If that view is not found, the NullPointerException from
            // setGravity is caught and printed, and since show comes after it, no toast appears.
            TextView tv = (TextView) ToastUtils.getView()
                                               .findViewById(Resources.getSystem().getIdentifier("message", "id", "android"));
            tv.setGravity(Gravity.CENTER);
            ToastUtils.show(message);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts a non-negative value to base 32 using a 32-symbol alphabet without I, L, O and U.
     * Digits are appended least significant first, and the whole buffer is reversed once the
     * quotient drops below 32, so the caller passes an empty buffer. E.g. for 100, 100 % 32 = 4
     * appends '4', and the recursion on 3 appends '3', giving "43", which is reversed to "34".
     */
    public static String changePositive10To32(Long positive10, StringBuffer stringBuffer){
        char[] dict32=new char[]{'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F','G','H','J','K','M','N','P','Q','R','S','T','V','W','X','Y','Z'};
        Long remainder;
        if (positive10 < 32) return stringBuffer.append(dict32[positive10.intValue()]).reverse().toString();
        remainder = positive10 % 32;
        stringBuffer.append(dict32[remainder.intValue()]);
        return changePositive10To32(positive10 / 32, stringBuffer);

    }

    /**
     * 带loading的提示框
     *
     * @param message
     * @return Dialog
     */
    public static Dialog createLoadingDialog(Context context, String message) {

        // Stays null when inflation or dialog creation throws, so callers must check the returned
        // dialog before showing it.
        Dialog loadingDialog = null;
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.progress_dialog, null);// 得到加载view
            loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog

            loadingDialog.setCancelable(false);// 不可以用"返回键"取消
            loadingDialog.setContentView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局

        } catch (Exception e) {
            e.printStackTrace();
        }
        return loadingDialog;

    }
    /**
     * Shows a dialog whose text counts down five seconds. If nobody intervenes, it dismisses
     * itself and calls dialogInnerSure. The finish button or a cancel only stops the timer and
     * closes the dialog, with no callback.
     */
    public static void showCountDownDialog(Activity mcontext, String content, final PromptHelperB.OnDialogClick click){
        final Dialog dialog = new Dialog(mcontext, R.style.activity_dialog_style);
        dialog.setCanceledOnTouchOutside(false);
        View view = mcontext.getLayoutInflater().inflate(R.layout.connt_down, null);
        final TextView tx=  view.findViewById(com.mobile.auth.R.id.content);
        Button finish_button = view.findViewById(R.id.finish_button);

        // Started before the dialog is shown; it ticks every 1000 ms for 5000 ms and puts the
        // remaining whole seconds (by integer division) in front of content.
        final CountDownTimer countDownTimer = new CountDownTimer(1000 * 5, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tx != null) {
                    tx.setText(millisUntilFinished / 1000 + "秒后" + content);
                }
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
                click.dialogInnerSure();

            }
        }.start();


        finish_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                dialog.dismiss();
            }

        });

        // Cancelling the timer here keeps a back-press cancel from letting onFinish call
        // dialogInnerSure after the dialog is gone.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                countDownTimer.cancel();
            }
        });

        dialog.setTitle("温馨提示");
        dialog.setContentView(view);
        dialog.show();
    }
    /**
     * Two-button dialog from a layout: message fills the title, and leftText and rightText fill
     * the buttons. The left button reports dialogInnerBack and the right one dialogInnerSure, each
     * before dismissing; onBtnClick must be non-null.
     */
    public static void showBtnDialog(Activity context, String message,String leftText, String rightText, final PromptHelperB.OnDialogClick onBtnClick){
        final Dialog btnDialog = new Dialog(context, com.netease.nim.demo.R.style.Translucent_NoTitle);
        View btnDialogView = LayoutInflater.from(context).inflate(R.layout.cancel_appointment_pop, null);
        TextView appointment = btnDialogView.findViewById(R.id.appointment_title);
        TextView btnOne = btnDialogView.findViewById(R.id.cancel_appointment);
        TextView btnTwo = btnDialogView.findViewById(R.id.continue_appointment);
        appointment.setText(message);
        btnOne.setText(leftText);
        btnTwo.setText(rightText);
        // 取消预约
        btnOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBtnClick.dialogInnerBack();
                btnDialog.dismiss();
            }

        });
        // 继续预约
        btnTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBtnClick.dialogInnerSure();
                btnDialog.dismiss();
            }

        });
        btnDialog.setContentView(btnDialogView);
        btnDialog.show();
    }
    /**
     * Single-button variant: the button dismisses first and then reports dialogInnerSure, and
     * touches outside do not cancel the dialog.
     */
    public static void showBtnDialog(Activity context, String message,final PromptHelperB.OnDialogClick onBtnClick){
        final Dialog btnDialog = new Dialog(context, com.netease.nim.demo.R.style.Translucent_NoTitle);
        View btnDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
        TextView btnOne = btnDialogView.findViewById(R.id.dialog_auditing_btn);
        TextView dialog_auditing_content = btnDialogView.findViewById(R.id.dialog_auditing_content);
        dialog_auditing_content.setText(message);
        btnOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                btnDialog.dismiss();
                onBtnClick.dialogInnerSure();
            }

        });
        btnDialog.setContentView(btnDialogView);
        btnDialog.setCanceledOnTouchOutside(false);
        btnDialog.show();
    }
    /**
     * Same two-button wiring as showBtnDialog, but the title and button texts come from the news
     * layout itself.
     */
    public static void showNewsDialog(Activity context, final PromptHelperB.OnDialogClick onBtnDialogClick){
        final Dialog btnDialog = new Dialog(context, com.netease.nim.demo.R.style.Translucent_NoTitle);
        View btnDialogView = LayoutInflater.from(context).inflate(R.layout.news_appointment_pop, null);
        TextView appointment = btnDialogView.findViewById(R.id.appointment_title);
        TextView btnOne = btnDialogView.findViewById(R.id.cancel_appointment);
        TextView btnTwo = btnDialogView.findViewById(R.id.continue_appointment);
        // 取消预约
        btnOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBtnDialogClick.dialogInnerBack();
                btnDialog.dismiss();
            }

        });
        // 继续预约
        btnTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBtnDialogClick.dialogInnerSure();
                btnDialog.dismiss();
            }

        });
        btnDialog.setContentView(btnDialogView);
        btnDialog.show();
    }

    public static void showReturnDialog(Activity mcontext, String content,final PromptHelperB.OnDialogClick click){
        // Passing null texts keeps the button labels defined in the layout.
        showReturnDialog(mcontext,content,null,null,click);
    }
    public static void showReturnDialog(Activity mcontext, String content,String cancleContent,String sureContent,final PromptHelperB.OnDialogClick click){
            final Dialog dialog = new Dialog(mcontext, com.netease.nim.demo.R.style.Translucent_NoTitle);
            View view = mcontext.getLayoutInflater().inflate(R.layout.dialog_layout, null);
            TextView tx=  view.findViewById(com.mobile.auth.R.id.content);
            tx.setText(content);
            Button finish_button = view.findViewById(R.id.finish_button);
            Button ok_button = view.findViewById(R.id.ok_button);
            // Each label is replaced only when a non-empty text is given.
            if (!TextUtils.isEmpty(cancleContent))finish_button.setText(cancleContent);
            if (!TextUtils.isEmpty(sureContent))ok_button.setText(sureContent);

            // Both buttons dismiss before reporting: finish_button reports dialogInnerBack and
            // ok_button reports dialogInnerSure.
            finish_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                  click.dialogInnerBack();
                }
            });
            ok_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    click.dialogInnerSure();
                }
            });
            dialog.setContentView(view);
            dialog.show();
    }
    /**
     * Builds the reminder dialog entirely in code. A vertical LinearLayout holds an optional
     * title, the centred content, a 1 px divider and a 40-dip row of two equal text buttons split
     * by a 1 px line. It sits inside a RelativeLayout so a close icon can overlay the top-right
     * corner. click may be null.
     */
    public static void reminderDialog(Context context, String title, String content, String cancle, String sure,
                                      boolean showClose, final PromptHelperB.OnDialogClick click){
        // getDimension returns pixels for the current density, and the int cast drops the
        // fraction.
        final int space_3= (int)context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3);
        final int space_10= (int)context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_10);
        final int space_15= (int)context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_15);
        final int space_25= (int)context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_25);
        final int space_30= (int)context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_30);
        final int space_40= (int)context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_40);
        final int width= (int)context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_280);

        RelativeLayout dialogBody = new RelativeLayout(context);
        dialogBody.setBackgroundResource(com.netease.nim.demo.R.drawable.content_bg_order_grey_kill);
        dialogBody.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundResource(com.netease.nim.demo.R.drawable.content_bg_order_grey_kill);
        dialogBody.addView(ll,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // An empty title adds no view, so the content's top margin is then measured from the top
        // edge of the dialog body.
        if(!TextUtils.isEmpty(title)) {
            TextView titleTv = new TextView(context);
            titleTv.setGravity(Gravity.CENTER);
            titleTv.setTextSize(15f);
            titleTv.setTextColor(context.getResources().getColor(com.netease.nim.demo.R.color.popup_window_color));
            titleTv.setText(title);
            LinearLayout.LayoutParams track_layParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            track_layParams.topMargin =space_30;
            ll.addView(titleTv,track_layParams);
        }
        TextView contentTv = new TextView(context);
        contentTv.setGravity(Gravity.CENTER);
        contentTv.setTextSize(13);
        contentTv.setTextColor(context.getResources().getColor(com.netease.nim.demo.R.color.color_666666));
        contentTv.setText(content);
        contentTv.setLineSpacing(space_3, 1.3f);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin =space_15;
        ll.addView(contentTv,contentParams);
        View lin = new View(context);
        lin.setBackgroundColor(context.getResources().getColor(R.color.list_line_color));
        LinearLayout.LayoutParams line_layParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        line_layParams.topMargin =space_30;
        ll.addView(lin,line_layParams);

        LinearLayout btll = new LinearLayout(context);
        btll.setOrientation(LinearLayout.HORIZONTAL);
        ll.addView(btll,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,space_40));

        TextView btnOne = new TextView(context);
        btnOne.setTextSize(14);
        btnOne.setGravity(Gravity.CENTER);
        btnOne.setText(cancle);
        btnOne.setTextColor(context.getResources().getColor(com.netease.nim.demo.R.color.black));
        // Width 0 with weight 1 on both buttons splits the row evenly around the 1 px divider.
        LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(0,RelativeLayout.LayoutParams.MATCH_PARENT);
        layParams.weight=1;
        btll.addView(btnOne,layParams);

        View lin_log = new View(context);
        lin_log.setBackgroundColor(context.getResources().getColor(R.color.list_line_color));
        LinearLayout.LayoutParams layParams1 = new LinearLayout.LayoutParams(1, RelativeLayout.LayoutParams.MATCH_PARENT);
        btll.addView(lin_log,layParams1);

        TextView btnTwo = new TextView(context);
        btnTwo.setTextSize(14);
        btnTwo.setGravity(Gravity.CENTER);
        btnTwo.setText(sure);
        btnTwo.setTextColor(context.getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
        LinearLayout.LayoutParams layParams2 = new LinearLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT);
        layParams2.weight=1;
        btll.addView(btnTwo,layParams2);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.netease.nim.demo.R.style.MyDialogStyles);
        builder.setView(dialogBody);
        final AlertDialog dialog = builder.create();
        // With the close icon shown, touches outside cancel the dialog. The divider margin becomes
        // 25 dips, and without a title the content margin also becomes 25. These edits take effect
        // because the same LayoutParams objects are still attached to the views when the dialog is
        // first laid out.
        if (showClose){
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.page_almost_xesf_btn_off);
            imageView.setPadding(space_15,0,space_3,space_15);
            RelativeLayout.LayoutParams image_layParams =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            image_layParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
            dialogBody.addView(imageView,image_layParams);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != dialog && dialog.isShowing()){
                        dialog.dismiss();
                    }
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            line_layParams.topMargin =space_25;
            if (TextUtils.isEmpty(title))contentParams.topMargin =space_25;
        }else dialog.setCanceledOnTouchOutside(false);

        // The callback is skipped when click is null, and dismissal happens only while the dialog
        // is still showing.
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != click) click.dialogInnerBack();
                if(null != dialog && dialog.isShowing())
                    dialog.dismiss();
            }
        });
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != click) click.dialogInnerSure();
                if(null != dialog && dialog.isShowing())
                    dialog.dismiss();
            }
        });
        dialog.show();

        // After show(), the window attributes are read back and only the width is replaced with
        // the dip_280 dimension in pixels.
        WindowManager.LayoutParams layout = dialog.getWindow().getAttributes();
        layout.width = width;
        dialog.getWindow().setAttributes(layout);
    }
    /**
     * Choice callback shared by the dialogs: dialogInnerSure serves the confirming button or
     * countdown expiry, and dialogInnerBack serves the cancelling button.
     */
    public interface OnDialogClick

    {
        void dialogInnerSure();

         void dialogInnerBack();
    }
}
