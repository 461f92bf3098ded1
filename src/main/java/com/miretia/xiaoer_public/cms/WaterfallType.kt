/*
 * Maps each waterfall kind, new or second-hand house, to its fieldName string.
 */
package com.miretia.xiaoer_public.cms

enum class WaterfallType(val fieldName: String) {
    NewHouse("project"),
    SecondHouse("second_hand_house"),
}
