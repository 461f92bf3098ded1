/*
 * Shows the first activity offered for a housing project with its description, value and date
 * range, plus either a grab button or a done marker. setData stores the project and renders the
 * given list. Each onResume call from the host requests the activity again and renders the
 * response through the same update path, which shows the view for a non-empty list and hides it
 * for an empty one. The grab click opens the coupon screen with the activity that update stored
 * last.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutNewHouseGrabBinding
import com.miretia.xiaoer_public.api.entity.NewActivity
import com.miretia.xiaoer_public.api.entity.NewActivityEntity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.getSessionId
import com.miretia.xiaoer_public.commonutil.lifecycleOwner
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.house.activity.GetCouponsActivity
import com.miretia.xiaoer_public.main.CommonListActivity
import io.reactivex.rxjava3.subjects.PublishSubject

class NewHouseGrabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutNewHouseGrabBinding

    /**
     * Assigned by update from the first list item and read by the grab click; tvGrab is only shown
     * after update has set it.
     */
    private lateinit var newActivity: NewActivity

    private var projectId = ""
    private var projectName = ""

    /**
     * Emits once per onResume; it is subscribed in init, so every resume signal reaches the
     * request chain.
     */
    private val resumeSubject = PublishSubject.create<Unit>()

    init {
        orientation = VERTICAL

        vb = LayoutNewHouseGrabBinding.bind(inflate(context, R.layout.layout_new_house_grab, this))

        this.isVisible = false;

        // Clicks are dropped while projectName is empty, that is, before setData.
        vb.tvGrab.singleClicks()
            .filter { projectName.isNotEmpty() }
            .autoDispose(lifecycleOwner)
            .subscribe {
                val intent = Intent(context, GetCouponsActivity::class.java)
                intent.putExtra("projectId", projectId)
                intent.putExtra("projectName", projectName)
                intent.putExtra("couponId", newActivity.activityID)
                intent.putExtra("activityType", newActivity.activityType)
                context.startActivity(intent)
            }

        // Reload the activity each time the host resumes
        resumeSubject.filter {
            projectId.isNotEmpty()
        }.switchMap {
            // sessionId is added to the parameters only when getSessionId returns one; otherwise
            // only projectId and activityType are sent.
            RequestHelper.readObservableDataFromUrl(
                context,
                "https://ltapi.house-portal.example/apiv1/active/viewNewActivity",
                mapOf(
                    "projectId" to projectId,
                    "activityType" to "11",
                ).let { params ->
                    getSessionId(context)?.let { params + ("sessionId" to it) } ?: params
                },
                NewActivityEntity::class.java,
                false,
            )
        }.autoDispose(lifecycleOwner)
            .subscribe {
                // A response without data leaves the current display unchanged.
                it.data?.apply {
                    update(content)
                }
            }

        vb.itemClick.singleClicks()
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe {
                CommonListActivity.startCommonList(context, 14, null, "content")
            }
    }

    fun setData(projectId: String, projectName: String, data: List<NewActivity>) {
        this.projectId = projectId
        this.projectName = projectName
        update(data)
    }

    fun onResume() {
        resumeSubject.onNext(Unit)
    }

    private fun update(data: List<NewActivity>) {
        data.firstOrNull()?.apply {
            newActivity = this
            isVisible = true
            vb.tvDesc1.text = propreDescription
            // A faceValue of "-1" shows a string resource in dark text instead of an amount; any
            // other value is shown in red as "¥" followed by the raw value.
            if (faceValue == "-1") {
                vb.tvDesc3.text = context.getString(R.string.new_house_detail_grab_project)
                vb.tvDesc3.setTextColor(Color.parseColor("#222222"))
            } else {
                vb.tvDesc3.text = "¥${faceValue}"
                vb.tvDesc3.setTextColor(Color.parseColor("#F33848"))
            }
            vb.tvDate.text = "${starTime}-${endTime}"
            // Only state "0" shows tvGrab; every other state shows tvDone instead.
            if (state == "0") {
                vb.tvGrab.isVisible = true
                vb.tvDone.isVisible = false
            } else {
                vb.tvGrab.isVisible = false
                vb.tvDone.isVisible = true
            }
        } ?: run {
            this.isVisible = false;
        }
    }
}
