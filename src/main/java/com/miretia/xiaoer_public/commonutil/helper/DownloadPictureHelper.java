/*
 * Loads images from URLs or local files into ImageViews through Picasso. Most loading methods
 * first handle an empty address or missing file by setting a fallback drawable on the view
 * directly. Otherwise they build a Picasso request with a placeholder shown while loading and an
 * error drawable shown on failure, sometimes decoding as RGB_565 and resizing. Instance methods
 * use the picasso field of a lazily made shared instance, while static ones call Picasso.get()
 * themselves, and several swallow NoClassDefFoundError, leaving the view unchanged. The two
 * downBitmap methods load into anonymous Targets held in pendingTargets until the load ends.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.miretia.dalvinia_public.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class DownloadPictureHelper {
    /**
     * Picasso.get() returns Picasso's global instance, so this field and the static methods share
     * the same cache.
     */
    public Picasso picasso = Picasso.get();

    // Picasso holds Target callbacks weakly; these stay reachable until their load ends.
    private final Set<Target> pendingTargets = new HashSet<>();

    public static DownloadPictureHelper getInstance() {
        // The instance is made on the first call and reused afterwards; nothing locks around the
        // null check.
        if (downloadPictureHelper == null) {
            downloadPictureHelper = new DownloadPictureHelper();
        }
        return downloadPictureHelper;
    }

    private static   ImageView imageView;

    private static DownloadPictureHelper downloadPictureHelper ;


    /**
     * 加载图片，不淡入
     *
     * @param context
     * @param url
     * @param target
     */
    public void downZoomablePic(Context context, String url, ImageView target) {
        // TextUtils.isEmpty is true for both null and "", and either one sets the drawable without
        // starting a request.
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(R.drawable.page_list_img_psz);
            return;
        }
        // noFade shows the loaded image at once instead of Picasso's default fade-in from the
        // placeholder.
        picasso.load(url)
                .placeholder(R.drawable.page_list_img_psz)
                .error(R.drawable.page_list_img_jzz)
                .noFade()
                .into(target);
    }

    /**
     * 加载图片（无占位图），地址为空或为"null"时显示默认图
     *
     * @param context
     * @param url
     * @param target
     */
    public static void downCirclePic(Context context, String url, ImageView target) {
        // Besides null and "", the literal strings "null" and "<null>" count as no address and
        // show the error drawable.
        if (TextUtils.isEmpty(url) || "null".equals(url) || "<null>".equals(url)) {
            target.setImageResource(R.drawable.page_list_img_jzz);
            return;
        }
        try {
            // This request sets no placeholder or error drawable, so the view keeps its current
            // image while loading and after a failure.
            Picasso.get().load(url)
                    .into(target);
        } catch (NoClassDefFoundError e) {
        }
    }

    /**
     * 加载本地文件内的图片
     *
     * @param target
     * @param file
     */
    public static void downPic(Context context, File file, ImageView target) {

        // file must not be null, since exists() is called on it first.
        if (!file.exists()) {
            target.setImageResource(R.drawable.page_list_img_jzz);
            return;
        }

        try {
            // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, so a 1000×1000 image
            // takes about 2 MB instead of 4 MB.
            Picasso.get().load(file)
                    .placeholder(R.drawable.page_list_img_psz)
                    .error(R.drawable.page_list_img_jzz)
                    .config(Bitmap.Config.RGB_565)
                    .into(target);
        } catch (NoClassDefFoundError e) {
        }
    }

    /**
     * 加载图片地址（使用列表占位图）
     *
     * @param url
     * @param target
     */
    public void downPic(String url, ImageView target) {
        if (TextUtils.isEmpty(url)) {
            // The same list placeholder serves for an empty address, the loading state and a
            // failed load.
            target.setImageResource(R.drawable.icon_list_placeholder);
            return;
        }
        picasso.load(url)
                .placeholder(R.drawable.icon_list_placeholder)
                .error(R.drawable.icon_list_placeholder)
                .into(target);
    }

    /*
     * Older screens' names: loadImage, displayImage and showPicture are downPic, loadFullImage is
     * downZoomablePic (no fade-in), loadImageWithSize is the sized downPic with a default image.
     */
    public void loadImage(Context context, String url, ImageView target) {
        downPic(context, url, target);
    }

    public void loadImage(Context context, String url, ImageView target, int defaultImage) {
        downPic(context, url, target, defaultImage);
    }

    public void displayImage(Context context, String url, ImageView target) {
        downPic(context, url, target);
    }

    public void showPicture(Context context, String url, ImageView target) {
        downPic(context, url, target);
    }

    public void loadFullImage(Context context, String url, ImageView target) {
        downZoomablePic(context, url, target);
    }

    public void loadImageWithSize(Context context, String url, ImageView target, int defaultImage, int reqWidth, int reqHeight) {
        downPic(context, url, target, defaultImage, reqWidth, reqHeight);
    }

    /**
     * 加载图片地址
     *
     * @param target
     * @param url
     */
    public void downPic(Context context, String url, ImageView target) {
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(R.drawable.page_list_img_jzz);
            return;
        }
        picasso.load(url)
                .placeholder(R.drawable.page_list_img_psz)
                .error(R.drawable.page_list_img_jzz)
                .into(target);
    }

    /**
     * 加载图片地址 可约束宽高
     *
     * @param context
     * @param url
     * @param target
     * @param reqWidth  控件的宽度
     * @param reqHeight 控件的高度
     */
    public void downPic(Context context, String url, ImageView target, int reqWidth, int reqHeight) {
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(R.drawable.page_list_img_jzz);
            return;
        }

        try {
            RequestCreator creator = Picasso.get().load(url)
                    .placeholder(R.drawable.page_list_img_psz)
                    .error(R.drawable.page_list_img_jzz)
                    .config(Bitmap.Config.RGB_565);
            // Resizing happens only when both sizes are positive; a call with (300, 0) loads the
            // image at its own size. Without centerCrop or centerInside, Picasso's resize scales
            // to exactly reqWidth×reqHeight, so the aspect ratio can change.
            if (reqWidth > 0 && reqHeight > 0) {
                creator.resize(reqWidth, reqHeight);
            }
            creator.into(target);

        } catch (NoClassDefFoundError e) {
        }
    }

    /**
     * 加载本地文件图片
     *
     * @param target
     * @param file
     */
    public void downPic(File file, ImageView target) {

        // Unlike the static downPic that takes a File, this one has no exists check and no catch;
        // a failed load shows the error drawable.
        Picasso.get().load(file)
                .placeholder(R.drawable.page_list_img_psz)
                .error(R.drawable.page_list_img_jzz)
                .config(Bitmap.Config.RGB_565)
                .into(target);
    }

    /**
     * 加载本地文件图片，可约束宽高
     */
    public void downPic(Context context, File file, ImageView target, int reqWidth, int reqHeight) {

        // Works like the URL version above, minus the empty-input check; resize again applies only
        // when both sizes are positive.
        try {
            RequestCreator creator = Picasso.get().load(file)
                    .placeholder(R.drawable.page_list_img_psz)
                    .error(R.drawable.page_list_img_jzz)
                    .config(Bitmap.Config.RGB_565);
            if (reqWidth > 0 && reqHeight > 0) {
                creator.resize(reqWidth, reqHeight);
            }
            creator.into(target);

        } catch (NoClassDefFoundError e) {
        }
    }

    /**
     * 加载图片地址 可约束宽高
     *
     * @param url
     * @param target
     * @param reqWidth  控件的宽度
     * @param reqHeight 控件的高度
     */
    public static void downPic(String url, ImageView target, int reqWidth, int reqHeight) {
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(R.drawable.page_list_img_jzz);
            return;
        }

        try {
            RequestCreator creator = Picasso.get().load(url)
                    .placeholder(R.drawable.page_list_img_psz)
                    .error(R.drawable.page_list_img_jzz)
                    .config(Bitmap.Config.RGB_565);

            if (reqWidth > 0 && reqHeight > 0) {
                // centerCrop after resize keeps the aspect ratio, fills the whole box and crops
                // the overflow. For example, an 800×400 image into 200×200 is scaled to 400×200
                // and its middle 200 columns are kept.
                creator.resize(reqWidth, reqHeight).centerCrop();
            }
            creator.into(target);

        } catch (NoClassDefFoundError e) {
        }
    }

    /**
     * 加载图片地址 使用指定的本地占位图
     *
     * @param context
     * @param url
     * @param target
     */
    public void downPic(Context context, String url, ImageView target, int defaultImage) {
        // The caller's drawable serves all three cases: empty address, loading and failure.
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(defaultImage);
            return;
        }
        picasso.load(url)
                .placeholder(defaultImage)
                .error(defaultImage)
                .into(target);
    }
    /**
     * 加载图片地址 可约束宽高，地址为空时显示指定图片
     *
     * @param target
     * @param url
     */
    public void downPic(Context context, String url, ImageView target, int defaultImage, int reqWidth, int reqHeight) {
        // defaultImage is used only for an empty address; while loading and on failure the shared
        // placeholder and error drawables appear instead.
        if (TextUtils.isEmpty(url)) {
            target.setImageResource(defaultImage);
            return;
        }

        try {
            RequestCreator creator = Picasso.get().load(url)
                    .placeholder(R.drawable.page_list_img_psz)
                    .error(R.drawable.page_list_img_jzz)
                    .config(Bitmap.Config.RGB_565);
            if (reqWidth > 0 && reqHeight > 0) {
                creator.resize(reqWidth, reqHeight);
            }
            creator.into(target);

        } catch (NoClassDefFoundError e) {
        }

    }

    /**
     * 加载原图（无占位图）
     *
     * @param context
     * @param url
     * @param target
     */

    public void downLjPic(Context context, String url, ImageView target) {
        if (TextUtils.isEmpty(url)) {
            // An empty address returns without touching the view, so it keeps what it already
            // shows. The load has no placeholder or error drawable.
            return;
        }
        picasso.load(url).into(target);

    }

    /**
     * 加载启动图(尺寸未知）
     * @param context
     * @param url
     * @param target
     */
    public void downWelcomPic(Context context, String url, ImageView target) {
        if(TextUtils.isEmpty(url)){
            target.setImageResource(R.drawable.page_list_img_jzz);
            return;
        }
        try {
            // Exceptions thrown while the request is built or started are printed, leaving the
            // view as it was.
            picasso.load(url).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载图片为bitmap后设置到控件
     *
     * @param context
     * @param url
     * @param target
     */
    public void downBitmap(Context context, String url, final ImageView target) {

        if (TextUtils.isEmpty(url)) {
            target.setImageResource(R.drawable.page_list_img_jzz);
            return;
        }
        // The Target enters pendingTargets in onPrepareLoad and leaves when the load succeeds or
        // fails. If onBitmapLoaded arrives with no prior onPrepareLoad, the remove just finds
        // nothing. No error drawable is set, so a failure leaves the view unchanged.
        picasso.load(url).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                pendingTargets.remove(this);
                target.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception paramDrawable, Drawable errorDrawable) {
                pendingTargets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable paramAnonymousDrawable) {
                pendingTargets.add(this);
            }
        });
    }

    /**
     * 加载图片为bitmap，isX或isY为true时按屏幕宽度横向缩放
     *
     * @param mContext
     * @param url
     * @param target
     */
    public void downBitmap(final Context mContext, String url, final String type, final ImageView target, final boolean isX, final boolean isY) {

        if (TextUtils.isEmpty(url)) {
            target.setImageResource(R.drawable.page_list_img_jzz);
            return;
        }
        picasso.load(url).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                pendingTargets.remove(this);
                // isX and isY give the same result: only the width is scaled to the screen width,
                // and the height stays as loaded. A 540 px wide bitmap on a 1080 px screen gets
                // scaleWidth 2.0 and becomes 1080 px wide. mContext must be an Activity, since it
                // is cast to one to read the display size.
                if (isX || isY) {
                    target.setScaleType(ImageView.ScaleType.MATRIX);
                    //计算屏幕宽高
                    DisplayMetrics dm = new DisplayMetrics();
                    ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int screenWidth = dm.widthPixels;
                    int screenHeight = dm.heightPixels;
                    //根据屏幕宽度计算缩放比例
                    float scaleWidth = screenWidth / (float) bitmap.getWidth();

                    //使用Matrix缩放
                    Matrix matrix = new Matrix();
                    matrix.setScale(scaleWidth, 1);
                    //创建了一张缩放后的图片
                    Bitmap scaleBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    // With ScaleType.MATRIX and an identity matrix, the scaled bitmap is drawn at
                    // its own pixel size from the view's top-left corner.
                    target.setImageMatrix(new Matrix());
                    target.setImageBitmap(scaleBitmap);
                } else {
                    target.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onBitmapFailed(Exception paramDrawable, Drawable errorDrawable) {
                pendingTargets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable paramAnonymousDrawable) {
                pendingTargets.add(this);
            }
        });
    }


    /**
     * 加载本地文件内的图片（约束宽高）
     *
     * @param file
     * @param target
     * @param reqWidth  控件的宽度
     * @param reqHeight 控件的高度
     */
    public static void localPic(File file, ImageView target, int reqWidth, int reqHeight) {

        // Uses the same missing-file fallback as downPic(Context, File, ImageView), plus the
        // optional center-cropped resize of the static URL downPic; file must not be null.
        if (!file.exists()) {
            target.setImageResource(R.drawable.page_list_img_jzz);
            return;
        }

        try {

            RequestCreator creator = Picasso.get().load(file)
                    .placeholder(R.drawable.page_list_img_psz)
                    .error(R.drawable.page_list_img_jzz)
                    .config(Bitmap.Config.RGB_565);

            if (reqWidth > 0 && reqHeight > 0) {
                creator.resize(reqWidth, reqHeight).centerCrop();
            }
            creator.into(target);

        } catch (NoClassDefFoundError e) {
        }
    }

}
