/*
 * Lists the agents of one shop. newInstance stores shopId, init attaches the adapter to a vertical
 * list and calls getListData once, and getListData posts the shop id and appends the
 * companyAgentList array found inside content. There is no paging or refresh here, so the list
 * loads once per init.
 */
package com.miretia.xiaoer_public.house.brandstore.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.databinding.FragmentRecommendedBrokerBinding
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.house.brandstore.adapter.RecommendedBrokerAdapter

class FragmentRecommendedBroker: BasePagerFragment<FragmentRecommendedBrokerBinding>() {
    private var adapter: RecommendedBrokerAdapter? = null
    /**
     * The default "" covers a missing key, and the elvis operator covers a stored null.
     */
    private val shopId by lazy { arguments?.getString("shopId","") ?: ""  }
    override fun init() {
        adapter = RecommendedBrokerAdapter(activity)
        val manager = LinearLayoutManager(activity)
        vb.rvVideoChanel.layoutManager = manager
        vb.rvVideoChanel.adapter = adapter
        getListData()
    }

    fun getListData(){
        val param = mapOf("id" to shopId)
        RequestHelper.readDataFromUrl(context,param, "https://api.example/apiv1/agentIntermediary/queryCompanyAgentListNew",object :
            RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                // The response's content is expected to be an object, not a list; companyAgentList
                // is read from inside it.
                val map: Map<*, *> = jsonMap["content"] as Map<*, *>
                val list: List<Map<String, Any>>? = map["companyAgentList"] as List<Map<String, Any>>?
                adapter?.addItemList(list)
                // The count is checked after the add, so tvEmpty shows only when the adapter ends
                // up with no rows at all.
                if (adapter?.getItemCount() == 0) {
                    vb.tvEmpty.setVisibility(View.VISIBLE)
                } else {
                    vb.tvEmpty.setVisibility(View.INVISIBLE)
                }
            }

            // On failure the list and tvEmpty stay as they were.
            override fun doFail(result: Int) {

            }

        })
    }
    companion object{
        fun newInstance(shopId:String):FragmentRecommendedBroker{
            val broker = FragmentRecommendedBroker()
            val bundle = Bundle()
            bundle.putString("shopId",shopId)
            broker.arguments = bundle
            return broker
        }
    }
}
