/*
 * Posts a reply to a comment for the logged-in user, or sends the user to the code login screen
 * when nobody is logged in. The static user field keeps a login user between calls and is fetched
 * again before each send. On success the edit box is cleared, an optional listener is told and a
 * review message is shown; failures change nothing.
 */
package com.miretia.xiaoer_public.house.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.HashMap;
import java.util.Map;

/**
 * 业主评论工具类
 */
public class ProprietorReviewsTool {
    /**
     * Shared by every call through this class; holds the last login user fetched.
     */
    private static User user;

    /**
     * 发布回答
     */
    public static void publishComment(final Context context, final EditText ed, final String commentId) {
        // The short form passes no listener and visiable false, so a success never calls back.
        publishComment(context, ed, commentId, null, false);
    }

    public static void publishComment(final Context mContext, final EditText ed, final String commentId, final AllReplyClicklistener replyClicklistener, final boolean visiable) {

        if (user == null) {
            user = UserHelper.getLoginUser(mContext);
        }
        // Without login nothing is sent; the user is prompted and the login activity is started
        // from the given context.
        if (!UserHelper.isLogin(mContext)) {
            PromptHelper.displayMessage(mContext, "请登录");
            mContext.startActivity(new Intent(mContext, CodeLoginActivity.class));

        } else {
            final Map<String, Object> params = new HashMap<String, Object>();
            // Fetched again right before use, so the session id comes from the current login and
            // not from one cached by an earlier call.
            user = UserHelper.getLoginUser(mContext);
            if (UserHelper.isLogin(mContext)) {
                params.put("sessionId", user.getSessionId());
                params.put("commentId", commentId);
                // The content is sent as typed, with no trimming or empty check.
                params.put("content", ed.getText().toString());
                RequestHelper.readDataFromUrl(mContext, params, "https://api.portal.example/apiv1/other/addreply",
                        Keys.REPLY_LIST_ADD, new RequestHelper.RequestCallback() {
                            @Override
                            public void doSuccess(Map<String, Object> map) {
                                ed.setText("");
                                // The listener hears of a success only when visiable is true and a
                                // listener was passed, and it always gets the fixed value "-1".
                                if (visiable && replyClicklistener != null) {
                                    replyClicklistener.reply("-1");
                                }
                                PromptHelper.displayMessage(mContext, "您已成功提交评论，请耐心等待审核！");

                            }

                            @Override
                            public void doFail(int retCode) {
                            }
                        });
            }
        }

    }

}
