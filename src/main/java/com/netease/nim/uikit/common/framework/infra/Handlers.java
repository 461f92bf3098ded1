/*
 * Lazily creates one Handler on the main looper of the first Context passed in. Every later call
 * returns that same handler and ignores its own context.
 */
package com.netease.nim.uikit.common.framework.infra;

import android.content.Context;
import android.os.Handler;

/**
 * One main-thread handler shared by the IM code.
 */
public class Handlers {

    private static Handler sharedHandler;

    /**
     * Synchronized, so two threads making the first call at once cannot each build a handler and
     * overwrite the other's.
     */
    public static synchronized Handler sharedHandler(Context context) {
        if (sharedHandler == null) {
            sharedHandler = new Handler(context.getMainLooper());
        }
        return sharedHandler;
    }
}
