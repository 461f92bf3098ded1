/*
 * Binds the audio detail screen's ten widgets to fields of the activity and later clears them. The
 * one-argument constructor uses the window's decor view as the root to search and hands off to the
 * two-argument constructor. That constructor looks up each id under the given root and casts the
 * view to the field's widget type. unbind nulls every field and may run only once per binding,
 * because a second call finds no target and throws.
 */
package com.miretia.xiaoer_public.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miretia.dalvinia_public.R;

public class AudioDetailActivity_ViewBinding implements Unbinder {
    private AudioDetailActivity target;

    /**
     * Searching from the decor view covers the whole window, so any view set in the activity's
     * content can be found.
     */
    public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AudioDetailActivity_ViewBinding(AudioDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view has another
        // type; the quoted text names the field in that error.
        target.btnAudioOn = Utils.findRequiredViewAsType(source, R.id.btn_audio_on, "field 'btnAudioOn'", ImageView.class);
        target.btnAudioStop = Utils.findRequiredViewAsType(source, R.id.btn_audio_stop, "field 'btnAudioStop'", ImageView.class);
        target.btnAudioNext = Utils.findRequiredViewAsType(source, R.id.btn_audio_next, "field 'btnAudioNext'", ImageView.class);
        target.musicDurationPlayed = Utils.findRequiredViewAsType(source, R.id.music_duration_played, "field 'musicDurationPlayed'", TextView.class);
        target.playSeek = Utils.findRequiredViewAsType(source, R.id.play_seek, "field 'playSeek'", SeekBar.class);
        target.musicDuration = Utils.findRequiredViewAsType(source, R.id.music_duration, "field 'musicDuration'", TextView.class);
        target.tvMusicDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_music_detail_title, "field 'tvMusicDetailTitle'", TextView.class);
        target.ivMusicDetail = Utils.findRequiredViewAsType(source, R.id.iv_music_detail, "field 'ivMusicDetail'", ImageView.class);
        target.tvMusicDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_music_detail_content, "field 'tvMusicDetailContent'", TextView.class);
        target.btnToAudioList = Utils.findRequiredViewAsType(source, R.id.btn_to_audio_list, "field 'btnToAudioList'", ImageView.class);
    }

    @Override
    public void unbind() {
        AudioDetailActivity target = this.target;
        // The target doubles as the "still bound" flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a repeated unbind fails on the
        // check above and never touches the activity a second time.
        this.target = null;

        target.btnAudioOn = null;
        target.btnAudioStop = null;
        target.btnAudioNext = null;
        target.musicDurationPlayed = null;
        target.playSeek = null;
        target.musicDuration = null;
        target.tvMusicDetailTitle = null;
        target.ivMusicDetail = null;
        target.tvMusicDetailContent = null;
        target.btnToAudioList = null;
    }
}
