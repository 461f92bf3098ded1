/*
 * Immutable data class pairing a NewsType19 value with a NewsType18 value.
 */
package com.miretia.xiaoer_public.api.entity

data class NewHouseStory(
        val newsType19: NewsType19,
        val newsType18: NewsType18
)
