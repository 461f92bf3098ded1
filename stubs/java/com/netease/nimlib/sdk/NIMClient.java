// Stand-in for com.netease.nimlib.sdk.NIMClient of the NetEase IM SDK. The app calls the newer SDK's
// config / initSDK, which the served basesdk 3.2.0 lacks, and no IM server can be had here, so this class
// takes the served one's place: it keeps the options it is given and hands out services that accept every
// call and answer with empty values (no message is delivered, no observer is ever called back).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NIMClient {
    private static SDKOptions options;
    private static boolean notification;

    public static void config(Context context, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions;
    }

    public static void initSDK() {
    }

    public static StatusCode getStatus() {
        return StatusCode.UNLOGIN;
    }

    public static void toggleNotification(boolean on) {
        notification = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        if (options != null) options.statusBarNotificationConfig = config;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        return (T) empty(service);
    }

    private static Object empty(Class<?> type) {
        if (type == void.class) return null;
        if (type == boolean.class) return false;
        if (type == int.class || type == long.class || type == short.class || type == byte.class) return 0;
        if (type == float.class || type == double.class) return 0.0;
        if (type == List.class) return Collections.emptyList();
        if (type == Set.class) return Collections.emptySet();
        if (type == Map.class) return Collections.emptyMap();
        if (!type.isInterface()) return null;
        return Proxy.newProxyInstance(NIMClient.class.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "hashCode": return System.identityHashCode(proxy);
                            case "equals": return proxy == args[0];
                            default: return type.getName();
                        }
                    }
                    return empty(method.getReturnType());
                });
    }
}
