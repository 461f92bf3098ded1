/*
 * Contract that lets a host page ask a list to reset its scroll position.
 */
package com.miretia.xiaoer_public.home.fragment

/**
 * 通知列表滑动到顶部
 */
interface HomeFragmentCallback {
    fun scrollToTop()
}
