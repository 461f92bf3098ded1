package com.netease.nim.demo.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AppRun;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.function.MineActivity;
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity;
import com.netease.nim.demo.session.extension.HouseAttachment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.MessageStore;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * IM as a buyer meets it: the chat with a listing's agent, opened from the listing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AgentChatTest {

    private static final AppRun RUN = AppRun.INSTANCE;

    @Before
    public void appStarted() {
        // what WelcomeActivity does on a start after the privacy consent: the application's deferred init (IM included)
        MyApp.getInstance().handler.sendEmptyMessage(0);
        RUN.idleUntil(1, () -> false);
    }

    static void login(String phone) {
        AppRun.signIn(phone);
    }

    /**
     * A signed-in buyer on a second-hand listing taps the agent's chat button (the detail's title bar): the house card
     * is queued, the agent's IM account is looked up by the listing's agent phone (the stand-in's imAccounts), and the
     * P2P chat opens on it.
     */
    @Test
    public void chatWithAListingsAgentOpensOnTheHouseCard() {
        MessageStore.clear();
        login("13800000000");
        Activity detail = RUN.launch(SecondHouseDetailActivity.class,
                new Intent(RUN.getApp(), SecondHouseDetailActivity.class).putExtra("houseId", "1"));
        assertTrue(RUN.idleUntil(10, () -> RUN.findText(detail.findViewById(R.id.over_view), "128万") != null));
        AppRun.tap(detail.findViewById(R.id.title_view).findViewById(R.id.iv_collapsed_chat));

        Activity chat = RUN.follow(detail, 15);
        assertTrue(chat instanceof P2PMessageActivity);
        List<IMMessage> sent = MessageStore.query("agent_13700000001");
        assertEquals(1, sent.size());
        HouseAttachment card = (HouseAttachment) sent.get(0).getAttachment();
        assertTrue(card.toJson(false).contains("\"houseId\":\"1\""));
        RecyclerView list = AppRun.find(chat.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull(list);
        RUN.idleUntil(2, () -> false);
        assertEquals(1, list.getAdapter().getItemCount());
        RUN.screenshot(chat, "im-agent-chat-house-card");
        assertNotNull(RUN.findText(list, "城南·锦绣家园"));
    }

    @Test
    public void aBlankMessageIsNotSent() {
        MessageStore.clear();
        Activity mine = RUN.launch(MineActivity.class, new Intent(RUN.getApp(), MineActivity.class));
        SessionHelper.startP2PSession(mine, "agent_13700000001");
        Activity chat = RUN.follow(mine, 10);
        EditText input = AppRun.find(chat.getWindow().getDecorView(), EditText.class);
        input.setText("   ");
        AppRun.tap(AppRun.find(chat.getWindow().getDecorView(), Button.class));
        assertEquals(0, MessageStore.query("agent_13700000001").size());
        assertEquals("   ", input.getText().toString());
    }

    /**
     * The IM server signs the member out when the account logs in elsewhere: the SDK calls the online-status
     * observer that the application registered at start with KICKOUT; the app shows its notice over the open
     * screen, and its button signs the member out and closes the screen.
     */
    @Test
    public void aKickedOutMemberIsSignedOutFromTheNotice() throws Exception {
        login("13800000000");
        // a screen that asks nothing of the member's account, so that no member request is left open when the member signs out
        Activity mine = RUN.launch(com.miretia.xiaoer_public.news.NewsActivity.class, new Intent(RUN.getApp(), com.miretia.xiaoer_public.news.NewsActivity.class));
        java.lang.reflect.Field registered = MyApp.class.getDeclaredField("onlineStatusObserverRegistered");
        registered.setAccessible(true);
        assertTrue((Boolean) registered.get(MyApp.getInstance()));
        java.lang.reflect.Field field = MyApp.class.getDeclaredField("onlineStatusObserver");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        com.netease.nimlib.sdk.Observer<com.netease.nimlib.sdk.StatusCode> observer =
                (com.netease.nimlib.sdk.Observer<com.netease.nimlib.sdk.StatusCode>) field.get(MyApp.getInstance());
        observer.onEvent(com.netease.nimlib.sdk.StatusCode.KICKOUT);

        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        RUN.screenshot(mine, "im-kicked-out");
        AppRun.tap(notice.findViewById(R.id.ok_button));
        RUN.idleUntil(2, () -> false);
        assertTrue(!UserHelper.isLogin(RUN.getApp()));
        assertTrue(mine.isFinishing());
    }
}
