/*
 * Key for the login-state entry in maps passed to sendParam.
 */
package com.netease.nim.uikit.interaction.callproject;

import com.netease.nim.uikit.interaction.callproject.base.SendParam;

public interface LoginOrOut extends SendParam{
    public String IS_LOGIN = "isLogin";

}
