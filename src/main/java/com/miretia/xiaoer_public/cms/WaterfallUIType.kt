/*
 * Gives each waterfall row layout the integer item type returned by WaterFallWrapper.
 */
package com.miretia.xiaoer_public.cms

enum class WaterfallUIType(val type: Int) {
    NEW_HOUSE(1),
    SECOND_HAND_HOUSE(2),
}
