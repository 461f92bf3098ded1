/*
 * Maps each message to a view type number and builds the row for that number. Two parallel static
 * lists share one index: attachments holds the matching attachment class and holders holds the row
 * class for it. Index 0 is the text row and index 1 the picture row; register appends pairs or
 * replaces existing ones. getViewType finds the index, and create builds the row at that index.
 * All three methods lock the class, so a lookup never sees one list grown and the other not.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Which row shows which message: text and images have their own; custom attachments get the row
 * registered for their class; anything else shows as a text label.
 */
public class MsgViewHolderFactory {

    private static final int TYPE_TEXT = 0;

    private static final int TYPE_PICTURE = 1;

    private static final List<Class<? extends MsgAttachment>> attachments = new ArrayList<>();

    private static final List<Class<? extends MsgViewHolderBase>> holders = new ArrayList<>();

    static {
        // Index 0 holds null so that it lines up with TYPE_TEXT; the lookup loop starts past it.
        attachments.add(null);
        holders.add(MsgViewHolderText.class);
        attachments.add(ImageAttachment.class);
        holders.add(MsgViewHolderPicture.class);
    }

    public static synchronized void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        // A class that is already listed gets its row replaced in place, so existing view type
        // numbers stay the same; passing null replaces the text row.
        int i = attachments.indexOf(attach);
        if (i >= 0) {
            holders.set(i, viewHolder);
        } else {
            attachments.add(attach);
            holders.add(viewHolder);
        }
    }

    public static synchronized int getViewType(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            // The first listed class that matches wins, so a subclass registered after its parent
            // never reaches its own row.
            for (int i = TYPE_PICTURE; i < attachments.size(); i++) {
                if (attachments.get(i).isInstance(attachment)) {
                    return i;
                }
            }
        }
        return TYPE_TEXT;
    }

    public static synchronized MsgViewHolderBase create(int viewType, BaseMultiItemFetchLoadAdapter adapter) {
        try {
            // Each row class needs a public constructor that takes the adapter; without one, this
            // throws IllegalStateException naming the class.
            return holders.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("message row " + holders.get(viewType), e);
        }
    }
}
