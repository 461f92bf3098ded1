/*
 * Permission-missing prompt. It inflates dialog_gps_permission, lets the window draw behind
 * transparent status and navigation bars, and shows a message chosen by setData. Cancel only
 * closes it. Confirm closes it and opens this app's page in the system settings so the user can
 * grant the permission there. setData writes to a view looked up in initView, so it has to be
 * called after initView has run.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;

/**
 *新定位等权限缺失提醒
 */

public class NewGpsPermissionDialog extends CommonDialog implements DialogInterface.OnDismissListener {


    private TextView cancle;
    private TextView sure;
    private TextView tvPermissionTitle;

    public NewGpsPermissionDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the transparent bar colours below take
            // effect, and the layout flags let the content extend behind both bars.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        // Inflated with a null root and attachToRoot false, so nothing is attached to a parent
        // here.
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_gps_permission, null, false);
    }

    @Override
    protected void initView() {
        // The button ids come from com.netease.nim.demo.R, while the title id comes from this
        // module's R.
        cancle = findViewById(com.netease.nim.demo.R.id.cancle);
        sure = findViewById(com.netease.nim.demo.R.id.sure);
        tvPermissionTitle=findViewById(R.id.tv_permission_title);
        cancle.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent();
            // The launch goes through MyApp.getInstance() rather than an Activity, and Android
            // requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package: URI carrying this app's package name selects its own details page.
            intent.setData(Uri.fromParts("package", MyApp.getInstance().getPackageName(), null));
            MyApp.getInstance().startActivity(intent);
        });
    }

    /**
     * Matching is exact and case-sensitive, and null falls through safely because equals is called
     * on the literal. "CAMERA" gives the camera text, while "camera" or an unknown key gets the
     * generic text.
     */
    public void setData(String msg){
        if("CALL_PHONE".equals(msg)){
            tvPermissionTitle.setText("请到设置中开启电话权限");
        }else if("CAMERA_READ_EXTERNAL_STORAGE".equals(msg)){
            tvPermissionTitle.setText("请到设置中开启相机与存储读取权限");
        }else if("CAMERA".equals(msg)){
            tvPermissionTitle.setText("请到设置中开启相机权限");
        }
        else if("READ_EXTERNAL_STORAGE".equals(msg)){
            tvPermissionTitle.setText("请到设置中开启存储读取权限");
        }else if("ACCESS_FINE_LOCATION".equals(msg)){
            tvPermissionTitle.setText("请到设置中开启定位权限");
        }else if("RECORD_AUDIO".equals(msg)){
            tvPermissionTitle.setText("请到设置中开启录音权限");
        }else {
            tvPermissionTitle.setText("请到设置中开启相关权限");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
