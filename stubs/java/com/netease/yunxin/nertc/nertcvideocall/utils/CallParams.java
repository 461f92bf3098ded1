// Stand-in for NERTC video call's CallParams: the extras a call notification carries.
package com.netease.yunxin.nertc.nertcvideocall.utils;

public class CallParams {
    public static final String INVENT_CALL_TYPE = "invent_call_type";
    public static final String INVENT_CHANNEL_TYPE = "invent_channel_type";
    public static final String INVENT_FROM_ACCOUNT_ID = "invent_fromAccountId";

    public static final String[] CallParamKeys = {INVENT_CALL_TYPE, INVENT_CHANNEL_TYPE, INVENT_FROM_ACCOUNT_ID};
}
