/*
 * Checks under Robolectric that a payload handed to the push IntentService posts exactly one
 * notification titled by its notifyTitle. It also checks that the notification opens
 * HtmlShowActivity on the payload's url, and that the activity's WebView loads that url. The app's
 * start message is handled first, so its setup has run before the service is built.
 */
package com.miretia.xiaoer_public.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.miretia.xiaoer_public.AppRun;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** A push message, handed to the app's Getui IntentService, becomes a notification that opens the page it names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushMessageTest {

    @Test
    public void aPushedPageOpensFromItsNotification() throws Exception {
        // the start message that WelcomeActivity sends after the consent runs MyApp.initAll
        ((MyApp) AppRun.INSTANCE.getApp()).handler.sendEmptyMessage(0);
        // The condition never holds, so the main looper runs out its limit and finishes whatever
        // the start message queued.
        AppRun.INSTANCE.idleUntil(1, () -> false);

        Context app = AppRun.INSTANCE.getApp();
        String page = "https://m.estate.example/static/protocol.htm";
        Intent delivery = new Intent(app, IntentService.class)
                .putExtra(GTIntentService.EXTRA_TASK_ID, "t1")
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, "m1")
                .putExtra(GTIntentService.EXTRA_PAYLOAD, "{\"url\":\"" + page + "\",\"title\":\"用户协议\",\"notifyTitle\":\"协议更新\",\"notifyDesc\":\"请查看新的用户协议\"}");
        // create then startCommand drives the service as a delivery would (flags 0, startId 1).
        Robolectric.buildService(IntentService.class, delivery).create().startCommand(0, 1);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("协议更新", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        // getSavedIntent gives the Intent the PendingIntent wraps without sending it.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(HtmlShowActivity.class.getName(), opens.getComponent().getClassName());
        Activity web = AppRun.INSTANCE.launch(HtmlShowActivity.class, opens);
        assertTrue(web instanceof HtmlShowActivity);
        assertEquals(page, web.getIntent().getStringExtra("url"));
        // Takes the first WebView among the page's views; a prefix match lets the loaded URL carry
        // extra query parameters.
        String loaded = shadowOf((android.webkit.WebView) AppRun.views(web.getWindow().getDecorView()).stream().filter(v -> v instanceof android.webkit.WebView).findFirst().get()).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page));
    }
}
