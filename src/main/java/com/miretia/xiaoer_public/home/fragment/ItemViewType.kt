/*
 * Maps each home feed row kind to an integer view type; `fromType` throws for an unknown integer.
 */
package com.miretia.xiaoer_public.home.fragment

enum class ItemViewType(val type: Int) {
    NEW_HOUSE(1),
    SECOND_HAND_HOUSE(2),
    MORNING_PAPER(3),
    VIDEO(4),
    AD(5),
    FOCUS(6),
    CREATIVE_IMAGE_TEXT(7),
    CREATIVE_VIDEO(8)
    ;

    companion object {
        fun fromType(type: Int) = values().first { type == it.type }
    }
}
