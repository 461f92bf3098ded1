/*
 * Routes a tap on an advertisement to one destination: a WeChat mini program, a topic screen, the
 * new-house detail screen or an in-app web page. handleADClick checks these cases in a fixed order
 * and stops at the first match. Tool links are first resolved through a server lookup, and
 * shortToOrigin expands short links; both feed handleWithRegex, which falls back to startWebPage.
 * The network lookups are bound to the given LifecycleOwner through autoDispose, so their
 * subscriptions end with that owner's lifecycle.
 */
package com.miretia.xiaoer_public.commonutil

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.api.entity.AdvertiseUrlEntity
import com.miretia.xiaoer_public.api.entity.Advertisement
import com.miretia.xiaoer_public.cmstopic.CmsTopicActivity
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.regex.Pattern

object ADUtil {
    /**
     * Public entry point; unpacks the ad's fields for the private overload.
     */
    fun handleADClick(context: Context, ad: Advertisement, lifecycleOwner: LifecycleOwner) {
        handleADClick(context, ad.targetUrl, ad.title, ad.programOriginalID, ad.androidCmsTopicId, lifecycleOwner)
    }

    private fun handleADClick(context: Context, targetUrl: String, title: String?, programOriginalID: String?, androidCmsTopicId: String?,
                      lifecycleOwner: LifecycleOwner) {
        // A target without https together with a mini program ID launches that mini program,
        // passes the target as the page path, and skips every other route.
        if (!targetUrl.contains("https")) {
            if (!programOriginalID.isNullOrEmpty()) {
                ShareForParty(context)
                val api = WXAPIFactory.createWXAPI(
                    context, "YOUR_WECHAT_APP_ID", true
                )
                // Minimum WeChat SDK version able to launch mini programs
                if (api.wxAppSupportAPI < 570425345) {
                    PromptHelper.displayMessage(context, R.string.wechat_not_installed)
                }
                val req = WXLaunchMiniProgram.Req()
                req.userName = programOriginalID //微信小程序原始ID
                req.path = targetUrl //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
                return
            }
        }
        // Next, a non-https target with a topic ID opens the topic screen; an ad that carries both
        // IDs only ever reaches the mini program.
        if (!targetUrl.contains("https")) {
            if (!androidCmsTopicId.isNullOrEmpty()) {
                val intent = Intent(context, CmsTopicActivity::class.java)
                    .putExtra("id", androidCmsTopicId)
                context.startActivity(intent)
                return
            }
        }

        // Example: a target containing projectId=123 opens the detail screen with projectId 123;
        // if no digits follow, nothing opens.
        if (targetUrl.contains("projectId=")) {
            // 新房详情页
            val pattern = Pattern.compile("projectId=(\\d+)")
            val matcher = pattern.matcher(targetUrl)
            if (matcher.find()) {
                context.startActivity(
                    Intent(context, NewHouseDetailActivity::class.java)
                        .putExtra(
                            "projectId",
                            matcher.group(1)
                        )
                )
            }
        } else if (targetUrl.contains("tools")) {
            // Links containing tools are sent to the server, which may return the real destination
            // in content.
            val observable = RequestHelper.readObservableDataFromUrl<AdvertiseUrlEntity>(context,
                "https://ltapi.estate-portal.example/apiv1/active/fetchAdvertiseUrl",
                mapOf(
                    "url" to targetUrl
                ),
                AdvertiseUrlEntity::class.java, false
            )

            // A null data field ends the flow with no navigation; an empty content falls back to
            // expanding the target as a short link.
            observable.autoDispose(lifecycleOwner).subscribe { advertiseUrlEntityResultEntity ->
                val result = advertiseUrlEntityResultEntity.data
                if (result != null) {
                    if (!result.content.isNullOrEmpty()) {
                        handleWithRegex(context, result.content, title)
                    } else {
                        shortToOrigin(context, targetUrl, title, lifecycleOwner)
                    }
                }
            }
        } else {
            // Every other target is matched against the house-page pattern and otherwise opened as
            // a web page.
            handleWithRegex(context, targetUrl, title)
        }
    }

    /**
     * Expands a short link on the tools host by sending everything after the host as key. A
     * resolved content goes through handleWithRegex, an empty one opens the short link itself, and
     * null data opens nothing.
     */
    fun shortToOrigin(context: Context, targetUrl: String, title: String?, lifecycleOwner: LifecycleOwner ) {
        if (targetUrl.contains("https://tools.estate-portal.example/")) {
            val tmpUrl: String = targetUrl.replace("https://tools.estate-portal.example/".toRegex(), "")
            val observable = RequestHelper.readObservableDataFromUrl<AdvertiseUrlEntity>(context,
                "https://tools.estate-portal.example/short_to_origin",
                mapOf(
                    "key" to tmpUrl
                ),
                AdvertiseUrlEntity::class.java, false
            )

            observable.autoDispose(lifecycleOwner).subscribe { advertiseUrlEntityResultEntity ->
                val result = advertiseUrlEntityResultEntity.data
                if (result != null) {
                    if (!result.content.isNullOrEmpty()) {
                        handleWithRegex(context, result.content, title)
                    } else {
                        startWebPage(context, targetUrl, title)
                    }
                }
            }
        } else {
            startWebPage(context, targetUrl, title)
        }
    }

    /**
     * Example: a URL containing house/88-5.htm opens the detail screen with projectId 88, the
     * middle group; fang1/ works the same way.
     */
    fun handleWithRegex(context: Context, targetUrl: String?, title: String?) {
        val pattern =
            Pattern.compile("(house|fang1)/(\\d+)-(\\d+).htm")
        val matcher = pattern.matcher(targetUrl)
        if (matcher.find()) {
            context.startActivity(
                Intent(context, NewHouseDetailActivity::class.java)
                    .putExtra("projectId", matcher.group(2))
            )
        } else {
            startWebPage(context, targetUrl, title)
        }
    }

    fun startWebPage(context: Context, targetUrl: String?, title: String?) {
        val url = if (targetUrl?.contains("http") == true) targetUrl else "https://$targetUrl"
        val intent = Intent(context, HtmlShowActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        // jty is set on every launch, and kft only when the target contains xeCondoTour.
        intent.putExtra("jty", "1")
        if (targetUrl?.contains("xeCondoTour") == true) {
            intent.putExtra("kft", "1")
        }
        context.startActivity(intent)
    }

}
