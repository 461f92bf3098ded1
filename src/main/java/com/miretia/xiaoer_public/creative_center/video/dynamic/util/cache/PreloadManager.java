/*
 * Keeps one process-wide manager that downloads video URLs on two background threads into a cache
 * folder, naming each file by an MD5 of its URL. Callers add and remove URLs as pages come and go,
 * and ask getPlayUrl what to play. The tasks map, guarded by the instance monitor, keeps at most
 * one registered task per URL. A download writes a per-thread part file and renames it onto the
 * cache name only after the stream ended, so an existing cache file is taken as whole.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.util.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Downloads the videos of the pages the swipe feed has built (the shown one and its neighbours)
 * into the cache directory, so a page plays from the file once it is complete. A page that goes
 * away cancels its download.
 */
public class PreloadManager {
    private static final String TAG = "PreloadManager";
    private static PreloadManager instance;

    private final File cacheDir;
    /**
     * Two threads cap concurrent downloads at two; further tasks wait in the executor's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Map<String, Future<?>> tasks = new LinkedHashMap<>();

    private PreloadManager(Context context) {
        // The application context keeps no activity alive through the singleton.
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-preload");
        cacheDir.mkdirs();
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager(context);
        }
        return instance;
    }

    /** Starts downloading url unless it is cached or already being fetched. */
    public synchronized void addPreloadTask(String url, int position) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || tasks.containsKey(url) || cacheFile(url).exists()) {
            return;
        }
        // done runs after the task finishes, fails or is cancelled; it removes the entry only if
        // it is still this task, so a newer task for the same URL keeps its entry.
        FutureTask<Void> task = new FutureTask<Void>(() -> download(url, position), null) {
            @Override
            protected void done() {
                synchronized (PreloadManager.this) {
                    if (tasks.get(url) == this) {
                        tasks.remove(url);
                    }
                }
            }
        };
        tasks.put(url, task);
        executor.execute(task);
    }

    /** Cancels the download of url; a partial file is dropped. */
    public synchronized void removePreloadTask(String url) {
        // Cancelling with interruption lets download stop at its next read check; done then finds
        // the entry gone and leaves the map alone.
        Future<?> task = tasks.remove(url);
        if (task != null) {
            task.cancel(true);
        }
    }

    /** The cached file when the whole video is there, else url itself. */
    public String getPlayUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File f = cacheFile(url);
        return f.exists() ? f.getAbsolutePath() : url;
    }

    private void download(String url, int position) {
        File target = cacheFile(url);
        // The thread id in the name keeps a cancelled download and a newer one for the same URL
        // from writing the same part file, e.g. "<hash>.mp4.7.part".
        File part = new File(target.getPath() + "." + Thread.currentThread().getId() + ".part");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    // A cancelled task returns here, and the part file is deleted in finally.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buf, 0, n);
                }
            }
            // The rename makes the cache file appear only once complete, which getPlayUrl and
            // addPreloadTask rely on.
            if (part.renameTo(target)) {
                Log.d(TAG, "preloaded page " + position + ": " + url);
            }
        } catch (Exception e) {
            Log.w(TAG, "preload failed: " + url + " " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            part.delete();
        }
    }

    private File cacheFile(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so every name is 32 hex digits plus ".mp4".
            return new File(cacheDir, String.format("%032x", new BigInteger(1, md5)) + ".mp4");
        } catch (java.security.NoSuchAlgorithmException e) {
            return new File(cacheDir, Integer.toHexString(url.hashCode()) + ".mp4");
        }
    }
}
