/*
 * Shows a message as text in a TextView built in code. Text and tip messages show their content, a
 * few other types show a fixed bracketed label, and every other type shows a generic one. By
 * default the factory also uses this row for any message without a matching attachment row.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * A text message; other messages without their own row show a short label such as "[视频]".
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView textView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // Zero means no layout resource; the view is made in inflateContentView.
        return 0;
    }

    @Override
    protected void inflateContentView() {
        textView = new TextView(context);
        int pad = ScreenUtil.dip2px(10);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(16);
        textView.setMaxWidth(ScreenUtil.dip2px(240));
        contentContainer.addView(textView);
    }

    @Override
    protected void bindContentView() {
        textView.setText(label());
    }

    private String label() {
        MsgTypeEnum type = message.getMsgType();
        // Tip messages take the same path as text, so they show their content as it is.
        if (type == MsgTypeEnum.text || type == MsgTypeEnum.tip) {
            return message.getContent();
        } else if (type == MsgTypeEnum.video) {
            return "[视频]";
        } else if (type == MsgTypeEnum.audio) {
            return "[语音]";
        } else if (type == MsgTypeEnum.location) {
            return "[位置]";
        } else if (type == MsgTypeEnum.file) {
            return "[文件]";
        }
        // Any type not listed above, including custom ones, gets this generic label.
        return "[消息]";
    }
}
