/*
 * Shows the project sand-table card on the new-house detail page. The view inflates its layout in
 * init and stays hidden until setData receives a detail marked as a 3D model project. A click
 * opens HtmlShowActivity on a web page built from projectId, with the picture, project name and
 * phone taken from houseDetail, so setData must run before any click can work.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseSandtableBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.squareup.picasso.Picasso

/**
 * 项目沙盘
 */
class NewHouseSandTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val vb: LayoutNewHouseSandtableBinding

    init {
        orientation = VERTICAL
        vb = LayoutNewHouseSandtableBinding.bind(
            inflate(
                context,
                R.layout.layout_new_house_sandtable,
                this
            )
        )
        visibility = GONE
        // The tracking lambda reads projectId when it runs, so it reports the value stored by
        // setData rather than the initial empty string.
        singleClicks().eventTrackingForNewHouse(
            context,
            "xf_DetailPage_SandTable_click"
        ) { projectId }.autoDispose(this)
            .subscribe {
                // houseDetail is lateinit and reading it before setData would throw; the GONE
                // default protects this, because a gone view receives no clicks.
                context.startActivity(
                    Intent(context, HtmlShowActivity::class.java).putExtra("title", "")
                        .putExtra("is3Dsp", true)
                        .putExtra(
                            "url",
                            "https://m.house-portal.example/sandTableBuilding/$projectId.htm?jty=1"
                        ).putExtra("type", "sand_table")
                        .putExtra("pic", houseDetail.project3dModelPic)
                        .putExtra("projectName", houseDetail.projectName)
                        .putExtra("phone", houseDetail.sortelTel)
                )
            }
    }

    private var projectId = ""
    private lateinit var houseDetail: NewHouseDetail
    fun setData(projectId: String, houseDetail: NewHouseDetail) {
        this.projectId = projectId
        this.houseDetail = houseDetail
        // Any value other than "1" leaves visibility untouched, so on first use the card stays
        // hidden.
        if (houseDetail.is3dModelProject == "1") {
            visibility = VISIBLE
            // A null or empty picture falls back to a bundled drawable instead of a Picasso load.
            if (houseDetail.project3dModelPic.isNullOrEmpty()) {
                vb.ivPic.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                Picasso.get().load(houseDetail.project3dModelPic).into(vb.ivPic)
            }
        }
    }
}
