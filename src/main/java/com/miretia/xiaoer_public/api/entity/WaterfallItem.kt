/*
 * Sealed base type whose subclasses each supply a type string, so when-expressions over them can
 * be exhaustive.
 */
package com.miretia.xiaoer_public.api.entity

sealed class WaterfallItem {
    abstract val type:String
}
