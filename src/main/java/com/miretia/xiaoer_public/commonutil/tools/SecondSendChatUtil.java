/*
 * Opens a one-to-one chat with the agent reached through a phone400 number; users who are not
 * logged in get the fast-login flow instead. Both methods look up the agent's chat account through
 * IMTool.getAgentIM and do the rest inside its reply callback. There they read a JSON map of
 * phone400 to house id from SPUtils, set a house card through JudgeHouseMessage only when that
 * agent's recorded house differs, save the updated map and then start the session. sendText also
 * builds a text message for the same account and hands it to SendMainMessage.
 */
package com.miretia.xiaoer_public.commonutil.tools;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.api.entity.SecondPics;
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

public class SecondSendChatUtil {
    /**
     * 发送图片消息
     *
     * @param context
     * @param phone400
     */
    public static void sendImage(final Activity context, final String phone400, final String mHouseId,
                                 final List<SecondPics> picMap, final String subName,
                                 final String mLayout, final String mArea, final String totalPrice) {
        if (UserHelper.isLogin(context)) {
            IMTool.getAgentIM(context, phone400, -1, new AllReplyClicklistener() {
                @Override
                public void reply(Object data) {
                    // The callback's data is cast straight to String and used as the chat account
                    // for every later step.
                    final String accid = (String) data;
                    // The stored value is a JSON object mapping each phone400 to the house id last
                    // sent as a card, for example {"4001":"H9"}. The empty default leaves houseSav
                    // null.
                    String hsl_result = (String) SPUtils.get(context, "otherIndependent", "secondLastHouse", "");
                    Map<String, Object> houseSav = null;
                    try {
                        if (!TextUtils.isEmpty(hsl_result)) {
                            houseSav = new Gson().fromJson(hsl_result, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                        }
                    } catch (Exception e) {
                        // A stored string that Gson cannot parse is only logged. houseSav stays
                        // null, so the card is set and the saved map restarts with this single
                        // entry, replacing the bad value.
                        e.printStackTrace();
                    }

                    //这里先返回图片消息或者文本消息
                    if (houseSav == null || !mHouseId.equals(houseSav.get(phone400))) {
                        // Example: with {"4001":"H9"} stored, a call for 4001 and H9 skips
                        // straight to the session, while a call for H10 sets a card and the map
                        // becomes {"4001":"H10"}. picMap must hold at least one entry, because the
                        // first entry's URL is passed. The last argument becomes a path such as
                        // /salehouse/H10.htm.
                        JudgeHouseMessage.setHouseMessage(1, mHouseId,
                                picMap.get(0).getUrl(), subName, mLayout, PromptHelper.removeZero(mArea) + "㎡", "万",
                                String.valueOf(totalPrice), "/salehouse/" + mHouseId + ".htm");
                        if (houseSav == null) {
                            houseSav = new HashMap<>();
                        }
                        // Only one house is kept per phone400, so going back to an earlier house
                        // after another one sets its card again.
                        houseSav.put(phone400, mHouseId);
                        // SendChatUtil reads and writes the same otherIndependent/secondLastHouse
                        // entry, so a card recorded here also suppresses the same pair there.
                        SPUtils.put(context, "otherIndependent", "secondLastHouse", new Gson().toJson(houseSav));
                    }
                    //添加完成之后去发送消息
                    SessionHelper.startP2PSession(context, accid);
                }
            });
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
    public static void sendText(final String itemString, final Activity context, final String phone400, final String mHouseId, final List<SecondPics> picMap, final String subName, final String mLayout, final String mArea, final String totalPrice) {
        if (UserHelper.isLogin(context)) {
            IMTool.getAgentIM(context, phone400, -1, new AllReplyClicklistener() {
                @Override
                public void reply(Object data) {
                    // The card decision below does not depend on itemString; only the steps after
                    // the session start differ from sendImage.
                    final String accid = (String) data;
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
                                picMap.get(0).getUrl(), subName, mLayout, PromptHelper.removeZero(mArea) + "㎡", "万",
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
                    // The text message is built for the same accid and handed to SendMainMessage
                    // between two startP2PSession calls, so the session is started once before and
                    // once after the message is queued.
                    SessionHelper.startP2PSession(context, accid);
                }
            });
        } else {
            PromptHelper.fastLogin(context);
        }
    }
}
