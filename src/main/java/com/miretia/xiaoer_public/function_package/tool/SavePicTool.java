/*
 * Saves a Bitmap to the device's shared image collection, either after the user confirms in a
 * two-button prompt or immediately. Both entry points end in _savePic, which picks a MediaStore
 * method by API level and reports the outcome through PromptHelper messages.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.ui.ImageTaskPagerAdapter;

import java.io.OutputStream;

public class SavePicTool {
    public static void savePic(final Context context, final Bitmap bm) {
        // The context is cast to Activity, so passing any other Context type throws
        // ClassCastException. The save runs only from the right-hand button.
        PromptHelper.showBtnDialog((Activity) context, "保存图片到相册", "取消",
                "保存", new PromptHelper.OnBtnDialogClick() {
                    @Override
                    public void rightBtnDialog() {
                        _savePic(context, bm);

                    }

                    @Override
                    public void leftBtnDialog() {

                    }
                });
    }

    public static void savePicDirectly(final Context context, final Bitmap bm) {
        _savePic(context, bm);
    }

    /**
     * Before Android Q, it uses insertImage and a scanner broadcast. From Q on, it inserts a row
     * with a relative path and writes the JPEG through the content resolver.
     */
    private static void _savePic(final Context context, final Bitmap bm) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            Log.e("TAG","10以下");
            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(),bm,"title", "description");
            // insertImage returns null when the insert fails, so a null result shows the failure
            // message and stops here.
            if (url == null) {
                PromptHelper.displayMessage(context, "图片保存失败，请重试");
                return;
            }
            try {
                // The broadcast asks the media scanner to index the new image URI.
                Intent uriIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(url));
                context.sendBroadcast(uriIntent);
                PromptHelper.displayMessage(context, "图片保存成功");
            } catch (Exception e) {
                e.printStackTrace();
                PromptHelper.displayMessage(context, "图片保存失败，请重试");
            }
        }else {
            Log.e("TAG","10以上");
            // The display name is the current epoch milliseconds plus ".jpg", so two saves in the
            // same millisecond would get the same name.
            String mSaveMyBitmapPath = System.currentTimeMillis()+".jpg";
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DESCRIPTION, "description");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, mSaveMyBitmapPath);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.TITLE, "Image.jpg");
            // The file goes under the shared Pictures directory.
            values.put(MediaStore.Images.Media.RELATIVE_PATH,  "Pictures/");
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            //保存
            Uri insertUri = context.getContentResolver().insert(external, values);
            OutputStream os = null;
            try {
                os = context.getContentResolver().openOutputStream(insertUri);
                // Uses JPEG at quality 100. Any exception while opening the stream or compressing
                // is caught, and the failure message is shown.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.close();
                PromptHelper.displayMessage(context, "图片保存成功");
            } catch (Exception e) {
                e.printStackTrace();
                PromptHelper.displayMessage(context, "图片保存失败，请重试");
            } finally {
                // Closes the stream again here, so it is released even when compress throws;
                // errors from closing are ignored.
                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }
}
