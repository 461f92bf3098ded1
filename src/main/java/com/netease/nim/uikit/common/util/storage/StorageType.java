/*
 * Each constant carries a relative folder name with its trailing slash. StorageUtil joins
 * TYPE_TEMP's "temp/" under the cache directory for the files it writes.
 */
package com.netease.nim.uikit.common.util.storage;

/**
 * Sub-folders of the UIKit cache directory.
 */
public enum StorageType {
    TYPE_TEMP("temp/");

    private final String storagePath;

    StorageType(String storagePath) {
        this.storagePath = storagePath;
    }

    public String getStoragePath() {
        return storagePath;
    }
}
