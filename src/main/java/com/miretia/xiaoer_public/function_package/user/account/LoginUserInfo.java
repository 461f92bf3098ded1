package com.miretia.xiaoer_public.function_package.user.account;

import com.miretia.xiaoer_public.function_package.user.bean.User;

/**
 * A copy of the signed-in User for older screens, which read the member type as getUserType
 * ("2" marks an agent). UserHelper.getUser hands out its subclass user.model.UserAccount.
 */
public class LoginUserInfo extends User {

    public LoginUserInfo(User user) {
        setSessionId(user.getSessionId());
        setTelNumber(user.getTelNumber());
        setMemberType(user.getMemberType());
        setRealName(user.getRealName());
    }

    public String getUserType() {
        return getMemberType();
    }
}
