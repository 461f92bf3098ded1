// Stand-in for Chris Banes' PhotoView (com.github.chrisbanes.photoview.PhotoView): a zoomable
// ImageView, zooming through the GestureImageView stand-in.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.polites.android.GestureImageView;

public class PhotoView extends GestureImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
