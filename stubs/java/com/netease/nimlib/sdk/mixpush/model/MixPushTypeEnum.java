// Stand-in for the NIM SDK's MixPushTypeEnum (absent from the served basesdk 3.2.0): the vendor push channels.
package com.netease.nimlib.sdk.mixpush.model;

public enum MixPushTypeEnum {
    XIAO_MI,
    HUA_WEI,
    MEI_ZU,
    OPPO,
    VIVO,
    HONOR
}
