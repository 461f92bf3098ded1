/*
 * Chat-panel action that shows a dialog with a fixed complaint hotline and, from the dialog's
 * cancel callback, opens the phone dialer with that number.
 */
package com.netease.nim.demo.session.action;

import android.content.Intent;
import android.net.Uri;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.yunxin.nertc.ui.tools.SimpleDialog;

/**
 * 投诉举报
 */
public class JubaoAction extends BaseAction {
    public JubaoAction() {
        super(R.drawable.btn_jb, R.string.jubao_action);
    }

    @Override
    public void onClick() {
        final String tel = "400-555-0100";
        // The button set with setCancelText is labelled 确定 and drawn in orange, and its callback
        // dialogCancel is the one that dials; dialogEnsure is empty.
        new SimpleDialog.Builder(getActivity())
                .setTitleText("呼叫举报投诉电话：400 - 555 - 0100")
                .setBackId(R.drawable.back_corner10_solidffffff)
                .setCancelText("确定")
                .setCancelColor(0xFFFF5200)
                .setEnterText("取消")
                .setEnterColor(0xFF000000)
                .setBack(new SimpleDialog.SimpleDialogBack() {
                    @Override
                    public void dialogCancel() {
                        // ACTION_DIAL only fills the dialer with the tel: number, so no call
                        // permission is needed and the user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + tel);
                        intent.setData(data);
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void dialogEnsure() {

                    }
                })
                .create()
                .show();
    }
}
