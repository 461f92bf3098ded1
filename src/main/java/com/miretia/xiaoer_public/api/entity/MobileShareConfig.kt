/*
 * Groups the share entries that make up one share configuration.
 */
package com.miretia.xiaoer_public.api.entity

data class MobileShareConfig(
    val share: List<MobileShareItem>
)
