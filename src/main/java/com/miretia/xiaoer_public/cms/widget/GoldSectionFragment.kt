/*
 * Shows one page of gold section shortcuts as a five-column grid. newInstance stores the items as
 * JSON, plus an optional category code, in the fragment arguments. The adapter is parsed from them
 * on first use. init wires the grid, and on each item click it logs a button click to analytics
 * and then opens the item's link.
 */
package com.miretia.xiaoer_public.cms.widget

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miretia.dalvinia_public.databinding.FragmentCmsHomeGoldSectionRowBinding
import com.miretia.xiaoer_public.api.entity.BlockIconText
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.cms.handleLinkClick
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule

class GoldSectionFragment : BasePagerFragment<FragmentCmsHomeGoldSectionRowBinding>() {
  private val adapter by lazy {
    val data = arguments?.getString("DATA", "")
    val type = object : TypeToken<List<BlockIconText>>() {}.type
    // With no arguments the JSON is null and Gson returns null, so the grid starts empty rather
    // than failing.
    GoldSectionAdapter(Gson().fromJson(data, type) ?: emptyList())
  }
  private val categoryCode by lazy {
    arguments?.getString("CATEGORY_CODE")
  }

  override fun init() {
    vb.rvGoldSection.layoutManager = GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
    vb.rvGoldSection.adapter = adapter
    adapter.itemClicks()
      .schedule()
      .autoDispose(this)
      .subscribe {
        val item = adapter.data[it]
        val cat = categoryCode?.takeIf { code -> code.isNotBlank() }
        if (cat != null && !item.id.isNullOrBlank()) {
          // 分类编码与 id 均有效时暂无额外处理
        }

        UmengAnalyticsHelper.onButtonClick(
          requireContext(),
          "APP首页",
          "APP首页",
          "",
          "",
          "",
          item.label,
          "黄金分区"
        )

        handleLinkClick(requireContext(), item.link)
      }
  }

  companion object {
    fun newInstance(data: List<BlockIconText>, categoryCode: String?): GoldSectionFragment {
      val fg = GoldSectionFragment()
      fg.arguments = Bundle().apply {
        // The list travels as a JSON string so it survives fragment recreation through the
        // arguments bundle; the adapter decodes it with the matching TypeToken.
        putString("DATA", Gson().toJson(data))
        if (categoryCode != null) {
          putString("CATEGORY_CODE", categoryCode)
        }
      }
      return fg
    }
  }
}
