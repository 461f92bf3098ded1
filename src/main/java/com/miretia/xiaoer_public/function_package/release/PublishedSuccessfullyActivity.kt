/*
 * Shows a confirmation screen after a listing is published. The intent extra "releasePageType"
 * picks one of two sets of texts and one of two button targets, and "houseType" picks the title.
 * With pageType 0 the button opens the home screen. Otherwise both the button and Back open a
 * manage page through navigateToManagePage, which picks one of three activities from houseType.
 * The button always finishes this screen after starting the next one.
 */
package com.miretia.xiaoer_public.function_package.release

import android.content.Intent
import android.os.Bundle

import com.miretia.dalvinia_public.databinding.ActivityPublishedSuccessfullyBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.function_package.release.rentalcertification.LeaseRealHouseManageActivity
import com.miretia.xiaoer_public.function_package.release.rentalshops.ShopsOfficeHouseManageActivity
import com.miretia.xiaoer_public.home.HomeUtil
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.real.RealHouseManageActivity

/**
 * 发布成功
 */
class PublishedSuccessfullyActivity :
    BaseActivity<ActivityPublishedSuccessfullyBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * A missing extra becomes an empty string, which gives an empty title and, for pageType other
     * than 0, the shops and office manage page.
     */
    private val houseType: String by lazy { intent.getStringExtra("houseType") ?: "" }
    /**
     * Defaults to 0 when absent; any nonzero value, not just 1, takes the second branch.
     */
    private val pageType: Int by lazy { intent.getIntExtra("releasePageType", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var tempString = ""
        if (pageType == 0) {
            vb.tvOnClick.text = "返回首页"
            vb.title1.text = "正在分配管家中~请耐心等待"
            vb.title8.text = "发布流程"
            vb.tvProcess2.text = "分配管家"
            vb.tvProcess3.text = "房源上线"

            // Only "1" and "2" get a title; any other value, such as "3", leaves the title empty.
            tempString = if (houseType == "1") {
                "委托卖房"
            } else if (houseType == "2") {
                "委托出租"
            } else {
                ""
            }
            setTitleText(tempString)
        } else {
            vb.tvOnClick.text = "管理房产"
            vb.title1.text = "安居网客服正在核实认证信息\n请耐心等待～"
            vb.title8.text = "真房源认证流程"
            vb.tvProcess2.text = "房源审核"
            vb.tvProcess3.text = "房源展示"

            tempString = if (houseType == "1") {
                "我自己卖"
            } else if (houseType == "2") {
                "我自己租"
            } else {
                ""
            }

            setTitleText(tempString)

        }

        vb.tvOnClick.setOnClickListener {
            if (pageType == 0) {
                startActivity(HomeUtil.createHomeIntent(this))
            } else {
                // 真房源认证发布成功后，点击“管理房产”，跳转到【管理真房源】
                // 自己卖、自己租
                navigateToManagePage(houseType)
            }

            // Runs after either start, so this screen leaves the back stack in both branches.
            finish()
        }
    }

    override fun onBackPressed() {
        // For pageType 0, Back only closes the screen without opening anything.
        if (pageType != 0) {
            navigateToManagePage(houseType)
        }

        // Called after the manage page is started, so this screen closes as the new one opens.
        super.onBackPressed()
    }

    private fun navigateToManagePage(manageHouseType: String) {
        // 自己卖、自己租
        val intent = if (manageHouseType == "1") {
            Intent(this, RealHouseManageActivity::class.java).apply {
                // This target reads the extra under "houseType", while the other two use
                // "manageHouseType".
                putExtra("houseType", manageHouseType)
            }
        } else if (manageHouseType == "2") {
            Intent(this, LeaseRealHouseManageActivity::class.java).apply {
                putExtra("manageHouseType", manageHouseType)
            }
        } else {// 商铺写字楼
            Intent(this, ShopsOfficeHouseManageActivity::class.java).apply {
                putExtra("manageHouseType", manageHouseType)
            }
        }

        startActivity(intent)
    }


}
