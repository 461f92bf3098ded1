package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Image picking through the system's picker; the result comes back to the caller's
 * onActivityResult with requestCode.
 */
public class PickImageActivity {

    public static final int FROM_LOCAL = 1;

    private static int maxPicked;

    /**
     * Opens the picker. The picked files are read from the result (getPickedUris); outPath, the
     * original-size choice and cropping are left to the receiver.
     */
    public static void start(Activity activity, int requestCode, int from, String outPath,
                             boolean multiSelect, int maxCount, boolean supportOriginal,
                             boolean crop, int outputX, int outputY) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect && !crop);
        maxPicked = maxCount;
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The images a picker result holds, at most one when it allowed only one, and at most
     * the maximum count given to start.
     */
    public static List<Uri> getPickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && (maxPicked <= 0 || uris.size() < maxPicked); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
