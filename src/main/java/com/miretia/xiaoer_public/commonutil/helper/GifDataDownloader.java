/*
 * Downloads the bytes at the first URL given to execute through ByteArrayHttpClient.get on a
 * background thread. The result is null for a null URL or when the download runs out of memory.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.os.AsyncTask;
import android.util.Log;

public class GifDataDownloader extends AsyncTask<String, Void, byte[]> {

    private static final String TAG = "GifDataDownloader";

    @Override
    protected byte[] doInBackground(String... params) {
        final String url = params[0];
        if (url == null) {
            return null;
        }

        try {
            return ByteArrayHttpClient.get(url);
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "GifDecode OOM: " + url, e);
            return null;
        }
    }
}
