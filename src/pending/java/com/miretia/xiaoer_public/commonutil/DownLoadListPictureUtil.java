/*
 * Loads list thumbnails into an ImageView through a lazily created shared instance. An empty or
 * null url shows the placeholder drawable directly. Otherwise Picasso fetches the url resized to
 * 100 by 100 dp, tagged "pic", with the same drawable as both placeholder and error image.
 */
package com.miretia.xiaoer_public.commonutil;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.view.bigkoo.pickerview.lib.DensityUtil;
import com.squareup.picasso.Picasso;

public class DownLoadListPictureUtil {
    private static DownLoadListPictureUtil instance;

    public static DownLoadListPictureUtil getInstance() {
        if (instance == null) {
            instance = new DownLoadListPictureUtil();
        }
        return instance;
    }

    public void displayPicture(Context context, String url, ImageView imageView, Picasso mPicasso) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.page_list_img_psz);
        } else {
            Picasso.with(context).load(url).resize(DensityUtil.dip2px(context,100), DensityUtil.dip2px(context,100)).tag("pic").
                    placeholder(R.drawable.page_list_img_psz).error(R.drawable.page_list_img_psz).into(imageView);
        }
    }
}
