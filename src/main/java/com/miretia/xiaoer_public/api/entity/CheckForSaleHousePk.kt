/*
 * Carries one String state, which CheckForSaleHousePkEntity nests as its content.
 */
package com.miretia.xiaoer_public.api.entity

data class CheckForSaleHousePk(
    val state: String
)
