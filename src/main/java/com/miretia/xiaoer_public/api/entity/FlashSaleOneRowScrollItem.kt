/*
 * Models one flash-sale list entry and derives values from it: a sold share clamped into 0 to 100,
 * and numeric ids read from the link's value text.
 */
package com.miretia.xiaoer_public.api.entity

data class FlashSaleOneRowScrollItem(
    val id: String,
    val propertyId: String,
    val propertyName: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val priceText: String? = null,
    val originPriceText: String? = null,
    val soldPercentage: Int? = null,
    val link: BlockLink? = null,
) {
    /**
     * Null counts as 0, so null gives 0, 130 gives 100 and -5 gives 0.
     */
    fun resolveSoldPercentage(): Int {
        return (soldPercentage ?: 0).coerceIn(0, 100)
    }

    fun resolveProjectId(): String? {
        val value = link?.value ?: return null
        // Takes the first digits after projectId=, so "a?projectId=42&b=1" gives "42"; a missing
        // link or no match gives null.
        val match = Regex("projectId=(\\d+)").find(value)
        return match?.groupValues?.getOrNull(1)
    }

    fun resolveSecondHouseId(): String? {
        val value = link?.value ?: return null
        val match = Regex("houseId=(\\d+)").find(value)
        return match?.groupValues?.getOrNull(1)
    }
}
