/*
 * Carries the settings a picker call reads: a title resource, multi-select of up to nine images by
 * default, and optional cropping to 720×720 written to outputPath.
 */
package com.netease.nim.uikit.common.media.picker;

/**
 * Options for picking images.
 */
public class PickImageHelper {

    public static class PickImageOption {
        public int titleResId;
        public boolean multiSelect = true;
        public int multiSelectMaxCount = 9;
        public boolean crop = false;
        public int cropOutputImageWidth = 720;
        public int cropOutputImageHeight = 720;
        public String outputPath;
    }
}
