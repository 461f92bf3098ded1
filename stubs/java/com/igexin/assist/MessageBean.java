// Stand-in for the Getui SDK's MessageBean: a vendor-channel message (here, a push token) for MessageManger.
package com.igexin.assist;

import android.content.Context;

public class MessageBean {
    private final Context context;
    private final String messageSource;
    private final Object messageContent;

    public MessageBean(Context context, String messageSource, Object messageContent) {
        this.context = context;
        this.messageSource = messageSource;
        this.messageContent = messageContent;
    }

    public String getMessageSource() {
        return messageSource;
    }

    public Object getMessageContent() {
        return messageContent;
    }
}
