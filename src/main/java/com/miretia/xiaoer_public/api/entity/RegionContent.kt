/*
 * Holds a numeric status, a message and a list of SecondRegion entries.
 */
package com.miretia.xiaoer_public.api.entity

data class RegionContent(val status: Double, val msg: String, val content: List<SecondRegion>)
