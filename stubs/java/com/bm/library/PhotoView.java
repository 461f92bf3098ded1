// Stand-in for bm PhotoView (com.bm.library.PhotoView): an ImageView whose zoom is off until
// enable() is called. The zooming is the GestureImageView stand-in's, which this extends, so a
// layout holding this view also serves code that casts it to GestureImageView.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;

import com.polites.android.GestureImageView;

public class PhotoView extends GestureImageView {

    public PhotoView(Context context) {
        super(context);
        setZoomEnabled(false);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setZoomEnabled(false);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setZoomEnabled(false);
    }

    public void enable() {
        setZoomEnabled(true);
    }
}
