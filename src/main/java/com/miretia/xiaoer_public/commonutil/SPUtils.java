/*
 * Wraps private SharedPreferences files named by the caller. put picks the editor method by the
 * value's runtime type, get picks the getter by the default's type, and put, remove and clear all
 * write with apply. A key must be read with a default of the type it was stored as, or
 * SharedPreferences throws ClassCastException.
 */
package com.miretia.xiaoer_public.commonutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类：每个调用都指明文件名，值的类型由传入的值（或默认值）决定。
 */
public class SPUtils {

    /** 旧版本不分文件时使用的默认文件 */
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context, String fileName) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Stores String, Integer, Boolean, Float and Long as themselves; any other value (null
     * included) is stored as its String.valueOf text.
     */
    public static void put(Context context, String fileName, String key, Object object) {
        SharedPreferences.Editor editor = sp(context, fileName).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // E.g. a Double 1.5 is stored as the text "1.5" and reads back only with a String
            // default; null becomes the text "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // already sees the value.
        editor.apply();
    }

    /**
     * The default value picks the type that is read, so callers cast the result to that type. A
     * null default reads a String.
     */
    public static Object get(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = sp(context, fileName);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Defaults of any other type read a String, using the default's toString, e.g. a Double
        // 0.0 gives the default "0.0".
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static Object getValue(Context context, String fileName, String key, Object defaultObject) {
        return get(context, fileName, key, defaultObject);
    }

    public static void remove(Context context, String fileName, String key) {
        sp(context, fileName).edit().remove(key).apply();
    }

    /** 清空整个文件 */
    public static void clear(Context context, String fileName) {
        sp(context, fileName).edit().clear().apply();
    }

    /** 删除旧版本存在默认文件中的同名缓存 */
    public static void removeSPCacheData(Context context, String key) {
        remove(context, FILE_NAME, key);
    }
}
