/*
 * Reads the top-level "type" number to pick the attachment class, then gives the "data" object to
 * fromJson, matching the shape CustomAttachment.toJson writes.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Turns a received custom attachment text back into its attachment by its type number.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";

    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment;
        try {
            JSONObject object = JSONObject.parseObject(json);
            // getIntValue gives 0 when "type" is missing, so such text falls to the default
            // branch.
            int type = object.getIntValue(KEY_TYPE);
            switch (type) {
                case CustomAttachmentType.House:
                    attachment = new HouseAttachment();
                    break;
                case CustomAttachmentType.Dynamic:
                    attachment = new DynamicAttachment();
                    break;
                case CustomAttachmentType.MessageCenter:
                    attachment = new MessageCenterAttachment();
                    break;
                default:
                    // An unknown type number yields null, not an attachment.
                    return null;
            }
            // getJSONObject returns null when "data" is absent, and fromJson then leaves every
            // field unset.
            attachment.fromJson(object.getJSONObject(KEY_DATA));
        } catch (RuntimeException e) {
            // Malformed JSON, or a "type" or "data" value of the wrong kind, throws a
            // RuntimeException and also yields null.
            return null;
        }
        return attachment;
    }
}
