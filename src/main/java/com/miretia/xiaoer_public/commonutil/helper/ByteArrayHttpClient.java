/*
 * Makes one blocking GET with HttpURLConnection and copies the body in 8 KB chunks into memory, so
 * it must run off the main thread. The connection is disconnected in finally on every path.
 */
package com.miretia.xiaoer_public.commonutil.helper;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL into memory (used for GIF data). Null on any failure or a status other than 2xx.
 */
public class ByteArrayHttpClient {

    private static final String TAG = "ByteArrayHttpClient";

    public static byte[] get(final String urlString) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            // 15 s to connect and 30 s between reads; a timeout is an IOException and so gives
            // null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // getResponseCode sends the request; e.g. a 304 or 404 returns null without reading a
            // body.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                // read gives -1 at end of stream; the whole body is held in memory before it is
                // returned.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (IOException e) {
            // A malformed URL also lands here, as MalformedURLException is an IOException.
            Log.e(TAG, "download failed: " + urlString, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
