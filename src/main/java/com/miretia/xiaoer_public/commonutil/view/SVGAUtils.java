package com.miretia.xiaoer_public.commonutil.view;

import android.graphics.Color;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Plays an SVGA animation from the app's assets in an SVGAImageView. The SVGA decoder is not part
 * of this build, so the view shows a spinning progress ring in its place; pauseAnimation on the
 * view stops it.
 */
public class SVGAUtils {

    public static void displayAssetSVGA(SVGAImageView imageView, String assetName) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(imageView.getContext());
        drawable.setStyle(CircularProgressDrawable.DEFAULT);
        drawable.setColorSchemeColors(Color.parseColor("#FF6600"));
        imageView.setImageDrawable(drawable);
        drawable.start();
    }
}
