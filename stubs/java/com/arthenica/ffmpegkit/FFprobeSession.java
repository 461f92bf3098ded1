// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.FFprobeSession: one ffprobe run.
package com.arthenica.ffmpegkit;

public class FFprobeSession extends AbstractSession {
    FFprobeSession(String arguments) {
        super("/usr/bin/ffprobe", arguments, null);
    }
}
