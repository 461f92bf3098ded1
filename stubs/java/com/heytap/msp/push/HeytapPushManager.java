// Stand-in for the HeyTap (OPPO) push SDK's HeytapPushManager: init is accepted; there is no push channel.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static void init(Context context, boolean needLog) {
    }
}
