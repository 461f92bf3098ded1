package com.miretia.dalvinia_public.ddshare;

import com.umeng.socialize.media.DingCallBack;

/**
 * @function 注册钉钉分享回调
 */

public class DDShareActivity extends DingCallBack {
}
