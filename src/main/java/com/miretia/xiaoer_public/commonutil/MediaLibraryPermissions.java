/*
 * Works out which runtime read permissions the gallery and camera flows still lack, depending on
 * the SDK level, and asks for them. Each missing* method returns the permissions to request, and
 * the array is empty when nothing is missing. The has* methods test that array for emptiness. The
 * request*IfNeeded methods either return true at once or call Activity.requestPermissions and
 * return false. In the false case the answer comes back in the activity's permission result
 * callback, where allGrantResultsGranted can check the grant array.
 */
package com.miretia.xiaoer_public.commonutil;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统相册相关格式讯息读取（图库）按系统版本区分敏感权限。
 * <ul>
 *   <li>API 33+：READ_MEDIA_IMAGES / READ_MEDIA_VIDEO</li>
 *   <li>API 29–32：沿用 READ_EXTERNAL_STORAGE</li>
 *   <li>API 28 及以下：READ_EXTERNAL_STORAGE</li>
 * </ul>
 */
public final class MediaLibraryPermissions {

    /**
     * A private constructor prevents instances; every member is static.
     */
    private MediaLibraryPermissions() {
    }

    /**
     * null or an empty array gives false.
     */
    public static boolean allGrantResultsGranted(final int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // One denied entry is enough for false; for example, {GRANTED, DENIED} gives false.
        for (final int g : grantResults) {
            if (g != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** 仅用于拉取相册照片 */
    public static boolean hasImageAlbumRead(@NonNull final Context context) {
        return missingImageAlbumRead(context).length == 0;
    }

    @NonNull
    public static String[] missingImageAlbumRead(@NonNull final Context context) {
        // API 33 and above check READ_MEDIA_IMAGES. The Q branch and the oldest branch both check
        // READ_EXTERNAL_STORAGE, so they give the same result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            }
            return new String[0];
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            return new String[0];
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[0];
    }

    public static boolean hasCameraAndImageAlbumRead(@NonNull final Context context) {
        return missingCameraAndImageAlbum(context).length == 0;
    }

    @NonNull
    public static String[] missingCameraAndImageAlbum(@NonNull final Context context) {
        // The camera check runs once, before the SDK branches, and is shared by all three.
        final boolean camera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final boolean album = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED;
            if (album && camera) {
                return new String[0];
            }
            // If either permission is missing, both are returned, including the one already
            // granted. For example, camera granted with album denied still yields two entries.
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final boolean album = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED;
            if (album && camera) {
                return new String[0];
            }
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }
        final boolean album = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (album && camera) {
            return new String[0];
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    }

    public static boolean hasVideoAndImageLibraryRead(@NonNull final Context context) {
        return missingVideoAndImageLibrary(context).length == 0;
    }

    @NonNull
    public static String[] missingVideoAndImageLibrary(@NonNull final Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, images and video are separate permissions, and each is added
            // only if missing, giving zero, one or two entries.
            final List<String> missing = new ArrayList<>(2);
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.READ_MEDIA_IMAGES);
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO)
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
            return missing.toArray(new String[0]);
        }
        // Below API 33, a single storage permission stands for both images and video.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            return new String[0];
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[0];
    }

    /**
     * @return true 表示当前已具备读图权限，可立即打开系统相册；false 表示已发起权限请求，需等 UI 回调
     */
    public static boolean requestImageAlbumReadIfNeeded(@NonNull final Activity activity, final int requestCode) {
        final String[] missing = missingImageAlbumRead(activity);
        if (missing.length == 0) {
            return true;
        }
        // The activity receives requestCode in its permission result callback and can use it to
        // tell these requests apart.
        activity.requestPermissions(missing, requestCode);
        return false;
    }

    public static boolean requestCameraAndImageAlbumIfNeeded(@NonNull final Activity activity, final int requestCode) {
        // Returns false whenever either the camera or the album permission is still missing, and
        // requests the pair.
        final String[] missing = missingCameraAndImageAlbum(activity);
        if (missing.length == 0) {
            return true;
        }
        activity.requestPermissions(missing, requestCode);
        return false;
    }

    public static boolean requestVideoAndImageLibraryIfNeeded(@NonNull final Activity activity, final int requestCode) {
        // On API 33 and above, this may request just one of the two media permissions.
        final String[] missing = missingVideoAndImageLibrary(activity);
        if (missing.length == 0) {
            return true;
        }
        activity.requestPermissions(missing, requestCode);
        return false;
    }
}
