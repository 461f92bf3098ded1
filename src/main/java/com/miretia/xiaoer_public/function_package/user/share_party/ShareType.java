/*
 * Share targets passed to listeners and stored on board items; OTHER is the fourth and last value.
 */
package com.miretia.xiaoer_public.function_package.user.share_party;

public enum ShareType {
    WEIXIN,        /* 微信 */
    WEIXIN_CIRCLE, /* 微信朋友圈 */
    QQ,            /* QQ好友 */
    OTHER;
}
