// Stand-in for GifImageView (com.felipecsl.gifimageview.library.GifImageView): setBytes shows the
// GIF's first frame, as the library does until its animation is started (the app never starts it).
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBytes(byte[] bytes) {
        Bitmap frame = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (frame != null) {
            setImageBitmap(frame);
        }
    }
}
