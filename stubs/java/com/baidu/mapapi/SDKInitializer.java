// Stand-in for the Baidu map SDK's SDKInitializer: keeps the context, consent and coordinate type; no engine is loaded.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;
    private static boolean sAgreePrivacy;
    private static CoordType sCoordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    public static void initialize(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    /** The context given to initialize, or null. */
    public static Context getContext() {
        return sContext;
    }
}
