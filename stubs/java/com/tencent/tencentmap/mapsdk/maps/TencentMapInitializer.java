// Stand-in for the Tencent map SDK's TencentMapInitializer (absent from the served 4.3.9.9 SDK): keeps the consent.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    private static boolean sAgreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }
}
