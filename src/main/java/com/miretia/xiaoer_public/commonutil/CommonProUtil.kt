package com.miretia.xiaoer_public.commonutil

import android.content.Context
import com.miretia.xiaoer_public.commonutil.helper.UserHelper

object CommonProUtil {

    /** The signed-in user's session id, or "" when nobody is signed in. */
    fun getSessionId(context: Context): String = UserHelper.getLoginUser(context)?.sessionId ?: ""
}
