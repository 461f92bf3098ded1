// Stand-in for small-video-record2's com.mabeijianxi.smallvideorecord2.Log: logs through
// android.util.Log.
package com.mabeijianxi.smallvideorecord2;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
