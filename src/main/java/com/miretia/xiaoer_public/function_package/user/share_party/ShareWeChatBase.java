/*
 * Builds a WeChat media message around the given media object, wraps it in a request for the given
 * scene, and sends it, all within the constructor.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public abstract class ShareWeChatBase {
    private WXMediaMessage msg;

    public ShareWeChatBase(WXMediaMessage.IMediaObject mediaObject, IWXAPI api, int scene){
        this.msg = new WXMediaMessage();
        msg.mediaObject = mediaObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;


        // addParam runs before sending, during super construction, so subclass field initializers
        // have not run yet.
        addParam(msg, req);
        api.sendReq(req);
    }

    public abstract void addParam(WXMediaMessage message, SendMessageToWX.Req req);
}
