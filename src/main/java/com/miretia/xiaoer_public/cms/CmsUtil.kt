/*
 * Scales CMS block sizes to the current screen width and styles views from BlockConfig and
 * BlockText. It also sends link and ad clicks to web pages, native screens, WeChat mini programs
 * or CMS topics. An ad click can take the longest path: public handleADClick, then the private
 * overload (which may first ask a server for the real URL), then handleWithRegex, then
 * startWebPage, then openH5Page. openH5Page fetches the share config before it starts
 * HtmlShowActivity. The three event subjects are top-level singletons shared by every caller. Home
 * page layout is cached as JSON in SharedPreferences.
 */
package com.miretia.xiaoer_public.cms

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.api.EventStaticApiFactory
import com.miretia.xiaoer_public.api.entity.AdvertiseUrlEntity
import com.miretia.xiaoer_public.api.entity.BlockConfig
import com.miretia.xiaoer_public.api.entity.BlockLink
import com.miretia.xiaoer_public.api.entity.BlockText
import com.miretia.xiaoer_public.api.entity.MobileShareItem
import com.miretia.xiaoer_public.api.entity.PageLayoutEntity
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.cmstopic.CmsTopicActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.CommonListActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.reflect.Type
import java.util.regex.Pattern

/**
 * 调整px值，使其在达到最大屏幕的时候，不致于过大或过小
 * @param baselineScreenWidth 根据目标屏宽展现的值。例如设计稿的是1080，可以写1080，但如果按设计稿375来写，可以写375。
 */
fun View.adaptPxF(value: Float, baselineScreenWidth: Int): Float {
    // Multiplies value by the ratio of the real screen width to the baseline width. For example,
    // value 20 with baseline 375 on a 1080 px wide screen gives 20 * 2.88 = 57.6. The baseline
    // must be non-zero, or the float division yields Infinity or NaN.
    val width = context.resources.displayMetrics.widthPixels
    return value * (width.toFloat() / baselineScreenWidth)
}

/**
 * Same scaling as the View form, but read from a Context so it works before any view exists.
 */
fun Context.adaptPxF(value: Float, baselineScreenWidth: Int): Float {
    val width = resources.displayMetrics.widthPixels
    return value * (width.toFloat() / baselineScreenWidth)
}

/**
 * toInt truncates toward zero, so 57.6 becomes 57.
 */
fun Context.adaptPx(value: Float, baselineScreenWidth: Int) = adaptPxF(value, baselineScreenWidth).toInt()

fun View.adaptPx(value: Float, baselineScreenWidth: Int) = adaptPxF(value, baselineScreenWidth).toInt()

/**
 * Padding is a space-separated "top right bottom left" string, and only top (index 0) and bottom
 * (index 2) add to the height. Example: padding "10 0 20 0" with baseline 375 on a 750 px screen
 * gives 20 + 40 = 60, and blockHeight 100 adds 200, for 260. Fewer than three parts, or a
 * non-numeric part such as the empty string from a double space, throws. Each part is truncated on
 * its own before summing.
 */
fun getBlockHeight(context: Context, config: BlockConfig, baselineScreenWidth: Int): Int {
    var height = config.padding?.split(" ")?.map {
        context.adaptPx(it.toFloat(), baselineScreenWidth)
    }?.let { it[0] + it[2] } ?: 0
    height += config.blockHeight?.let { context.adaptPx(it, baselineScreenWidth) } ?: 0
    return height
}


/**
 * Maps the CSS-style order onto setPadding(left, top, right, bottom), so four values are required.
 * With null padding the view keeps its existing padding.
 */
fun View.makeBlockPadding(config: BlockConfig, baselineScreenWidth: Int) {
    config.padding?.split(" ")?.map {
        adaptPx(it.toFloat(), baselineScreenWidth)
    }?.let {
        setPadding(it[3], it[0], it[1], it[2])
    }
}

/**
 * layoutParams must already be set, so the card has to be attached or inflated first. Reassigning
 * the params is what makes the new height take effect.
 */
fun CardView.makeBlockContentHeight(config: BlockConfig, baselineScreenWidth: Int) {
    val cardLayoutParams = layoutParams
    config.blockHeight?.let { cardLayoutParams.height = adaptPx(it, baselineScreenWidth) }
    layoutParams = cardLayoutParams
}

/**
 * Missing colours fall back to fully transparent. Color.parseColor throws on a string it cannot
 * parse. Setting the GradientDrawable as background replaces the card's own background, so the
 * fill colour comes only from the drawable.
 */
fun CardView.makeBlockContentStyle(config: BlockConfig, baselineScreenWidth: Int) {
    val defaultColor = 0x00000000

    val borderRadius =
        config.border?.borderRadius?.let { adaptPxF(it, baselineScreenWidth) } ?: 0f
    val borderWidth =
        config.border?.borderWidth?.let { adaptPxF(it, baselineScreenWidth) } ?: 0f
    val borderColor = config.border?.borderColor?.let { return@let Color.parseColor(it) } ?: defaultColor
    val backgroundColor = config.backgroundColor?.let { return@let Color.parseColor(it) } ?: defaultColor

    val cardLayoutParams = layoutParams
    config.blockHeight?.let { cardLayoutParams.height = adaptPx(it, baselineScreenWidth) }
    layoutParams = cardLayoutParams

    radius = borderRadius
    val gradientDrawable = GradientDrawable()
    //设置背景颜色
    gradientDrawable.setColor(backgroundColor)
    //设置边框宽度和颜色
    gradientDrawable.setStroke(borderWidth.toInt(), borderColor)
    // 设置圆角
    gradientDrawable.cornerRadius = borderRadius
    background = gradientDrawable
    // Insets the content by the border width, truncated the same way as the stroke, so child views
    // do not draw over the stroke.
    setContentPadding(borderWidth.toInt(), borderWidth.toInt(), borderWidth.toInt(), borderWidth.toInt())
}

/**
 * Without a colour the text is black, and without a size it is 12sp. A configured size is in
 * baseline px and is scaled to real px. The typeface is only ever set to bold here, never reset,
 * so a reused TextView keeps an earlier bold.
 */
fun TextView.makeTextStyle(blockText: BlockText, baselineScreenWidth: Int) {
    blockText.textColor?.let {
        setTextColor(Color.parseColor(it))
    } ?: run {
        setTextColor(Color.BLACK)
    }
    blockText.fontSize?.let {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, adaptPxF(it, baselineScreenWidth))
    } ?: run {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }
    if (blockText.bold == true) {
        typeface = Typeface.DEFAULT_BOLD
    }
}

/**
 * Dispatches on link type. A null link or an unknown type does nothing. Url opens through
 * openH5Page. A Route that begins with "/" is a path on the mobile site. Any other Route value is
 * used as a fully qualified Activity class name inside this package. MiniApp uses appId as the
 * mini program id and value as its page path. ActivityID opens a CMS topic.
 */
fun handleLinkClick(context: Context, link: BlockLink?, title: String? = null) {
    LogUtil.e("TAG", "cms配置点击" + JSON.toJSONString(link))
    link?.let{
        if (it.type == LinkType.Url.fieldName) {
            openH5Page(context, it.value, title)
        } else if (it.type == LinkType.Route.fieldName) {
            if (it.value.startsWith("/")) {
                Intent(context, HtmlShowActivity::class.java).run {
                    this.putExtra("url", "https://m.estate-portal.example" + it.value)
                    this.putExtra("jty", "1")
                    title?.run {
                        putExtra("title", title)
                    }
                    context.startActivity(this)
                }
            } else {
                Intent().apply {
                    component = ComponentName(context.packageName, it.value)
                    // CommonListActivity gets fixed extras when reached through a route.
                    if (it.value == CommonListActivity::class.java.name) {
                        putExtra("showOpenTime", 1)
                        putExtra("contentType", 27)
                    }
                }.also {
                    // Activities that cannot be resolved, such as a misspelled class name, are
                    // skipped silently rather than throwing ActivityNotFoundException.
                    val canTo = context.packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) != null
                    if (canTo) {
                        context.startActivity(it)
                    }
                }

            }
        } else if (it.type == LinkType.MiniApp.fieldName) {
            ShareForParty(MyApp.mContext)
            val WX_APP_ID = "YOUR_WECHAT_APP_ID" // 微信开放平台appID
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            (WXAPIFactory.createWXAPI(context, WX_APP_ID, true)).run {
                val req = WXLaunchMiniProgram.Req()
                req.userName = it.appId  //填小程序原始id
                req.path = it.value   //拉起小程序页面的可带参路径,不填默认拉起小程序首页---对应微信小程序后台--页面--页面路径
                sendReq(req)
            }
        } else if (it.type == LinkType.ActivityID.fieldName) {
            context.startActivity(Intent(context, CmsTopicActivity::class.java).putExtra("id", it.value))
        }
    }
}

/**
 * A null ad or an ad of type "NONE" is ignored, and a null title becomes "".
 */
fun handleADClick(context: Context, ad: BlockLink?, title: String?, lifecycleOwner: LifecycleOwner) {
    if (null == ad) {
        return
    }
    LogUtil.e("TAG", "CMS广告点击" + JSON.toJSONString(ad))
    if (ad.type == "NONE") {
        return
    }
    handleADClick(context, ad.value, title ?: "", ad.appId, ad.androidCmsTopicId, lifecycleOwner)
}

private fun handleADClick(context: Context, targetUrl: String, title: String, programOriginalID: String?, androidCmsTopicId: String?, lifecycleOwner: LifecycleOwner) {

    // Checks run in order, and the first that matches wins: mini program, CMS topic, projectId,
    // "tools" lookup, then the regex or web fallback. A target without "https" plus an appId means
    // a mini program.
    if (!targetUrl.contains("https") && !programOriginalID.isNullOrEmpty()) {
        // 链接不含https并且有programOriginalID，说明是小程序，需要走微信打开小程序
        ShareForParty(context)
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        (WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)).run {
            // A WeChat version below the payment SDK level only shows a message. The request is
            // still sent.
            if (wxAppSupportAPI < Build.PAY_SUPPORTED_SDK_INT) {
                PromptHelper.displayMessage(context, R.string.wechat_not_installed)
            }
            val req = WXLaunchMiniProgram.Req()
            req.userName = programOriginalID  //填小程序原始id
            req.path = targetUrl   //拉起小程序页面的可带参路径,不填默认拉起小程序首页---对应微信小程序后台--页面--页面路径
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE  // 可选打开 开发版，体验版和正式版
            sendReq(req)
            // This is a non-local return from the inline run, so it exits the whole function and
            // none of the later branches run.
            return
        }
    }
    if (!targetUrl.contains("https") && !androidCmsTopicId.isNullOrEmpty()) {
        // 链接不含https并且有androidCmsTopicId，说明是cms专题，需要走CmsTopicActivity
        context.startActivity(Intent(context, CmsTopicActivity::class.java).putExtra("id", androidCmsTopicId))
        return
    }
    // For "…?projectId=123&x=1" the group is "123". If "projectId=" is followed by no digits,
    // nothing is opened.
    if (targetUrl.contains("projectId=")) {
        val regex = "projectId=(\\d+)"
        val p = Pattern.compile(regex)
        val m = p.matcher(targetUrl)
        if (m.find()) {
            context.startActivity(Intent(context, NewHouseDetailActivity::class.java).putExtra("projectId", m.group(1)))
        }
    } else if (targetUrl.contains("tools")) {
        RequestHelper.readObservableDataFromUrl(context, "https://ltapi.estate-portal.example/apiv1/active/fetchAdvertiseUrl", mapOf("url" to targetUrl), AdvertiseUrlEntity::class.java, false)
                .autoDispose(lifecycleOwner)
                .subscribe {
                    it.data?.let {
                        if (it.content.isNullOrEmpty()) {
                            shortToOrigin(context, targetUrl, title, lifecycleOwner)
                        } else {
                            handleWithRegex(context, it.content, title)
                        }
                    }
                }
    } else {
        handleWithRegex(context, targetUrl, title)
    }
}

private fun shortToOrigin(context: Context, targetUrl: String, title: String?, lifecycleOwner: LifecycleOwner) {
    if (targetUrl.contains("https://tools.estate-portal.example/")) {
        RequestHelper.readObservableDataFromUrl(context, "https://tools.estate-portal.example/short_to_origin", mapOf("key" to targetUrl.replace("https://tools.estate-portal.example/".toRegex(), "")), AdvertiseUrlEntity::class.java, false)
                .autoDispose(lifecycleOwner)
                .subscribe {
                    it.data?.let {
                        if (it.content.isNullOrEmpty()) {
                            startWebPage(context, targetUrl, title)
                        } else {
                            handleWithRegex(context, it.content, title)
                        }
                    }
                }
    } else {
        startWebPage(context, targetUrl, title)
    }
}

private fun handleWithRegex(context: Context, targetUrl: String, title: String?) {
    // For "house/12-345.htm", group 1 is "house", group 2 is "12" and group 3 is "345", so the
    // projectId passed is "12". find() matches anywhere in the string, so a full URL works.
    val regex = "(house|fang1)/(\\d+)-(\\d+).htm"
    val p = Pattern.compile(regex)
    val m = p.matcher(targetUrl)
    if (m.find()) {
        context.startActivity(Intent(context, NewHouseDetailActivity::class.java).putExtra("projectId", m.group(2)))
    } else {
        startWebPage(context, targetUrl, title)
    }
}

private fun startWebPage(context: Context, targetUrl: String, title: String?) {
    val url = if (targetUrl.contains("http")) targetUrl else null
    openH5Page(context, url ?: "https://" + targetUrl, title)
}

private fun openH5Page(context: Context, url: String, title: String? = null) {
    // With no share entry for the url, or no share config at all, the page opens with the given title.
    val openPlain = {
        Intent(context, HtmlShowActivity::class.java).run {
            this.putExtra("url", url)
            this.putExtra("jty", "1")
            title?.run {
                putExtra("title", title)
            }
            context.startActivity(this)
        }
    }
    // The share config is fetched on every open, and the activity starts only after the response
    // or the error. There is no lifecycle disposal here, unlike the ad lookups.
    EventStaticApiFactory.instance.getMobileShareconfig()
            .subscribe({
                var mobileShareItem: MobileShareItem? = null
                it.data?.run {
                    share?.run {
                        // Matching needs exact string equality between topicUrl and url. The first
                        // matching entry wins.
                        mobileShareItem = firstOrNull {
                            it.topicUrl == url
                        }
                    }
                }
                // A matched entry's title replaces the caller's title and enables the event tab
                // with the share fields. With no match, the page opens plain.
                mobileShareItem?.run item@{
                    Intent(context, HtmlShowActivity::class.java).run {
                        this.putExtra("url", url)
                        this.putExtra("jty", "1")
                        this.putExtra("title", this@item.title)
                        this.putExtra("event_tab", true)
                        this.putExtra("shareTitle", this@item.shareTitle)
                        this.putExtra("shareDesc", this@item.shareDesc)
                        this.putExtra("sharePic", this@item.sharePic)
                        this.putExtra("shareVisiable", 0)
                        context.startActivity(this)
                    }
                } ?: openPlain()
            }, {
                LogUtil.e("TAG", "getMobileShareconfig error: " + it.message)
                // A failed config request still opens the page, so the click is never lost.
                openPlain()
            })
}

// 首页是否全屏展开弹窗广告事件
private val isPopAdExpandedEmitter = BehaviorSubject.createDefault(true)

/**
 * The subject starts as true and replays the latest value, so a late subscriber sees the current
 * state at once.
 */
fun emitIsPopAdExpanded(isExpanded: Boolean) {
    isPopAdExpandedEmitter.onNext(isExpanded)
}

/**
 * Returns the subject itself, typed as Observable, so callers can read but not emit.
 */
fun isPopAdExpanded(): Observable<Boolean> {
    return isPopAdExpandedEmitter
}

/**
 * A PublishSubject keeps no value. Only subscribers present at emit time receive a scroll request.
 */
private val scrollToTopEmitter = PublishSubject.create<Unit>()

fun emitScrollToTop() {
    scrollToTopEmitter.onNext(Unit)
}

fun scrollToTopEvents(): Observable<Unit> {
    return scrollToTopEmitter
}

/**
 * The WebView-tab flag starts false and, like the pop-ad flag, replays its latest value to new
 * subscribers.
 */
private val isWebViewTabEmitter = BehaviorSubject.createDefault(false)

fun emitIsWebViewTab(isWebViewTab: Boolean) {
    isWebViewTabEmitter.onNext(isWebViewTab)
}

fun isWebViewTab(): Observable<Boolean> {
    return isWebViewTabEmitter
}

/**
 * Stores the whole layout as JSON under "cms" in the "Home" file. apply writes asynchronously, so
 * a read right after in the same process still sees the new value.
 */
fun setHomeData(context: Context, data: PageLayoutEntity) {
    val sharedPreferences = context.getSharedPreferences("Home", Context.MODE_PRIVATE)
    val edit = sharedPreferences.edit()
    edit.putString("cms", Gson().toJson(data))
    edit.apply()
}

/**
 * Returns null when nothing is stored or the stored string is empty. Malformed JSON makes Gson
 * throw instead of returning null.
 */
fun getHomeData(context: Context): PageLayoutEntity? {
    return context.getSharedPreferences("Home", Context.MODE_PRIVATE).getString("cms", null)?.run {
        if (this.isNotEmpty()) {
            val gson = Gson()
            val userType: Type = object : TypeToken<PageLayoutEntity>() {}.getType()
            return@run gson.fromJson<PageLayoutEntity>(this, userType)
        } else {
            return@run null
        }
    }
}

/*
 * The helpers above in the other form some widgets call them in: the receiver as first argument, or
 * the Context as receiver.
 */
@JvmName("makeBlockPaddingOf")
fun makeBlockPadding(target: View, block: BlockConfig, baselineScreenWidth: Int) = target.makeBlockPadding(block, baselineScreenWidth)

@JvmName("makeBlockContentHeightOf")
fun makeBlockContentHeight(target: CardView, block: BlockConfig, baselineScreenWidth: Int) = target.makeBlockContentHeight(block, baselineScreenWidth)

@JvmName("makeBlockContentStyleOf")
fun makeBlockContentStyle(card: CardView, config: BlockConfig, baselineScreenWidth: Int) = card.makeBlockContentStyle(config, baselineScreenWidth)

@JvmName("makeTextStyleOf")
fun makeTextStyle(textView: TextView, blockText: BlockText, baselineScreenWidth: Int) = textView.makeTextStyle(blockText, baselineScreenWidth)

/**
 * Only the View overload has a receiver-first twin here. Context callers use Context.adaptPx
 * directly.
 */
@JvmName("adaptPxOf")
fun adaptPx(view: View, value: Float, baselineScreenWidth: Int) = view.adaptPx(value, baselineScreenWidth)

/**
 * The call inside takes three arguments, so it resolves to the top-level handleLinkClick and not
 * back to this two-argument extension.
 */
@JvmName("handleLinkClickOn")
fun Context.handleLinkClick(link: BlockLink?, title: String? = null) = handleLinkClick(this, link, title)

@JvmName("handleADClickOn")
fun Context.handleADClick(ad: BlockLink?, title: String?, lifecycleOwner: LifecycleOwner) = handleADClick(this, ad, title, lifecycleOwner)

@JvmName("setHomeDataOn")
fun Context.setHomeData(data: PageLayoutEntity) = setHomeData(this, data)

@JvmName("getHomeDataOn")
fun Context.getHomeData() = getHomeData(this)
