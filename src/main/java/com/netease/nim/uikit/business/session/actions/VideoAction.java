package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * Sends a video picked from the device. One shared instance; other actions lend it their container.
 */
public class VideoAction extends BaseAction {

    private static VideoAction videoAction;

    private VideoMessageHelper videoMessageHelper;

    private Activity helperActivity;

    public static synchronized VideoAction getVideoAction() {
        if (videoAction == null) {
            videoAction = new VideoAction();
        }
        return videoAction;
    }

    private VideoAction() {
        super(0, 0);
    }

    public VideoMessageHelper videoHelper() {
        if (videoMessageHelper == null || helperActivity != getActivity()) {
            helperActivity = getActivity();
            videoMessageHelper = new VideoMessageHelper(helperActivity);
        }
        return videoMessageHelper;
    }

    @Override
    public void onClick() {
        videoHelper().setLocalRequestCode(makeRequestCode(getIndex(), 2));
        videoHelper().chooseVideoFromLocal();
    }

    /**
     * The picked video is copied into temp storage and sent with its length and size.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Container container = getContainer();
        if (resultCode != Activity.RESULT_OK || container == null || data == null || data.getData() == null) {
            return;
        }
        File file = StorageUtil.copyToTemp(container.activity, data.getData(), ".mp4");
        if (file == null) {
            return;
        }
        long duration = 0;
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // Unreadable metadata: the video goes out without length and size.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        IMMessage msg = MessageBuilder.createVideoMessage(container.account, container.sessionType, file,
                duration, width, height, file.getName());
        container.proxy.sendMessage(msg);
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
