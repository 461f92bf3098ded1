package com.netease.nim.uikit.api.model.main;

/**
 * Short online-state text shown under a contact's name; empty shows nothing.
 */
public interface OnlineStateContentProvider {

    String getSimpleDisplay(String account);
}
