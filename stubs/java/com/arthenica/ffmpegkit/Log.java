// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.Log: one line that ffmpeg printed.
package com.arthenica.ffmpegkit;

public class Log {
    private final String message;

    public Log(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
