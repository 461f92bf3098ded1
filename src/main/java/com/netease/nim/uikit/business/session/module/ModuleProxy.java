package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What a session screen offers the parts that send into it.
 */
public interface ModuleProxy {

    /**
     * Sends msg in this session and shows it in the message list.
     */
    boolean sendMessage(IMMessage msg);
}
