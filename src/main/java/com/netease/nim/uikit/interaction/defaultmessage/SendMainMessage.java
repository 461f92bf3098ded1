/*
 * Lazily created singleton that queues outgoing chat messages and custom attachments until a chat
 * Container is available. It then sends them through the container's proxy in insertion order,
 * attachments before plain messages. It also hands over a Bundle once: setmBundle stores it, and
 * getmBundle copies it into the caller's bundle and forgets it.
 */
package com.netease.nim.uikit.interaction.defaultmessage;

import android.os.Bundle;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendMainMessage {

    public static SendMainMessage message;

    private SendMainMessage(){
    }

    private Bundle mBundle;


    private List<IMMessage> messageList = new ArrayList<IMMessage>();

    public static SendMainMessage getInstance() {
        if (message == null) {
             synchronized (SendMainMessage.class) {
                 if (message == null) {
                     message = new SendMainMessage();
                 }
             }
        }
        return message;
    }

    public void addMessage(IMMessage sendMessage) {
        // Duplicates by equals are dropped, so adding the same message twice sends it once.
        if (!messageList.contains(sendMessage)){
            messageList.add(sendMessage);
        }

    }

    public void setmBundle(Bundle bundle) {
        this.mBundle = bundle;

    }

    /**
     * A second call gets nothing, because the stored bundle is cleared after copying; a null
     * argument throws instead of returning.
     */
    public void getmBundle(Bundle bundle) {
        if (bundle == null) {
            throw new RuntimeException("获取参数的Bundle不能为空");
        }
        if (mBundle != null) {
            bundle.putAll(mBundle);
        }
        mBundle = null;
    }

    private List<Map<String, Object>> attachmentList;

    public void addAttachmentList(MsgAttachment attachment, String pushContent) {

        // Null attachments are ignored, and an attachment already held as a value in some queued
        // entry is not queued again.
        if (attachment == null) {
            return;
        }
        if (attachmentList == null) {
            attachmentList = new ArrayList<>();
        }

        for (int i=0;i<attachmentList.size();i++) {
            Map<String, Object> messageMap = attachmentList.get(i);
            if (messageMap.containsValue(attachment)) {
                return;
            }
        }

        Map<String, Object> messageMap = new HashMap<>();
        messageMap.put("attachment", attachment);
        messageMap.put("pushContent", pushContent);
        attachmentList.add(messageMap);
    }


    public void clearAllMessage(){
        if (attachmentList != null){
            attachmentList.clear();
        }
        if (messageList != null){
            messageList.clear();
        }
    }

    public void sendMessage(Container container) {
        sendAttachmentMessage(container);
        sendIMMessage(container);
    }

    public void sendAttachmentMessage(Container container) {
        // With a null container the queue is kept intact for a later call.
        if (attachmentList != null && attachmentList.size() != 0) {
            if (container == null){
                return;
            }
            while (attachmentList.size() > 0) {
                Map<String, Object> messageMap = attachmentList.get(0);
                MsgAttachment attachment = (MsgAttachment) messageMap.get("attachment");
                String pushContent = (String) messageMap.get("pushContent");
                // The attachment's JSON serves as the message content, and the container's account
                // and session type give the target.
                IMMessage msg = MessageBuilder.createCustomMessage(container.account, container.sessionType,
                        attachment.toJson(true), attachment);
                msg.setPushContent(pushContent);
                container.proxy.sendMessage(msg);
                // The head is removed only after sending, so if sendMessage throws, the entry
                // stays queued.
                attachmentList.remove(0);
            }
        }
    }

    public void sendIMMessage(Container container){
        if (messageList.size() != 0 ) {
            if (container == null){
                return;
            }
            // Same FIFO draining as the attachment queue; with a null container the messages stay
            // queued.
            while (messageList.size()>0){
                IMMessage msg = (IMMessage)messageList.get(0);
                container.proxy.sendMessage(msg);
                messageList.remove(0);
            }
        }
    }



}
