/*
 * Builds a bottom bar with two actions: online consulting and calling the project's sales line.
 * The bar starts hidden and only appears when setData receives a project that is not sold out.
 * Online consulting requires login, records a guide clue with code "113" and then sends a message
 * through sendNewHouseMessage. The phone action skips the login check, logs event tracking and
 * analytics, and opens the dialer with the converted number.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseBottomBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.house.newhouse.sendNewHouseMessage

class NewHouseBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutNewHouseBottomBinding

    var projectId = ""
    /**
     * setData must assign this before either click handler runs, since both read it.
     */
    lateinit var houseDetail: NewHouseDetail

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        vb = LayoutNewHouseBottomBinding.bind(
            inflate(
                context,
                R.layout.layout_new_house_bottom,
                this
            )
        )
        // The bar is hidden until setData shows it.
        isVisible = false
        vb.onlineLayout.singleClicks().checkIsLogin(context).autoDispose(this).subscribe {
            UmengAnalyticsHelper.onOnlineConsult(context, "新房", projectId)
            ClueUtil.saveGuide(
                context,
                "IM咨询",
                "113",
                "Bottom-IM在线咨询-${houseDetail.projectName}"
            )
            // The message goes out only after the clue is saved, using the same projectId and
            // houseDetail.
            sendNewHouseMessage(context, projectId, houseDetail)
        }
        vb.telLayout.singleClicks().eventTrackingForNewHouse(
            context,
            "xf_DetailPage_BottomToolbars_Tel_click"
        ) { projectId }.autoDispose(this).subscribe {
            // "转" marks an extension; ",," makes the dialer pause before sending it
            val tel = houseDetail.sortelTel.replace("转", ",,")
            // Analytics receives the converted number, with ",," in place of "转".
            UmengAnalyticsHelper.onPhoneCall(context, "新房", projectId, tel)
            // ACTION_DIAL only fills in the dialer and does not place the call, so no call
            // permission is involved.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$tel")
            intent.data = data
            context.startActivity(intent)
        }
    }

    fun setData(projectId: String, houseDetail: NewHouseDetail) {
        this.projectId = projectId
        this.houseDetail = houseDetail
        // setData only ever makes the bar visible and never hides it, so a sold-out project leaves
        // the bar in whatever state it already had.
        if (!houseDetail.isSoldOut) {
            isVisible = true
        }
    }
}
