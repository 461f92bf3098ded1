package com.miretia.xiaoer_public.function_package.user.model;

import com.miretia.xiaoer_public.function_package.user.account.LoginUserInfo;
import com.miretia.xiaoer_public.function_package.user.bean.User;

/**
 * The signed-in user under the names older screens use (UserHelper.getUser): a copy of the User
 * with getPhone for the phone number.
 */
public class UserAccount extends LoginUserInfo {

    public UserAccount(User user) {
        super(user);
    }

    public String getPhone() {
        return getTelNumber();
    }
}
