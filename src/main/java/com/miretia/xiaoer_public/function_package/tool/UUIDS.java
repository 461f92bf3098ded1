package com.miretia.xiaoer_public.function_package.tool;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备唯一标识：第一次 check 时生成随机 uuid 并保存，以后一直使用同一个。
 * It shares the "App"/"uuid" preference with ApiFactory's Context.getUUID, so both request clients
 * send the same device id. Until buidleID(...).check() has run, getUUID returns "-1", which
 * RequestHelper checks for.
 */
public class UUIDS {

    private static UUIDS sInstance;
    private static String sUuid;

    private final Context context;

    private UUIDS(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UUIDS buidleID(Context context) {
        if (sInstance == null) {
            sInstance = new UUIDS(context);
        }
        return sInstance;
    }

    /** 读取已保存的 uuid，没有则生成并保存 */
    public synchronized void check() {
        SharedPreferences sp = context.getSharedPreferences("App", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null || uuid.length() == 0) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        sUuid = uuid;
    }

    public static String getUUID() {
        if (sUuid == null && sInstance != null) {
            sInstance.check();
        }
        return sUuid == null ? "-1" : sUuid;
    }
}
