package com.miretia.consultant;

import android.content.Context;
import android.view.View;

import com.miretia.xiaoer_public.function_package.dynamic.DynamicPreviewPicAdapter;

import java.util.List;

/**
 * The photo pages of a post preview: the app's DynamicPreviewPicAdapter under the names the
 * consultant preview calls.
 */
public class PreviewPagerAdapter extends DynamicPreviewPicAdapter {

    public PreviewPagerAdapter(Context context) {
        super(context);
    }

    public void setPhotos(List<String> photos) {
        setPicList(photos);
    }

    public void setTouchListener(View.OnTouchListener touchListener) {
        setClickListener(touchListener);
    }
}
