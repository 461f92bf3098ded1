/*
 * Registers a broadcast receiver for the system volume-change broadcast. When the changed stream
 * is the music stream, it reads the current music volume from AudioManager and passes it to the
 * listener. The receiver field records whether a receiver is registered, so repeated register or
 * unregister calls do nothing. The listener is read at each broadcast, so it can be set or
 * replaced before or after registering.
 */
package com.miretia.xiaoer_public.function_package.tool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Follows the media (music stream) volume: while registered, the listener hears the new level
 * after each change.
 */
public class VolumeChangeObserver {

    /**
     * The system sends this action on a volume change, and the extra below names the stream that
     * changed.
     */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public interface OnVolumeChangeListener {
        void onVolumeChange(int currentVolume);
    }

    private final Context context;
    private final AudioManager audioManager;
    private OnVolumeChangeListener listener;
    private BroadcastReceiver receiver;

    public VolumeChangeObserver(Context context) {
        // The receiver is registered on this context and removed from this same context.
        this.context = context;
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** The music stream's volume now (0 is silent). */
    public int getCurrentVolume() {
        // Returns -1 when no AudioManager is available, which is distinct from 0, meaning silent.
        return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    public void setOnVolumeChangeListener(OnVolumeChangeListener listener) {
        this.listener = listener;
    }

    public void registerVolumeReceiver() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Other streams are filtered out by the stream-type extra. A missing extra
                // defaults to -1 and so never matches.
                if (VOLUME_CHANGED_ACTION.equals(intent.getAction())
                        && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC
                        && listener != null) {
                    // The level is read afresh from AudioManager rather than taken from the
                    // intent.
                    listener.onVolumeChange(getCurrentVolume());
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void unregisterVolumeReceiver() {
        if (receiver != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. The exception is swallowed, and the field is cleared either way so a
                // later register works.
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiver = null;
        }
    }
}
