package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {

    /**
     * The name to show for a session: the user's IM nickname when the SDK knows it, else the
     * account itself.
     */
    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        UserService service = NimUIKit.getService(UserService.class);
        if (service != null) {
            NimUserInfo info = service.getUserInfo(account);
            if (info != null && !TextUtils.isEmpty(info.getName())) {
                return info.getName();
            }
        }
        return account;
    }
}
