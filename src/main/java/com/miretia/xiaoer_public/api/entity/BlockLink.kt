/*
 * Holds a required type and value string, with optional appId and androidCmsTopicId.
 */
package com.miretia.xiaoer_public.api.entity

data class BlockLink(
        val type: String,
        val value: String,
        val appId: String?,
        val androidCmsTopicId: String?,
)
