/*
 * Named group, with id, of SecondHousePhone items inside SecondHousePhoneEntity's content list.
 */
package com.miretia.xiaoer_public.api.entity

data class SecondHousePhoneTitle(
        val id:String,
        val name:String,
        val pic:List<SecondHousePhone>
)
