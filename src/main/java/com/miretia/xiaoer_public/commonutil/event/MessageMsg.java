/*
 * Event carrying one action string; subscribers compare mMsg to tell which action was posted.
 */
package com.miretia.xiaoer_public.commonutil.event;

/**
 * EventBus 消息：只带一个动作字符串，如 "refresh_mynotelist"。
 */
public class MessageMsg {

    public String mMsg;

    public MessageMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
