/*
 * Fills a grid of creative-center cells, where each NoteWrapper is either a published note or,
 * when its note is null, a single cell summarising the locally saved drafts. convert sets the grid
 * margin and then sends the item to convertNote or convertDraft. Each branch rewrites every view
 * it owns on every bind, so recycled holders never keep images or visibility from an earlier item.
 * The draft cell reads the draft list from DraftUtil on each bind rather than from the adapter
 * data.
 */
package com.miretia.xiaoer_public.creative_center.activity

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCreativeCenterBinding
import com.miretia.dalvinia_public.databinding.ItemCreativeCenterDraftBinding
import com.miretia.xiaoer_public.api.entity.Note
import com.miretia.xiaoer_public.base.adapter.MultiTypeAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.creative_center.util.DraftUtil
import com.miretia.xiaoer_public.creative_center.util.NoteWrapper
import com.miretia.xiaoer_public.price.ScreenUtil
import com.squareup.picasso.Picasso
import java.io.File

class NoteWrapperAdapter(data: MutableList<NoteWrapper>) :
    MultiTypeAdapter<NoteWrapper>(data) {

    init {
        addItemType(0, ItemCreativeCenterDraftBinding::class.java)
        addItemType(1, ItemCreativeCenterBinding::class.java)
    }

    override fun convert(holder: VBViewHolder<ViewBinding>, item: NoteWrapper) {
        // No right margin on the last column of the three-column grid
        holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams)
            .apply { rightMargin = if ((holder.bindingAdapterPosition + 1) % 3 == 0) 0 else ScreenUtil.dp2px(2f) }
        // A null note means the item is the draft summary, so the elvis falls through to
        // convertDraft.
        item.note?.let {
            holder.convertNote(it)
        } ?: holder.convertDraft()
    }

    private fun VBViewHolder<ViewBinding>.convertDraft() {
        (vb as ItemCreativeCenterDraftBinding?)?.apply {
            // The first draft supplies the icon and cover, and the size of the whole list supplies
            // the count text.
            val draftList = DraftUtil.getDraftList(context)
            draftList.firstOrNull()?.apply {
                if (isTextImage) {
                    ivDraftType.setImageResource(R.drawable.icon_creative_pic)
                    draftImageText?.photoList?.firstOrNull()?.apply {
                        // The background is reset to transparent so the black fill from a bind
                        // with no cover does not show around the loaded image.
                        Picasso.get().load(File(imagePath)).into(ivDraftCover)
                        ivDraftCover.setBackgroundColor(Color.TRANSPARENT)
                    } ?: run {
                        // Reached when the draft has no image-text data or no photos, leaving a
                        // plain black cover.
                        ivDraftCover.setImageBitmap(null)
                        ivDraftCover.setBackgroundColor(Color.BLACK)
                    }
                } else {
                    ivDraftType.setImageResource(R.drawable.icon_creative_video)
                    draftVideo?.coverPath?.apply {
                        // The cover file is decoded here directly instead of through Picasso.
                        ivDraftCover.setImageBitmap(BitmapFactory.decodeFile(this))
                        ivDraftCover.setBackgroundColor(Color.TRANSPARENT)
                    } ?: run {
                        ivDraftCover.setImageBitmap(null)
                        ivDraftCover.setBackgroundColor(Color.BLACK)
                    }
                }
            } ?: run {
                // An empty draft list clears both images, and the count below still shows a size
                // of 0.
                ivDraftType.setImageBitmap(null)
                ivDraftCover.setImageBitmap(null)
                ivDraftCover.setBackgroundColor(Color.BLACK)
            }
            tvDraftCount.text =
                context.getString(R.string.creative_center_draft_count, draftList.size)
        }
    }

    private fun VBViewHolder<ViewBinding>.convertNote(item: Note) {
        (vb as ItemCreativeCenterBinding?)?.apply {
            // Only the exact string "0" gets the picture icon; any other value, null included,
            // gets the video icon.
            if (item.dataType == "0") {
                ivType.setImageResource(R.drawable.icon_creative_pic)
            } else {
                ivType.setImageResource(R.drawable.icon_creative_video)
            }
            if (!item.checkStateValue.isNullOrEmpty()) {
                tvCheckStateValue.visibility = View.VISIBLE
                tvCheckStateValue.text = item.checkStateValue
            } else {
                tvCheckStateValue.visibility = View.GONE
            }
            if (!item.coverImage.isNullOrEmpty()) {
                // If the load fails, the transcoding drawable is shown in place of the cover.
                Picasso.get()
                    .load(item.coverImage)
                    .error(R.drawable.icon_bg_transcoding)
                    .into(ivCover)
                ivCover.setBackgroundColor(Color.TRANSPARENT)
            } else {
                // Cancelling any pending load for this recycled view stops an earlier note's cover
                // from appearing after the view is cleared.
                Picasso.get().cancelRequest(ivCover)
                ivCover.setImageBitmap(null)
                ivCover.setBackgroundColor(Color.BLACK)
            }
            // The view count is shown only when checkState is exactly "1"; every other state hides
            // it.
            if (item.checkState == "1") {
                tvViewNum.visibility = View.VISIBLE
                tvViewNum.text = item.viewNum
            } else {
                tvViewNum.visibility = View.GONE
            }
        }
    }
}
