/*
 * Shows a tappable map banner for a new-house project and opens its link in HtmlShowActivity on
 * tap. The view starts hidden; setData stores the map entry, binds its title and image, and shows
 * the view only when the entry is non-null. Taps on the container go through checkIsLogin, and
 * autoDispose(this) ties the click subscription to this view. The handler reads the stored entry
 * when a tap arrives, so it always uses the latest setData call.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseMarketMapBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetailPropertyMap
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.squareup.picasso.Picasso

class NewHouseMarketMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var vb: LayoutNewHouseMarketMapBinding
    private var projectId = ""
    private var propertyMap: NewHouseDetailPropertyMap? = null

    init {
        orientation = VERTICAL
        vb = LayoutNewHouseMarketMapBinding.bind(inflate(context, R.layout.layout_new_house_market_map, this))
        // Hidden until setData supplies a non-null entry, so an empty banner never shows.
        visibility = View.GONE
        vb.rlMarketMapContainer.clicks().checkIsLogin(context).autoDispose(this).subscribe {
            // A null entry, before setData or after setData(..., null), makes the tap do nothing.
            propertyMap?.let {
                ClueUtil.saveGuideForMap(context)
                // Links without a scheme are opened over https
                val url = if (it.link.contains("http")) it.link else "https://${it.link}"

                context.startActivity(
                    Intent(context, HtmlShowActivity::class.java)
                        .putExtra("jty", "1")
                        .putExtra("url", url)
                        .putExtra("title", it.text)
                        .putExtra("marketMap", "1")
                        .putExtra("shareTitle", "最新整理!2026沈阳新楼盘分布图(电子版)来了")
                        .putExtra("shareDesc", "一图全览沈阳在售热门楼盘，|精准标记|实时更新|免费领取高清电子版")
                        .putExtra("sharePic", "https://event.house-portal.example/static/2026/m0204/img/share.png")
                        .putExtra("shareVisiable", 0)
                )
            }
        }
    }

    fun setData(projectId: String, propertyMap: NewHouseDetailPropertyMap?) {
        this.projectId = projectId
        this.propertyMap = propertyMap

        propertyMap?.let {
            vb.tvMarketMapTitle.text = it.text
            // An empty image skips loading, so the image view keeps whatever it showed before.
            if (it.image.isNotEmpty()) {
                Picasso.get().load(it.image).into(vb.ivMarketMapImage)
            }
        }

        // Set after binding, so the view appears only with its title already filled.
        visibility = if (propertyMap != null) View.VISIBLE
        else View.GONE
    }
}
