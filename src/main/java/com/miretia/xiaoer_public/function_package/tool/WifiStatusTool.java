/*
 * Classifies the active network as Wi-Fi, cellular or anything else, and when it is not Wi-Fi asks
 * the user through a two-button dialog built entirely in code. The public isWifi entry point calls
 * isWifiConnect, which delegates to isWifiConnectMore29. On Wi-Fi the listener is answered at
 * once; otherwise showDialog runs and the listener hears from whichever button is clicked. The
 * same three int codes serve both as network classifications and as the replies the listener
 * receives. isNetworkAvailable is a separate check that scans every NetworkInfo for one in the
 * connected state.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;

public class WifiStatusTool {
    /**
     * Returned by the classification for Wi-Fi, and the only reply sent without showing a dialog.
     */
    public static final int IS_WIFI = 1;
    /**
     * Means a cellular network in the classification, and is also the reply of the left button.
     */
    public static final int IS_CANCEL = 2;
    /**
     * Default classification when no usable network is found, and also the reply of the right
     * button.
     */
    public static final int IS_ENTER = 3;

    public static void isWifi(){

    }


    /**
     * A null listener is accepted, and the dialog still appears when needed. For example, with no
     * active network the status is IS_ENTER, so the dialog is shown and the reply comes later from
     * a click rather than from this call.
     */
    public static void isWifi(Context context, String message, AllReplyClicklistener clickListener) {
        int wifiStatus = isWifiConnect(context);
        if (IS_WIFI == wifiStatus) {
            if (clickListener != null) {
                clickListener.reply(IS_WIFI);
            }
            return;
        }
        showDialog(context, message, clickListener);
    }

    /**
     * Any exception from the connectivity lookup is printed and leaves the default IS_ENTER, so
     * callers always get one of the three codes.
     */
    public static int isWifiConnect(Context context) {
        int status = IS_ENTER;
        try {
            status = isWifiConnectMore29(context);
        } catch (Exception e) {

            e.printStackTrace();
        }
        return status;
    }

    /**
     * 通过NetworkCapabilities判断当前网络类型
     *
     * @return IS_WIFI 为wifi，IS_CANCEL 为蜂窝网络，其余为 IS_ENTER
     */
    private static int isWifiConnectMore29(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork is null when there is no default network.
        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) {
            return IS_ENTER;
        }
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return IS_ENTER;
        }
        // A network without the internet capability yields IS_ENTER, even when it is Wi-Fi.
        if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return IS_ENTER;
        }
        // Wi-Fi is tested before cellular, so a network reporting both transports counts as Wi-Fi.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return IS_WIFI;
        }
        //蜂窝网络
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return IS_CANCEL;
        }

        // Other transports, such as Ethernet, end here.
        return IS_ENTER;
    }

    /**
     * 通过NetworkInfo判断当前网络类型
     */
    private static int isWifiConnectLess29(Context context) {
        // Works from NetworkInfo type and subtype. Unlike the capabilities path, it also passes a
        // prompt to PromptHelper when there is no active network.
        NetworkInfo networkInfo = activeNetworkInfo(context);
        int status = IS_ENTER;
        //没有任何网络
        if (networkInfo == null) {
            PromptHelper.displayMessage(context,"请检查网络连接");
            return status;
        }
        //连接的类型
        int netTpye = networkInfo.getType();
        //连接的子类型
        int netType = networkInfo.getSubtype();
        // netTpye holds the connection type and netType holds the subtype.
        if (netTpye == ConnectivityManager.TYPE_WIFI) {
            //wifi连接
            if (networkInfo.isConnected()) {
                status = IS_WIFI;
            } else {
                status = IS_ENTER;
            }
        } else {
            // Only a connected mobile link with subtype UMTS gives IS_CANCEL. Other mobile
            // subtypes, for example LTE, fall through to IS_ENTER.
            if (netTpye == ConnectivityManager.TYPE_MOBILE && netType == TelephonyManager.NETWORK_TYPE_UMTS) {
                if (networkInfo.isConnected()) {
                    //3G联网
                    status = IS_CANCEL;
                } else {
                    status = IS_ENTER;
                }

            } else {
                status = IS_ENTER;
            }
        }
        return status;
    }

    /**
     * 判断有无网络连接
     *
     * @return NetworkInfo对象，有可能为空
     */
    private static NetworkInfo activeNetworkInfo(Context context) {
        // getActiveNetworkInfo returns null when nothing is active, which the caller handles.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * hint ： 弹窗的提示语
     */
    private static void showDialog(Context context, String hint, AllReplyClicklistener clickListener) {
        // The root is a rounded card sized by the dip_288 and dip_181 dimensions. It holds the
        // hint text near the top, a button row at the bottom and a one-pixel divider above that
        // row.
        RelativeLayout rel = new RelativeLayout(context);
        rel.setGravity(Gravity.CENTER_HORIZONTAL);
        rel.setBackgroundResource(R.drawable.back_corner18_solidffffff);
        rel.setLayoutParams(new ViewGroup.LayoutParams((int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_288), (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_181)));
        //文字部分
        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#000000"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.getPaint().setFakeBoldText(true);
        textView.setLineSpacing(context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_6), 1f);
        textView.setText(hint);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_45);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rel.addView(textView, layoutParams);
        //底部按钮的部分
        LinearLayout menuLin = new LinearLayout(context);
        menuLin.setOrientation(LinearLayout.HORIZONTAL);
        menuLin.setGravity(Gravity.CENTER_VERTICAL);
        // The id lets the divider added below use an ABOVE rule against this row.
        menuLin.setId(R.id.wifi_menu_layout);
        RelativeLayout.LayoutParams linlayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_55));
        linlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        rel.addView(menuLin, linlayoutParams);

        TextView menuLeft = new TextView(context);
        menuLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        menuLeft.setTextColor(Color.parseColor("#4b78b8"));
        menuLeft.setText("取消");
        menuLeft.setGravity(Gravity.CENTER);
        // Zero width with weight 1 makes both buttons share the row equally, apart from the
        // separator's fixed one-pixel width.
        LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        linParams.weight = 1;
        menuLin.addView(menuLeft, linParams);

        View shapclose = new View(context);
        shapclose.setBackgroundColor(Color.parseColor("#e0e0e0"));
        // The vertical separator is one pixel wide and dip_32 tall, centred by the row's vertical
        // gravity.
        menuLin.addView(shapclose, new LinearLayout.LayoutParams(1, (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_32)));

        TextView menuRight = new TextView(context);
        menuRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        menuRight.setTextColor(Color.parseColor("#4b78b8"));
        menuRight.setText("允许");
        menuRight.setGravity(Gravity.CENTER);
        linParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        linParams.weight = 1;
        menuLin.addView(menuRight, linParams);

        //分割线
        View shape = new View(context);
        shape.setBackgroundColor(Color.parseColor("#e0e0e0"));
        linlayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        linlayoutParams.addRule(RelativeLayout.ABOVE, R.id.wifi_menu_layout);
        rel.addView(shape, linlayoutParams);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.netease.nim.demo.R.style.MyDialogStyles);
        builder.setView(rel);
        AlertDialog dialog = builder.create();
        // Outside touches do not close the dialog. The back key still can, because cancelable
        // keeps its default, and in that case no reply is sent.
        dialog.setCanceledOnTouchOutside(false);

        // Each button reports its code first and then dismisses, so the listener runs while the
        // dialog is still showing.
        menuLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.reply(IS_CANCEL);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        menuRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.reply(IS_ENTER);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // The window size is set after show(), once the dialog window exists, and uses the same
        // two dimensions as the root view.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_288);
        lp.height = (int) context.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_181);
        dialogWindow.setAttributes(lp);
    }

    // 判断网络是否可用
    public static boolean isNetworkAvailable(Activity context) {
        // The application context is used only for the system service lookup.
        Context context1 = context.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context1
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();

            // Returns true at the first CONNECTED entry of any type, so a cellular-only link also
            // counts. Each entry checked up to that point is printed to standard output.
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        // Reached when the array is null, the array is empty, or no entry is connected.
        return false;
    }

}
