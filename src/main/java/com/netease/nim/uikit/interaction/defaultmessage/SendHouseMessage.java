/*
 * Single shared holder that queues IM messages and at most one house attachment so they can be
 * sent later through a session Container. sendMessage sends the house attachment first, then
 * drains the queued messages in insertion order, each through container.proxy. Both pieces of
 * state persist between calls until sent or cleared.
 */
package com.netease.nim.uikit.interaction.defaultmessage;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class SendHouseMessage {
    public static SendHouseMessage message = null;
    private List<IMMessage> messageList = new ArrayList<>();
    private MsgAttachment houseAttachment;

    private SendHouseMessage() {

    }

    public static SendHouseMessage getInstance() {
        // Double-checked creation, so only the first call constructs the instance.
        if (message == null) {// 防止重复的判断与赋值操作，这样有锁的语句块就会少很多了，运行就更快啦
            synchronized (SendHouseMessage.class) {// 防止多个线程同时调用getInstance方法，都判断为true而造成重复创建
                if (message == null) {// 判断是否已经有对象了，有了就不创建了，没有就创建一个新的
                    message = new SendHouseMessage();
                }
            }
        }
        return message;
    }

    /**
     * 添加IM消息
     */
    public void addMessage(IMMessage msg) {
        // contains relies on IMMessage equality, so adding the same message twice queues it once.
        if (!messageList.contains(msg)) {
            messageList.add(msg);
        }
    }

    /**
     * 清除房源消息
     */
    public void clearHouse() {
        houseAttachment = null;
    }

    /**
     * 发送全部消息
     */
    public void sendMessage(Container container) {
        sendHouseMessage(container);
        sendIMMessage(container);
    }

    /**
     * 发送房源消息
     */
    public void sendHouseMessage(Container container) {
        if (houseAttachment != null && container != null) {
            // The attachment's toJson(true) text becomes the message content, and the attachment
            // object is passed along with it.
            IMMessage msg = MessageBuilder.createCustomMessage(container.account, container.sessionType, houseAttachment.toJson(true), houseAttachment);
            msg.setPushContent("发来了房源信息");
            container.proxy.sendMessage(msg);
            // Cleared after sending so it goes out once; with a null container it stays set for a
            // later call.
            clearHouse();
        }
    }

    public void setHouseAttachment(MsgAttachment houseAttachment) {
        this.houseAttachment = houseAttachment;
    }

    /**
     * 发送IM消息
     */
    public void sendIMMessage(Container container) {
        if (messageList.size() == 0 || container == null) return;
        // Always reads index 0. i starts at 0, the message at i is removed, and i is decremented
        // back before the increment. With queued A, B, C they are sent A, B, C, and the loop ends
        // when the list is empty.
        for (int i = 0; messageList.size() > 0; i++) {
            IMMessage iMMessage = messageList.get(i);
            container.proxy.sendMessage(iMMessage);
            messageList.remove(i);
            i--;
        }
    }
}
