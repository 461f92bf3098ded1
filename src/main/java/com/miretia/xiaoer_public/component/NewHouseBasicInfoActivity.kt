/*
 * Shows the basic information for one new-house project, identified by the name, id and type
 * extras on the launching intent. onCreate fills the fixed labels, makes the layout-type row open
 * TypeOfHouseActivity, and starts two independent requests. info() fills the detail rows and the
 * license list, and roomNum() fills the layout-type names. Both callbacks write into the shared
 * binding vb. info() keeps the license adapter in a field so the expand/collapse toggle wired in
 * onCreate can resize it later. A row whose value is empty or equals the text "暂无资料" is hidden as
 * a whole rather than shown blank.
 */
package com.miretia.xiaoer_public.component

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityNewHouseBasicInfoBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper.RequestCallback
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.house.activity.TypeOfHouseActivity
import com.miretia.xiaoer_public.house.adapter.StayinTimeAdapter
import com.miretia.xiaoer_public.main.SupperFragmentActivity

/**
 * 新房-楼盘详情-基本信息页面
 */
class NewHouseBasicInfoActivity : BaseActivity<ActivityNewHouseBasicInfoBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * This is the size handed to BasicInfoAdapter.setSize when the license list is first built.
     * The toggle in onCreate later switches it between 1 and 2.
     */
    private val mSize = 1
    /**
     * Stays null until info() succeeds with at least one license. Because the toggle calls it
     * through ?., clicks before then change only the label and icon.
     */
    private var basicInfoAdapter: BasicInfoAdapter? = null
    private var stayinTimeAdapter: StayinTimeAdapter? = null

    /**
     * Each extra is read lazily on first access and is null if the launcher did not supply it. A
     * type of "2" changes several labels and rows in info().
     */
    private val mProjectName: String? by lazy { intent.getStringExtra("projectName") }
    private val mProjectId: String? by lazy { intent.getStringExtra("projectId") }
    private val mProjectType: String? by lazy { intent.getStringExtra("projectType") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_house_basic_info)

        setTitleText("楼盘详情")
        vb.houseDetailName.text = "基本信息"
        vb.projectName.text = mProjectName
        vb.rvLicenseBasicInfo.layoutManager = LinearLayoutManager(this)
        vb.rvLicenseBasicInfo.isNestedScrollingEnabled = false

        // The three extras are forwarded unchanged, so a missing value reaches TypeOfHouseActivity
        // as null. The subscription is tied to this activity through autoDispose.
        vb.llNumText.singleClicks()
            .autoDispose(this)
            .subscribe {
                val intent = Intent(this, TypeOfHouseActivity::class.java)
                intent.putExtra("projectId", mProjectId)
                intent.putExtra("projectType", mProjectType)
                intent.putExtra("projectName", mProjectName)
                startActivity(intent)
            }

        // The two requests are started back to back and their callbacks may arrive in either
        // order. This is fine because they update disjoint views: only roomNum() touches
        // llNumText.
        info()
        roomNum()

        // The current state is read from the label text itself. If it reads "收起", the list
        // collapses to size 1 and the label becomes "展开". Any other text expands the list to size
        // 2 and sets "收起".
        vb.llBasicAn.setOnClickListener {
            if ("收起" == vb.tvBasicAn.text.toString()) {
                vb.tvBasicAn.text = "展开"
                vb.ivBasicAn.setImageResource(R.drawable.page_lpxq_btn_zk)
                basicInfoAdapter?.setSize(1)
            } else {
                vb.ivBasicAn.setImageResource(R.drawable.page_lpxq_btn_sq)
                basicInfoAdapter?.setSize(2)
                vb.tvBasicAn.text = "收起"
            }
        }
    }

    /**
     * Sends the project type and id (either may be null) and fills every detail row from the
     * "content" map of the reply.
     */
    fun info() {
        val map: MutableMap<String, Any?> = HashMap()
        map["projectType"] = mProjectType
        map["projectId"] = mProjectId
        RequestHelper.readDataFromUrl(this, map, "https://api.house.example/apiv1/house/viewProjectDetail", object : RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                // This requires "content" to be present and to be a map, because casting a missing
                // value to a non-null Map throws. Each field below is cast to String?, so a
                // non-string value under any of these keys would also throw.
                val contentMap = jsonMap["content"] as Map<String, Any>
                // 建筑类型
                var buildType: String? = contentMap["buildType"] as String?
                val features = contentMap["features"] as String?
                // 权属年限 年
                val propertyAgeValue = contentMap["propertyAgeValue"] as String?
                val loopValue = contentMap["loopValue"] as String?
                // 开发商
                val developerName = contentMap["developerName"] as String?
                // 公交站
                val traffic = contentMap["traffic"] as String?
                // 地铁
                var subWay = contentMap["subWay"] as String?
                // 占地面积
                val floorArea = contentMap["floorArea"] as String?
                // 建筑面积
                val buildArea = contentMap["buildArea"] as String?
                // 容积率
                val plotRatio = contentMap["plotRatio"] as String?
                // 绿化率
                val greenery = contentMap["greenery"] as String?
                // 车位配比
                val garageInfo = contentMap["garageInfo"] as String?
                // 物业公司
                val companyWYGS = contentMap["companyWYGS"] as String?
                // 物业费
                val maintenance = contentMap["maintenance"] as String?
                // 物业费描述
                val maintanceInfo = contentMap["maintanceInfo"] as String?
                // 楼盘介绍
                val projectDesc = contentMap["projectDesc"] as String?
                // 楼盘地址
                val saleAddress = contentMap["saleAddress"] as String?
                val projectValue = contentMap["projectValue"] as String?
                // 共有情况
                val pooled = contentMap["pooled"] as String?
                val developDesc = contentMap["developDesc"] as String?
                // 装修总况
                val decorationTotal = contentMap["decorationTotal"] as String?
                //城区板块
                val regionPlate = contentMap["regionPlate"] as String?
                //商圈名
                val businessCircleName = contentMap["businessCircleName"] as String?
                // 入住时间
                val existInfo = contentMap["existInfo"] as List<Map<String, Any>>?
                val existTime = contentMap["existTime"] as String?

                /** 销售许可证信息 */
                val content = contentMap["license"] as List<Map<String, Any>>?
                if (content != null && content.size != 0) {
                    // The list area is shown and the empty-state view is hidden only when at least
                    // one license exists.
                    vb.llBasicNone.visibility = View.VISIBLE
                    vb.llBasicSaleLimitNone.visibility = View.GONE
                    // This repeats the layout manager already set in onCreate. The adapter is
                    // rebuilt from the response each time this callback runs.
                    vb.rvLicenseBasicInfo.layoutManager = LinearLayoutManager(this@NewHouseBasicInfoActivity)
                    basicInfoAdapter = BasicInfoAdapter(this@NewHouseBasicInfoActivity, content)
                    basicInfoAdapter?.setSize(mSize)
                    // The expand toggle is shown only when there is something to expand. For
                    // example, 1 license hides it, while 3 licenses show it.
                    if (content.size <= 1) {
                        vb.llBasicAn.visibility = View.GONE
                    } else {
                        vb.llBasicAn.visibility = View.VISIBLE
                    }
                    vb.rvLicenseBasicInfo.adapter = basicInfoAdapter
                } else {
                    vb.llBasicNone.visibility = View.GONE
                    vb.llBasicSaleLimitNone.visibility = View.VISIBLE
                    vb.llBasicAn.visibility = View.GONE
                }

                /** 建筑类型 */
                if (!TextUtils.isEmpty(buildType) && "暂无资料" != buildType) {
                    // Each row below follows the same rule: it is filled when the value is
                    // non-empty and not "暂无资料", otherwise its container is hidden. Rows are only
                    // hidden here, never made visible again.
                    vb.houseDetailBuildType.text = buildType
                } else {
                    vb.llHouseDetailBuildType.visibility = View.GONE
                }

                /** 楼盘标签 */
                if (!TextUtils.isEmpty(features) && "暂无资料" != features) {
                    vb.houseDetailLabel.text = features
                } else {
                    vb.llHouseDetailLabel.visibility = View.GONE
                }

                /** 权属年限 */
                if (!TextUtils.isEmpty(propertyAgeValue) && "暂无资料" != propertyAgeValue) {
                    vb.houseDetailRightOwnYear.text = propertyAgeValue
                } else {
                    vb.llHouseDetailRightOwnYear.visibility = View.GONE
                }

                /** 装修总况 */
                if (!TextUtils.isEmpty(decorationTotal) && "暂无资料" != decorationTotal) {
                    vb.tvDecorationTotal.text = decorationTotal
                } else {
                    vb.llDecorationTotal.visibility = View.GONE
                }

                /** 城区板块 */
                if (!TextUtils.isEmpty(regionPlate) && "暂无资料" != regionPlate) {
                    vb.tvRegionPlate.text = regionPlate
                } else {
                    vb.llRegionPlate.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(loopValue) && "暂无资料" != loopValue) {
                    vb.houseDetailLoop.text = loopValue
                } else {
                    vb.llHouseDetailLoop.visibility = View.GONE
                }

                /** 商圈名 */
                if (!TextUtils.isEmpty(businessCircleName) && "暂无资料" != businessCircleName) {
                    vb.tvBusinessCircleName.text = businessCircleName
                } else {
                    vb.llBusinessCircleName.visibility = View.GONE
                }

                /** 开发商 */
                if (!TextUtils.isEmpty(developerName) && "暂无资料" != developerName) {
                    vb.houseDetailDeveloper.text = developerName
                } else {
                    vb.llHouseDetailDeveloper.visibility = View.GONE
                }

                /** 占地面积 */
                if (!TextUtils.isEmpty(floorArea) && "0" != floorArea && "暂无资料" != floorArea) {
                    // Area values also reject "0". Type "2" switches the title to the total-area
                    // wording. The value gets a ㎡ suffix, so "12000" is shown as "12000㎡".
                    if ("2" == mProjectType) {
                        vb.houseDetailAreaTitle.text = "总占地面积："
                    } else {
                        vb.houseDetailAreaTitle.text = "占地面积："
                    }
                    vb.houseDetailArea.text = floorArea + "㎡"
                } else {
                    vb.llHouseDetailAreaTitle.visibility = View.GONE
                }

                /** 建筑面积 */
                if (!TextUtils.isEmpty(buildArea) && "0" != buildArea && "暂无资料" != buildArea) {
                    if ("2" == mProjectType) {
                        vb.houseDetailBuildAreaTitle.text = "总建筑面积："
                    } else {
                        vb.houseDetailBuildAreaTitle.text = "建筑面积："
                    }
                    vb.houseDetailBuildArea.text = buildArea + "㎡"
                } else {
                    vb.llHouseDetailBuildAreaTitle.visibility = View.GONE
                }

                /** 共有情况 */
                if ("2" == mProjectType) {
                    vb.llHouseDetailShared.visibility = View.GONE
                } else {
                    vb.llHouseDetailShared.visibility = View.VISIBLE
                }

                /** 绿化率 */
                if (!TextUtils.isEmpty(greenery) && "0" != greenery && "暂无资料" != greenery) {
                    // A percent sign is appended, so "35" is shown as "35%". "0" hides the row, as
                    // with the areas.
                    vb.houseDetailTreeRate.text = "$greenery%"
                } else {
                    vb.greenRateLayout.visibility = View.GONE
                }

                /** 容积率 */
                if (!TextUtils.isEmpty(plotRatio) && "0" != plotRatio && "暂无资料" != plotRatio) {
                    vb.houseDetailContainRate.text = plotRatio
                } else {
                    vb.containRateLayout.visibility = View.GONE
                }

                /** 物业公司  */
                if (!TextUtils.isEmpty(companyWYGS) && "暂无资料" != companyWYGS) {
                    vb.houseDetailBuildingManager.text = companyWYGS
                } else {
                    vb.llHouseDetailBuildingManager.visibility = View.GONE
                }

                /** 物业费 */
                if (!TextUtils.isEmpty(maintenance) && "暂无资料" != maintenance) {
                    // The maintenance value takes precedence. When it is missing, maintanceInfo is
                    // written into the same text view without touching visibility, and the row is
                    // hidden only when both are missing.
                    vb.llHouseDetailBuildingFee.visibility = View.VISIBLE
                    vb.houseDetailBuildingFee.text = maintenance
                } else {
                    if (!TextUtils.isEmpty(maintanceInfo) && "暂无资料" != maintanceInfo) {
                        vb.houseDetailBuildingFee.text = maintanceInfo
                    } else {
                        vb.llHouseDetailBuildingFee.visibility = View.GONE
                    }
                }

                /** 共有情况 */
                if (!TextUtils.isEmpty(pooled) && "暂无资料" != pooled) {
                    vb.houseDetailShared.text = pooled
                } else {
                    vb.llHouseDetailShared.visibility = View.GONE
                }

                /** 车位配比 */
                if (!TextUtils.isEmpty(garageInfo) && "暂无资料" != garageInfo) {
                    vb.houseDetailCarPark.text = garageInfo
                } else {
                    vb.carParkLayout.visibility = View.GONE
                }

                // This follows the same empty or "暂无资料" rule as the rows above.
                if (!TextUtils.isEmpty(subWay) && "暂无资料" != subWay) {
                    vb.houseDetailSubway.text = subWay
                } else {
                    vb.llHouseDetailSubway.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(saleAddress) && "暂无资料" != saleAddress) {
                    vb.houseDetailAddress.text = saleAddress
                } else {
                    vb.llHouseDetailAddress.visibility = View.GONE
                }

                /** 楼盘介绍 */
                if (!TextUtils.isEmpty(projectDesc) && "暂无资料" != projectDesc) {
                    vb.houseDetailDesc.text = projectDesc
                } else {
                    vb.llHouseDetailDesc.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(developDesc) && "暂无资料" != developDesc) {
                    vb.houseDetailDevelopDesc.text = developDesc
                } else {
                    vb.llDevelopDesc.visibility = View.GONE
                }

                // Unlike the other rows, traffic is checked only for emptiness, so any non-empty
                // value is displayed as is.
                if (!TextUtils.isEmpty(traffic)) {
                    vb.llHouseDetailBus.visibility = View.VISIBLE
                    vb.houseDetailBus.text = traffic
                } else {
                    vb.llHouseDetailBus.visibility = View.GONE
                }
                // This is set unconditionally. A null projectValue leaves the text view showing
                // nothing, and its row is never hidden.
                vb.houseDetailState.text = projectValue

                /** 入住时间 */
                if (existInfo != null && existInfo.size > 0) {
                    // There are three outcomes. A non-empty existInfo list is shown through
                    // StayinTimeAdapter with updateShowCount(3). Otherwise a non-empty existTime
                    // is shown as plain text in place of the list. With neither, the whole section
                    // is hidden.
                    vb.newHouseInfoStayinLl.visibility = View.VISIBLE
                    stayinTimeAdapter = StayinTimeAdapter(this@NewHouseBasicInfoActivity, existInfo)
                    stayinTimeAdapter?.updateShowCount(3)
                    vb.newHouseInfoStayinList.setAdapter(stayinTimeAdapter)
                } else if (!TextUtils.isEmpty(existTime)) {
                    vb.checkOutTime.visibility = View.VISIBLE
                    vb.newHouseInfoStayinList.visibility = View.GONE
                    vb.checkOutTime.text = existTime
                } else {
                    vb.newHouseInfoStayinLl.visibility = View.GONE
                }
            }

            // A failed detail request changes nothing, so every row keeps its state from the
            // layout.
            override fun doFail(result: Int) {}
        })
    }

    // 户型列表
    fun roomNum() {
        // Requests the layout types for the same project. The map may carry null values if the
        // extras were missing.
        val map = mapOf(
                "projectType" to mProjectType,
                "projectId" to mProjectId)
        RequestHelper.readDataFromUrl(this, map, "https://api.house.example/apiv1/house/viewLayoutType", object : RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                // Each entry's "name" is joined with a trailing space. For example, names "A" and
                // "B" give "A B ". An entry without a name contributes "null " because of
                // String?.plus.
                val list = jsonMap["content"] as List<Map<String, Any>>?
                val sb = StringBuffer()

                if (list != null && list.size > 0) {
                    for (i in list.indices) {
                        sb.append(list[i]["name"] as String? + " ")
                    }
                    vb.tvNumText.text = sb.toString()
                    vb.llNumText.visibility = View.VISIBLE
                } else {
                    vb.llNumText.visibility = View.GONE
                }
            }

            // The layout-type row is hidden on failure, just as it is for an empty list, so it is
            // never left clickable without names in it.
            override fun doFail(result: Int) {
                vb.llNumText.visibility = View.GONE
            }
        })
    }
}
