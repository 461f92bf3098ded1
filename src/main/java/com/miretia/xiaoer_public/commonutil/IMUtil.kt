package com.miretia.xiaoer_public.commonutil

import com.miretia.xiaoer_public.application.MyApp
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import me.leolin.shortcutbadger.ShortcutBadger

private val unreadObserver = Observer<List<RecentContact>> {
    ShortcutBadger.applyCount(MyApp.getInstance(), NIMClient.getService(MsgService::class.java).totalUnreadCount)
}

/**
 * Follows the total unread IM count (called once the IM SDK is up) and shows it on the launcher
 * icon; a repeat call registers nothing new.
 */
fun observeUnreadMessageCount() {
    NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(unreadObserver, false)
    NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(unreadObserver, true)
}
