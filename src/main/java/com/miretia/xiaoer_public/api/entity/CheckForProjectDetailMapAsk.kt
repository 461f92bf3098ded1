/*
 * Holds an ask block: a CTA string, a manual string and item strings.
 */
package com.miretia.xiaoer_public.api.entity

data class CheckForProjectDetailMapAsk(
    val CTA:String,
    val manual:String,
    val items:List<String>
)
