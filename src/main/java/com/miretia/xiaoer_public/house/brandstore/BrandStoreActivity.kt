/*
 * Shows a shop page that first fetches the shop summary for shopId, then shows either a closed
 * notice or the open layout. The open layout fills in the shop name and house count. If the shop
 * has houses, it also builds two pager pages: a house list and recommended brokers. Two tabs set
 * the current page, and the page listener moves the tab indicators to match. The fragments list is
 * shared by setViewPager, which appends to it, and by VideoChannelAdapter, which reads from it.
 */
package com.miretia.xiaoer_public.house.brandstore

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityBrandStoreBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.house.brandstore.fragment.FragmentInstitutionHouse
import com.miretia.xiaoer_public.house.brandstore.fragment.FragmentRecommendedBroker
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class BrandStoreActivity :
    BaseActivity<ActivityBrandStoreBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    View.OnClickListener {

    private val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Read lazily from the intent; a missing extra becomes "".
     */
    private val agencyId: String by lazy { intent.getStringExtra("agencyId") ?: "" }
    private val shopId: String by lazy { intent.getStringExtra("shopId") ?: "" }
    /**
     * Flags for sale, rent, shop and office listings, in that order, passed to the house fragment.
     */
    private val arrays: Array<String?> = arrayOfNulls(4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("品牌店铺")

        initView()
        getTopData()
    }

    private fun initView() {
        // Keeps up to two neighbouring pages alive, which covers both pages here.
        vb.viewPager.offscreenPageLimit = 2
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only positions 0 and 1 move the indicators; page 0 is houses and page 1 is brokers.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        vb.ivTabSelectHouse.visibility = View.VISIBLE
                        vb.ivTabSelectSecond.visibility = View.INVISIBLE
                    }
                    1 -> {
                        vb.ivTabSelectHouse.visibility = View.INVISIBLE
                        vb.ivTabSelectSecond.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        vb.tabSelectHouse.setOnClickListener(this)
        vb.tabSelectSecond.setOnClickListener(this)
    }

    private fun getTopData() {
        val param = hashMapOf<String, Any?>()
        param["id"] = shopId
        // The tag 210 makes httpData route the response to topData.
        httpData("https://api.house.example/apiv1/agentIntermediary/queryCompanyAgentListNew", param, 210)
    }

    fun topData(jsonMap: Map<String, Any?>) {
        val map = jsonMap["content"] as Map<String, Any?>
        val intermediaryState = map["intermediaryState"] as String?
        if ("0" == intermediaryState) {
            setTitleText("该店铺已关闭")
            vb.rlClosingStatus.visibility = View.VISIBLE
            vb.coordinatorLayout.visibility = View.GONE
        } else if ("1" == intermediaryState) {
            setTitleText("品牌店铺")
            vb.rlClosingStatus.visibility = View.GONE
            vb.coordinatorLayout.visibility = View.VISIBLE

            val intermediaryName = map["intermediaryName"] as String?
            val houseCounts = map["houseCounts"] as String?
            vb.tabSelectHouse.text = "房源 $houseCounts"
            val saleCounts = map["saleCount"] as String?
            val rentCounts = map["rentCount"] as String?
            val shopCounts = map["shopCount"] as String?
            val officeCounts = map["officeCount"] as String?
            val hasHouseFlag = map["hasHouseFlag"] as String?

            if (!TextUtils.isEmpty(intermediaryName)) {
                vb.tvShopName.text = intermediaryName
            }

            // "0" shows the empty text and builds no pager.
            if ("0" == hasHouseFlag) {
                vb.tvEmpty.visibility = View.VISIBLE
            } else {
                vb.tvEmpty.visibility = View.GONE
                setViewPager(saleCounts, rentCounts, shopCounts, officeCounts, hasHouseFlag)
            }
        }
    }

    fun setViewPager(saleCount: String?, rentCount: String?, shopCount: String?, officeCount: String?, hasHouseFlag: String?) {
        // Only the exact string "0" gives "0"; any other value gives "1", so "12" gives "1" and
        // null gives "1".
        arrays[0] = if ("0" == saleCount) "0" else "1"
        arrays[1] = if ("0" == rentCount) "0" else "1"
        arrays[2] = if ("0" == shopCount) "0" else "1"
        arrays[3] = if ("0" == officeCount) "0" else "1"

        val allhousefragment = FragmentInstitutionHouse.newInstance(arrays, shopId, agencyId, hasHouseFlag,"institution")
        val recommendedBrokerFragment = FragmentRecommendedBroker.newInstance(shopId)

        // Only fragments that were actually created are added, so the page count follows what
        // newInstance returns.
        if (allhousefragment != null) {
            fragments.add(allhousefragment)
        }
        if (recommendedBrokerFragment != null) {
            fragments.add(recommendedBrokerFragment)
        }

        // The adapter is created after the fragments are added, so it sees every page appended so
        // far.
        val adapter = VideoChannelAdapter(supportFragmentManager)
        vb.viewPager.adapter = adapter
    }

    private fun httpData(url: String, param: Map<String, Any?>, type: Int) {
        RequestHelper.readDataFromUrl(this, param, url, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any?>) {
                // Responses with any other tag are ignored, and so are failures.
                if (type == 210) {
                    topData(jsonMap)
                }
            }

            override fun doFail(result: Int) {}
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The tab ids map to page indexes 0 and 1, which match the order fragments were added.
            R.id.tab_select_house -> vb.viewPager.currentItem = 0
            R.id.tab_select_second -> vb.viewPager.currentItem = 1
        }
    }

    /**
     * Reads the activity's fragments list directly, so its count always equals that list's current
     * size.
     */
    inner class VideoChannelAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
