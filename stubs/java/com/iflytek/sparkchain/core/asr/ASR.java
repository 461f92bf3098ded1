// Stand-in for iFlytek SparkChain's ASR. There is no recogniser: start() is accepted (0) and answered, on the
// main thread, through onError; audio written before that is accepted, after it refused. No words are reported.
package com.iflytek.sparkchain.core.asr;

import android.os.Handler;
import android.os.Looper;

public class ASR {
    public static final int ERROR_NOT_AVAILABLE = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AsrCallbacks callbacks;
    private boolean running;
    private int sessions;

    public ASR() {
    }

    public void registerCallbacks(AsrCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Language, domain, accent, vinfo and dwa are ignored in this stub, whereas the SparkChain ASR
     * uses them as recognition settings.
     */
    public void language(String language) {
    }

    public void domain(String domain) {
    }

    public void accent(String accent) {
    }

    public void vinfo(boolean vinfo) {
    }

    public void dwa(String dwa) {
    }

    /**
     * Unlike the SparkChain ASR, which reports recognised text through onResult, this start never
     * recognises anything: it posts one onError with ERROR_NOT_AVAILABLE to the main thread, and
     * stop called before that post runs suppresses it.
     */
    public int start(Object usrContext) {
        running = true;
        String sid = "standin-" + (++sessions);
        handler.post(() -> {
            if (!running) {
                return;
            }
            running = false;
            if (callbacks != null) {
                callbacks.onError(new ASRError(ERROR_NOT_AVAILABLE, "speech recognition is not available", sid), usrContext);
            }
        });
        return 0;
    }

    public int write(byte[] data) {
        return running ? 0 : ERROR_NOT_AVAILABLE;
    }

    public int stop(boolean immediate) {
        running = false;
        return 0;
    }

    public static class ASRResult {
        private final String bestMatchText;
        private final int status;
        private final int begin;
        private final int end;
        private final String sid;

        public ASRResult(String bestMatchText, int status, int begin, int end, String sid) {
            this.bestMatchText = bestMatchText;
            this.status = status;
            this.begin = begin;
            this.end = end;
            this.sid = sid;
        }

        public String getBestMatchText() {
            return bestMatchText;
        }

        public int getStatus() {
            return status;
        }

        public int getBegin() {
            return begin;
        }

        public int getEnd() {
            return end;
        }

        public String getSid() {
            return sid;
        }
    }

    public static class ASRError {
        private final int code;
        private final String errMsg;
        private final String sid;

        public ASRError(int code, String errMsg, String sid) {
            this.code = code;
            this.errMsg = errMsg;
            this.sid = sid;
        }

        public int getCode() {
            return code;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getSid() {
            return sid;
        }
    }
}
