package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * Sends images picked from the device. One shared instance; other actions lend it their container.
 */
public class ImageAction extends BaseAction {

    private static final int PICK_IMAGE_COUNT = 9;

    private static ImageAction imageAction;

    public static synchronized ImageAction getImageAction() {
        if (imageAction == null) {
            imageAction = new ImageAction();
        }
        return imageAction;
    }

    private ImageAction() {
        super(0, 0);
    }

    public boolean isMultiSelect() {
        return true;
    }

    @Override
    public void onClick() {
        PickImageActivity.start(getActivity(), makeRequestCode(getIndex(), 4), PickImageActivity.FROM_LOCAL,
                null, isMultiSelect(), PICK_IMAGE_COUNT, true, false, 0, 0);
    }

    /**
     * Each picked image is copied into temp storage and sent as an image message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Container container = getContainer();
        if (resultCode != Activity.RESULT_OK || container == null) {
            return;
        }
        for (Uri uri : PickImageActivity.getPickedUris(data)) {
            File file = StorageUtil.copyToTemp(container.activity, uri, ".jpg");
            if (file != null) {
                IMMessage msg = MessageBuilder.createImageMessage(container.account, container.sessionType, file, file.getName());
                container.proxy.sendMessage(msg);
            }
        }
    }
}
