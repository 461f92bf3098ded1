/*
 * Immutable data holder bundling an image-text post's image paths, text, string coordinates and
 * related-item fields.
 */
package com.miretia.xiaoer_public.commonutil.event

data class ImageTextDataEvent(
    val imagePaths: List<String>,
    val title: String,
    val description: String,
    val address: String,
    val longitude: String,
    val latitude: String,
    val houseId: String,
    val subName: String,
    val actualType: String,
    val relativeImg: String
)
