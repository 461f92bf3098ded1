// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.FFmpegSession: one ffmpeg run.
package com.arthenica.ffmpegkit;

public class FFmpegSession extends AbstractSession {
    FFmpegSession(String arguments, LogCallback logCallback) {
        super("/usr/bin/ffmpeg", arguments, logCallback);
    }
}
