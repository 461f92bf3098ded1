/*
 * Checks the P2P chat screen against queued messages. A house card set on SendHouseMessage and a
 * text added to SendMainMessage for account agent1 before launch are expected in MessageStore at
 * setup, card first and text second. Typing a line and tapping the screen's button then adds a
 * third message. The same tap empties the input, and the list's adapter reports all three.
 */
package com.netease.nim.uikit.business.session.activity;

import static com.miretia.xiaoer_public.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.session.extension.HouseAttachment;
import com.netease.nim.uikit.business.session.module.MessageStore;
import com.netease.nim.uikit.interaction.defaultmessage.SendHouseMessage;
import com.netease.nim.uikit.interaction.defaultmessage.SendMainMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.miretia.xiaoer_public.AppRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class P2PMessageActivityTest {

    @Test
    public void queuedHouseCardAndTypedTextAreKeptAndShownInTheSession() {
        // MessageStore is reached through static calls, so messages from an earlier test stay
        // unless cleared; the counts of 2 and 3 below assume an empty store.
        MessageStore.clear();
        HouseAttachment house = new HouseAttachment();
        house.setHouseType(2);
        house.setHouseId("88");
        house.setSubName("Sample Court");
        house.setPrice("3500元/月");
        // Both queues are filled before the activity is built, because the assertions expect the
        // activity to have taken them in by the end of setup.
        SendHouseMessage.getInstance().setHouseAttachment(house);
        SendMainMessage.getInstance().addMessage(MessageBuilder.createTextMessage("agent1", SessionTypeEnum.P2P, "hello"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class)
                .putExtra(P2PMessageActivity.EXTRA_ACCOUNT, "agent1");
        // setup() runs create, start, resume and visible in turn, so anything the activity does
        // with the queues on start has happened before the store is read.
        ActivityController<P2PMessageActivity> controller = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup();
        P2PMessageActivity activity = controller.get();

        List<IMMessage> stored = MessageStore.query("agent1");
        assertEquals(2, stored.size());
        assertTrue(stored.get(0).getAttachment() instanceof HouseAttachment);
        // The card is recognised through its JSON, so this relies on toJson writing houseId as a
        // quoted string.
        assertTrue(stored.get(0).getAttachment().toJson(false).contains("\"houseId\":\"88\""));
        assertEquals("hello", stored.get(1).getContent());

        View root = activity.findViewById(android.R.id.content);
        EditText input = find(root, EditText.class);
        input.setText("Is it still available?");
        // The first Button found under the content view is taken as the send control.
        AppRun.tap(find(root, Button.class));

        stored = MessageStore.query("agent1");
        assertEquals(3, stored.size());
        assertEquals("Is it still available?", stored.get(2).getContent());
        assertEquals("", input.getText().toString());
        RecyclerView list = find(root, RecyclerView.class);
        assertEquals(3, list.getAdapter().getItemCount());
        // Runs the remaining lifecycle steps so the activity ends destroyed.
        controller.pause().stop().destroy();
    }
}
