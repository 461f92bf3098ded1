/*
 * Pairs a possibly null Note with the item type a multi-type adapter needs.
 */
package com.miretia.xiaoer_public.creative_center.util

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.miretia.xiaoer_public.api.entity.Note

data class NoteWrapper(
    val note: Note?,
    override val itemType: Int
) : MultiItemEntity
