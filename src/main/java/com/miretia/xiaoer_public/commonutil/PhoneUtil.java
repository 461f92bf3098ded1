package com.miretia.xiaoer_public.commonutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Opens the dialer with a number filled in; the user places the call. An empty number does
 * nothing.
 */
public class PhoneUtil {

    public static void getTel(Context context, String tel) {
        call(context, tel);
    }

    /** The name is who the number belongs to; the dialer shows only the number. */
    public static void getTel(Context context, String name, String tel) {
        call(context, tel);
    }

    public static void call(Context context, String tel) {
        if (context == null || TextUtils.isEmpty(tel)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel.trim()));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, tel, Toast.LENGTH_LONG).show();
        }
    }
}
