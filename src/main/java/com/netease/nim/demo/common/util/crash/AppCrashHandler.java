/*
 * Installs itself as the process-wide uncaught-exception handler the first time getInstance runs,
 * and remembers the handler that was installed before it. On a crash it appends a timestamp line,
 * the thread name and the stack trace to the log file. It then passes the same thread and
 * exception on to that earlier handler.
 */
package com.netease.nim.demo.common.util.crash;

import android.content.Context;
import android.util.Log;

import com.netease.nim.demo.NimSDKOptionConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception to crash.log in the app's cache directory, then lets the
 * previous handler end the process.
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    private static AppCrashHandler instance;

    private final File logFile;

    private final Thread.UncaughtExceptionHandler previous;

    /**
     * Synchronized so that concurrent first calls create only one handler; a second one would take
     * the first as its previous handler and log each crash twice.
     */
    public static synchronized AppCrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new AppCrashHandler(context.getApplicationContext());
        }
        return instance;
    }

    private AppCrashHandler(Context context) {
        logFile = new File(NimSDKOptionConfig.getAppCacheDir(context), "crash.log");
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // FileWriter is opened in append mode, so earlier crashes stay in the file;
        // try-with-resources closes the file before the previous handler runs.
        try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
            writer.println(System.currentTimeMillis() + " " + thread.getName());
            ex.printStackTrace(writer);
        } catch (IOException e) {
            Log.e("AppCrashHandler", "crash log not written", e);
        }
        // When no default handler existed before, the crash is only logged here.
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
