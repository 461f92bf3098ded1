/*
 * Shows a message-center notice as a centred item with only its title and content, and turns a tap
 * into an activity launch chosen by the notice's numeric type. bindContentView stores the
 * attachment in a field that onItemClick reads later, so a tap relies on the item having been
 * bound first. Each launch is an implicit Intent built from an action string plus extras taken
 * from that same attachment.
 */
package com.netease.nim.demo.session.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.demo.R;
import com.netease.nim.demo.session.extension.MessageCenterAttachment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.tool.PromptHelper;

public class MsgCenterViewHolder extends MsgViewHolderBase {

    public MsgCenterViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Extra keys for the project-detail launch; MsgViewHolderHouse puts the same literal keys when
     * it opens that detail screen.
     */
    public static final String PROJECT_ID="projectId";
    public static final String PROJECT_TYPE="projectType";
    public static final String PROJECT_NAME="projectName";

    private TextView tvTitle;
    private TextView tvContent;
    /**
     * Attachment of the message last bound to this holder; written in bindContentView and read in
     * onItemClick.
     */
    private MessageCenterAttachment messageCenterFragment;

    @Override
    public void bindContentView() {
        messageCenterFragment = (MessageCenterAttachment) message.getAttachment();
        setTextMsg(tvTitle,messageCenterFragment.getTitle());
        setTextMsg(tvContent,messageCenterFragment.getContent());

    }

    @Override
    public int getContentResId() {
        return R.layout.message_center_item;
    }

    @Override
    public void inflateContentView() {
        tvTitle = findViewById(R.id.tv_message_center_title);
        tvContent = findViewById(R.id.tv_message_center_content);
    }

    /**
     * Fixed answers to the base holder's layout queries: a middle item, with bubble and head image
     * both turned off.
     */
    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }

    @Override
    public boolean isShowHeadImage() {
        return false;
    }

    @Override
    public void onItemClick(){
        super.onItemClick();
        Intent intent = new Intent();
        String action = null;
        // The type arrives as a string and is parsed to an int. Types 0 and 1 can stop with a
        // prompt, 2 and 3 open the same detail screen with identical extras, and 4 through 8 share
        // one target that varies only by media id.
        int noticeType = Integer.parseInt(messageCenterFragment.getNoticeType());
        switch (noticeType) {
            case 0:
                PromptHelper.displayMessage(context, "任务系统已下线");
                return;
            case 1: {
                // The deadline check runs only when the hosting screen is a P2PMessageActivity.
                // From any other context, case 1 launches without it.
                if (context instanceof P2PMessageActivity) {
                    P2PMessageActivity p2PMessageActivity = (P2PMessageActivity)context;
                    if (1 == p2PMessageActivity.getTaskEnd()) {
                        PromptHelper.displayMessage(context, "兑换时间已结束");
                        return;
                    }
                }
                action = "com.miretia.xiaoer_public.system.TaskWithdrawalActivity";
                break;
            }
            case 2: {
                action = "com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity";
                intent.putExtra(PROJECT_ID, messageCenterFragment.getProjectId());
                intent.putExtra(PROJECT_TYPE, messageCenterFragment.getProjectType());
                intent.putExtra(PROJECT_NAME, messageCenterFragment.getProjectName());
                break;
            }
            case 3: {
                action = "com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity";
                intent.putExtra(PROJECT_ID, messageCenterFragment.getProjectId());
                intent.putExtra(PROJECT_TYPE, messageCenterFragment.getProjectType());
                intent.putExtra(PROJECT_NAME, messageCenterFragment.getProjectName());
                break;

            }
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                action = "com.miretia.consultant.TikTok2Activity";
                intent.putExtra("id", messageCenterFragment.getMediaId());
                intent.putExtra("index", 0);
                break;
        }
        intent.setAction(action);
        context.startActivity(intent);
    }

    /**
     * Empty or null text hides the view, so the placeholder it also sets is not on screen. The
     * other branch must set VISIBLE because a reused holder may have hidden the view for an
     * earlier message.
     */
    public void setTextMsg(TextView textMsg,String msg){
        if (TextUtils.isEmpty(msg)) {
            textMsg.setVisibility(View.GONE);
            textMsg.setText("暂无资料");
        } else {
            textMsg.setVisibility(View.VISIBLE);
            textMsg.setText(msg);
        }
    }
}
