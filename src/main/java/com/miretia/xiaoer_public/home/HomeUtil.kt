/*
 * Loads home-screen data from several endpoints and pushes each result into a view of the given
 * HomeActivity, and keeps a flag in the "Home" shared preferences that picks which home activity
 * class to launch. Most loaders build a request, move to the main thread, tie the subscription to
 * the activity's lifecycle with autoDispose, then find their target view by id and hand it the
 * data. The loaders share no state and do not depend on one another's order. When data or content
 * is null the view is left alone, except in getMobileIndex, which ends the refresh as failed.
 */
package com.miretia.xiaoer_public.home

import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

import com.alibaba.fastjson.JSON
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.api.StaticApiFactory
import com.miretia.xiaoer_public.api.entity.AdvertisementListEntity
import com.miretia.xiaoer_public.api.entity.ConfiginfosEntity
import com.miretia.xiaoer_public.api.entity.GrayThemeEntity
import com.miretia.xiaoer_public.api.entity.Mobile1IndexEntity
import com.miretia.xiaoer_public.api.entity.MobileIndexEntity
import com.miretia.xiaoer_public.cms.CmsHomeActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.home.widget.HomeAdBanner
import com.miretia.xiaoer_public.home.widget.HomeAdDialog
import com.miretia.xiaoer_public.home.widget.HomeDeepSeekView
import com.miretia.xiaoer_public.home.widget.HomeHotSearch
import com.miretia.xiaoer_public.home.widget.HomeHouseListEntryView
import com.miretia.xiaoer_public.home.widget.HomeMenuListView
import com.miretia.xiaoer_public.home.widget.HomeSearchView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

object HomeUtil {
    /**
     * Preference key read by shouldUseCmsHome and written or removed by saveCmsHomeSwitch and
     * clearCmsHomeSwitch, all through the same "Home" preferences file.
     */
    private const val CMS_HOME_SWITCH = "cms_home_switch"

    /**
     * 检查灰色主题
     *
     */
    fun checkGrayTheme(context: HomeActivity){
        // Only a content value of "1" turns on gray mode. Any other value or null data leaves
        // colors unchanged, and this method never turns the effect back off.
        RequestHelper.readObservableDataFromUrl(context, "https://api.example/apiv1/other/grayTheme", mapOf(), GrayThemeEntity::class.java,false)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(context)
            .subscribe{
                it.data?.run {
                    if (this.content=="1"){
                        //灰色主题
                        val cm = ColorMatrix()
                        // Saturation 0 maps every pixel to its luminance, so everything drawn
                        // through this paint becomes grayscale.
                        cm.setSaturation(0f)
                        val paint = Paint()
                        paint.colorFilter = ColorMatrixColorFilter(cm)
                        // Giving the decor view a hardware layer with this paint applies the
                        // filter to the whole window's view tree, not to a single child view.
                        context.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
                    }
                }
            }
    }

    fun getMobileIndex(context: HomeActivity){
        RequestHelper.readObservableDataFromUrl(context, "https://api.example/apiv1/base/mobileIndex", mapOf(), MobileIndexEntity::class.java,false)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(context)
            .subscribe{
                // Both data and content must be non-null. Otherwise the else branch ends the
                // pull-to-refresh as unsuccessful, so the spinner still stops.
                if (it.data?.content!=null){
                    val data = it.data!!.content!!
                    //刷新完成
                    LogUtil.e("TAG", "首页整合数据"+JSON.toJSONString(data))
                    // Ends the refresh as successful after a 1000 ms delay, without marking that
                    // there is no more data.
                    context.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishRefresh(1000,true,false)
                    //更新活动
                    context.findViewById<HomeAdBanner>(R.id.home_activity_ad_banner).setData(data.activityAd.map {  item->
                        item.copy(title = when{
                            // Each title is reduced to a short label. For example, "限时活动广告"
                            // becomes "广告" because that check comes first, and a title containing
                            // neither word becomes empty.
                            item.title.contains("广告") -> "广告"
                            item.title.contains("活动") -> "活动"
                            else -> ""
                        })
                    })
                    //更新摇一摇
                    context.findViewById<HomeSearchView>(R.id.home_search_view).updateShake(data.shakeIt!="0")
                    //更新金牌广告
                    context.findViewById<HomeAdBanner>(R.id.home_gold_ad_banner).setData(data.newGoldAd)
                }else{
                    context.findViewById<SmartRefreshLayout>(R.id.home_refresh_layout).finishRefresh(false)
                }
            }
    }

    /**
     * 获取广告轮播图数据
     */
    fun getAd(context: HomeActivity){
        // Location id "608" selects the carousel slot. showAdDialog calls the same endpoint with
        // "587" for the popup slot.
        RequestHelper.readObservableDataFromUrl(context, "https://api.example/apiv1/active/viewAdvertisement", mapOf("locationId" to "608"), AdvertisementListEntity::class.java,false)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(context)
            .subscribe {
                it.data?.run {
                    if (this.content!=null){
                        LogUtil.e("TAG", "轮播数据"+JSON.toJSONString(this.content))
                        context.findViewById<HomeAdBanner>(R.id.home_ad_banner).setData(this.content!!)
                    }
                }
            }
    }

    /**
     * 获取广告弹窗数据
     */
    fun showAdDialog(context: HomeActivity){
        RequestHelper.readObservableDataFromUrl(context, "https://api.example/apiv1/active/viewAdvertisement", mapOf("locationId" to "587"), AdvertisementListEntity::class.java,false)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(context)
            .subscribe {
                LogUtil.e("TAG", "====="+JSON.toJSONString(it))
                it.data?.run {
                    if (this.content!=null){
                        // Only the first advertisement becomes a dialog, and an empty list shows
                        // nothing. Each successful response builds a new dialog, so repeated calls
                        // can show more than one.
                        this.content!!.firstOrNull()?.run {
                            //弹窗Data
                            HomeAdDialog(context,this@run).show()
                        }
                    }
                }
            }
    }

    /**
     * 获取ai问答
     * */
    fun getDeepSeek(context:HomeActivity){
        // Unlike the other loaders, this one goes through StaticApiFactory and schedule(), and it
        // passes result.data to the view without a null check.
        StaticApiFactory.instance.getStaticHomeAi().schedule()
            .autoDispose(context)
            .subscribe { result ->
                context.findViewById<HomeDeepSeekView>(R.id.home_deek_seek).setData(result.data)
            }
    }

    /**
     * 获取首页入口数据
     * */
    fun getMiniprogramnavList(context:HomeActivity){
        RequestHelper.readObservableDataFromUrl(context, "https://api.example/apiv1/active/getMiniProgramNavList", mapOf(), Mobile1IndexEntity::class.java,false)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(context)
            .subscribe{
                it.data?.run {
                    // The same content object feeds both the house entry view and the menu view.
                    this.content?.run {
                        //找房入口
                        context.findViewById<HomeHouseListEntryView>(R.id.home_entry_view).setData(this)
                        //首页菜单
                        context.findViewById<HomeMenuListView>(R.id.home_menu_view).setData(this)
                    }
                }
            }
    }

    /**
     * 获取首页热门搜索
     * */
    fun getHotSearch(context: HomeActivity){
        RequestHelper.readObservableDataFromUrl(context, "https://api.example/apiv1/active/getMiniProgramConfigInfos", mapOf(), ConfiginfosEntity::class.java,false)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(context)
            .subscribe{
                it.data?.run {
                    this.content?.run {
                        //热门搜索
                        context.findViewById<HomeHotSearch>(R.id.home_hot_search).setData(this)
                    }
                }
            }
    }


    /**
     * Returns false until saveCmsHomeSwitch stores true, and false again after clearCmsHomeSwitch
     * removes the key.
     */
    fun shouldUseCmsHome(context: Context): Boolean {
        return context.getSharedPreferences("Home", Context.MODE_PRIVATE).getBoolean(CMS_HOME_SWITCH, false)
    }

    fun getHomeActivityClass(context: Context): Class<*> {
        return if (shouldUseCmsHome(context)) CmsHomeActivity::class.java else HomeActivity::class.java
    }

    /**
     * The target class is chosen when this is called, so a switch saved later only affects intents
     * created after it.
     */
    fun createHomeIntent(context: Context): Intent {
        return Intent(context, getHomeActivityClass(context))
    }

    fun saveCmsHomeSwitch(context: Context, show: Boolean) {
        // apply() writes to disk asynchronously, but the in-memory value changes at once, so a
        // following shouldUseCmsHome call already sees it.
        context.getSharedPreferences("Home", Context.MODE_PRIVATE).edit().putBoolean(CMS_HOME_SWITCH, show).apply()
    }

    fun clearCmsHomeSwitch(context: Context) {
        context.getSharedPreferences("Home", Context.MODE_PRIVATE).edit().remove(CMS_HOME_SWITCH).apply()
    }
}
