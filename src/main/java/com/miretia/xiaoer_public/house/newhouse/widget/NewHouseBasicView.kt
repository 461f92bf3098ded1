/*
 * Shows the basic-information section of a new-house detail page and turns its taps into
 * navigation, analytics and notice sign-ups. The view stays hidden until setData stores the
 * project id, detail and nearby-project list, fills every row and makes the view visible. The
 * click streams wired in init read those same fields when they fire, so setData must run before
 * any tap is handled. Each tap stream goes through singleClicks, logs an analytics event in
 * doOnNext, and is tied to this view through autoDispose. The two notice buttons share one
 * pipeline that sends a sign-up request and shows a confirmation dialog when the response has no
 * error.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseBasicPriceBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseBasicBinding
import com.miretia.xiaoer_public.api.entity.NearByProject
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.api.entity.NewHouseDetailPrice
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.getAreaDesc
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.component.NewHouseBasicInfoActivity
import com.miretia.xiaoer_public.house.activity.RankingChildHouseActivity
import com.miretia.xiaoer_public.house.activity.RankingHouseActivity
import com.miretia.xiaoer_public.house.newhouse.startMapPage
import com.miretia.xiaoer_public.html.HtmlShowActivity
import io.reactivex.rxjava3.core.Observable

/**
 * 新房详情-基础信息
 */
class NewHouseBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created on first access when init attaches it to the list; it starts empty, and setData
     * replaces its list with the project's price entries on every call.
     */
    private val priceAdapter by lazy { PriceAdapter(emptyList()) }

    /**
     * Set by setData; read by the click handlers and supplied as the id lambda to
     * eventTrackingForNewHouse.
     */
    var projectId: String = ""
    /**
     * Read by several click handlers in init; nothing assigns it before setData, so those handlers
     * depend on setData having run first.
     */
    lateinit var houseDetail: NewHouseDetail
    /**
     * Passed unchanged to startMapPage when the address row is tapped.
     */
    lateinit var mapData: List<NearByProject>
    /**
     * Bound once in init; every row update and click source in this class goes through it.
     */
    private var vb: LayoutNewHouseBasicBinding

    init {
        orientation = VERTICAL
        // inflate attaches the layout to this view and returns it, so bind looks up the child
        // views inside this layout.
        vb = LayoutNewHouseBasicBinding.bind(inflate(context, R.layout.layout_new_house_basic, this))
        // Hidden until setData has data to show; a GONE view receives no taps, which keeps the
        // handlers below from reading houseDetail and mapData before they are set.
        this.visibility = View.GONE

        vb.rvPrice.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvPrice.adapter = priceAdapter

        vb.projectInfoLayout.singleClicks().doOnNext {
            UmengAnalyticsHelper.onButtonClick(
                context,
                "新房详情页",
                "新房详情页",
                null,
                null,
                "新房",
                "更多项目信息",
                ""
            )
        }.autoDispose(this).subscribe {
            // Opens the full project-info page with the id plus the detail's type and name.
            val intent = Intent(context, NewHouseBasicInfoActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("projectType", houseDetail.projectType)
            intent.putExtra("projectName", houseDetail.projectName)
            context.startActivity(intent)
        }


        // 房贷计算器
        vb.loanCalculator.singleClicks().doOnNext {
            UmengAnalyticsHelper.onButtonClick(
                context,
                "新房详情页",
                "新房详情页",
                null,
                null,
                "新房",
                "房贷计算器",
                ""
            )
        }.eventTrackingForNewHouse(
            context,
            "xf_DetailPage_baseinfo_MortgageCalculator_click",
            { projectId }
        ).
        autoDispose(this).subscribe {
            // Opens the mortgage calculator web page in the in-app HTML screen; before reaching
            // here, this stream also sends a tracking event tagged with projectId.
            val intent = Intent(context, HtmlShowActivity::class.java)
            intent.putExtra("title", context.getString(R.string.page_title_counter))
            intent.putExtra("url", "https://m.estate-portal.example/static/calc.htm")
            intent.putExtra("jty", "1")
            context.startActivity(intent)
        }

        //项目地址-地图
        vb.projectAddressLayout.singleClicks().doOnNext {
            UmengAnalyticsHelper.onButtonClick(
                context,
                "新房详情页",
                "新房详情页",
                null,
                null,
                "新房",
                "项目地址",
                ""
            )
        }.autoDispose(this).subscribe {
            // startMapPage receives the id, detail and nearby projects stored by the most recent
            // setData call.
            startMapPage(context,
                projectId,
                houseDetail,
                mapData
            )
        }

        // 项目品牌
        vb.brandNameLayout.singleClicks().doOnNext {
            UmengAnalyticsHelper.onButtonClick(
                context,
                "新房详情页",
                "新房详情页",
                null,
                null,
                "新房",
                "品牌",
                ""
            )
        }.autoDispose(this).subscribe {
            // The brand page address is built from brandId; setData shows this row only when both
            // brandId and brandName are non-null.
            val intent = Intent(context, HtmlShowActivity::class.java).apply {
                putExtra("url", "https://m.estate-portal.example/brandCompany/${houseDetail.brandId}.htm")
                putExtra("title", houseDetail.brandName)
                putExtra("jty", "1")
            }
            context.startActivity(intent)
        }

        //楼盘排行
        vb.rankNameLayout.singleClicks().doOnNext {
            UmengAnalyticsHelper.onButtonClick(
                context,
                "新房详情页",
                "新房详情页",
                null,
                null,
                "新房",
                "排行榜",
                ""
            )
        }.autoDispose(this).subscribe {
            // Types "6" to "9" open the child ranking list with a fixed title chosen here; any
            // other value opens the general ranking list with the type alone. For example, "8"
            // parses to 8, which is in range, so the child list opens with the type-8 title; "3"
            // goes to the general list.
            val rankType = houseDetail.rank.rankType
            val title = when (rankType) {
                "6" -> "交通便利楼盘TOP10"
                "7" -> "生态宜居楼盘TOP10"
                "8" -> "最受关注洋房TOP10"
                "9" -> "最受关注别墅TOP10"
                else -> ""
            }
            // A null or non-numeric rankType gives null from toIntOrNull, and null is never in the
            // range, so it falls to the general ranking branch.
            if(rankType?.toIntOrNull() in 6..9){
                val intent = Intent(context, RankingChildHouseActivity::class.java)
                intent.putExtra("rankTitle", title)
                intent.putExtra("rankType", rankType)
                context.startActivity(intent)
            }else{
                val intent = Intent(context, RankingHouseActivity::class.java)
                intent.putExtra("rankType", rankType)
                context.startActivity(intent)
            }
        }

        // Both notice buttons feed one stream. Each click becomes a pair: the tracking event name,
        // and the label that is later sent as the request's region value. The first element of the
        // pair drives eventTrackingForNewHouse, and the stream then goes through checkIsLogin.
        // switchMap drops the result of an earlier request that is still in flight when a new
        // click arrives.
        Observable.merge(
            //开盘通知
            vb.openNotice.singleClicks().doOnNext {
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "新房详情页",
                    "新房详情页",
                    null,
                    null,
                    "新房",
                    "开盘通知",
                    ""
                )
            }.map { "xf_DetailPage_baseinfo_OpeningNotice_click" to "开盘通知" }
            ,
            // 变价通知
            vb.priceNotice.singleClicks().doOnNext {
                UmengAnalyticsHelper.onButtonClick(
                    context,
                    "新房详情页",
                    "新房详情页",
                    null,
                    null,
                    "新房",
                    "变价通知",
                    ""
                )
            }.map { "xf_DetailPage_baseinfo_PriceChangeNotice_click" to "降价通知" }
        ).eventTrackingForNewHouse(
            context,
            { pair -> pair.first },
            {projectId}
        ).checkIsLogin(context).switchMap { pair ->
            val loginUser = UserHelper.getLoginUser(context)
            val otherGuideSubmitUrl = "https://api.estate-portal.example/apiv1/active/otherGuide"

            // Session and phone come from the logged-in user, budget carries the project name, and
            // region carries the clicked button's label; the remaining values are the same for
            // both buttons.
            val params = mutableMapOf<String, Any>()
            params["sessionId"] = loginUser.sessionId
            params["phone"] = loginUser.telNumber
            params["type"] = "9"
            params["area"] = "公用无验证码订单"
            params["budget"] = houseDetail.projectName
            params["region"] = pair.second
            params["italy"] = "【APP】"

            // The response flows to the subscriber below; a response whose error is non-null is
            // ignored without any message to the user.
            RequestHelper.readBaseObservableDataFromUrl(
                context,
                otherGuideSubmitUrl,
                params,
                true
            )

        }.autoDispose(this).subscribe { result ->
            if (result.error == null) {
                // Both notice types show the same confirmation text.
                val noticeDesc1 =
                    context.getString(R.string.new_house_detail_notice_dialog_desc1_basic)
                NewHouseNoticeDialog(
                    context,
                    noticeDesc1
                ).show()
            }
        }
    }


    /**
     * Stores the three values the click handlers read, makes the view visible and refreshes every
     * row. Calling it again with new data overwrites all of them.
     */
    fun setData(projectId: String, houseDetail: NewHouseDetail, mapData: List<NearByProject>) {
        this.projectId = projectId
        this.houseDetail = houseDetail
        this.mapData = mapData
        this.visibility = View.VISIBLE

        // A sold-out project hides the price, calculator and notice rows and shows the sold-out
        // label instead. The else branch restores them, which matters when setData runs again on
        // the same view.
        if(houseDetail.isSoldOut){
            vb.tvPriceSoldOut.visibility = View.VISIBLE
            vb.priceLayout.visibility = View.GONE
            vb.loanCalculator.visibility = View.GONE
            vb.noticeLayout.visibility = View.GONE
        }else{
            vb.tvPriceSoldOut.visibility = View.GONE
            vb.priceLayout.visibility = View.VISIBLE
            vb.loanCalculator.visibility = View.VISIBLE
            vb.noticeLayout.visibility = View.VISIBLE
        }

        // Statuses "1" and "2" have their own icons; any other value uses the third icon.
        vb.ivStatus.setImageResource(
            when (houseDetail.projectStatus) {
                "1" -> R.drawable.ic_new_house_status_on
                "2" -> R.drawable.ic_new_house_status_pending
                else -> R.drawable.ic_new_house_status_no
            }
        )

        // 项目名
        vb.tvProjectName.text = houseDetail.projectName
        // 均价
        priceAdapter.setList(houseDetail.price)
        // An empty price list hides the list and shows the pending-price text in its place.
        if (houseDetail.price.isNotEmpty()) {
            vb.rvPrice.visibility = View.VISIBLE
            vb.tvPricePending.visibility = View.GONE
        } else {
            vb.rvPrice.visibility = View.GONE
            vb.tvPricePending.visibility = View.VISIBLE
        }
        // 面积
        vb.tvArea.text = houseDetail.areaInfo?.let {
            "${it.minArea.getAreaDesc()}-${it.maxArea.getAreaDesc()}㎡"
        } ?: "暂无资料"

        // 户型
        vb.tvLayout.text = if (houseDetail.layoutTypes.isNotEmpty()) {
            // Room types are joined with slashes and the suffix is added once, so room types "2"
            // and "3" give "2/3居". A missing areaInfo above likewise falls back to "暂无资料".
            houseDetail.layoutTypes.joinToString("/") { it.roomType } + "居"
        } else "暂无资料"

        // 开盘时间
        vb.tvOpenTime.text = houseDetail.openTimeStr
        // The optional rows below follow one rule: a null or empty string hides the whole row,
        // while the text is still assigned.
        vb.openTimeLayout.visibility =
            if (houseDetail.openTimeStr.isNullOrEmpty()) View.GONE else View.VISIBLE
        // 交房时间
        vb.tvExitTime.text = houseDetail.exitTimeStr
        vb.exitTimeLayout.visibility =
            if (houseDetail.exitTimeStr.isNullOrEmpty()) View.GONE else View.VISIBLE
        // 品牌价值
        vb.tvBrandValue.text = houseDetail.brandValue
        vb.brandValueLayout.visibility =
            if (houseDetail.brandValue.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 交通
        vb.tvSubway.text = houseDetail.wayDes
        vb.subwayLayout.visibility =
            if (houseDetail.wayDes.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 地址
        vb.tvAddress.text =
            context.getString(R.string.new_house_detail_basic_address, houseDetail.projectAddress)
        // 品牌
        if (arrayOf(houseDetail.brandName, houseDetail.brandId).filterNotNull().size == 2) {
            // Reached only when filterNotNull kept both brandName and brandId, meaning neither is
            // null.
            vb.brandNameLayout.visibility = View.VISIBLE
            vb.tvBrandName.text = houseDetail.brandName
        }else{
            vb.brandNameLayout.visibility = View.GONE
        }

        // 排行榜
        houseDetail.rank.let {
            // The rank row needs all three values non-null: the text uses the name and count, and
            // the tap handler uses the type.
            if (arrayOf(it.rankTypeName, it.rankCount, it.rankType).filterNotNull().size == 3) {
                vb.rankNameLayout.visibility = View.VISIBLE
                vb.tvRankName.text =
                    context.getString(R.string.new_house_detail_basic_rank, it.rankTypeName, it.rankCount)
            }else{
                vb.rankNameLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Binds one price entry per row; convert splits showPrice into a number and a unit.
     */
    class PriceAdapter(data: List<NewHouseDetailPrice>) :
        QuickAdapter<NewHouseDetailPrice, ItemNewHouseBasicPriceBinding>(data) {
        override fun convert(
            holder: VBViewHolder<ItemNewHouseBasicPriceBinding>,
            item: NewHouseDetailPrice
        ) {
            holder.vb.run {
                tvPriceName.text = item.name

                // 拆分为数字部分和单位部分
                val priceParts = Regex("^(\\d+)(.*)").find(item.showPrice)?.let { matchResult ->
                    matchResult.groupValues[1] to matchResult.groupValues[2].trim()
                } ?: ("" to "")

                // The regex takes the leading digits as the value and the trimmed remainder as the
                // unit, so "15000 元/㎡" gives "15000" and "元/㎡". A string that does not start with
                // a digit matches nothing, and both views get empty text.
                tvPriceValue.text = priceParts.first
                tvPriceUnit.text = priceParts.second
                // "起" is tested first, so a type containing both characters shows "起"; a type with
                // neither gives an empty label.
                tvPriceType.text = when {
                    item.type.contains("起") -> "起"
                    item.type.contains("均") -> "均"
                    else -> ""
                }
            }
        }
    }
}
