/*
 * Lets the user pick a residential compound, either by searching by name or, when the field is
 * empty, from compounds near the current location. Typing text starts a name search. An empty
 * field starts a location update and posts a delayed nearby query on a shared Handler. Both
 * queries go through httpData, which numbers each request so that only the newest response reaches
 * nearData. nearData creates the list adapter the first time it has results and then fills it.
 * Pressing Enter closes the screen, and onDestroy cancels any pending nearby query and stops the
 * location manager.
 */
package com.miretia.xiaoer_public.function_package.release

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.databinding.ActivityReleaseSearchPlotBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.Keys
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.component.LocationManager
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.price.MyTextWatcher

/**
 * 发布  搜索小区
 */
class ReleaseSearchPlotActivity : BaseActivity<ActivityReleaseSearchPlotBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    private var searchPlotAdapter       : ReleaseSearchPlotAdapter? = null
    private var mLocationManager        : LocationManager? = null

    private val input  : String? by lazy { intent.getStringExtra("searchInput") }
    private val subId  : String? by lazy { intent.getStringExtra("subId") }

    companion object{
        const val REQUEST_SEARCH_PLOT = 0x21
        const val REQUEST_SEARCH_PLOT2 = 0x22
        const val REQUEST_SEARCH_PLOT3 = 0x23
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("小区名称")

        vb.searchInput.addTextChangedListener(object: MyTextWatcher(vb.searchInput){
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                if (TextUtils.isEmpty(s)){
                    startLocation()
                }else{
                    // A nearby query still waiting in the Handler would otherwise run after this
                    // search and, carrying a higher sequence number, replace the search results.
                    nearHandler.removeCallbacks(nearRunnable)
                    getData(s.toString())
                }
            }
        })

        //点击回车直接返回
        vb.searchInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                finish()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false

        }
        //这里做以下处理
        //如果传入的input , 倒入
        //否则开始定位

        if (TextUtils.isEmpty(input)){
            startLocation()
        }else{
            // Setting the text fires the watcher above, so a prefilled name starts a name search
            // instead of a location lookup.
            vb.searchInput.setText(input)
        }
    }

    //获取附近小区
    private fun getNearData(){
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (granted == PackageManager.PERMISSION_GRANTED) {
            // Coordinates come from LocationManager's static fields, so they hold whatever the
            // last update stored before this delayed call ran.
            val map = mapOf("pageSize" to 10 , "longitude" to LocationManager.sLongitude , "latitude" to LocationManager.sLatitude , "distance" to 1)
            Log.e("TAG", "搜索附近小区" + JSON.toJSONString(map))
            httpData("https://service.example/apiv1/house/viewNewNearBySubdistricts",map,NEAR)
        } else {
            // Request code 110 must match the check in onRequestPermissionsResult, which restarts
            // locating once the permission is granted.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 110)
            //如果没有定位权限
            llCameraPerssion.visibility = View.VISIBLE
            tv_title.text = "手机定位权限使用说明"
            tv_illustrate.text = "我们需要您的定位权限 , 将用于地图找房 , 筛选附近的房源 , 基于位置展示附近房源"
        }
    }

    //小区检索数据
    fun getData(name: String){
        httpData("https://service.example/apiv1/house/searchSubdistrictByName",mapOf("subName" to name , "page" to 1 , "pageSize" to 20),SEARCH)
    }

    private val SEARCH = 64
    private val NEAR   = 63
    /**
     * Incremented once per request, so only the latest request's response is applied. For example,
     * after searching "a" (seq 1) and then "ab" (seq 2), a late reply for "a" sees requestSeq 2
     * and is dropped.
     */
    private var requestSeq = 0
    private val nearHandler = Handler()
    private val nearRunnable = Runnable { getNearData() }
    private fun httpData(url: String, param: Map<String,Any>,type : Int) {
        val seq = ++requestSeq
        RequestHelper.readDataFromUrl(this, param, url, Keys.NORMAL_RESULT, object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                if (seq != requestSeq) return
                when(type){
                    // Both request types are shown the same way; nearby parameters have no
                    // subName, so the adapter receives a null input.
                    SEARCH -> nearData(jsonMap, param)
                    NEAR -> nearData(jsonMap, param)
                }
            }

            // A failed request leaves the list showing its previous contents.
            override fun doFail(result: Int) {
            }
        }, false)
    }

    //小区搜索数据
    fun nearData(jsonMap: Map<String, Any>, param: Map<String,Any>) {
        @Suppress("UNCHECKED_CAST")
        val list = jsonMap["content"] as List<Map<String, Any>>?
        if (list != null && list.size > 0) {
            // The adapter is built only on the first non-empty result, with subId passed as the
            // preselected item; empty results before that show nothing.
            if (searchPlotAdapter == null) {
                vb.searchRL.layoutManager = LinearLayoutManager(this)
                searchPlotAdapter = ReleaseSearchPlotAdapter(this).apply {
                    setSelectId(subId)
                }
                vb.searchRL.adapter = searchPlotAdapter
            }
            val s = param["subName"] as String?
            searchPlotAdapter?.setInput(s)
            searchPlotAdapter?.setItemList(list)
        } else {
            // An empty or missing content list clears the rows, but only if the adapter already
            // exists.
            searchPlotAdapter?.setItemList(null)
        }
    }

    override fun onPause() {
        super.onPause()
        hideInput()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is requested, so checking the first result is enough.
        if (requestCode == 110 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //当权限回调成功后 , 重新获取数据
            Log.e("TAG", "已同意权限")
            startLocation()
        }
    }

    fun startLocation(){
        try {
           mLocationManager = LocationManager.getInstance(this@ReleaseSearchPlotActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mLocationManager!!.updateLocation()
        // Reposting replaces any earlier timer, so several clears within 2000 ms produce just one
        // nearby query, run 2000 ms after the latest updateLocation call.
        nearHandler.removeCallbacks(nearRunnable)
        nearHandler.postDelayed(nearRunnable, 2000)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Without this, a posted nearby query could still fire and touch views after the activity
        // is destroyed.
        nearHandler.removeCallbacks(nearRunnable)
        try {
            LocationManager.getInstance(applicationContext).stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
