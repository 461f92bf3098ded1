// Stand-in for the Baidu speech SDK's EventManagerFactory. There is no recogniser: "asr.start" is answered, on
// the main thread, with "asr.finish" carrying an error and then "asr.exit"; "asr.stop" and "asr.cancel" with
// "asr.exit". No words are ever reported.
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventManagerFactory {
    static final String NOT_AVAILABLE =
            "{\"error\":3,\"error_code\":3,\"desc\":\"speech recognition is not available\","
                    + "\"error_msg\":\"speech recognition is not available\"}";

    private EventManagerFactory() {
    }

    /**
     * The name is ignored; unlike the SDK, which returns a working recogniser, every manager here
     * only reports that recognition is unavailable.
     */
    public static EventManager create(Context context, String name) {
        return new StandInEventManager();
    }

    private static final class StandInEventManager implements EventManager {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public void registerListener(EventListener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name)) {
                post("asr.finish", NOT_AVAILABLE);
                post("asr.exit", "{}");
            } else if ("asr.stop".equals(name) || "asr.cancel".equals(name)) {
                post("asr.exit", "{}");
            }
        }

        private void post(String event, String params) {
            handler.post(() -> {
                for (EventListener listener : listeners) {
                    listener.onEvent(event, params, null, 0, 0);
                }
            });
        }
    }
}
