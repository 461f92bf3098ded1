/*
 * Holds a bitmap, image resource id, image path and isDel flag for sharing a local image.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

import android.graphics.Bitmap;

import com.miretia.dalvinia_public.R;

/* 分享类型:: 本地图像  */
public class ShareImage {
    public Bitmap bitmap;
    public int imageid = R.drawable.share_icon;
    public String imagePath;
    public int isDel=0;
}
