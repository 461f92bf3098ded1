/*
 * Holds separate titles and images for app and timeline sharing, plus a link.
 */
package com.miretia.xiaoer_public.api.entity

data class TopicShare(
    val appTitle: String?,
    val appImage: String?,
    val timelineTitle: String?,
    val timelineImage: String?,
    val shareLink: String?
)
