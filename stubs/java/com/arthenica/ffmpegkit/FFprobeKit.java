// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.FFprobeKit: runs the command line with Debian's
// /usr/bin/ffprobe and returns when it ends.
package com.arthenica.ffmpegkit;

public final class FFprobeKit {
    private FFprobeKit() {
    }

    public static FFprobeSession execute(String command) {
        FFprobeSession session = new FFprobeSession(command);
        session.run();
        return session;
    }
}
