/*
 * Shows a bottom-style menu, built in code, offering camera, photo album or cancel, once
 * external-storage read and camera permissions are granted. Camera inserts a MediaStore image row
 * named fileName and starts capture into that Uri with request code 68. Album starts
 * ChoosePhotosAgentActivity with code 69, so the host Activity's onActivityResult has to handle
 * both codes. While the popup shows, the window is dimmed to alpha 0.5, and alpha goes back to 1
 * on any dismiss. The context must be an Activity, since it is cast for metrics, window and
 * results.
 */
package com.miretia.agent.tool;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miretia.agent.management_module.choosephotos.agent.ChoosePhotosAgentActivity;
import com.netease.nim.demo.R;

import java.io.File;

public class SelectImagePopupToolAgent {

    public static void selectImagePopup(final Context mContext, View view, String fileName){
        // Both permissions are required; if either is missing the else branch requests both with
        // code 110 and no popup is shown.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED&&
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED){

            // The keyboard is hidden first so it does not cover the popup.
            hideInput(mContext);
            // nowheight is the grey gap above cancel, and height is each tappable row.
            int nowheight = (int) mContext.getResources().getDimension(R.dimen.dip_6);
            int height = (int) mContext.getResources().getDimension(R.dimen.dip_47);
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width=dm.widthPixels;

            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner10top_solidffffff);
            // Three rows plus the gap plus the 1 px divider; for example rows of 47 px and a 6 px
            // gap give 47*3 + 6 + 1 = 148 px.
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(width,height*3 + nowheight + 1));
            TextView camera = new TextView(mContext);
            camera.setTextSize(15);
            camera.setTextColor(0xFF545454);
            camera.setGravity(Gravity.CENTER);
            camera.setText("拍照");
            LinearLayout.LayoutParams cameraParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            linearLayout.addView(camera, cameraParams);
            View lineView = new View(mContext);
            lineView.setBackgroundColor(0xFFe0e0e0);
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            linearLayout.addView(lineView, lineParams);
            TextView photoalbum = new TextView(mContext);
            photoalbum.setTextSize(15);
            photoalbum.setTextColor(0xFF545454);
            photoalbum.setGravity(Gravity.CENTER);
            photoalbum.setText("从相册选择");
            LinearLayout.LayoutParams photoalbumParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            linearLayout.addView(photoalbum, photoalbumParams);
            View gapView = new View(mContext);
            gapView.setBackgroundColor(0xFFf5f5f5);
            LinearLayout.LayoutParams gapParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nowheight);
            linearLayout.addView(gapView, gapParams);
            TextView cancel = new TextView(mContext);
            cancel.setTextSize(15);
            cancel.setTextColor(0xFF000000);
            cancel.getPaint().setFakeBoldText(true);
            cancel.setText("取消");
            cancel.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            linearLayout.addView(cancel, cancelParams);
            final PopupWindow window = new PopupWindow(linearLayout,width,height*3 + nowheight + 1);
            // Focusable so the popup takes key events such as back, and outside touches go to it.
            window.setFocusable(true);
            window.setOutsideTouchable(true);

            // Every way of closing the popup passes through here, so the dim is always undone.
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(mContext,1f);
                }
            });

            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The external Pictures folder is used only for the absolute file path before
                    // Android Q.
                    File TEMPDir = new File(Environment.getExternalStorageDirectory(), "Pictures");
                    if (!TEMPDir.exists()) {
                        TEMPDir.mkdir();
                    }

                    ContentValues values = new ContentValues();
                    values.put(
                            MediaStore.Images.Media.DISPLAY_NAME, fileName
                    );
                    // From Q onward the row is placed with RELATIVE_PATH under DCIM/Camera, and
                    // before that with an absolute DATA path; the Video.Media names are the shared
                    // MediaColumns keys, so they apply to this image row.
                    if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q) {
                        values.put(
                                MediaStore.Video.Media.RELATIVE_PATH,
                                Environment.DIRECTORY_DCIM + "/Camera"
                        );
                    } else{
                        values.put(
                                MediaStore.Video.Media.DATA,
                                TEMPDir.getAbsolutePath() + "/" + fileName
                        );
                    }
                    values.put(
                            MediaStore.Video.Media.MIME_TYPE,
                            "image/JPEG"
                    );

                    Uri outputMediaFileUri = mContext.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values
                    );
                    Intent cameraIntent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera app writes the full image to the inserted row's Uri instead of
                    // returning a thumbnail.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputMediaFileUri);
                    // start the image capture Intent
                    ((Activity)mContext).startActivityForResult(cameraIntent,68);
                    // Dismissing after the launch also triggers the dismiss listener that restores
                    // alpha.
                    if(window!=null&&window.isShowing()){
                        window.dismiss();
                    }
                }
            });

            photoalbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 69 tells the host's result handler that this result came from
                    // the album.
                    Intent intent = new Intent();
                    intent.setClass(mContext, ChoosePhotosAgentActivity.class);
                    ((Activity)mContext).startActivityForResult(intent,69);
                    if(window!=null&&window.isShowing()){
                        window.dismiss();
                    }
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(window!=null&&window.isShowing()){
                        window.dismiss();
                    }
                }
            });

            // The popup is anchored below the given view, and the window behind it is then dimmed.
            window.showAsDropDown(view);
            backgroundAlpha(mContext,0.5f);
        }else{
            ((Activity)mContext).requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA},110);
        }
    }

    /**
     * 1f restores the full window and 0.5f dims it; the whole Activity window changes, not just a
     * region.
     */
    public static void backgroundAlpha(Context mContext,float bgAlpha)
    {
        Activity activity = (Activity) mContext;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public static void hideInput(Context mContext){
        InputMethodManager imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token hides the keyboard whichever view in the window has focus.
        imm.hideSoftInputFromWindow(((Activity)mContext).getWindow().getDecorView().getWindowToken(), 0);
    }
}
