// Stand-in for the Getui SDK's GTIntentService: the service the app subclasses to receive pushes. There is no
// push channel; a start intent carrying EXTRA_PAYLOAD (byte[] or String) is handed, on the calling thread, to
// onReceiveMessageData as a GTTransmitMessage, and one carrying only EXTRA_CLIENT_ID to onReceiveClientId.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_APP_ID = "appid";
    public static final String EXTRA_TASK_ID = "taskid";
    public static final String EXTRA_MESSAGE_ID = "messageid";
    public static final String EXTRA_CLIENT_ID = "clientid";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            if (intent.hasExtra(EXTRA_PAYLOAD)) {
                byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
                if (payload == null) {
                    String text = intent.getStringExtra(EXTRA_PAYLOAD);
                    payload = text == null ? null : text.getBytes(StandardCharsets.UTF_8);
                }
                onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(EXTRA_APP_ID),
                        intent.getStringExtra(EXTRA_TASK_ID), intent.getStringExtra(EXTRA_MESSAGE_ID),
                        getPackageName(), clientId, payload));
            } else if (clientId != null) {
                onReceiveClientId(this, clientId);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onReceiveClientId(Context context, String clientId) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage message) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
    }

    public void onReceiveDeviceToken(Context context, String token) {
    }
}
