/*
 * Shows a horizontal strip of hot-search keywords that stays hidden until setData receives a
 * non-empty miniProgramTopHot.info list. A hotSearchAdapter displays the keywords, and setData
 * refills it through setList. Taps pass through singleClick. The keyWordType of the tapped item
 * then chooses the screen: a new-house detail, a community detail or a web page.
 */
package com.miretia.xiaoer_public.home.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemHomeHotSearchBinding
import com.miretia.dalvinia_public.databinding.LayoutHomeHotSearchBinding
import com.miretia.xiaoer_public.api.entity.Configinfos
import com.miretia.xiaoer_public.api.entity.HotSearchInfo
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity

class HomeHotSearch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var vb: LayoutHomeHotSearchBinding
    /**
     * The lazy adapter is created on its first use, which is the adapter assignment in init.
     */
    private val adapter by lazy { hotSearchAdapter(emptyList()) }

    init {
        vb = LayoutHomeHotSearchBinding.bind(inflate(context, R.layout.layout_home_hot_search, this))
        // The strip stays hidden until setData finds items.
        visibility = View.GONE
        vb.rvHotSearch.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvHotSearch.adapter = adapter
        // The emitted value is an adapter position, which is used as an index into adapter.data.
        adapter.itemClicks().singleClick().autoDispose(this).subscribe {
            val hotSearchInfo = adapter.data[it]
            // keyWordType values other than the three listed are ignored.
            when (hotSearchInfo.keyWordType) {
                //1楼盘，2小区，3链接

                "1" -> context.startActivity(
                    Intent(
                        context, NewHouseDetailActivity::class.java
                    ).putExtra("projectId",
                        hotSearchInfo.mappingKeyWordId.split("-").firstOrNull()
                            ?: hotSearchInfo.mappingKeyWordId)
                )

                "2" -> context.startActivity(
                    Intent(
                        context, CommunityDetailsActivity::class.java
                    ).putExtra("houseId", hotSearchInfo.mappingKeyWordId)
                )

                "3" -> {
                    val intent = Intent(context, HtmlShowActivity::class.java)
                    intent.putExtra("url", hotSearchInfo.forwardUrl)
                    intent.putExtra("jty", "1")
                    context.startActivity(intent)
                }
            }
        }
    }

    fun setData(data: Configinfos) {
        // Serializes the whole config to JSON on every call and logs it at error level.
        LogUtil.e("TAG", "***" + JSON.toJSONString(data))
        // A null miniProgramTopHot or a null or empty info list hides the strip, and the adapter
        // keeps whatever list it had before.
        if (data.miniProgramTopHot?.info.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            adapter.setList(data.miniProgramTopHot.info)
        }
    }

    internal class hotSearchAdapter(data: List<HotSearchInfo>) :
        QuickProAdapter<HotSearchInfo, ItemHomeHotSearchBinding, hotSearchAdapter.hotSearchViewHolder>(data) {

        /**
         * Only the keyword text is bound; click handling comes from itemClicks in init.
         */
        override fun convert(holder: hotSearchViewHolder, item: HotSearchInfo) {
            holder.vb.projectName.text = item.mappingKeyWord
        }

        class hotSearchViewHolder(view: View, vb: ItemHomeHotSearchBinding) :
            VBViewHolder<ItemHomeHotSearchBinding>(view, vb)
    }
}
