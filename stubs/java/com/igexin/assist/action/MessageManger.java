// Stand-in for the Getui SDK's MessageManger (sic): keeps the vendor-channel messages handed to it; nothing is
// sent on.
package com.igexin.assist.action;

import com.igexin.assist.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageManger {
    private static final MessageManger INSTANCE = new MessageManger();
    private final List<MessageBean> messages = new ArrayList<>();

    private MessageManger() {
    }

    public static MessageManger getInstance() {
        return INSTANCE;
    }

    public synchronized void addMessage(MessageBean bean) {
        if (bean != null) {
            messages.add(bean);
        }
    }

    /** Stand-in only: the messages added so far. */
    public synchronized List<MessageBean> getMessages() {
        return new ArrayList<>(messages);
    }
}
