/*
 * Search block data: the placeholder text is required, while the icon URL, buttons and link may be
 * null.
 */
package com.miretia.xiaoer_public.api.entity

data class SearchBlockDataContent(
    val placeholder: BlockText,
    val prefixIconUrl: String?,
    val rightIconButtons: List<BlockIconText>?,
    val targetLink: BlockLink?
) {

}
