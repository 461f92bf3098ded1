/*
 * Routes home-screen navigation entries to their targets. toActivity maps an app path code to an
 * activity launch or, for selling, a popup. toMiniApp opens a WeChat mini program through the
 * OpenSDK. toWeb opens a URL in a web activity chosen by the entry's display name. Every launch
 * goes through the supplied context, so the caller's context must be able to start activities.
 */
package com.miretia.xiaoer_public.home

import android.content.Context
import android.content.Intent

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.view.popwindow.SellingHousePopup
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty
import com.miretia.xiaoer_public.house.activity.RankingHouseActivity
import com.miretia.xiaoer_public.house.activity.RealEstateDynamicsMainActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.html.VideoWebViewActivity
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity
import com.miretia.xiaoer_public.main.BuyDecodeActivity
import com.miretia.xiaoer_public.main.CommonListActivity
import com.miretia.xiaoer_public.main.NewHouseActivity
import com.miretia.xiaoer_public.main.RentHouseActivity
import com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity
import com.miretia.xiaoer_public.main.SecondHouseActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.point.HotNewsActivity
import com.miretia.xiaoer_public.video.VideoChannelActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object HomeNavRouterUtil {
    fun toActivity(context: Context, appPath: String?,navName :String) {
        // A null path does nothing. A non-null path that matches no branch also falls through
        // silently.
        appPath?.let {
            when (appPath) {
                "rent_house" -> { // 租房
                    val intent = Intent(context, RentHouseActivity::class.java)
                    context.startActivity(intent)
                }
                "find_community" ->{ //找小区
                    CommonListActivity.startCommonList(
                        context, 13,null
                    )
                }
                "buy_guide" -> { // 购房指南
                    val intent = Intent(context, BuyDecodeActivity::class.java)
                    context.startActivity(intent)
                }
                "building_news" -> { //楼市资讯
                    val intent = Intent(context, RealEstateDynamicsMainActivity::class.java)
                    context.startActivity(intent)
                }
                "hot_news" -> { // 热点资讯
                    val intent = Intent(context, HotNewsActivity::class.java)
                    context.startActivity(intent)
                }
                "new_house" -> { // 新房
                    val intent = Intent(context, NewHouseActivity::class.java)
                    context.startActivity(intent)
                }
                "sell_house" -> { // 我要卖房
                  // The context is cast to SupperFragmentActivity to use its bottomLine as the
                  // popup anchor. Any other context type throws ClassCastException here.
                  val sellingHousePopupView =   SellingHousePopup(context)
                    sellingHousePopupView.show((context as SupperFragmentActivity).bottomLine)
                }
                "second_hand" ->{ // 二手房
                    val intent = Intent(context, SecondHouseActivity::class.java)
                    context.startActivity(intent)
                }
                "latest_opening" -> { //新开楼盘
                    // The same list screen as find_community is opened here, but it is configured
                    // through intent extras rather than through startCommonList.
                    val intent = Intent(context, CommonListActivity::class.java)
                    intent.putExtra("showOpenTime", 1)
                    intent.putExtra("contentType",27)
                    context.startActivity(intent)
                }
                "我要买房" -> { // 我要买房
                    val intent = Intent(context, HelpFindHouseNewActivity::class.java)
                    context.startActivity(intent)
                }
                "shop_office" -> { // 商铺写字楼
                    val intent = Intent(context, SearchShopOfficeMainActivity::class.java)
                    context.startActivity(intent)
                }
                "best_house" -> { // 金房子榜单
                    val intent = Intent(context, RankingHouseActivity::class.java)
                    // rankType is put as the String "1", not an Int, so the receiving activity
                    // must read it as a string.
                    intent.putExtra("rankType","1")
                    context.startActivity(intent)
                }
                "video_house" -> { // 视频选房
                    val intent = Intent(
                        context,
                        VideoChannelActivity::class.java
                    )
                    context.startActivity(intent)
                }
            }
        }
    }
    fun toMiniApp(context: Context, originalId: String?,navCode :String){
        ShareForParty(context)
        // The final true asks the SDK to check the app signature when creating the API object.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        // A supported API level below this threshold shows the "WeChat not installed" message.
        if (api.getWXAppSupportAPI() < 570425345) {
            PromptHelper.displayMessage(context, R.string.wechat_not_installed)
        }
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        // The mini program's original id is passed through as given, including null.
        req.userName = originalId // 填小程序原始id
        req.path = navCode ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Selects the release build of the mini program rather than the development or trial
        // build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    fun toWeb(context: Context, forwardUrl: String,navName: String){
        // The page type is chosen by exact match on the display name. Any other name, including
        // one with extra spaces, takes the generic branch.
        if (navName == "直播看房"){
            val intent2 = Intent(context, VideoWebViewActivity::class.java)
            intent2.putExtra("title", navName)
            intent2.putExtra("url",forwardUrl)
            context.startActivity(intent2)
        }else if (navName == "品牌展示区"){
            val intent2 = Intent(context, HtmlShowActivity::class.java)
            intent2.putExtra("title", navName)
            intent2.putExtra("url",forwardUrl)
            // Only the brand branch adds the "type" extra. Both HtmlShowActivity branches set jty
            // to "1".
            intent2.putExtra("type", "brand")
            intent2.putExtra("jty", "1")
            context.startActivity(intent2)
        }else {
            val intent2 = Intent(context, HtmlShowActivity::class.java)
            intent2.putExtra("title", navName)
            intent2.putExtra("url",forwardUrl)
            intent2.putExtra("jty", "1")
            context.startActivity(intent2)
        }
    }
}
