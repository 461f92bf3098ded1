/*
 * Shows a paged list of one listing category for a broker or an institution. newInstance packs the
 * arguments, which are read lazily, except hasHouseFlag, which is copied in onCreate because
 * onEvent later overwrites it. init wires the adapter and asks checkHouseData for page 1.
 * checkHouseData builds the request parameters and picks an endpoint by flag, and getHouseListData
 * then sends the request through RequestHelper and appends the returned rows. Load-more raises
 * page and fetches again, while an EventBus message clears the rows, switches the flag, resets
 * page to 1 and reloads.
 */
package com.miretia.xiaoer_public.house.brandstore.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.databinding.FragmentInstitutionHouseBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.house.brandstore.adapter.InstitutionHouseAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentInstitutionHouse : BasePagerFragment<FragmentInstitutionHouseBinding>() {
    /**
     * Created in init, so callbacks that can run earlier reach it through safe calls.
     */
    var adapter: InstitutionHouseAdapter? = null
    /**
     * An empty or unknown flag matches no branch in checkHouseData, so no request is sent.
     */
    private var hasHouseFlag = ""//1二手房,2租房 3门店 4写字楼
    private val shopId by lazy { arguments?.getString("shopId") ?: "" }
    private val agencyId by lazy { arguments?.getString("agencyId") ?: "" }
    private val type by lazy { arguments?.getString("institution") ?: "" }
    /**
     * Passed unchanged to the adapter; it becomes an empty array when the argument is absent.
     */
    private val arrays by lazy { arguments?.getStringArray("arrays") ?: arrayOf() }
    /**
     * One-based page number sent with each request; OnMore raises it and onEvent resets it to 1.
     */
    private var page = 1

    override fun init() {
        val manager = LinearLayoutManager(activity)
        vb.rvVideoChanel.layoutManager = manager
        // The adapter receives the flag as it stands at init, which is the value read in onCreate.
        adapter = InstitutionHouseAdapter(activity, arrays, hasHouseFlag)
        vb.rvVideoChanel.layoutManager = LinearLayoutManager(activity)
        vb.rvVideoChanel.adapter = adapter
        checkHouseData(context, hasHouseFlag)


        // Pull-to-refresh at the top is turned off, so OnFresh stays empty and only load-more
        // fetches data.
        vb.refreshVideo.setIsHeadEnable(false)
        vb.refreshVideo.setOnFreshOrMoreListener(object :
            BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnMore() {
                page++
                checkHouseData(context, hasHouseFlag)
                // The load-more state is cleared as soon as the request starts, without waiting
                // for the response.
                vb.refreshVideo.isLoadMore = false
            }

            override fun OnFresh() {

            }
        })
    }

    private fun checkHouseData(context: Context?, hasHouseFlag: String?) {
        // A request is sent only when agencyId is non-empty, whatever the type is, including
        // "institution", which sends shopId instead.
        if (TextUtils.isEmpty(agencyId)) {
            return
        } else {
            // For the second page the map is {auction="1", page=2, pageSize="15"}; page goes as an
            // Int while pageSize goes as a string.
            val map = mutableMapOf<String, Any>("auction" to "1", "page" to page, "pageSize" to "15")
            // A type other than "broker" or "institution" adds neither id, and the request is
            // still sent.
            when(type){
                "broker"-> map["agencyId"] = agencyId
                "institution"->map["agentIntermediaryId"] = shopId
            }
            // The flag picks the endpoint and a tag, and getHouseListData uses that tag to choose
            // the adapter item type.
            when (hasHouseFlag) {
                "1" -> getHouseListData(
                    context, "https://api.example/apiv1/house/viewHouses",
                    map, "second"
                )

                "2" -> {
                    getHouseListData(
                        context, "https://api.example/apiv1/house/viewRentHouseList",
                        map, "rent"
                    )
                }

                "3" -> {
                    getHouseListData(
                        context, "https://api.example/apiv1/house/viewShops",
                        map, "shops"
                    )
                }

                "4" -> {
                    getHouseListData(
                        context, "https://api.example/apiv1/house/viewOffices",
                        map, "office"
                    )
                }
            }
        }
    }

    private fun getHouseListData(context: Context?, url: String, param: Map<String, Any>, s: String) {
        RequestHelper.readDataFromUrl(context, param, url, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                // Each page is appended, not replacing earlier rows. A missing or empty content
                // leaves the list untouched; tvEmpty shows whenever the list has no rows besides the
                // header.
                val list = jsonMap["content"] as List<Map<String, Any>>?
                if (list != null && list.size > 0) {
                    // The item type is set again on every non-empty page, before its rows are
                    // added.
                    when (s) {
                        "second" -> {
                            adapter?.setItemType(InstitutionHouseAdapter.HouseType.SECOND.type)
                        }

                        "rent" -> {
                            adapter?.setItemType(InstitutionHouseAdapter.HouseType.RENT.type)
                        }

                        "shops" -> {
                            adapter?.setItemType(InstitutionHouseAdapter.HouseType.SHOPS.type)
                        }

                        "office" -> {
                            adapter?.setItemType(InstitutionHouseAdapter.HouseType.OFFICE.type)
                        }
                    }
                    adapter?.addItemList(list)
                }
                if ((adapter?.getItemCount() ?: 0) <= 1) {
                    vb.tvEmpty.setVisibility(View.VISIBLE)
                } else {
                    vb.tvEmpty.setVisibility(View.INVISIBLE)
                }
            }

            // On failure the rows, tvEmpty and page all stay as they were.
            override fun doFail(result: Int) {
            }
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasHouseFlag = arguments?.getString("hasHouseFlag") ?: ""
        // Registering here pairs with unregistering in onDestroy, so messages are received for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it clears the adapter and starts a request that updates
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMsg: MessageMsg) {
        // The "shop" message maps to flag "3". Any other message keeps the current flag and data,
        // and no reload runs.
        if (eventMsg.getmMsg() == "second") {
            adapter?.clearData()
            hasHouseFlag = "1"
        } else if (eventMsg.getmMsg() == "rent") {
            adapter?.clearData()
            hasHouseFlag = "2"
        } else if (eventMsg.getmMsg() == "shop") {
            adapter?.clearData()
            hasHouseFlag = "3"
        } else if (eventMsg.getmMsg() == "office") {
            adapter?.clearData()
            hasHouseFlag = "4"
        } else {
            return
        }
        // Resetting page makes the new category start from its first page.
        page = 1
        checkHouseData(context, hasHouseFlag)
    }

    companion object {

        /**
         * The keys written here must match the ones read by the lazy properties and by onCreate;
         * the "institution" key holds the type that checkHouseData compares.
         */
        fun newInstance(
            arrays: Array<String?>,
            shopId: String,
            agencyId: String,
            hasHouseFlag: String?,
            institution: String
        ): FragmentInstitutionHouse {
            val fragment = FragmentInstitutionHouse()
            val args = Bundle()
            args.putStringArray("arrays", arrays)
            args.putString("shopId", shopId)
            args.putString("agencyId", agencyId)
            args.putString("hasHouseFlag", hasHouseFlag)
            args.putString("institution",institution)
            fragment.arguments = args
            return fragment
        }
    }
}
