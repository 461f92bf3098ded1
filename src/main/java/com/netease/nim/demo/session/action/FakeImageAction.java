/*
 * Adds a photo button to the chat input panel that opens a dialog offering either a video or an
 * image from the album. Each choice gives this action's container to a shared action singleton and
 * starts a picker. The video path uses request code `makeRequestCode(getIndex(), 2)`. The image
 * path uses `makeRequestCode(getIndex(), 4)`, with a temporary JPEG output path.
 * `onActivityResult` then sends results to the matching singleton, switching on the raw values 4
 * and 2.
 */
package com.netease.nim.demo.session.action;

import android.content.Intent;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class FakeImageAction extends BaseAction {

    /**
     * Upper limit on how many images one multi-select pick may return.
     */
    private static final int PICK_IMAGE_COUNT = 9;

    /**
     * Used as both crop width and crop height, so a cropped image would be a 720 by 720 square.
     */
    private static final int PORTRAIT_IMAGE_WIDTH = 720;

    public FakeImageAction() {
        // The title resource given here is what `getTitleId()` returns later, for both the dialog
        // title and the picker title.
        super(R.drawable.page_lb_chat_btn_img, R.string.input_panel_photo);

    }

    @Override
    public void onClick() {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setTitle(getTitleId());
        alertDialog.addItem(getActivity().getString(com.netease.nim.demo.R.string.choose_video_from_photo_album), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                // The shared action gets this action's container, so the result goes to this chat.
                VideoAction.getVideoAction().setContainer(getContainer());
                // The code built from this action's index and 2 is what the picker reports back to
                // `onActivityResult`.
                VideoAction.getVideoAction().videoHelper().setLocalRequestCode(VideoAction.getVideoAction().makeRequestCode(getIndex(), 2));
                VideoAction.getVideoAction().videoHelper().chooseVideoFromLocal();
            }
        });
        alertDialog.addItem(getActivity().getString(com.netease.nim.demo.R.string.choose_pic_from_photo_album), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                // Without this the shared image action would still hold the container of whichever
                // action set it last.
                ImageAction.getImageAction().setContainer(getContainer());
                sendImage();
            }
        });
        alertDialog.show();
    }

    /**
     * Only fills in a pick option and shows nothing. Selection is single or multi as the caller
     * asks, capped at `PICK_IMAGE_COUNT`. Cropping is turned off, and results go to `filePath`.
     */
    private PickImageHelper.PickImageOption showSelector(int titleResId, int requestCode, boolean multi, String filePath) {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = titleResId;
        option.multiSelect = multi;
        option.multiSelectMaxCount = PICK_IMAGE_COUNT;
        option.crop = false;
        option.cropOutputImageWidth = PORTRAIT_IMAGE_WIDTH;
        option.cropOutputImageHeight = PORTRAIT_IMAGE_WIDTH;
        option.outputPath = filePath;
        return option;
    }

    protected void sendImage() {
        // Built the same way as the video code in `onClick`, but with 4 so the two results can be
        // told apart.
        int requestCode = ImageAction.getImageAction().makeRequestCode(getIndex(), 4);
        PickImageHelper.PickImageOption option = showSelector(getTitleId(), requestCode, ImageAction.getImageAction().isMultiSelect(), tempFile());
        // Without cropping, the picker gets the caller's multi-select setting and cap. The crop
        // branch forces single selection (false, 1) and passes the crop size instead.
        if (!option.crop) {
            PickImageActivity.start(getActivity(), requestCode,
                    1, option.outputPath,
                    option.multiSelect, option.multiSelectMaxCount, true, false, 0, 0);
        } else {
            PickImageActivity.start(getActivity(), requestCode,
                    1, option.outputPath, false, 1, false, true,
                    option.cropOutputImageWidth, option.cropOutputImageHeight);
        }
    }

    private String tempFile() {
        // A fresh 32-character UUID plus `JPG` gives every pick its own temporary file name, so an
        // earlier pick is not overwritten.
        return StorageUtil.getWritePath(StringUtil.get32UUID() + JPG, StorageType.TYPE_TEMP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class handles the result first. Only then is it forwarded by request code, and
        // any other code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                ImageAction.getImageAction().onActivityResult(requestCode, resultCode, data);
                break;
            case 2:
                VideoAction.getVideoAction().onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * File suffix added by `tempFile()`.
     */
    public static final String JPG = ".jpg";
    public static final String MIME_JPEG = "image/jpeg";
}
