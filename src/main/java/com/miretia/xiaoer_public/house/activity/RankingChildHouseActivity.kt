/*
 * Shows a ranked list of housing projects whose rank type and title come from the launching
 * intent. onCreate first runs initData, which fills the lateinit fields, sets the title and
 * attaches a lazily built RankingHouseAdapter to the RecyclerView. getData then requests the list
 * for that rank type, and on success hands the content list and rank type to the adapter.
 */
package com.miretia.xiaoer_public.house.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.databinding.ActivityChildRankBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.house.adapter.RankingHouseAdapter
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class RankingChildHouseActivity :
    BaseActivity<ActivityChildRankBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Assigned in initData; getData must run after it, or reading the field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRankType: String
    private lateinit var title: String
    private val rankingHouseAdapter by lazy {
        RankingHouseAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        getData()
    }

    private fun initData() {
        // Missing extras become empty strings, so the request is still sent, with an empty
        // rankType.
        title = intent.getStringExtra("rankTitle") ?: ""
        mRankType = intent.getStringExtra("rankType") ?: ""
        setTitleText(title)
        vb.apply {
            recycler.apply {
                this.layoutManager = LinearLayoutManager(this@RankingChildHouseActivity)
                this.adapter = rankingHouseAdapter
                isNestedScrollingEnabled = false
            }
            // An opaque light grey; toInt turns the Long literal into the ARGB Int that
            // setBackgroundColor expects.
            root.setBackgroundColor(0xFFF5F5F5.toInt())
        }
    }

    private fun getData() {
        getList(mRankType)
    }

    private fun getList(rankType: String) {
        val params: MutableMap<String, String> = HashMap()
        params["rankType"] = rankType
        RequestHelper.readDataFromUrl(this, params, "https://ltapi.estate.example/apiv1/house/viewRankProject",
            object : RequestHelper.RequestCallback {
                override fun doSuccess(jsonMap: Map<String, Any>) {
                    // A content value that is missing or is not a list leaves the adapter
                    // untouched; the rank type is passed to the adapter before the items.
                    val list = jsonMap["content"] as? List<Map<String, Any>>
                    list?.let { mlist ->
                        rankingHouseAdapter.setmRankType(mRankType)
                        rankingHouseAdapter.setItems(mlist)
                    }
                }

                override fun doFail(code: Int) {
                }
            })
    }
}
