package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of the session's message list: the sender's head and the message content, received
 * messages on the left and sent ones on the right. Subclasses give the content layout and fill it.
 */
public abstract class MsgViewHolderBase {

    /**
     * Background value for the default bubble; 0 means no background.
     */
    protected static final int DEFAULT_BUBBLE = -1;

    protected final BaseMultiItemFetchLoadAdapter adapter;

    protected Context context;

    protected IMMessage message;

    protected View view;

    protected FrameLayout contentContainer;

    private LinearLayout row;

    private TextView headView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Layout of the content; 0 when inflateContentView builds the content itself.
     */
    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected void onItemClick() {
    }

    protected int leftBackground() {
        return DEFAULT_BUBBLE;
    }

    protected int rightBackground() {
        return DEFAULT_BUBBLE;
    }

    /**
     * Centered, without head, for notices.
     */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected <T extends View> T findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public final View createView(ViewGroup parent) {
        context = parent.getContext();
        int pad = ScreenUtil.dip2px(8);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int headSize = ScreenUtil.dip2px(40);
        headView = new TextView(context);
        headView.setGravity(Gravity.CENTER);
        headView.setTextColor(Color.WHITE);
        GradientDrawable head = new GradientDrawable();
        head.setShape(GradientDrawable.OVAL);
        head.setColor(0xFF4A7BD0);
        headView.setBackground(head);
        LinearLayout.LayoutParams headParams = new LinearLayout.LayoutParams(headSize, headSize);
        headParams.setMargins(pad / 2, 0, pad / 2, 0);
        headView.setLayoutParams(headParams);

        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view = row;
        int contentResId = getContentResId();
        if (contentResId != 0) {
            LayoutInflater.from(context).inflate(contentResId, contentContainer, true);
        }
        inflateContentView();
        contentContainer.setOnClickListener(v -> onItemClick());
        return row;
    }

    public final void bind(IMMessage message) {
        this.message = message;
        boolean received = message.getDirect() == MsgDirectionEnum.In;
        boolean middle = isMiddleItem();
        row.removeAllViews();
        if (middle) {
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(contentContainer);
        } else if (received) {
            row.setGravity(Gravity.START);
            row.addView(headView);
            row.addView(contentContainer);
        } else {
            row.setGravity(Gravity.END);
            row.addView(contentContainer);
            row.addView(headView);
        }
        headView.setVisibility(!middle && isShowHeadImage() ? View.VISIBLE : View.GONE);
        String from = message.getFromAccount();
        headView.setText(TextUtils.isEmpty(from) ? "" : from.substring(0, 1).toUpperCase());

        int background = !isShowBubble() ? 0 : (received ? leftBackground() : rightBackground());
        if (background == DEFAULT_BUBBLE) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(ScreenUtil.dip2px(8));
            bubble.setColor(received ? Color.WHITE : 0xFFCDE8B0);
            contentContainer.setBackground(bubble);
        } else if (background == 0) {
            contentContainer.setBackground(null);
        } else {
            contentContainer.setBackgroundResource(background);
        }
        bindContentView();
    }
}
