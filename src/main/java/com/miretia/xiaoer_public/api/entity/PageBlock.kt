/*
 * Generic block whose type parameter T passes into every BlockData entry in data.
 */
package com.miretia.xiaoer_public.api.entity

data class PageBlock<T>(
    val id: String?,
    val title: String?,
    val type: String,
    val config: BlockConfig,
    val data: MutableList<BlockData<T>>
)
