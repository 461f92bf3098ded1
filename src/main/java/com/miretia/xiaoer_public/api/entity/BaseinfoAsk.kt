/*
 * Mutable holder for two strings and a list of string items.
 */
package com.miretia.xiaoer_public.api.entity

data class BaseinfoAsk(
    var CTA : String,
    var manual : String,
    var items: List<String>
)
