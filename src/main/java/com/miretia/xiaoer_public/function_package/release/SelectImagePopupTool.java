/*
 * Builds an action popup in code with a take-photo row, a pick-from-album row and a cancel row,
 * shows it below an anchor view and dims the host window until it closes. The take-photo row
 * creates an empty MediaStore image record named fileName and hands its Uri to the camera through
 * EXTRA_OUTPUT. The album row opens ChoosePhotosActivity. Both rows start their activity for a
 * result on the host Activity, tagged with REQUEST_CODE_TAKE_PHOTO or REQUEST_CODE_PICK_ALBUM.
 * selectImagePopup111 builds the same popup but checks the CAMERA or READ_EXTERNAL_STORAGE
 * permission before each action. Every method needs an Activity, either by casting the Context or
 * by its parameter type, and the dismiss listener undoes the dimming from backgroundAlpha however
 * the popup closes.
 */
package com.miretia.xiaoer_public.function_package.release;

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
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miretia.xiaoer_public.house.choosephotos.ChoosePhotosActivity;
import com.netease.nim.demo.R;

/**
 * 拍照或相册选择图片弹框
 */

public class SelectImagePopupTool {
    /**
     * The host Activity's onActivityResult must compare requestCode against these two values to
     * tell which row returned; they must stay distinct from each other and from other codes that
     * Activity uses.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 68;
    public static final int REQUEST_CODE_PICK_ALBUM = 69;

    //拍照和相册选择
    public static void selectImagePopup(Context mContext,View view,String fileName){
        //隐藏键盘
        hideInput(mContext);

        //拍照和相册弹框

        int spaceHeight = (int)mContext.getResources().getDimension(R.dimen.dip_6);
        // getDimension returns float pixels for the current density, and the int cast truncates
        // them, so the row and gap heights are whole pixels.
        int itemHeight = (int)mContext.getResources().getDimension(R.dimen.dip_47);

        // The popup spans the full display width taken from these metrics, whatever the width of
        // the anchor view.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//屏幕宽
        // The height must equal the sum of the children added below: three rows, the 1 px divider
        // and the gap. For example, with itemHeight 141 and spaceHeight 18, height is 141*3+18+1 =
        // 442. Adding or removing a row without changing this sum clips the content or leaves a
        // blank band.
        int height = itemHeight * 3 + spaceHeight + 1;

        final LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner10top_solidffffff);
        // The PopupWindow constructor below sets the on-screen size again with the same width and
        // height; these params only describe the root's own size.
        layout.setLayoutParams(new ViewGroup.LayoutParams(width, height));


        TextView tv_PaiZhao = new TextView(mContext);
        // This label is sized in dip, so it ignores the system font scale. The other labels use
        // the default sp.
        tv_PaiZhao.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tv_PaiZhao.setTextColor(0xff545454);//灰
        tv_PaiZhao.setGravity(Gravity.CENTER);
        tv_PaiZhao.setText("拍照");

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,itemHeight);
        layout.addView(tv_PaiZhao,layoutParams);


        View linea = new View(mContext);
        linea.setBackgroundColor(0xffe0e0e0);//线
        LinearLayout.LayoutParams lineaLayoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,1);
        layout.addView(linea,lineaLayoutParams);


        TextView tvAlbum = new TextView(mContext);
        // With no unit given, setTextSize uses sp, so this label and the cancel label follow the
        // system font scale.
        tvAlbum.setTextSize(15);
        tvAlbum.setTextColor(0xff545454);//灰
        tvAlbum.setGravity(Gravity.CENTER);
        tvAlbum.setText("从相册选择");

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,itemHeight);
        layout.addView(tvAlbum,layoutParams2);

        View space = new View(mContext);
        space.setBackgroundColor(0xfff5f5f5);//间隔
        LinearLayout.LayoutParams spaceHeightParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,spaceHeight);
        layout.addView(space,spaceHeightParams);

        TextView tvCancel = new TextView(mContext);
        tvCancel.setTextSize(15);
        tvCancel.setTextColor(0xff000000);//黑
        TextPaint tp = tvCancel. getPaint();
        // Bold comes from the paint's fake-bold flag, not from a bold typeface, so the font family
        // is unchanged.
        tp.setFakeBoldText(true);
        tvCancel.setText("取消");
        tvCancel.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,itemHeight);
        layout.addView(tvCancel,layoutParams3);

        // The window size is fixed in pixels from the values computed above and is not measured
        // from the content.
        final PopupWindow window = new PopupWindow(layout, width, height);
        // A focusable popup takes the back key, and with outside touches enabled a tap outside
        // also closes it; both routes call the dismiss listener.
        window.setFocusable(true);
        window.setOutsideTouchable(true);//设置外部点击关闭ppw窗口
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {//设置PopUpWindow关闭时监听
            @Override
            public void onDismiss() {
                // Every way of closing (a row tap, the cancel row, an outside tap, back) passes
                // through here, so the window's alpha is always reset to fully opaque.
                backgroundAlpha(mContext,1.0f);
            }
        });
        tv_PaiZhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record carries a display name, a storage location and a MIME type; the
                // insert below returns a content Uri that the camera app writes into.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 新增的 RELATIVE_PATH，指定存储的路径
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM+"/Camera");
                } else {
                    // 废弃的 DATA，可以像之前一样存储
                    values.put(MediaStore.Images.Media.DATA, mContext.getExternalFilesDir(null).getAbsolutePath() + "/" + fileName);
                }
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
                // The inserted record starts empty and is filled by the camera app through the Uri
                // passed in EXTRA_OUTPUT.
                Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent1.putExtra(MediaStore.EXTRA_OUTPUT,uri);
                ((Activity)mContext).startActivityForResult(intent1, REQUEST_CODE_TAKE_PHOTO);
                // Dismissing right after starting the camera closes the popup and, through the
                // listener, restores the window alpha before the user comes back.
                if (window != null && window.isShowing()) {
                    window.dismiss();
                }
            }
        });

        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // An explicit Intent to the app's own picker activity; the system gallery is not
                // used here.
                intent.setClass(mContext, ChoosePhotosActivity.class);
                ((Activity)mContext).startActivityForResult(intent,REQUEST_CODE_PICK_ALBUM);
                if (window != null && window.isShowing()) {
                    window.dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null && window.isShowing()) {
                    window.dismiss();
                }
            }
        });

        // showAsDropDown places the popup's top-left corner at the anchor's bottom-left corner.
        window.showAsDropDown(view);
        // The dimming is applied after the popup is shown; the popup has its own window, so it
        // stays opaque while the Activity behind fades to half.
        backgroundAlpha(mContext,0.5f);
    }
    //设置屏幕透明度
    public static void backgroundAlpha(Context context, float bgAlpha) {
        //bgAlpha范围为0~1
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        // The alpha applies to the whole Activity window, content included, from 0 (invisible) to
        // 1 (opaque); this method does not clamp it.
        lp.alpha = bgAlpha;
        ((Activity)context).getWindow().setAttributes(lp);
    }
    //隐藏键盘
    public static void hideInput( Context mContext) {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token comes from the Activity's decor view, so the keyboard closes whichever view in
        // that window has focus; flag 0 requests no special hide mode.
        inputMethodManager.hideSoftInputFromWindow(((Activity)mContext).getWindow().getDecorView().getWindowToken(),0);
    }

    /**
     * Builds the same popup as selectImagePopup but checks permissions first. The caller passes in
     * llCameraPerssion, tv_title and tv_illustrate, which are shown and filled with an explanation
     * when a permission is missing.
     */
    public static  void  selectImagePopup111(Activity mContext , View view, String fileName, LinearLayout llCameraPerssion, TextView tv_title, TextView tv_illustrate){
        //隐藏键盘
        hideInput(mContext);

        //拍照和相册弹框
        int spaceHeight = (int)mContext.getResources().getDimension(R.dimen.dip_6);
        int itemHeight = (int)mContext.getResources().getDimension(R.dimen.dip_47);

        DisplayMetrics dm = new DisplayMetrics();
        // The Activity parameter gives direct access to the window manager, so no cast is needed
        // here.
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//屏幕宽
        int height = itemHeight * 3 + spaceHeight + 1;

        final LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner10top_solidffffff);
        layout.setLayoutParams(new ViewGroup.LayoutParams(width, height));


        TextView tv_PaiZhao = new TextView(mContext);
        tv_PaiZhao.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        tv_PaiZhao.setTextColor(0xff545454);//灰
        tv_PaiZhao.setGravity(Gravity.CENTER);
        tv_PaiZhao.setText("拍照");

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,itemHeight);
        layout.addView(tv_PaiZhao,layoutParams);


        View linea = new View(mContext);
        linea.setBackgroundColor(0xffe0e0e0);//线
        LinearLayout.LayoutParams lineaLayoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,1);
        layout.addView(linea,lineaLayoutParams);


        TextView tvAlbum = new TextView(mContext);
        tvAlbum.setTextSize(15);
        tvAlbum.setTextColor(0xff545454);//灰
        tvAlbum.setGravity(Gravity.CENTER);
        tvAlbum.setText("从相册选择");

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,itemHeight);
        layout.addView(tvAlbum,layoutParams2);

        View space = new View(mContext);
        space.setBackgroundColor(0xfff5f5f5);//间隔
        LinearLayout.LayoutParams spaceHeightParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,spaceHeight);
        layout.addView(space,spaceHeightParams);

        TextView tvCancel = new TextView(mContext);
        tvCancel.setTextSize(15);
        tvCancel.setTextColor(0xff000000);//黑
        TextPaint tp = tvCancel. getPaint();
        tp.setFakeBoldText(true);
        tvCancel.setText("取消");
        tvCancel.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT,itemHeight);
        layout.addView(tvCancel,layoutParams3);

        final PopupWindow window = new PopupWindow(layout, width, height);
        window.setFocusable(true);
        window.setOutsideTouchable(true);//设置外部点击关闭ppw窗口
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {//设置PopUpWindow关闭时监听
            @Override
            public void onDismiss() {
                backgroundAlpha(mContext,1.0f);
            }
        });
        tv_PaiZhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CAMERA permission the request is sent with code 110, the explanation
                // panel is shown and the handler returns. The popup stays open and no record is
                // inserted, so the user taps again once permission is granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    //没有权限
                    mContext.requestPermissions(new String[] { Manifest.permission.CAMERA }, 110);
                    // Nothing in this class hides this panel again; the caller's permission-result
                    // handling must do it.
                    llCameraPerssion.setVisibility(View.VISIBLE);
                    tv_title.setText("相机权限使用说明");
                    tv_illustrate.setText("为了上传照片或视频 认证服务,请允许示例应用访问相机");
                    return;
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 新增的 RELATIVE_PATH，指定存储的路径
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM+"/Camera");
                } else {
                    // 废弃的 DATA，可以像之前一样存储
                    values.put(MediaStore.Images.Media.DATA, mContext.getExternalFilesDir(null).getAbsolutePath() + "/" + fileName);
                }
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
                Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent1.putExtra(MediaStore.EXTRA_OUTPUT,uri);
                // The result reaches the Activity's onActivityResult with REQUEST_CODE_TAKE_PHOTO,
                // the same as in selectImagePopup.
                mContext.startActivityForResult(intent1, REQUEST_CODE_TAKE_PHOTO);
                if (window != null && window.isShowing()) {
                    window.dismiss();
                }
            }
        });

        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same request code 110 as the camera check, so
                // onRequestPermissionsResult must look at the permission names to tell the two
                // requests apart.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //没有权限
                    mContext.requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 110);
                    llCameraPerssion.setVisibility(View.VISIBLE);
                    tv_title.setText("手机存储权限使用说明");
                    // The same title and text views are reused for both explanations, so the last
                    // denied request decides what they show.
                    tv_illustrate.setText("为了正常展示或上传图片及视频 , 请开启设备上的照片 ,媒体内容和文件授权");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, ChoosePhotosActivity.class);
                // The permission is checked only before launching the picker; ChoosePhotosActivity
                // is started only once READ_EXTERNAL_STORAGE is granted.
                mContext.startActivityForResult(intent,REQUEST_CODE_PICK_ALBUM);
                if (window != null && window.isShowing()) {
                    window.dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (window != null && window.isShowing()) {
                    window.dismiss();
                }
            }
        });

        // Same order as in selectImagePopup: show first, then dim to 0.5; the dismiss listener
        // brings it back to 1.0.
        window.showAsDropDown(view);
        backgroundAlpha(mContext,0.5f);
    }
}
