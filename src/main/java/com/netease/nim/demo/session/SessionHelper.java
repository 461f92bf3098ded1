/*
 * init maps the three custom attachment classes to their row view holders and installs the P2P
 * customization. Those steps always run, but the attachment parser is registered only when the
 * SDK's MsgService is available. Without the parser, received custom attachments are not turned
 * into these classes. The startP2PSession methods pass straight through to NimUIKit.
 */
package com.netease.nim.demo.session;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.netease.nim.demo.session.action.FakeImageAction;
import com.netease.nim.demo.session.action.HisHouseAction;
import com.netease.nim.demo.session.action.JubaoAction;
import com.netease.nim.demo.session.extension.CustomAttachParser;
import com.netease.nim.demo.session.extension.DynamicAttachment;
import com.netease.nim.demo.session.extension.HouseAttachment;
import com.netease.nim.demo.session.extension.MessageCenterAttachment;
import com.netease.nim.demo.session.viewholder.MsgCenterViewHolder;
import com.netease.nim.demo.session.viewholder.MsgViewHolderDynamic;
import com.netease.nim.demo.session.viewholder.MsgViewHolderHouse;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.interaction.callproject.CallProjectTool;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens chat sessions and sets up what they show: the house, dynamic and notice cards and the
 * session actions.
 */
public class SessionHelper {

    public static void init() {
        MsgService service = NimUIKit.getService(MsgService.class);
        // getService returns null while the SDK is not initialised. In that case only the parser
        // registration is skipped.
        if (service != null) {
            service.registerCustomAttachmentParser(new CustomAttachParser());
        }
        NimUIKit.registerMsgItemViewHolder(HouseAttachment.class, MsgViewHolderHouse.class);
        NimUIKit.registerMsgItemViewHolder(DynamicAttachment.class, MsgViewHolderDynamic.class);
        NimUIKit.registerMsgItemViewHolder(MessageCenterAttachment.class, MsgCenterViewHolder.class);
        // Replaces the base customization, which offers no actions and hides the call button, for
        // every one-to-one session.
        NimUIKit.setCommonP2PSessionCustomization(new P2PCustomization());
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    /**
     * flag is passed unchanged to P2PMessageActivity.start; the two-argument form passes false.
     */
    public static void startP2PSession(Context context, String account, boolean flag) {
        NimUIKit.startP2PSession(context, account, flag);
    }

    /**
     * Chats with an agent: photo or video, the agent's listings once the agent is known, and
     * the complaint line; the call button appears when the agent's member type allows calls.
     */
    private static class P2PCustomization extends SessionCustomization {

        @Override
        public List<BaseAction> createActions(String account) {
            List<BaseAction> actions = new ArrayList<>();
            actions.add(new FakeImageAction());
            // The agent id is read from the shared CallProjectTool each time actions are built, so
            // the listings action depends on the agent set at that moment.
            String agentId = CallProjectTool.getProjectTool().getAgentId();
            // The literal text "null" counts as no agent, just like a null or empty id.
            if (!TextUtils.isEmpty(agentId) && !"null".equals(agentId)) {
                actions.add(new HisHouseAction());
            }
            actions.add(new JubaoAction());
            return actions;
        }

        @Override
        public void bindCallView(Activity activity, String account, ImageView callView) {
            // super hides the call view first, so it stays hidden unless getPhone shows it. The
            // click listener is attached whether or not the view is visible.
            super.bindCallView(activity, account, callView);
            callView.setOnClickListener(v -> CallProjectTool.getProjectTool().callSecond(activity));
            CallProjectTool.getProjectTool().getPhone(activity, account, callView);
        }
    }
}
