package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The messages of each session kept on this device, in the order they were sent or received.
 * The IM server can't be reached here, so sent messages are kept and shown from this store.
 */
public class MessageStore {

    public interface Listener {
        void onMessageAdded(IMMessage message);
    }

    private static final Map<String, List<IMMessage>> sessions = new HashMap<>();

    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static List<IMMessage> query(String sessionId) {
        synchronized (sessions) {
            List<IMMessage> list = sessions.get(sessionId);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    /**
     * Adds message to its session; a message with the same uuid is kept once.
     */
    public static void add(IMMessage message) {
        synchronized (sessions) {
            List<IMMessage> list = sessions.get(message.getSessionId());
            if (list == null) {
                list = new ArrayList<>();
                sessions.put(message.getSessionId(), list);
            }
            for (IMMessage m : list) {
                if (m.getUuid() != null && m.getUuid().equals(message.getUuid())) {
                    return;
                }
            }
            list.add(message);
        }
        for (Listener listener : listeners) {
            listener.onMessageAdded(message);
        }
    }

    public static void clear() {
        synchronized (sessions) {
            sessions.clear();
        }
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
