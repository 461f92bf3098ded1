package com.netease.nim.demo.login;

import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.auth.AuthService;

/**
 * Signs out of IM: the SDK session, the cached account and the sessions kept on this device.
 */
public class LogoutHelper {

    public static void logout() {
        AuthService authService = NimUIKit.getService(AuthService.class);
        if (authService != null) {
            authService.logout();
        }
        NimUIKit.logout();
        DemoCache.setAccount(null);
    }
}
