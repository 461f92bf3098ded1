/*
 * Empties the app's internal and external cache folders. It walks each one depth first and deletes
 * every file and subfolder, but keeps the two cache folders themselves.
 */
package com.miretia.xiaoer_public.function_package.user.setting;

import android.content.Context;

import java.io.File;

/** Clears the app's cached files ("清理缓存"): the internal and the external cache folders. */
public class DataCleanManager {

    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // getExternalCacheDir returns null when external storage is unavailable, so that case is
        // skipped.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder is emptied first, because delete fails on a folder that still has
                // contents.
                deleteContents(child);
            }
            child.delete();
        }
    }
}
