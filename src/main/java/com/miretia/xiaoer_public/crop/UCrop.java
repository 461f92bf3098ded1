package com.miretia.xiaoer_public.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Starts a crop screen (an activity showing a UCropView) on a picture and reads its result:
 * {@code UCrop.of(source, destination).withAspectRatio(1, 1).withTargetActivity(X.class).start(activity)},
 * then in onActivityResult for REQUEST_CROP, {@link #getOutput(Intent)} is the cropped picture.
 * The crop screen reads EXTRA_INPUT_URI, EXTRA_OUTPUT_URI and the aspect ratio extras and answers
 * RESULT_OK with EXTRA_OUTPUT_URI (or RESULT_ERROR with EXTRA_ERROR).
 */
public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_PREFIX = "com.miretia.xiaoer_public.crop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";
    public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";

    private final Bundle extras = new Bundle();
    private Class<? extends Activity> targetActivity;

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** Fixed crop proportions, width x to height y. */
    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /** The crop screen to start. */
    public UCrop withTargetActivity(Class<? extends Activity> activity) {
        this.targetActivity = activity;
        return this;
    }

    public Intent getIntent(Context context) {
        if (targetActivity == null) {
            throw new IllegalStateException("UCrop: no crop activity set (withTargetActivity)");
        }
        return new Intent(context, targetActivity).putExtras(extras);
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

    /** The cropped picture of a crop screen's result, or null. */
    public static Uri getOutput(Intent result) {
        return result == null ? null : result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Why the crop failed, or null. */
    public static Throwable getError(Intent result) {
        return result == null ? null : (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
