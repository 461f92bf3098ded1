/*
 * Shows an image message by decoding its attachment's local file at a reduced size into an
 * ImageView built in code. inflateContentView makes the view, and bindContentView fills it for
 * each message, so binding needs inflation to have run first.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/**
 * An image message, shown from its local file scaled down to the row.
 */
public class MsgViewHolderPicture extends MsgViewHolderBase {

    private ImageView imageView;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // Zero means no layout resource; the content is built in inflateContentView instead.
        return 0;
    }

    @Override
    protected void inflateContentView() {
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(ScreenUtil.dip2px(160));
        imageView.setMaxHeight(ScreenUtil.dip2px(160));
        int pad = ScreenUtil.dip2px(4);
        imageView.setPadding(pad, pad, pad, pad);
        contentContainer.addView(imageView);
    }

    @Override
    protected void bindContentView() {
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        // A null path leaves the row without a bitmap, because decode returns null for it.
        imageView.setImageBitmap(decode(attachment.getPath(), ScreenUtil.dip2px(160)));
    }

    private static Bitmap decode(String path, int maxSize) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size, so the sample can be chosen without loading any
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample keeps doubling while one more halving would still leave a side at or above
        // maxSize. For a 4000x3000 file with maxSize 320, it goes 2, 4, 8, then stops, since 250
        // and 187 are both under 320; the file decodes at 500x375.
        while (options.outWidth / (sample * 2) >= maxSize || options.outHeight / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
