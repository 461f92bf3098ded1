/*
 * Holds optional lists of rule strings and note strings, and each list defaults to null.
 */
package com.miretia.xiaoer_public.api.entity

data class CouponRuleDescription(
    val rules: List<String>? = null,
    val notes: List<String>? = null,
)
