package com.miretia.xiaoer_public.commonutil;

import android.content.Context;
import android.net.Uri;
import android.os.StatFs;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * A {@link Downloader} which uses OkHttp to download images.
 * <p/>
 * An instance of this downloader can be used for only one
 * {@link com.squareup.picasso.Picasso} instance; a single instance can not be shared to multiple
 * {@link com.squareup.picasso.Picasso} instances.
 */
public final class OkHttp3Downloader implements Downloader {
    /**
     * Either a full OkHttpClient or a bare Call.Factory; only the client form gives a cache to
     * close.
     */
    private final Call.Factory client;
    /**
     * Null when built from a Call.Factory, so shutdown() then has nothing to close.
     */
    private final Cache cache;

    /**
     * Creates a {@link OkHttp3Downloader} with the specified {@link Context}, using a default
     * disk cache location and size.
     */
    public OkHttp3Downloader(final Context context) {
        this(createDefaultCacheDir(context));
    }

    /**
     * Creates a {@link OkHttp3Downloader} with the specified cache directory and a default
     * disk cache size.
     */
    public OkHttp3Downloader(final File cacheDir) {
        // Size is 2% of the volume holding cacheDir, clamped to 5..50 MB.
        this(cacheDir, calculateDiskCacheSize(cacheDir));
    }

    /**
     * Creates a {@link OkHttp3Downloader} with the specified disk cache size, using automatic
     * directory selection.
     */
    public OkHttp3Downloader(final Context context, final long maxSize) {
        this(createDefaultCacheDir(context), maxSize);
    }

    /**
     * Creates a {@link OkHttp3Downloader} with the specified cache directory and size.
     */
    public OkHttp3Downloader(final File cacheDir, final long maxSize) {
        // Builds a new client whose only setting is the disk cache at cacheDir.
        this(createCache(cacheDir, maxSize));
    }

    /**
     * Creates a {@link OkHttp3Downloader} using the specified client.
     */
    public OkHttp3Downloader(final OkHttpClient client) {
        this.client = client;
        this.cache = client.cache();
    }

    /**
     * No cache reference is kept, so shutdown() never closes a cache owned by this factory.
     */
    public OkHttp3Downloader(final Call.Factory client) {
        this.client = client;
        this.cache = null;
    }

    @Override
    public Downloader.Response load(final Uri uri, final int networkPolicy) throws IOException {
        CacheControl cacheControl = null;
        // Zero means no policy flags, so the request goes out with OkHttp's default caching.
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                // Offline-only answers from the cache alone; on a miss OkHttp returns 504, which
                // is thrown below.
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                // noCache forces revalidation with the server; noStore keeps the response out of
                // the disk cache.
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }

        Request.Builder builder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        okhttp3.Response response = client.newCall(builder.build()).execute();
        int responseCode = response.code();
        // Any status of 300 or above is a failure; the body is closed first so the connection is
        // released.
        if (responseCode >= 300) {
            response.body().close();
            throw new ResponseException(responseCode + " " + response.message(), networkPolicy, responseCode);
        }

        // True when OkHttp answered from its cache, so Picasso can report the image as loaded from
        // disk.
        final boolean b = response.cacheResponse() != null;//判断是否读取缓存

        final ResponseBody body = response.body();
        // contentLength is -1 when the server gives no length.
        return new Downloader.Response(body.source(), b, body.contentLength());
    }

    @Override
    public void shutdown() {
        // Close errors are swallowed so shutdown never throws.
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static File createDefaultCacheDir(final Context context) {
        // Lives under the app cache directory, which the system may clear when storage runs low.
        File cache = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    private static long calculateDiskCacheSize(final File dir) {
        // Used as is when StatFs rejects the path.
        long size = 5 * 1024 * 1024;//最小5m
        try {
            final StatFs statFs = new StatFs(dir.getAbsolutePath());
            // The long cast keeps block count times block size from overflowing int. A 32 GB
            // volume gives about 655 MB, later cut to 50 MB.
            size = ((long) statFs.getBlockCount() * statFs.getBlockSize()) / 50;
        } catch (IllegalArgumentException ignored) {
        }
        // Clamp to 5..50 MB; a 128 MB volume gives about 2.6 MB, raised to 5 MB.
        return Math.max(Math.min(size, 50 * 1024 * 1024), 5 * 1024 * 1024);//最大50m
    }

    /**
     * Returns a client, not a Cache; the client owns a new disk Cache at cacheDir.
     */
    private static OkHttpClient createCache(final File cacheDir, final long maxSize) {
        return new OkHttpClient.Builder()
                .cache(new Cache(cacheDir, maxSize))
                .build();
    }
}
