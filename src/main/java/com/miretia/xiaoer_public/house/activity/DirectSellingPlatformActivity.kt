/*
 * Presents two ways to list a home: selling or renting it oneself, or entrusting it. The intent's
 * sellingType chooses both the texts shown and where each choice leads. For selling, the
 * do-it-yourself option opens the release form directly and passes the house details through. For
 * renting, it first asks the server for the member's ID-card authentication status, then sends the
 * user either to real-name authentication or on to the rental form. The entrusted option opens a
 * separate entrusting screen for each type.
 */
package com.miretia.xiaoer_public.house.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityDirectSellingPlatformBinding
import com.miretia.xiaoer_public.api.entity.IdCardAuthenticationInfo
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.function_package.release.ReleaseSecondActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@SuppressWarnings("deprecation")
class DirectSellingPlatformActivity : BaseActivity<ActivityDirectSellingPlatformBinding>(SupperFragmentActivity.StatusBarTheme.DARK),
    View.OnClickListener {

    /**
     * Defaults to 0 when missing. For any value other than 1 and 2, onCreate keeps the layout's
     * default texts and tv visibility, the do-it-yourself option behaves as selling, and the
     * entrusted option does nothing.
     */
    private val sellingType by lazy {
        intent.getIntExtra("sellingType", 0)
    }

    /**
     * These house details may be null; they are forwarded as extras under the same keys they were
     * read from, so the release form sees exactly what this screen received.
     */
    private val subId by lazy {
        intent.getStringExtra("subid")
    }

    private val subName by lazy {
        intent.getStringExtra("subName")
    }

    private val area by lazy {
        intent.getStringExtra("area")
    }

    private val price by lazy {
        intent.getStringExtra("price")
    }

    private val floor by lazy {
        intent.getStringExtra("currentFloor")
    }

    private val totalFloor by lazy {
        intent.getStringExtra("totalFloor")
    }

    private val forwardtypeId by lazy {
        intent.getStringExtra("forwardId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusBarView()
        hideSupperTitleView()
        // The title bar draws its own status-bar spacer, sized to the system bar height, because
        // the base class's status bar and title views are hidden just above.
        vb.titleStatusbarView.layoutParams.height = getSystemBarHeight()
        vb.llFreeEsf.setOnClickListener(this)
        vb.llFreeZf.setOnClickListener(this)
        vb.supperBackButtonLl.setOnClickListener(this)
        when (sellingType) {
            1 -> vb.tv.visibility=View.VISIBLE//免费放卖，1为出售，2为出租
            2 ->{
                vb.helpFindHouseImg.setImageResource(R.drawable.sell_yourself_rental_house_bg)
                vb.title1.text="自己出租"
                vb.title2.text="房东自己拍照片和视频，完善房源数据；自己接待客户，谈价看房，自己和客户签合同，水电煤气交接"
                vb.tv.visibility=View.GONE
                vb.wtoPublish.text="帮我租"
                vb.wtitle1.text="委托出租"
                vb.wtitle2.text="专业资深管家帮您全程出租，房源实勘包装，多渠道推广，短视频推荐，让你远离烦忧；轻松租房"
            }

        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_free_esf -> {
                if (sellingType==2){
                    getLimitsInfo()

                }else {
                    startReleaseSecondActivity(1)
                }

            }

            R.id.ll_free_zf -> {
                when (sellingType) {
                    1 -> {
                        startActivity(Intent(this, EntrustSellingHouseActivity::class.java))
                    }
                    2 -> {
                        startActivity(Intent(this, EntrustedRentalHouseActivity::class.java))
                    }
                }

            }

            R.id.supper_back_button_ll -> {
                finish()
            }

            else -> {
            }
        }
    }

    /**
     * Fetches the authentication info for the current session, handles the result on the main
     * thread, and ties the subscription to this activity's lifecycle.
     */
    private fun getLimitsInfo() {
        RequestHelper.readObservableDataFromUrl(
            this, "https://api.homelisting.example/apiv1/other/viewMemberIdCardAuthenticationInfo",
            mapOf("sessionId" to getNotNullSessionId(this)),
            IdCardAuthenticationInfo::class.java, false
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { resultEntity: ResultEntity<IdCardAuthenticationInfo>? ->
                resultEntity?.data
                    ?.content?.run {
                        // Status 0 or 2 opens real-name authentication with pos 6; any other value
                        // proceeds to the rental form. A null result, data or content starts
                        // nothing.
                        when(authenticationStatus){
                            "0","2" -> {
                                startActivity(Intent(this@DirectSellingPlatformActivity, RealNameAuthenticationActivity::class.java).putExtra("pos", 6))
                            }
                            else -> {
                                jumpLogic(2)
                            }
                        }

                    }

            }
    }

    private fun startReleaseSecondActivity(sT:Int) {
        val intent = Intent(this, ReleaseSecondActivity::class.java)
        intent.putExtra("house_type", "sellHouse")
        intent.putExtra("sellingType", sT)
        intent.putExtra("subid",subId)
        intent.putExtra("subName",subName)
        intent.putExtra("area",area)
        intent.putExtra("price",price)
        intent.putExtra("currentFloor",floor)
        intent.putExtra("totalFloor",totalFloor)
        intent.putExtra("forwardId",forwardtypeId)
        startActivity(intent)
    }

    /**
     * Maps pos to a release screen. 2 opens the rental form with house_type rentHouse, 1 builds
     * the same selling intent as startReleaseSecondActivity, and 3 and 4 open the shop and office
     * forms without extras. Any other pos leaves the intent null and starts nothing.
     */
    private fun jumpLogic(pos: Int) {
        //type 1、二手房 2、租房3、商铺 4、写字楼
        var jumpActivity: Intent? = null
        when (pos) {
            1 -> {
                jumpActivity = Intent(this, ReleaseSecondActivity::class.java)
                jumpActivity.putExtra("house_type", "sellHouse")
                jumpActivity.putExtra("sellingType", pos)
                jumpActivity.putExtra("subid",subId)
                jumpActivity.putExtra("subName",subName)
                jumpActivity.putExtra("area",area)
                jumpActivity.putExtra("price",price)
                jumpActivity.putExtra("currentFloor",floor)
                jumpActivity.putExtra("totalFloor",totalFloor)
                jumpActivity.putExtra("forwardId",forwardtypeId)

            }
            2 -> {
                jumpActivity = Intent(this, RentOutHouseActivity::class.java)
                jumpActivity.putExtra("house_type", "rentHouse")
            }
            3 -> jumpActivity = Intent(this, ShopsHouseActivity::class.java)
            4 -> jumpActivity = Intent(this, OfficeReleaseActivity::class.java)
        }

        jumpActivity?.run {
            startActivity(this)
        }
    }

}
