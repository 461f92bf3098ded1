/*
 * Holds two navigation lists, one for channels and one for functions.
 */
package com.miretia.xiaoer_public.api.entity

data class MobileIndexContent(
    val channelNavs: List<NavItem>,
    val funcNavs: List<NavItem>
)
