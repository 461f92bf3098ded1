/*
 * Lists the schools linked to a new-house project as a vertical RecyclerView inside a container
 * that starts hidden. setData hands the list to SchoolAdapter and shows the view only when the
 * list is non-empty. A tapped row's position indexes adapter.data to open HtmlShowActivity on that
 * school's web page, titled with the school's name. projectId is used only by the click tracking.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseSchoolBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseSchoolBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetailSchool
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.html.HtmlShowActivity

/**
 * 学校列表
 */
class NewHouseSchoolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var vb: LayoutNewHouseSchoolBinding
    /**
     * The adapter is lazy, but init first touches it when attaching it to rvSchool, so one
     * instance lives as long as the view and setData only replaces its list.
     */
    private val adapter by lazy { SchoolAdapter(emptyList()) }

    init {
        orientation = VERTICAL
        vb = LayoutNewHouseSchoolBinding.bind(
            inflate(
                context,
                R.layout.layout_new_house_school,
                this
            )
        )
        visibility = GONE
        vb.rvSchool.layoutManager = LinearLayoutManager(context)
        vb.rvSchool.adapter = adapter
        // The emitted value is a row position, looked up in adapter.data when the click arrives,
        // so it follows the latest list passed to setData.
        adapter.itemClicks().singleClick().eventTrackingForNewHouse(context, "xf_DetailPage_SchoolIntroduction_click"){projectId}.schedule().autoDispose(this)
            .subscribe {
                val item = adapter.data[it]
                context.startActivity(
                    Intent(context, HtmlShowActivity::class.java).putExtra(
                        "url",
                        "https://m.house-portal.example/school/${item.areaID}.htm"
                    ).putExtra("jty", "1").putExtra("title", item.schoolAreaName)
                )

            }
    }

    private var projectId = ""
    fun setData(projectId: String, data: List<NewHouseDetailSchool>) {
        this.projectId = projectId
        adapter.setList(data)
        // An empty list leaves visibility as it was, which is hidden on the first call.
        if (data.isNotEmpty()) visibility = VISIBLE
    }

    class SchoolAdapter(data: List<NewHouseDetailSchool>) :
        QuickAdapter<NewHouseDetailSchool, ItemNewHouseSchoolBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemNewHouseSchoolBinding>,
            item: NewHouseDetailSchool
        ) {
            val position = holder.bindingAdapterPosition
            val binding = holder.vb
            binding.tvName.text = item.schoolAreaName
            // Hides the divider under the last row only: with three schools, position 2 equals
            // size minus 1 and gets GONE, while positions 0 and 1 keep it.
            binding.divider.visibility = if (position == data.size - 1) GONE else VISIBLE
        }
    }
}
