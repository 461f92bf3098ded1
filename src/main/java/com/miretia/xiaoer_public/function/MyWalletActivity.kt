/*
 * Shows the signed-in user's wallet: a coin balance at the top and a paged list of income records
 * below. onCreate closes the screen at once for a user who isn't logged in; otherwise initLis sets
 * up the list, buttons and refresh handlers and requests page 1. getWalletList appends each
 * returned page to MyWalletBuyHouseAdapter and uses listRequest as a sequence number, so only the
 * latest request can change the list or clear listLoading. The balance is fetched by getXiaoErBi
 * in onResume, so it is read again each time the screen comes back, such as after the top-up
 * screen.
 */
package com.miretia.xiaoer_public.function

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.databinding.ActivityMyWalletBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.commonutil.view.dialog.RechargeDialog
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import java.math.BigDecimal

class MyWalletActivity : BaseActivity<ActivityMyWalletBinding>(SupperFragmentActivity.StatusBarTheme.DARK) {
    private var adapter: MyWalletBuyHouseAdapter? = null
    /**
     * Last page number requested; refresh resets it to 1 and load-more increments it before the
     * request.
     */
    private var page = 1
    /**
     * Numbers list requests; each callback compares its own number with this, so a reply from an
     * older request is dropped.
     */
    private var listRequest = 0
    /**
     * True from the start of a list request until the latest one finishes; OnMore refuses another
     * page while it is set.
     */
    private var listLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(Color.parseColor("#FF5200"))
        hideSupperTitleView()
        // The check runs after super.onCreate and the status bar setup but before initLis, so a
        // logged-out user causes no listener setup and no request.
        if (!UserHelper.isLogin(this)) {
            finish();
            return
        }
        setTitleBarColor(Color.parseColor("#FA3A08"))
        initLis()
    }

    private fun initLis() {
        vb.myWalletList.layoutManager = LinearLayoutManager(this)
        adapter = MyWalletBuyHouseAdapter(this)
        vb.myWalletList.adapter = adapter
        // The login check is repeated at tap time, so nothing opens if the session has ended
        // meanwhile.
        vb.tvWalletTopUp.setOnClickListener {
            if (UserHelper.isLogin(this)) {
                val intent = Intent(this, TopUpMoneyActivity::class.java)
                startActivity(intent)
            }
        }
        vb.llXiaoerWalletBack.setOnClickListener { finish() }
        vb.tvWalletExchange.setOnClickListener {
            val rechargeDialog =
                RechargeDialog(this@MyWalletActivity, "充值兑换")
            rechargeDialog.show()
        }
        vb.tvWalletBi.setOnClickListener {
            val intent = Intent(this, HtmlShowActivity::class.java)
            val xiaoerCoinUrl = "https://m.homes-portal.example/static/about_coin.htm"
            intent.putExtra("url", xiaoerCoinUrl)
            intent.putExtra("title", "币值说明")
            intent.putExtra("jty", "1")
            startActivity(intent)
        }
        vb.myWalletList.setLayoutManager(LinearLayoutManager(this))
        getWalletList(page, 10)
        vb.refreshLayout.setOnFreshOrMoreListener(object :
            BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            // The list is emptied first and restarted at page 1; the new request gets a higher
            // listRequest, so a page still arriving from before the refresh is discarded and
            // cannot land in the cleared list.
            override fun OnFresh() {
                adapter?.apply {
                    clearData()
                }
                page = 1
                getWalletList(page, 10)
                vb.refreshLayout.setRefreshing(false)
            }

            override fun OnMore() {
                // While a page is in flight the indicator is just dismissed and page is left
                // unchanged, so no page number is skipped.
                if (listLoading) {
                    vb.refreshLayout.setLoadMore(false)
                    return
                }
                page++
                getWalletList(page, 10)
                // The load-more indicator is cleared right after the next page is requested, so
                // the user can trigger the following page once this one has arrived.
                vb.refreshLayout.setLoadMore(false)
            }
        })
    }

    /**
     * pageNum is the page size sent to the server; every caller here passes 10.
     */
    private fun getWalletList(page: Int, pageNum: Int) {
        val paramMap: MutableMap<String, Any> = LinkedHashMap()
        paramMap["page"] = page
        paramMap["pageNum"] = pageNum
        paramMap["sessionId"] = getNotNullSessionId(this)
        val url =  "https://api.homes-portal.example/apiv1/house/viewXiaoerWallet"
        // Incremented before the call, so this request's number is the newest until another list
        // request starts.
        val request = ++listRequest
        listLoading = true
        RequestHelper.readDataFromUrl(this, paramMap, url, Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    if (request != listRequest) return
                    listLoading = false
                    // A null or empty "content" changes nothing unless the adapter has no list
                    // yet; see addItemList.
                    var mapList = jsonMap["content"] as MutableList<Map<String, Any?>>?
                    adapter?.apply {
                        addItemList(mapList)
                    }
                }

                override fun doFail(result: Int) {
                    // Same rule as success: only the latest request may clear the flag, so an old
                    // failure cannot unblock load-more while a newer page is in flight.
                    if (request == listRequest) listLoading = false
                }
            }, false)
    }


    override fun onResume() {
        super.onResume()
        getXiaoErBi()
    }

    /**
     * Has no sequence check, so overlapping calls each write the label as their replies arrive.
     */
    fun getXiaoErBi() {
        val paramMap: MutableMap<String, Any> = LinkedHashMap()
        paramMap["sessionId"] = getNotNullSessionId(this)
        val url = "https://api.homes-portal.example/apiv1/house/viewBalance"
        RequestHelper.readDataFromUrl(this, paramMap, url, Keys.NORMAL_RESULT,
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    val map = jsonMap["content"] as Map<String, Any?>?
                    val moneyBalance = map?.get("moneyBalance") as String?
                    val giveBalance = map?.get("giveBalance") as String?
                    val couponBalance = map?.get("couponBalance") as String?
                    if (moneyBalance == null || giveBalance == null || couponBalance == null) return
                    //计算小二币
                    val moneyBalanceDecimal = BigDecimal(moneyBalance)
                    // The three balances are parsed as BigDecimal so decimal strings add exactly.
                    val giveBalanceDecimal = BigDecimal(giveBalance)
                    val couponBalanceDecimal = BigDecimal(couponBalance)
                    // For example "10.50" + "2.00" + "0.5" gives 13.00, with scale 2, the largest
                    // of the three scales.
                    val add = moneyBalanceDecimal.add(giveBalanceDecimal).add(couponBalanceDecimal)
                    val multiply = add.multiply(BigDecimal(1))
                    // Multiplying by BigDecimal(1) keeps both value and scale, and toPlainString
                    // never uses exponent form, so the label gets a string such as "13.00" before
                    // PromptHelper.removeZero.
                    val number = multiply.toPlainString()

                    vb.tvWalletXiaoerNum.text =  PromptHelper.removeZero(number)
                }
                override fun doFail(result: Int) {

                }
            }, false)
    }
}
