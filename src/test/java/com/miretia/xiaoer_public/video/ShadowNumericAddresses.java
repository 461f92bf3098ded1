package com.miretia.xiaoer_public.video;

import android.net.InetAddresses;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric, android.net.InetAddresses.isNumericAddress calls every host numeric, and the Aliyun OSS
 * client then refuses its https endpoint ("endpoint should not be format with https://ip"). This answers as
 * Android does: only IPv4 and IPv6 literals are numeric.
 */
@Implements(InetAddresses.class)
public class ShadowNumericAddresses {
    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":");
    }
}
