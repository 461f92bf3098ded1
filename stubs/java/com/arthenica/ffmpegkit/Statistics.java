// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.Statistics. The app reads none of its values,
// and the stand-in sessions report none.
package com.arthenica.ffmpegkit;

public class Statistics {
}
