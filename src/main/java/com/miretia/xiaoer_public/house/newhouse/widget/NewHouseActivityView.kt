/*
 * A vertical layout that lists a project's coupons and stays hidden until at least one coupon
 * arrives. A coupon request runs only after both setData and onResume have been called at least
 * once, and it runs again on each later call to either. Tapping a row opens NewHouseActivityPop
 * with that coupon's texts. Tapping the right image of an unclaimed coupon opens
 * GetCouponsActivity. A phone control opens the dialer.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseActivityBinding
import com.miretia.dalvinia_public.databinding.ItemNewHouseConponBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseActivityBinding
import com.miretia.xiaoer_public.house.activity.GetCouponsActivity
import com.miretia.xiaoer_public.api.entity.ProjectActivity
import com.miretia.xiaoer_public.api.entity.ProjectCoupons
import com.miretia.xiaoer_public.api.entity.ProjectCouponsEntity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.getSessionId
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.house.newhouse.PartialRoundedTransformation
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class NewHouseActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        orientation = VERTICAL
    }

    /**
     * Passing this as the root attaches the inflated layout to this view, and the binding then
     * finds its child views under it.
     */
    private val vb = LayoutNewHouseActivityBinding.bind(
        inflate(
            context,
            R.layout.layout_new_house_activity,
            this
        )
    )

    var projectId = ""
    var projectName = ""

    /**
     * Each emission marks that projectId and projectName have been set; combined with
     * resumeSubject, it triggers the coupon request.
     */
    private val dataDoneSubject = PublishSubject.create<Unit>()


    /**
     * The host must forward its resume through onResume, or no coupon request is ever made.
     */
    private val resumeSubject = PublishSubject.create<Unit>()


    fun onResume() {
        resumeSubject.onNext(Unit)
    }

    private val couponAdapter by lazy {
        CouponAdapter(listOf())
    }

    private val activityAdapter by lazy {
        ActivityAdapter(listOf())
    }

    /**
     * The fields are assigned before the emission because the request body reads projectId from
     * the field when switchMap runs.
     */
    fun setData(projectId: String,projectName:String) {
        this.projectId = projectId
        this.projectName = projectName
        dataDoneSubject.onNext(Unit)
    }

    init {
        // A response with an empty list never makes the view visible, and a later empty response
        // does not hide it again.
        visibility = GONE
        vb.rvCoupon.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvCoupon.adapter = couponAdapter
        vb.rvActivity.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvActivity.adapter = activityAdapter

        // A row tap shows the coupon's name, description and comments; context must be an
        // Activity, or the cast throws.
        couponAdapter.itemClicks().schedule().autoDispose(this)
            .subscribe { position ->
                val projectCoupons = couponAdapter.data[position]
                NewHouseActivityPop(
                    context as Activity,
                    projectCoupons.name,
                    projectCoupons.description,
                    projectCoupons.comments
                ).show()
            }

        // Only taps on iv_right, registered in CouponAdapter's init, arrive here; repeated taps
        // are thinned by singleClick, and already claimed coupons are filtered out, so tapping
        // them does nothing.
        couponAdapter.itemChildClicks().singleClick().map {
            couponAdapter.data[it.position]
        }.filter {
            !it.currentUserClaimed
        }.schedule().autoDispose(this).subscribe(){
            val intent = Intent(context, GetCouponsActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("projectName", projectName)
            // The id is sent as a string, so GetCouponsActivity must read it as a String extra.
            intent.putExtra("couponId", it.id.toString())
            context.startActivity(intent)
        }

        activityAdapter.itemClicks().schedule().autoDispose(this)
            .subscribe { position ->
                val projectActivity = activityAdapter.data[position]
                NewHouseActivityPop(
                    context as Activity,
                    projectActivity.name,
                    projectActivity.description,
                    projectActivity.comments
                ).show()
            }

        vb.activityPhone.singleClicks().autoDispose(this).subscribe {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            context.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:400-000-0000")))
        }

        // Coupons are loaded once project data is set, and reloaded on every resume
        Observable.combineLatest(dataDoneSubject, resumeSubject) { _, _ -> Unit }.switchMap {
            // For example, projectId "p1" with a session id "s" gives {projectId=p1, sessionId=s};
            // with no session id, the body holds only projectId.
            var body = mapOf("projectId" to projectId)
            getSessionId(context)?.let {
                body = body.plus("sessionId" to it)
            }
            // switchMap drops the previous request when a new trigger arrives, so only the latest
            // response reaches the adapter.
            return@switchMap RequestHelper.readObservableDataFromUrl(
                context,
                "https://api.example/apiv1/coupon/getProjectCoupons",
                body,
                ProjectCouponsEntity::class.java,
                false
            )
        }.autoDispose(this).subscribe { resultEntity ->
            resultEntity.data?.let { data ->
                if (data.content.isNotEmpty()) {
                    visibility = View.VISIBLE
                }
                // setList replaces the whole list; if the response has no data, the current list
                // is kept.
                couponAdapter.setList(data.content)
            }
        }

    }

    /**
     * Binds ProjectActivity rows; its taps open the same popup as coupons. This adapter is created
     * with an empty list and receives no other data here.
     */
    class ActivityAdapter(data: List<ProjectActivity>) :
        QuickAdapter<ProjectActivity, ItemNewHouseActivityBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemNewHouseActivityBinding>,
            item: ProjectActivity
        ) {
            val vb = holder.vb
            vb.tvDesc1.text = item.name ?: ""
            vb.tvDesc2.text = item.description ?: ""
            vb.tvDesc3.text = item.comments ?: ""
            item.comments?.let {
                vb.tvDesc3.text = it
            }
            // With no image URL, the background falls back to a local drawable, and box becomes
            // INVISIBLE, so it keeps its space, rather than GONE.
            item.pageDisplayProperty?.let {

                if (it.backgroundImage.isNullOrEmpty()) {
                    vb.ivBg.setBackgroundResource(R.drawable.back_corner_solidf4cada_strokefef4f8)
                } else {
                    Glide.with(context).load(it.backgroundImage)
                        .into(vb.ivBg)
                }

                if (it.rightImage.isNullOrEmpty()) {
                    vb.box.visibility = View.INVISIBLE
                } else {
                    Picasso.get().load(it.rightImage).into(vb.box)
                    vb.box.visibility = View.VISIBLE
                }

            }
        }
    }

    private inner class CouponAdapter(data: List<ProjectCoupons>) :
        QuickAdapter<ProjectCoupons, ItemNewHouseConponBinding>(data) {
        init {
            addChildClickViewIds(R.id.iv_right)
        }

        /**
         * Converts 4dp to pixels using the system density; for example, a density of 3.0 gives
         * 12px for the rounded right-hand image.
         */
        val radius = Resources.getSystem().displayMetrics.density * 4f

        override fun convert(
            holder: VBViewHolder<ItemNewHouseConponBinding>,
            item: ProjectCoupons
        ) {
            val vb = holder.vb
            vb.tvDesc1.text = item.name?:""
            vb.tvDesc2.text = item.description?:""
            vb.tvDesc3.text = item.comments?:""
            val pageDisplayProperty = item.pageDisplayProperty
            if (pageDisplayProperty != null) {

                if (pageDisplayProperty.backgroundImage.isNullOrEmpty()) {
                    vb.ivLeft.setBackgroundResource(R.drawable.back_corner_solidfbf4f0_strokefcd1b3)
                } else {
                    Picasso.get().load(pageDisplayProperty.backgroundImage)
                        .into(vb.ivLeft)
                }

                // Claimed coupons show claimedImage and unclaimed ones show rightImage; when the
                // chosen URL is null, ivRight is not loaded here.
                if (item.currentUserClaimed) {
                    if (pageDisplayProperty.claimedImage!=null){
                        Picasso.get().load(pageDisplayProperty.claimedImage).transform(PartialRoundedTransformation(radius)).into(vb.ivRight)
                    }
                } else {
                    pageDisplayProperty.rightImage?.let {
                        Picasso.get().load(it).transform(PartialRoundedTransformation(radius))
                            .into(vb.ivRight)
                    }
                }
            } else {
                // Without display properties, only the left background is set, and ivRight is not
                // loaded.
                vb.ivLeft.setBackgroundResource(R.drawable.back_corner_solidfbf4f0_strokefcd1b3)
            }
        }
    }

}
