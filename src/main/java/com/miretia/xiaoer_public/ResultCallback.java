package com.miretia.xiaoer_public;

/**
 * Callback of the older screens for asynchronous results. Each caller overrides only the method
 * it needs; the others do nothing.
 */
public interface ResultCallback {
    /** The result of a request or a choice, for example an IM account. */
    default void onResult(Object value) {
    }

    /** An ad banner was shown or hidden. */
    default void onAdStateChanged(Object value) {
    }
}
