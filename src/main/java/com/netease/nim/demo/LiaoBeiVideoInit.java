/*
 * Static helpers for the video-call feature: they fetch the current login info through the
 * project-tool bridge, read an HTTP response stream into a string for the checksum request in
 * LoginStatusObserver, and show a confirmation dialog before a call. videoCall asks the bridge for
 * the network status, picks a message naming the network in use, and hands it to showReminder
 * together with the caller's dialog callback.
 */
package com.netease.nim.demo;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.netease.nim.uikit.interaction.callproject.CallProjectTool;
import com.netease.nim.uikit.interaction.callproject.ProjectMethod;
import com.netease.nim.uikit.interaction.callproject.base.ResultBack;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.nertc.ui.tools.SimpleDialog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class LiaoBeiVideoInit {


    // 获得登录信息
    public static LoginInfo loginInfo() {
        return CallProjectTool.getProjectTool().getLoginInfo();
    }

    /**
     * Returns an empty string for a null stream. Otherwise it copies the stream in 1024-byte
     * chunks and decodes the bytes with the platform default charset.
     */
    static String readFully(final InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return "";
        }
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int l;
            // Only -1 at end of stream stops the loop, so a zero-length read just loops again.
            while ((l = bufferedInputStream.read(buffer)) >= 0) {
                output.write(buffer, 0, l);
            }
            return output.toString();
        } finally {
            // Closing the buffered wrapper also closes the wrapped stream, even when a read
            // throws.
            bufferedInputStream.close();
        }
    }

    public static void initG2(Context mContext, String nimToken) {
    }

    /**
     * Each dimension resource is converted to pixels and truncated to int before it sizes or
     * spaces the dialog. The title, button texts and colours are fixed, and back is handed to the
     * dialog unchanged.
     */
    private static void showReminder(Context context, CharSequence content, SimpleDialog.SimpleDialogBack back) {
        int TEXT_TOP_PAGE_SPACE = (int) context.getResources().getDimension(R.dimen.dip_5);
        int LINE_TOP_PAGE_SPACE = (int) (context.getResources().getDimension(R.dimen.dip_24));
        int TITLE_TOP_PAGE_SPACE = (int) (context.getResources().getDimension(R.dimen.dip_28));
        int MENU_HEIGHT = (int) (context.getResources().getDimension(R.dimen.dip_46));
        int DIALOG_HEIGHT = (int) (context.getResources().getDimension(R.dimen.dip_145));
        int DIALOG_WIDTH = (int) (context.getResources().getDimension(R.dimen.dip_284));

        new SimpleDialog.Builder(context)
                .setBackId(R.drawable.back_corner8_solidffffff)
                .setTitleSize(17)
                .setTitleColor(0xFF333333)
                .setTitleTopMargin(TITLE_TOP_PAGE_SPACE)
                .setTitleText("是否进行视频通话？")
                .setTextSize(15)
                .setTextColor(0xFF999999)
                .setTextText(content)
                .setTextTopMargin(TEXT_TOP_PAGE_SPACE)
                .setLineColor(0xFFE0E0E0)
                .setLineTopMargin(LINE_TOP_PAGE_SPACE)
                .setCancelSize(16)
                .setCancelColor(0xFF333333)
                .setCancelText("取消")
                .setEnterSize(16)
                .setEnterColor(0xFFFF6F28)
                .setEnterText("确定")
                .setMenuHeight(MENU_HEIGHT)
                .setDialogWidth(DIALOG_WIDTH)
                .setDialogHeight(DIALOG_HEIGHT)
                .setBack(back)
                .create().show();
    }

    // 跳转视频聊天
    public static void videoCall(Context mContext, SimpleDialog.SimpleDialogBack back) {
        HashMap<String, Object> params = new HashMap<>();
        //设置Context
        params.put("context", mContext);
        //设置执行方法
        params.put(ProjectMethod.METHOD_TYPE, ProjectMethod.MethodType.wifiStatus);
        // The bridge receives the context and the wifiStatus method type, and reports the result
        // through ResultBack.
        CallProjectTool.getProjectTool().runProjectMethod(params, new ResultBack() {
            @Override
            public Object result(Object status) {
                // The cast assumes the bridge returns an Integer. A value of 1 or 2 shows the
                // dialog, and any other value shows nothing.
                int wifiStatus = (int) status;
                if (1 == wifiStatus) {  //已经链接wifi
                    SpannableString content = new SpannableString("当前正在使用Wi-Fi网络");
                    // The span runs from index 6 to the end, so the six leading characters stay
                    // plain and "Wi-Fi网络" is coloured.
                    content.setSpan(new ForegroundColorSpan(0xFFFFA980), 6, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    showReminder(mContext, content, back);
                } else if (2 == wifiStatus) {  //未链接wifi
                    SpannableString content = new SpannableString("当前正在使用数据流量");
                    content.setSpan(new ForegroundColorSpan(0xFFFFA980), 6, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    showReminder(mContext, content, back);
                }
                return null;
            }
        });
    }
}
