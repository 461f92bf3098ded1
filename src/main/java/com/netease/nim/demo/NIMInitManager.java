package com.netease.nim.demo;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.MessageStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Watches the IM SDK for received messages and keeps them with the sessions on this device.
 */
public class NIMInitManager {

    private static final NIMInitManager instance = new NIMInitManager();

    private final Observer<List<IMMessage>> incomingMessageObserver = messages -> {
        for (IMMessage message : messages) {
            MessageStore.add(message);
        }
    };

    public static NIMInitManager getInstance() {
        return instance;
    }

    private NIMInitManager() {
    }

    /**
     * register true starts watching, false stops; nothing happens while the SDK is not
     * initialised.
     */
    public void init(boolean register) {
        MsgServiceObserve observe = NimUIKit.getService(MsgServiceObserve.class);
        if (observe != null) {
            observe.observeReceiveMessage(incomingMessageObserver, register);
        }
    }
}
