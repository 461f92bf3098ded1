/*
 * Static helpers for screen geometry, device maker checks, recursive file deletion, search text
 * cleanup and a debug log of the current screen. The bar heights come from the platform's own
 * dimen resources, looked up by name. The virtual key height compares the real display size with
 * the usable size. No method keeps any state.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import com.miretia.xiaoer_public.commonutil.view.LogUtil;

import java.io.File;

/**
 * 界面和设备相关的小工具
 */
public class ToolHelper {

    /** 代码里创建的 View 使用的 id，不与 aapt 生成的 id 冲突 */
    public static int generateViewId() {
        return View.generateViewId();
    }

    /** 状态栏高度（px），取不到时为 0 */
    public static int getBarHeight(Context context) {
        return dimenByName(context, "status_bar_height");
    }

    /** 导航栏高度（px），取不到时为 0 */
    public static int getNavigationBarHeight(Context context) {
        return dimenByName(context, "navigation_bar_height");
    }

    private static int dimenByName(Context context, String name) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the system has no resource by that name.
        int id = res.getIdentifier(name, "dimen", "android");
        // The id > 0 test turns a missing dimen into 0 instead of letting getDimensionPixelSize
        // throw Resources.NotFoundException.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** 系统是否显示虚拟导航栏 */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // This uses the same lookup as dimenByName but for a boolean. A missing config resource
        // counts as no navigation bar, and the short-circuit keeps getBoolean from being called
        // with id 0.
        return id > 0 && res.getBoolean(id);
    }

    /** 整个屏幕（含虚拟按键区域）的尺寸 */
    public static DisplayMetrics getHasVirtualKey(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the whole display. getVirtualBarHeight subtracts the getMetrics
        // size, which is only the usable part.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }

    /** 虚拟按键占用的高度：屏幕实际高度减去可用高度 */
    public static int getVirtualBarHeight(Context context) {
        // Only an Activity gives access to its WindowManager here, so any other Context yields 0.
        if (!(context instanceof Activity)) {
            return 0;
        }
        DisplayMetrics usable = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(usable);
        // For example, a real height of 2340 and a usable height of 2210 give 130. A negative
        // difference is clamped to 0.
        return Math.max(0, getHasVirtualKey((Activity) context).heightPixels - usable.heightPixels);
    }

    public static boolean isMIUI() {
        // Decides by Build.MANUFACTURER alone, ignoring case, and does not look at the installed
        // system build.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOPPO() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Deletes the files under filePath, descending into folders. The folder itself (or the file)
     * is removed too when deleteThisPath is true.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.length() == 0) {
            return;
        }
        File file = new File(filePath);
        // listFiles returns null on an I/O error, so plain files and unreadable folders skip the
        // loop.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // Children are always deleted with true, so each nested folder is emptied and then
                // removed. Only the top path honours deleteThisPath.
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            // File.delete returns false rather than throwing when the folder is still not empty or
            // the path does not exist.
            file.delete();
        }
    }

    /** 搜索词预处理：去掉首尾空白，连续空白合为一个空格 */
    public static String processUtil(String text) {
        // For example, "  red   car\t" becomes "red car", and null becomes "".
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    /** 打开页面时输出页面类名，便于调试时定位 */
    public static void testLogShow(Activity activity) {
        LogUtil.d("ToolHelper", "当前页面：" + activity.getClass().getName());
    }
}
