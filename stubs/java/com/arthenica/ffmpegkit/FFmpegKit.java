// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.FFmpegKit: runs the command line with Debian's
// /usr/bin/ffmpeg on a background thread and reports the session, with its return code, to the
// complete callback.
package com.arthenica.ffmpegkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FFmpegKit {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg-session");
        thread.setDaemon(true);
        return thread;
    });

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        return executeAsync(command, completeCallback, null, null);
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback,
                                             LogCallback logCallback, StatisticsCallback statisticsCallback) {
        FFmpegSession session = new FFmpegSession(command, logCallback);
        EXECUTOR.execute(() -> {
            session.run();
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        });
        return session;
    }
}
