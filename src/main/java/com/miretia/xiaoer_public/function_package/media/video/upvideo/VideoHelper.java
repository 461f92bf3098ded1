package com.miretia.xiaoer_public.function_package.media.video.upvideo;

/**
 * Readies the app before a video is handed to a player: audio that the app is playing is paused,
 * so the two don't sound at once.
 */
public class VideoHelper {

    private VideoHelper() {
    }

    public static void prepareForPlayback() {
        AudioPlayer.pauseAll();
    }
}
