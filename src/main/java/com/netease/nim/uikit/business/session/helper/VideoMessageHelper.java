package com.netease.nim.uikit.business.session.helper;

import android.app.Activity;
import android.content.Intent;

/**
 * Picks a video from the device; the result comes back to the activity's onActivityResult with
 * the local request code.
 */
public class VideoMessageHelper {

    private final Activity activity;

    private int localRequestCode;

    public VideoMessageHelper(Activity activity) {
        this.activity = activity;
    }

    public void setLocalRequestCode(int localRequestCode) {
        this.localRequestCode = localRequestCode;
    }

    public void chooseVideoFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, localRequestCode);
    }
}
