package com.netease.nim.uikit.api;

/**
 * UIKit settings given to NimUIKit.init.
 */
public class UIKitOptions {

    /**
     * Folder for UIKit's images, audio, logs and temp files.
     */
    public String appCacheDir;
}
