/*
 * Binds a list of nullable bitmaps to thumbnail rows. Each row's root view shows its bitmap
 * directly, and a null item leaves that row without an image.
 */
package com.miretia.xiaoer_public.creative_center.video.activity

import android.graphics.Bitmap

import com.miretia.dalvinia_public.databinding.ItemVideoThumbnailBinding
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder

class ThumbnailAdapter(data: List<Bitmap?>) :
    QuickAdapter<Bitmap?, ItemVideoThumbnailBinding>(data) {
    override fun convert(holder: VBViewHolder<ItemVideoThumbnailBinding>, item: Bitmap?) {
        holder.vb.getRoot().setImageBitmap(item)
    }
}
