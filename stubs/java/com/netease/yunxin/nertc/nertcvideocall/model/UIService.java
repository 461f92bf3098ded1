// Stand-in for NERTC video call's UIService: the screens and icons the app supplies for calls.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface UIService {
    Class getOneToOneVideoChat();

    Class getOneToOneAudioChat();

    Class getGroupVideoChat();

    int getNotificationIcon();

    int getNotificationSmallIcon();
}
