/*
 * Shows one in-depth analysis article card for a project and opens it in HtmlShowActivity when
 * tapped. The view stays hidden until setData receives data whose id is non-null. setData stores
 * that id and the project id. The click handler reads the id to build the page URL and extras, and
 * the tracking lambda reads the project id.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseDeepBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetailDeepNews
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.squareup.picasso.Picasso

class NewHouseDeepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Read at tap time by the tracking lambda.
     */
    private var projectId: String = ""

    private val vb: LayoutNewHouseDeepBinding

    /**
     * Empty until setData gets an article with a non-null id; the click handler reads it to build
     * the URL and the newId extra.
     */
    private var id: String = ""

    init {
        orientation = VERTICAL
        val root = View.inflate(context, R.layout.layout_new_house_deep, this)
        vb = LayoutNewHouseDeepBinding.bind(root)

        visibility = View.GONE

        // The clicks come from this whole view, so the entire card is the tap target; tracking
        // runs before the subscriber, and autoDispose ties the subscription to this view.
        singleClicks()
            .eventTrackingForNewHouse(context, "xf_DetailPage_DeepAnalysis_click"){
                projectId
            }
            .autoDispose(this)
            .subscribe {
                val intent = Intent(context, HtmlShowActivity::class.java)
                // The URL is built from the id at click time, so it follows the latest setData.
                intent.putExtra("url", "https://m.house-portal.example/news/${id}.htm")
                intent.putExtra("jty", "1")
                intent.putExtra("news", "1")
                intent.putExtra("newId", this.id)
                context.startActivity(intent)
            }
    }

    fun setData(projectId: String, data: NewHouseDetailDeepNews?) {
        this.projectId = projectId
        // Null data, or data without an id, changes nothing but projectId, so a view that was
        // never shown stays hidden.
        if (data != null) {
            val id = data.id
            if (id != null) {
                this.id = id
                visibility = View.VISIBLE
                // A null or empty pic falls back to a bundled placeholder drawable instead of
                // calling Picasso.
                if (data.pic.isNullOrEmpty()) {
                    vb.ivPic.setImageResource(R.drawable.page_list_img_jzz)
                } else {
                    Picasso.get().load(data.pic).into(vb.ivPic)
                }
                vb.tvNewsTitle.text = data.titleShow
                vb.tvNewsDesc.text = data.description
            }
        }
    }
}
