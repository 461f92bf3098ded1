/*
 * Binds one icon-and-label cell of the five-column gold section grid, and shows the spacing view
 * beneath the cell on every row except the last.
 */
package com.miretia.xiaoer_public.cms.widget

import android.view.View
import com.miretia.dalvinia_public.databinding.ItemCmsHomeGoldSectionRowBinding
import com.miretia.xiaoer_public.api.entity.BlockIconText
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.squareup.picasso.Picasso
import kotlin.math.ceil

internal class GoldSectionAdapter(data: List<BlockIconText>) : QuickAdapter<BlockIconText,
  ItemCmsHomeGoldSectionRowBinding>(data) {
  // 列数
  private val spanCount = 5

  override fun convert(holder: VBViewHolder<ItemCmsHomeGoldSectionRowBinding>, item:
  BlockIconText) {
    val position = holder.bindingAdapterPosition
    // 总共的行数
    val totalRowCount = ceil(data.size.toDouble() / spanCount).toInt()
    // 当前项所在的行
    val currentRowIndex = position / spanCount
    val vb = holder.vb
    Picasso.get().load(item.iconUrl).into(vb.ivIcon)
    vb.tvLabel.text = item.label
    // With 7 items, totalRowCount is 2; position 6 sits in row 1 and hides its gap, while position
    // 3 in row 0 keeps it.
    vb.gap.visibility = if (currentRowIndex + 1 >= totalRowCount) View.GONE else View.VISIBLE
  }
}
