/*
 * Opens a one-to-one chat with the agent behind a phone400 number from sendImage, or opens it and
 * queues a text message from sendText; users who are not logged in get the fast-login flow
 * instead. Each method has two branches that run the same steps. One runs inside the
 * IMTool.getAgentIM callback and also records the account; the other runs directly with the
 * account held in the static fields. In both, a JSON map of phone400 to house id stored under
 * otherIndependent/secondLastHouse decides whether a house card is set through JudgeHouseMessage
 * before the session starts. The map is saved after any change.
 */
package com.miretia.xiaoer_public.commonutil.tools;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.SPUtils;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.netease.nim.demo.defaultmessage.JudgeHouseMessage;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Works like SecondSendChatUtil, but pictures come as maps and the agent account is cached in the
 * static accid together with the phone400 it was looked up for. Later calls with that same
 * phone400 skip getAgentIM and chat with the cached account.
 */
public class SendChatUtil {
    //网易云账号
    private static String accid;
    //accid 对应的 phone400
    private static String accidPhone;

    /**
     * 发送图片消息
     *
     * @param context
     * @param phone400
     */
    public static void sendImage(final Activity context, final String phone400, final String mHouseId,
                                 final List<Map<String, Object>> picMap, final String subName,
                                 final String mLayout, final String mArea, final String totalPrice) {
        // Both methods share the static fields, so a lookup made by one serves the other. Example:
        // sendImage for 4001 stores account A; sendText for 4001 then uses A with no lookup;
        // sendText for 4002 triggers a new lookup that replaces both fields, so only one account
        // is held at a time.
        if (UserHelper.isLogin(context)) {
            // Only an empty cache or a different phone400 triggers the asynchronous lookup.
            // Otherwise the same steps run at once on the calling thread.
            if (TextUtils.isEmpty(accid) || !TextUtils.equals(accidPhone, phone400)) {
                // The house-card steps in this callback are repeated in the else branch below, so
                // a change to one has to be made in both.
                IMTool.getAgentIM(context, phone400, -1, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object data) {
                        // The account is stored before the house check, so the next call with the
                        // same phone400 takes the cached branch.
                        accid = (String) data;
                        accidPhone = phone400;

                        // Reads the map of phone400 to the last carded house id, for example
                        // {"4001":"H9"}. The empty default leaves houseSav null.
                        String hsl_result = (String) SPUtils.get(context, "otherIndependent", "secondLastHouse", "");
                        Map<String, Object> houseSav = null;
                        try {
                            if (!TextUtils.isEmpty(hsl_result)) {
                                houseSav = new Gson().fromJson(hsl_result, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                            }
                        } catch (Exception e) {
                            // A stored string that Gson cannot parse is only logged. houseSav
                            // stays null, so a card is set and the saved map restarts with this
                            // single entry.
                            e.printStackTrace();
                        }

                        //这里先返回图片消息或者文本消息
                        if (houseSav == null || !mHouseId.equals(houseSav.get(phone400))) {
                            // picMap must have at least one element, and that element's "url"
                            // value is cast to String and used as the card image. The last
                            // argument becomes a path such as /salehouse/H9.htm.
                            JudgeHouseMessage.setHouseMessage(1, mHouseId,
                                    (String) picMap.get(0).get("url"), subName, mLayout, PromptHelper.removeZero(mArea) + "㎡", "万",
                                    String.valueOf(totalPrice), "/salehouse/" + mHouseId + ".htm");
                            if (houseSav == null) {
                                houseSav = new HashMap<>();
                            }
                            houseSav.put(phone400, mHouseId);
                            // SecondSendChatUtil uses the same storage key, so the two classes
                            // share one record of the house each phone400 last received as a card.
                            SPUtils.put(context, "otherIndependent", "secondLastHouse", new Gson().toJson(houseSav));
                        }

                        //添加完成之后去发送消息
                        SessionHelper.startP2PSession(context, accid);
                    }
                });
            } else {
                // Cached branch: it runs at once with the stored accid, which was looked up for
                // this same phone400 because accidPhone matched.
                String hsl_result = (String) SPUtils.get(context, "otherIndependent", "secondLastHouse", "");
                Map<String, Object> houseSav = null;
                try {
                    if (!TextUtils.isEmpty(hsl_result)) {
                        houseSav = new Gson().fromJson(hsl_result, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //这里先返回图片消息或者文本消息
                if (houseSav == null || !mHouseId.equals(houseSav.get(phone400))) {
                    // Example: with {"4001":"H9"} stored, a repeat call for 4001 and H9 skips the
                    // card and only reopens the session. A call for H10 sets the card and
                    // overwrites the entry, so only the latest house per phone400 is remembered.
                    JudgeHouseMessage.setHouseMessage(1, mHouseId,
                            (String) picMap.get(0).get("url"), subName, mLayout, PromptHelper.removeZero(mArea) + "㎡", "万",
                            String.valueOf(totalPrice), "/salehouse/" + mHouseId + ".htm");
                    if (houseSav == null) {
                        houseSav = new HashMap<>();
                    }
                    houseSav.put(phone400, mHouseId);
                    SPUtils.put(context, "otherIndependent", "secondLastHouse", new Gson().toJson(houseSav));
                }

                //添加完成之后去发送消息
                SessionHelper.startP2PSession(context, accid);
            }
        } else {
            PromptHelper.fastLogin(context);
        }
    }

    /**
     * 发送文本消息
     *
     * @param itemString
     * @param context
     * @param phone400
     */
    public static void sendText(final String itemString, final Activity context, final String phone400, final String mHouseId, final List<Map<String, Object>> picMap, final String subName, final String mLayout, final String mArea, final String totalPrice) {
        if (UserHelper.isLogin(context)) {
            // Same cache test as sendImage; an account cached by either method is reused here when
            // phone400 matches.
            if (TextUtils.isEmpty(accid) || !TextUtils.equals(accidPhone, phone400)) {
                IMTool.getAgentIM(context, phone400, -1, new AllReplyClicklistener() {
                    @Override
                    public void reply(Object data) {
                        // Stored before the card check, exactly as in sendImage, so that a later
                        // sendImage for the same number also skips the lookup.
                        accid = (String) data;
                        accidPhone = phone400;
                            /*
                            判断这个经纪人是否咨询过本楼盘
                             */
                        String hsl_result = (String) SPUtils.get(context, "otherIndependent", "secondLastHouse", "");
                        Map<String, Object> houseSav = null;
                        try {
                            if (!TextUtils.isEmpty(hsl_result)) {
                                houseSav = new Gson().fromJson(hsl_result, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //这里先返回图片消息或者文本消息
                        if (houseSav == null || !mHouseId.equals(houseSav.get(phone400))) {
                            JudgeHouseMessage.setHouseMessage(1, mHouseId,
                                    (String) picMap.get(0).get("url"), subName, mLayout, PromptHelper.removeZero(mArea) + "㎡", "万",
                                    String.valueOf(totalPrice), "/salehouse/" + mHouseId + ".htm");
                            if (houseSav == null) {
                                houseSav = new HashMap<>();
                            }
                            houseSav.put(phone400, mHouseId);
                            SPUtils.put(context, "otherIndependent", "secondLastHouse", new Gson().toJson(houseSav));
                        }
                        //添加完成之后去发送消息
                        SessionHelper.startP2PSession(context, accid);

                        //这是发送文本
                        IMMessage msg = MessageBuilder.createTextMessage(accid, SessionTypeEnum.P2P, itemString);
                        //消息的回调
                        SendMainMessage.getInstance().addMessage(msg);
                        // The text message is created for accid and handed to the shared
                        // SendMainMessage instance between two startP2PSession calls for the same
                        // account.
                        SessionHelper.startP2PSession(context, accid);
                    }
                });
            } else {
                // Cached branch of sendText: the same card check, session start and text steps as
                // the callback above, run directly with the stored account.
                String hsl_result = (String) SPUtils.get(context, "otherIndependent", "secondLastHouse", "");
                Map<String, Object> houseSav = null;
                try {
                    if (!TextUtils.isEmpty(hsl_result)) {
                        houseSav = new Gson().fromJson(hsl_result, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //这里先返回图片消息或者文本消息
                if (houseSav == null || !mHouseId.equals(houseSav.get(phone400))) {
                    JudgeHouseMessage.setHouseMessage(1, mHouseId,
                            (String) picMap.get(0).get("url"), subName, mLayout, PromptHelper.removeZero(mArea) + "㎡", "万",
                            String.valueOf(totalPrice), "/salehouse/" + mHouseId + ".htm");
                    if (houseSav == null) {
                        houseSav = new HashMap<>();
                    }
                    houseSav.put(phone400, mHouseId);
                    SPUtils.put(context, "otherIndependent", "secondLastHouse", new Gson().toJson(houseSav));
                }
                //添加完成之后去发送消息
                SessionHelper.startP2PSession(context, accid);

                //这是发送文本
                IMMessage msg = MessageBuilder.createTextMessage(accid, SessionTypeEnum.P2P, itemString);
                //消息的回调
                SendMainMessage.getInstance().addMessage(msg);
                SessionHelper.startP2PSession(context, accid);
            }
        } else {
            PromptHelper.fastLogin(context);
        }
    }
}
