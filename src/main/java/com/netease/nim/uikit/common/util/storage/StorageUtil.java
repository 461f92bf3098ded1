package com.netease.nim.uikit.common.util.storage;

import android.content.Context;
import android.net.Uri;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageUtil {

    /**
     * Path for a new file of the given type under UIKit's cache directory; the folder is created
     * when missing.
     */
    public static String getWritePath(String fileName, StorageType fileType) {
        File dir = new File(NimUIKit.getOptions().appCacheDir, fileType.getStoragePath());
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * Copies what uri points to (a picked photo or video) into a new temp file ending in ext.
     * Returns null when it can't be read.
     */
    public static File copyToTemp(Context context, Uri uri, String ext) {
        File file = new File(getWritePath(StringUtil.get32UUID() + ext, StorageType.TYPE_TEMP));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }
}
