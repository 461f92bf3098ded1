/*
 * Holds a single non-null everyMonth value, kept as a String.
 */
package com.miretia.xiaoer_public.api.entity

data class OtherLoan(
    val everyMonth: String
)
