/*
 * Static UI helpers: short toasts, a two-choice dialog that launches or downloads another app,
 * launching an installed app by package name, and number formatting. openPackage combines
 * getPackageContext and getAppOpenIntentByPackageName, and checkPackInfo decides between launching
 * and downloading.
 */
package com.netease.nim.uikit.tool;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.netease.nim.uikit.R;

import java.math.BigDecimal;
import java.util.List;

public class PromptHelper {
    private static Dialog updateDialog;
    private static Dialog purchaseDialog;
    private static Dialog btnDialog;
    public interface OnDialogClick {
        public void dialogInnerBack();
        public void dialogInnerSure();
    }

    /**
     * 刷新dialog的点击事件
     *
     */
    public interface OnUpdateDialogClick {
        public void dialogInnerBack();
        public void dialogInnerSure();
        public void dialogInnerMarket();
    }

    /**
     * 两个按钮的dialog点击事件
     *
     */
    public interface OnBtnDialogClick {
        public void leftBtnDialog();
        public void rightBtnDialog();
    }

    public static void showAgentType(Activity mContext){
        Dialog dialog = new Dialog(mContext, R.style.Translucent_NoTitle);
        View contentView = mContext.getLayoutInflater().inflate(R.layout.check_notice_pop, null);
        TextView tv_mft = contentView.findViewById(R.id.tv_to_mft);
        TextView tv_dzb = contentView.findViewById(R.id.tv_to_dzb);
        tv_mft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // If the target package is installed, it is launched and this activity finishes;
                // otherwise a toast is shown and a download page is opened with ACTION_VIEW.
                if(checkPackInfo(mContext,"com.miretia.agency_im")) {
                    PromptHelper.openPackage(mContext,"com.miretia.agency_im");
                    mContext.finish();
                }else {
                    PromptHelper.displayMessage(mContext, "没有安装,即将去下载");
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);

                        Uri content_url = Uri
                                .parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.miretia.agency_im&fromcase=40002");

                        intent.setData(content_url);
                        mContext.startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        tv_dzb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
        // Dialog.show throws when the activity can no longer host a window; the failure is only
        // logged.
        try {
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static Context getPackageContext(Context context,String packageName){
        Context pkgContext = null;
        // For its own package the given context is returned as is; otherwise a context of the
        // other package is created, or null is returned when that package is not installed.
        if(context.getPackageName().equals(packageName)){
            pkgContext = context;
        }else{
            try {
                pkgContext = context.createPackageContext(packageName,
                        Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return pkgContext;
    }

    public static Intent getAppOpenIntentByPackageName(Context context, String packageName){
        //Activity完整名
        String mainAct = null;
        //根据包名寻找
        PackageManager pkgMag = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Lists every launcher activity on the device and takes the first whose package matches;
        // null is returned when the package has none, for example when it is not installed.
        List<ResolveInfo> list = pkgMag.queryIntentActivities(intent,
                PackageManager.GET_ACTIVITIES);
        for (int i = 0; i < list.size(); i++) {
            ResolveInfo info = list.get(i);
            if (info.activityInfo.packageName.equals(packageName)) {
                mainAct = info.activityInfo.name;
                break;
            }
        }
        if (TextUtils.isEmpty(mainAct)) {
            return null;
        }
        intent.setComponent(new ComponentName(packageName, mainAct));
        return intent;
    }

    /**
     * 打开指定包名的APP
     *
     * @param context
     * @param packageName
     * @return 是否正常打开
     */
    public static boolean openPackage(Context context, String packageName) {
        Context pkgContext = getPackageContext(context,packageName);
        Intent intent = getAppOpenIntentByPackageName(context, packageName);
        // Both the foreign context and a launcher intent are required; if either is missing,
        // nothing starts and false is returned.
        if ( pkgContext!= null && intent != null  ) {
            pkgContext.startActivity(intent);
            return true;
        }
        return false;
    }

    public static boolean checkPackInfo(Context context,String packageName) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed; it
            // is logged and the method yields false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else
            return true;
    }

    /**
     * 显示短时间提示
     *
     * @param context 上下文
     * @param message 提示内容
     */
    public static void displayMessage(Context context, String message) {
        displayMessage(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示短时间提示
     *
     * @param context 上下文
     * @param message 提示内容
     */
    public static void displayMessage(Context context, int message) {
        // Returns quietly on a null context; the resource id must exist, because getString throws
        // otherwise.
        if (context == null)
            return;
        displayMessage(context, context.getResources().getString(message),
                Toast.LENGTH_SHORT);
    }

    /**
     * 显示短时间提示
     *
     * @param context  上下文
     * @param message  提示内容
     * @param lastTime 未使用
     */
    public static void displayMessage(Context context, String message,
                                      int lastTime) {
        if (context == null)
            return;

        // The duration argument is ignored and every toast is short; the context is only checked
        // for null and is not passed to ToastUtils.
        try {
            ToastUtils.getToast().setDuration(Toast.LENGTH_SHORT);
            ToastUtils.show(message);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * 去除类似于1.00，3.00 末尾的00或者0，小数点后面！！！
     * Removes the Zero and point
     */
    public static String removeZero(String s) {
        String result = "";
        if (TextUtils.isEmpty(s)) {
            //防止空指针
            return result;
        }
        // Only a dot after the first character triggers trimming: "1.500" becomes "1.5", and
        // "3.00" becomes "3." and then "3", while "100" and ".50" stay unchanged.
        if (s.indexOf(".") > 0) {//判断是否有小数点
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    //处理double乘积精度的问题
    public static Double getReal(double v1,int min) {
        // value becomes "1" followed by min zeros, so min 2 gives "100".
        String value = "1";
        for (int i=0;i<min;i++){
            value += "0";
        }
        // The product is cut to an int before dividing, so digits past min places are dropped, not
        // rounded: v1 1.2379 with min 2 gives 123.79, then 123, then 1.23. Negatives move toward
        // zero, and products beyond the int range are clamped to it.
        v1 = (int)(BigDecimal.valueOf(v1).multiply(new BigDecimal(value)).doubleValue())/Double.parseDouble(value);
        return v1;
    }



}
