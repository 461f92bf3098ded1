package com.miretia.xiaoer_public;

/**
 * Callback of the older screens for clicks and results handed from a view or fragment to its
 * host. Each caller overrides only the method it needs; the others do nothing.
 */
public interface ClickCallback {
    /** A click carrying a value, for example a position or a type. */
    default void onCallback(Object value) {
    }

    /** A company's data loaded (or a visibility to apply). */
    default void onCompanyInfo(Object value) {
    }

    /** A result, for example points collected or a banner that finished loading. */
    default void onResult(Object value) {
    }
}
