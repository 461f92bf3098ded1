/*
 * Receives pass-through push messages from the com.igexin.sdk service and turns each one into a
 * local notification. onReceiveMessageData parses the payload as a JSON object. A non-empty "uri"
 * sends it through pushUri, which builds an intent from that URI; otherwise getChatMsg builds an
 * intent for HtmlShowActivity. Both fall back to launching WelcomeActivity when "url" is "#", and
 * both end in showNotify. Static counters give each notification its own request code and id, and
 * the SDK's device token is saved in SharedPreferences.
 */
package com.miretia.xiaoer_public.jpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.function_package.user.activity.WelcomeActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;

import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class IntentService extends GTIntentService {

    public static final String TAG1 = "dev11";

    /**
     * 用于发出通知
     */
    private static int notifyID = 100;
    /**
     * Incremented for each notification, so every PendingIntent is distinct and keeps its own
     * extras.
     */
    private static int requestCode = 1;
    private SharedPreferences sp;

    public IntentService() {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.d("intentSer", "onReceiveMessageData透传");
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        // The bytes are decoded with the platform default charset.
        String messageString = payload == null ? null : new String(payload);
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        // Gson returns null for a null payload, so no notification is shown, but feedback is still
        // sent below. Each field read next must be a JSON string or absent, because the values are
        // cast to String.
        Map<String, Object> map = gson.fromJson(messageString, type);
        if (map != null) {
            String url = (String) map.get("url");
            String title = (String) map.get("title");
            String share = (String) map.get("share");
            String news = (String) map.get("news");
            String notifyTitle = (String) map.get("notifyTitle");
            String notifyDesc = (String) map.get("notifyDesc");
            String uri = (String) map.get("uri");
            // Example: {"uri":"…","url":"#"} reaches pushUri with a null uri, which gives the
            // launcher intent; {"url":"#"} with no uri reaches the same launcher intent through
            // getChatMsg.
            if (uri != null && !TextUtils.isEmpty(uri)) {
                if ("#".equals(url)) {
                    pushUri(context, notifyTitle, notifyDesc, null, taskid, messageid);
                } else {
                    pushUri(context, notifyTitle, notifyDesc, uri, taskid, messageid);
                }
            } else{
                getChatMsg(context, notifyTitle, notifyDesc, url, title, share, news);
            }


        }

        // Feedback code 90001 is reported for every message, whether or not it was parsed or
        // shown.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d("intentSer", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d("intentSer", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);

        if (payload == null) {
            Log.e("intentSer", "receiver payload = null");
        } else {
            Log.d("intentSer", "receiver payload = " + new String(payload));
        }
    }

    private void pushUri(Context context, String title, String desc,  String uri, String taskid, String messageid) {
        Log.e("TAG", "pushUri");
        Intent intent = null;
        try {
            // A null or empty uri builds a launcher intent for WelcomeActivity in a new or reset
            // task.
            if (TextUtils.isEmpty(uri)) {
                intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName(context, WelcomeActivity.class);
                intent.setComponent(cn);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            } else {
                // Any other value is parsed as an intent: URI. Clearing the component and selector
                // leaves it to be resolved by its action, data and categories, and BROWSABLE
                // limits matches to activities that accept browser links.
                intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            }

            // Blank values get fixed placeholders; the title also becomes the channel id in
            // showNotify.
            title = TextUtils.isEmpty(title) ? "通知标题" : title;
            desc = TextUtils.isEmpty(desc) ? "通知描述" : desc;

            showNotify(context, title, desc, intent);

        } catch (URISyntaxException e) {
            // A malformed URI is only logged, so no notification appears.
            e.printStackTrace();
        }
    }

    public void getChatMsg(Context context, String notifyTitle, String notifyDesc, String url, String title, String share, String news) {
        Log.e("TAG", "getChatMsg");
        Intent i = null;
        if ("#".equals(url)) {
            i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = new ComponentName(context, WelcomeActivity.class);
            i.setComponent(cn);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        } else {
            // Opens HtmlShowActivity with the push's url, title, news and share values plus a
            // fixed jty of "1". The service itself, not the passed context, serves as the intent's
            // context.
            i = new Intent(IntentService.this, HtmlShowActivity.class)
                    .putExtra("url", url)
                    .putExtra("title", title)
                    .putExtra("jty", "1")
                    .putExtra("news", news)
                    .putExtra("share", share);
        }
        notifyTitle = TextUtils.isEmpty(notifyTitle) ? "通知标题" : notifyTitle;
        notifyDesc = TextUtils.isEmpty(notifyDesc) ? "通知描述" : notifyDesc;

        showNotify(context, notifyTitle, notifyDesc, i);

    }

    private void showNotify(Context context, String notifyTitle, String notifyDesc, Intent i) {
        Log.e("TAG", "showNotify");
        // FLAG_CANCEL_CURRENT together with the ever-growing requestCode gives each notification a
        // fresh PendingIntent.
        PendingIntent pendingIntent1 = PendingIntent.getActivity(context, requestCode++, i, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationManager n = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the title is the channel id and the description is its name.
            // Each distinct title therefore creates its own high-importance channel, and a
            // repeated title reuses the existing one.
            NotificationChannel mChannel = new NotificationChannel(notifyTitle, notifyDesc, NotificationManager.IMPORTANCE_HIGH);
            n.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notifyTitle);
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(notifyTitle)
                .setContentText(notifyDesc)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent1);
        // notifyID grows from 100 on each call, so notifications stack instead of replacing one
        // another; both static counters start over when the process restarts.
        n.notify(notifyID++, builder.build());
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.d("intentSer", "onReceiveClientId:" + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        super.onNotificationMessageArrived(context, gtNotificationMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }

    @Override
    public void onReceiveDeviceToken(Context context, String token) {
        Log.d("dev11", "个推获取" + token);

        if (!TextUtils.isEmpty(token)) {
             // Only a non-empty token is stored, under key "DeviceToken" in the preferences file
             // of the same name; commit writes synchronously.
             sp = context.getSharedPreferences("DeviceToken", Context.MODE_PRIVATE);
             sp.edit().putString("DeviceToken", token).commit();
        }
    }
}
