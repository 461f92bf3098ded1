package com.miretia.xiaoer_public.commonutil.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.ResultCallback;
import com.miretia.xiaoer_public.commonutil.Constants;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.NetworkStatusTool;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.netease.nim.uikit.interaction.callproject.ProjectMethod;
import com.netease.nim.uikit.interaction.callproject.base.ResultBack;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app side of IM: finds an agent's chat account by phone, keeps the bottom menu's unread
 * badge ("fake") up to date, and answers the IM module's questions (projectMethod).
 */
public class IMTool {

    private static final String TAG = "IMTool";

    /** The unread badge on the bottom menu; null until a screen with the menu sets it. */
    private static TextView fake;
    private static boolean registered;

    /** Chat accounts already found, by phone. */
    private static final Map<String, String> accidCache = new HashMap<>();

    private static final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            showUnread(totalUnread());
        }
    };

    /** Questions from the IM module: network type, login state, member type, kick-outs. */
    public static ProjectMethod projectMethod = new ProjectMethod() {
        @Override
        public void sendParam(Boolean isMulit, Object paramMap, ResultBack callBack) {
            Map<?, ?> params = (Map<?, ?>) paramMap;
            Context context = (Context) params.get(CONTEXT);
            Object type = params.get(METHOD_TYPE);
            Object result = null;
            if (type == MethodType.wifiStatus) {
                result = NetworkStatusTool.isWifiConnect(context);
            } else if (type == MethodType.loginStatus) {
                result = UserHelper.isLogin(context);
            } else if (type == MethodType.memberType) {
                result = UserHelper.getMemberType(context);
            } else if (type == MethodType.kickOtherIM || type == MethodType.kickOut) {
                PromptHelper.displayAccountOccuptied(context);
            }
            if (callBack != null) {
                callBack.result(result);
            }
        }
    };

    /**
     * Finds the chat account of the agent with this phone and hands it to listener (as a String).
     * type is the caller's source code, sent when not negative. Nothing is called back when the
     * phone is empty or the lookup fails.
     */
    public static void getAgentIM(Context context, final String phone, int type, final AllReplyClicklistener listener) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        String cached = accidCache.get(phone);
        if (cached != null) {
            listener.reply(cached);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        if (type >= 0) {
            params.put("type", type);
        }
        User user = UserHelper.getLoginUser(context);
        if (user != null && user.sessionId != null) {
            params.put("sessionId", user.sessionId);
        }
        RequestHelper.readDataFromUrl(context, params, Constants.IM_PHONE_TOKEN, Keys.NORMAL_RESULT,
                new RequestHelper.RequestCallback() {
                    @Override
                    public void doSuccess(Map<String, Object> result) {
                        Object content = result.get("content");
                        Object accid = content instanceof Map ? ((Map<?, ?>) content).get("accid") : content;
                        if (accid != null && !TextUtils.isEmpty(accid.toString())) {
                            accidCache.put(phone, accid.toString());
                            listener.reply(accid.toString());
                        }
                    }

                    @Override
                    public void doFail(int result) {
                        Log.w(TAG, "no chat account for " + phone + ": " + result);
                    }
                }, false);
    }

    /** Older names of getAgentIM: the chat account is handed to callback.onResult. */
    public static void getImAccount(Context context, String phone, int type, ResultCallback callback) {
        getAgentIM(context, phone, type, callback::onResult);
    }

    public static void getAccid(Context context, String phone, int type, ResultCallback callback) {
        getAgentIM(context, phone, type, callback::onResult);
    }

    public static void queryAccount(Context context, String phone, int type, ResultCallback callback) {
        getAgentIM(context, phone, type, callback::onResult);
    }

    public static void queryImAccount(Context context, String phone, int type, ResultCallback callback) {
        getAgentIM(context, phone, type, callback::onResult);
    }

    /** Unread messages in the chat with accid (a team chat when p2p is false); 0 when none or IM is not up. */
    public static int refresh1Messages(boolean p2p, String accid) {
        try {
            List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
            if (contacts != null) {
                SessionTypeEnum sessionType = p2p ? SessionTypeEnum.P2P : SessionTypeEnum.Team;
                for (RecentContact contact : contacts) {
                    if (accid.equals(contact.getContactId()) && contact.getSessionType() == sessionType) {
                        return contact.getUnreadCount();
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "refresh1Messages", e);
        }
        return 0;
    }

    /** Reads the total unread count and shows it on the badge. */
    public static void requestMessages(Context context) {
        showUnread(totalUnread());
    }

    /** Starts following conversation changes (once) so the badge follows new messages. */
    public static void registerIM() {
        if (registered) {
            return;
        }
        try {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
            registered = true;
        } catch (Exception e) {
            Log.w(TAG, "registerIM", e);
        }
    }

    public static void setFake(TextView view) {
        fake = view;
        showUnread(totalUnread());
    }

    private static int totalUnread() {
        try {
            return NIMClient.getService(MsgService.class).getTotalUnreadCount();
        } catch (Exception e) {
            return 0;
        }
    }

    private static void showUnread(int count) {
        if (fake == null) {
            return;
        }
        if (count <= 0) {
            fake.setVisibility(View.GONE);
        } else {
            fake.setVisibility(View.VISIBLE);
            fake.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }
}
