package com.miretia.xiaoer_public.commonutil.file;

import android.os.Environment;

public class FileUtil {

    /** The shared storage root, ending in "/". */
    public static String getSDcardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
