// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.AbstractSession: runs one command line with
// Debian's ffmpeg or ffprobe binary (FFmpegKit's own argument rules: split at spaces, quotes keep
// spaces and are dropped), passes each printed line to a LogCallback and keeps the output and the
// exit code.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSession {
    private final List<String> command = new ArrayList<>();
    private final LogCallback logCallback;
    private final StringBuilder output = new StringBuilder();
    private volatile ReturnCode returnCode;

    AbstractSession(String binary, String arguments, LogCallback logCallback) {
        this.logCallback = logCallback;
        command.add(binary);
        command.addAll(parseArguments(arguments));
    }

    static List<String> parseArguments(String line) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArgument = false;
        for (char c : line.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArgument = true;
            } else if (c == ' ') {
                if (inArgument) {
                    arguments.add(current.toString());
                    current.setLength(0);
                    inArgument = false;
                }
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) {
            arguments.add(current.toString());
        }
        return arguments;
    }

    void run() {
        try {
            // The binary runs as a separate process, with input read from /dev/null and error
            // output merged into the printed lines. FFmpegKit instead runs ffmpeg in-process
            // through its native library.
            Process process = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    synchronized (output) {
                        output.append(line).append('\n');
                    }
                    if (logCallback != null) {
                        logCallback.apply(new Log(line));
                    }
                }
            }
            returnCode = new ReturnCode(process.waitFor());
        } catch (IOException e) {
            // The binary could not be started: no return code, as for a session that failed.
            synchronized (output) {
                output.append(e).append('\n');
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getOutput() {
        synchronized (output) {
            return output.toString();
        }
    }
}
