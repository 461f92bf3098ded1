/*
 * Builds a popup in code with a take-photo row, a choose-from-album row and a cancel row, shows it
 * just below an anchor view and dims the activity window while it is open. Each action row first
 * checks its runtime permission. If the permission is missing, it requests it and fills the
 * caller's explanation panel. Otherwise it starts an activity for a result and closes the popup.
 * The photo row first creates a MediaStore image entry, and the camera app writes into it. The
 * dismiss listener is the one place that restores the window's alpha, so every way of closing the
 * popup undims the screen.
 */
package com.miretia.agent.tool;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miretia.agent.management_module.choosephotos.dalvinia.ChoosePhotosActivityF;
import com.netease.nim.demo.R;

import java.io.File;

public class SelectImagePopupToolFb {

    /**
     * 选取照片
     */
    public static void selectImagePopup(final Activity mContext, final View view, final String fileName, final LinearLayout llCameraPerssion, final TextView tv_title, final TextView tv_illustrate) {
        // Closes the soft keyboard of the activity's decor view before the popup is shown, so the
        // keyboard does not cover the popup.
        hideInput(mContext);
        //分隔区域的高度
        int TransparntHeight = (int) mContext.getResources().getDimension(R.dimen.dip_6);
        //弹框其他按钮的高度
        int dip = (int) mContext.getResources().getDimension(R.dimen.dip_47);

        DisplayMetrics displayMetrics =new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int W =displayMetrics.widthPixels;
        // Popup height is the sum of the children's heights: three rows of dip, the gap of
        // TransparntHeight, and the 1px divider. For example, if dip is 94px and the gap 12px, H =
        // 94*3+12+1 = 295. If a row is added or resized, this sum has to change too.
        int H =dip*3+TransparntHeight+1;
        View contentView = null;
        // Children are stacked top to bottom in this order: camera row, 1px divider, album row,
        // grey gap, cancel row.
        LinearLayout mainLayout = new LinearLayout(mContext);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner10top_solidffffff);

        // 设置布局参数
        mainLayout.setLayoutParams(new ViewGroup.LayoutParams(W, H));

        TextView camera = new TextView(mContext);
        camera.setTextSize(15);
        camera.setTextColor(0xFF545454);
        camera.setGravity(Gravity.CENTER);
        camera.setText("拍照");
        mainLayout.addView(camera, new LayoutParams(
                LayoutParams.FILL_PARENT, dip));

        View lineView = new View(mContext);
        lineView.setBackgroundColor(0xffe0e0e0);
        mainLayout.addView(lineView, new LayoutParams(
                LayoutParams.FILL_PARENT,
                1));

        TextView photoalbum = new TextView(mContext);
        photoalbum.setTextSize(15);
        photoalbum.setTextColor(0xFF545454);
        photoalbum.setGravity(Gravity.CENTER);
        photoalbum.setText("从相册选择");
        mainLayout.addView(photoalbum, new LayoutParams(
                LayoutParams.FILL_PARENT, dip));

        View gapView = new View(mContext);
        gapView.setBackgroundColor(0xfff5f5f5);
        mainLayout.addView(gapView, new LayoutParams(
                LayoutParams.FILL_PARENT,
                TransparntHeight));

        TextView cancel = new TextView(mContext);
        cancel.setTextSize(15);
        cancel.setTextColor(Color.BLACK);
        cancel.getPaint().setFakeBoldText(true);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        mainLayout.addView(cancel, new LayoutParams(
                LayoutParams.FILL_PARENT, dip));

        contentView = mainLayout;
        // The window takes the full screen width W and the computed height H, so it matches
        // mainLayout's own layout params.
        final PopupWindow window = new PopupWindow(contentView, W, H);
        // Focusable together with outside-touchable lets a tap outside the popup close it, which
        // then goes through the dismiss listener below.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // Runs on every dismissal (cancel, an outside tap or an action row), and puts the window
        // alpha back to 1 after the 0.5 set at show time.
        window.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                backgroundAlpha(mContext, 1);
            }
        });

        camera.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Log.e("TAG", "===拍照");

                // When the camera permission is missing, this path requests it, shows the caller's
                // explanation panel and returns without closing the popup. The user can tap the
                // row again once permission is granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    mContext.requestPermissions(new String[]{Manifest.permission.CAMERA}, 110);
                    llCameraPerssion.setVisibility(View.VISIBLE);
                    tv_title.setText("相机权限使用说明");
                    tv_illustrate.setText("为了上传照片或视频 认证服务,请允许青木家园访问相机");
                    return;
                }

                // The Pictures folder is created with a single mkdir. It is only used for the
                // absolute DATA path on versions before Q.
                File path1 = new File(Environment.getExternalStorageDirectory(), "Pictures");
                if (!path1.exists()) {
                    path1.mkdir();
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                // From Android Q on, the new image is placed under DCIM/Camera through
                // RELATIVE_PATH; older versions get an absolute file path in the DATA column
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH,"DCIM/Camera");
                } else {
                    values.put(MediaStore.Images.ImageColumns.DATA, path1.getAbsolutePath() + "/" + fileName);
                }
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
                // insert creates the MediaStore entry named fileName and returns its content Uri.
                // That Uri goes to the camera app as EXTRA_OUTPUT, so the photo is written there
                // rather than returned as a thumbnail.
                Uri imageUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用照相机
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Request code 70 is what the calling activity receives in onActivityResult for
                // this capture.
                mContext.startActivityForResult(cameraIntent, 70);
                // The popup closes only after the camera activity has been launched; the dismiss
                // listener then restores the window alpha.
                if (window != null) {
                    if (window.isShowing()) {
                        window.dismiss();
                    }
                }
            }
        });

        photoalbum.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Log.e("TAG", "===相册");

                // Same pattern as the camera row, but for read access to external storage; if it
                // is denied, the popup stays open.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    mContext.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
                    llCameraPerssion.setVisibility(View.VISIBLE);
                    tv_title.setText("手机存储权限使用说明");
                    tv_illustrate.setText("为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权");
                    return;
                }

                Intent albumIntent = new Intent();
                albumIntent.setClass(mContext,ChoosePhotosActivityF.class);
                // The album picker is started with request code 71, so the caller can tell its
                // result apart from the camera's 70.
                mContext.startActivityForResult(albumIntent,71);
                if (window != null) {
                    if (window.isShowing()) {
                        window.dismiss();
                    }
                }
            }
        });

        // Cancel only closes the popup; nothing is started and no permission is checked.
        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (window != null) {
                    if (window.isShowing()) {
                        window.dismiss();
                    }
                }
            }
        });

        // The popup is anchored below the given view's bottom-left corner, and the window is
        // dimmed to half alpha right after it appears.
        window.showAsDropDown(view);
        backgroundAlpha(mContext, (float) 0.5);
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it while the popup is open and 1
     * restores it. The context must be an Activity, or the cast throws ClassCastException.
     */
    public static void backgroundAlpha(Context context, float bgAlpha)
    {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /*** * 隐藏输入法键盘 */
    public static void hideInput(Context c) {
        ((InputMethodManager) c
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(((Activity) c).getWindow()
                        .getDecorView().getWindowToken(), 0);
    }

}
