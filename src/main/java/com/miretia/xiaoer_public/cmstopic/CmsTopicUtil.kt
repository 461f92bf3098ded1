/*
 * Scales sizes from a design baseline width to the device's screen width and applies them to topic
 * block views: padding, height, corner radius, background and text style. A block's padding is a
 * space-separated string of numbers in top, right, bottom, left order, and each number is scaled
 * on its own. handleLinkClick picks a target from the link's type string: a web page, an activity
 * in this app or a WeChat mini program. getTopicData reads the cached topic layout JSON from
 * shared preferences. The wrappers at the end expose the same helpers with receiver and first
 * argument swapped.
 */
package com.miretia.xiaoer_public.cmstopic

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miretia.xiaoer_public.api.entity.PageLayoutTopicEntity
import com.miretia.xiaoer_public.api.entity.TopicBlockConfig
import com.miretia.xiaoer_public.api.entity.TopicBlockConfigBorder
import com.miretia.xiaoer_public.api.entity.TopicBlockLink
import com.miretia.xiaoer_public.api.entity.TopicTextStyle
import com.miretia.xiaoer_public.application.MyApp
import com.miretia.xiaoer_public.cms.adaptPxF
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.squareup.picasso.Picasso
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

fun View.adaptPxF(value: Float, baselineScreenWidth: Int): Float {
    return context.adaptPxF(value, baselineScreenWidth)
}

/**
 * Scale is screen width over baseline width; e.g. value 20 on a 1080 px wide screen with baseline
 * 375 gives 20 × 1080 / 375 = 57.6.
 */
fun Context.adaptPxF(value: Float, baselineScreenWidth: Int): Float {
    val scale = resources.displayMetrics.widthPixels.toFloat() / baselineScreenWidth.toFloat()
    return value * scale
}

/**
 * toInt truncates toward zero, so 57.6 becomes 57.
 */
fun Context.adaptPx(value: Float, baselineScreenWidth: Int): Int {
    return adaptPxF(value, baselineScreenWidth).toInt()
}

fun View.adaptPx(value: Float, baselineScreenWidth: Int): Int {
    return adaptPxF(value, baselineScreenWidth).toInt()
}

/**
 * Returns scaled top plus bottom padding plus scaled blockHeight; e.g. at scale 2, padding "10 12
 * 8 12" and blockHeight 100 give 20 + 16 + 200 = 236, and a null padding or blockHeight adds 0.
 * The string is split on single spaces, so a non-numeric part throws NumberFormatException and
 * fewer than three parts throw on pList[2].
 */
fun getBlockHeight(context: Context, config: TopicBlockConfig, baselineScreenWidth: Int): Int {
    val paddingStr = config.padding
    val pTop: Int = if (paddingStr != null) {
        val pStr = paddingStr.split(" ")
        val pList = pStr.map {
            context.adaptPx(it.toFloat(), baselineScreenWidth)
        }
        pList[0] + pList[2]
    } else {
        0
    }
    val content = config.blockHeight?.let { context.adaptPx(it, baselineScreenWidth) } ?: 0
    return pTop + content
}

/**
 * Applies right, bottom and left but always sets top to 0, although getBlockHeight still counts
 * the top value; needs at least four values. A null padding leaves the view's existing padding
 * unchanged.
 */
fun View.makeBlockPadding(config: TopicBlockConfig, baselineScreenWidth: Int) {
    val paddingStr = config.padding
    if (paddingStr != null) {
        val pStr = paddingStr.split(" ")
        val pList = pStr.map {
            adaptPx(it.toFloat(), baselineScreenWidth)
        }
        val pBottom = pList[2]
        val pLeft = pList[3]
        val pRight = pList[1]
        setPadding(pLeft, 0, pRight, pBottom)
    }
}

fun CardView.makeBlockContentHeight(
    config: TopicBlockConfig,
    baselineScreenWidth: Int
) {
    // The cast requires the view to already have layout params; the height changes only when
    // blockHeight is set, and reassigning layoutParams makes the view request a new layout.
    val layoutParams = this.layoutParams as ViewGroup.LayoutParams
    config.blockHeight?.also {
        val newH = adaptPx(it, baselineScreenWidth)
        layoutParams.height = newH
    }
    this.layoutParams = layoutParams
}

fun CardView.makeBlockContentStyle(
    config: TopicBlockConfig,
    baselineScreenWidth: Int
) {
    // A missing border or radius gives square corners.
    val radius = config.border?.borderRadius?.let {
        adaptPxF(it, baselineScreenWidth)
    } ?: 0F
    config.border?.borderWidth?.let {
        adaptPxF(it, baselineScreenWidth)
    } ?: 0F

    config.border?.borderColor?.let {
        Color.parseColor(it)
    } ?: Color.TRANSPARENT

    // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name and throws
    // IllegalArgumentException for anything else.
    val bgColor = config.backgroundColor?.let {
        Color.parseColor(it)
    } ?: Color.TRANSPARENT
    // The same radius is used for the card and for its new GradientDrawable background, so the
    // fill has the card's rounded corners.
    this.radius = radius
    val drawable = GradientDrawable().apply {
        setColor(bgColor)
        cornerRadius = radius
    }
    this.background = drawable
}

fun TextView.makeTextStyle(
    blockText: TopicTextStyle,
    baselineScreenWidth: Int
) {
    val textColor =
        blockText.textColor?.let { Color.parseColor(it) } ?: Color.BLACK
    setTextColor(textColor)
    // A given fontSize is treated as design pixels, scaled and set in raw px. Without it the size
    // falls back to 12sp, which follows the user's font scale.
    blockText.fontSize?.let {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, adaptPxF(it, baselineScreenWidth))
    } ?: setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    // Only ever switches to bold; false or missing leaves the current typeface as it is.
    val bold = blockText.bold ?: false
    if (bold) {
        typeface = Typeface.DEFAULT_BOLD
    }
}

/**
 * Nothing happens for a null link, a null type or a type equal to no LinkType fieldName; the
 * comparisons are exact and case-sensitive.
 */
fun handleLinkClick(context: Context, link: TopicBlockLink?) {
    link?.type?.also { type ->
        val value = link.value
        if (type == LinkType.Url.fieldName) {
            if (!value.isNullOrBlank()) {
                // The web page screen gets the link value as "url" and a fixed "jty" of "1".
                val intent =
                    Intent(context, HtmlShowActivity::class.java)
                intent.putExtra(
                    "url",
                    value
                )
                intent.putExtra(
                    "jty",
                    "1"
                )
                context.startActivity(intent)
                // 跳转，打开url
            }
        } else {
            if (type == LinkType.Route.fieldName) {
                if (!value.isNullOrBlank()) {
                    val intent = Intent()
                    // The value is treated as a full activity class name within this app's
                    // package. resolveActivity returns null when no such activity exists, so an
                    // unknown name is skipped and never reaches startActivity.
                    val targetActivity = ComponentName(context.packageName, value)
                    intent.component = targetActivity
                    //根据intent的信息获取针对该intent的activity
                    val ai = context.packageManager.resolveActivity(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    //如果返回不为null，说明该intent有对应的activity
                    if (ai != null) {
                        context.startActivity(intent)
                    }
                }
            } else if (type == LinkType.MiniApp.fieldName) {
                // appId both creates the WeChat API object and becomes the mini program's
                // userName, while value, which may be null, becomes the page path.
                link.appId?.also { appId ->
                    if (!appId.isNullOrBlank()) {
                        // 小程序
                        ShareForParty(MyApp.mContext)
                        val iwxapi =
                            WXAPIFactory.createWXAPI(
                                context,
                                appId,
                                true
                            )
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = appId // 填小程序原始id
                        req.path = value // 拉起小程序页面的可带参路径
                        iwxapi.sendReq(req)
                    }
                }
            }
        }
    }
}

/**
 * Returns null when the "cms" key is missing or holds an empty string; malformed JSON makes Gson
 * throw JsonSyntaxException.
 */
fun getTopicData(context: Context): PageLayoutTopicEntity? {
    val sharedPreferences = context.getSharedPreferences(
        "CmsTopic",
        Context.MODE_PRIVATE
    )
    return sharedPreferences.getString("cms", null)
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            val type = object : TypeToken<PageLayoutTopicEntity>() {}.type
            Gson().fromJson<PageLayoutTopicEntity>(it, type)
        }
}

/**
 * Returns a new config with the same field values. When the receiver has a border, the result gets
 * a new border object holding the same radius, width and color, so the two configs do not share
 * it.
 */
fun TopicBlockConfig.toBlockConfig(): TopicBlockConfig {
    val borderRadius = this.border?.borderRadius
    val borderWidth = this.border?.borderWidth
    val borderColor = this.border?.borderColor

    return TopicBlockConfig(
        backgroundColor = this.backgroundColor,
        backgroundImage = backgroundImage,
        blockHeight = blockHeight,
        padding = padding,
        margin = margin,
        border = this.border?.let {
            TopicBlockConfigBorder(
                borderRadius, borderWidth, borderColor
            )
        },
        visibleItemCount = visibleItemCount
    )
}

/**
 * The background image wins when non-blank, then a non-blank backgroundColor, then defaultColor,
 * which must also be parseable. In the image case the card color is set transparent, the ImageView
 * is shown and Picasso loads into it asynchronously. Otherwise the ImageView is hidden.
 */
fun applyBlockBackground(
    cardView: CardView,
    backgroundImageView: ImageView?,
    config: TopicBlockConfig,
    defaultColor: String
) {
    val bgImgUrl = config.backgroundImage
    val bgColor = config.backgroundColor
    if (!bgImgUrl.isNullOrBlank()) {
        // 使用背景图片
        cardView.setCardBackgroundColor(Color.TRANSPARENT)
        backgroundImageView?.visibility = View.VISIBLE
        backgroundImageView?.also { Picasso.get().load(bgImgUrl).into(it) }
    } else if (!bgColor.isNullOrBlank()) {
        // 取color
        cardView.setCardBackgroundColor(Color.parseColor(bgColor))
        backgroundImageView?.visibility = View.GONE
    } else {
        // 取默认值
        cardView.setCardBackgroundColor(Color.parseColor(defaultColor))
        backgroundImageView?.visibility = View.GONE
    }
}

/*
 * The helpers above in the other form some widgets call them in: the receiver as first argument, or
 * the first argument as receiver.
 */
@JvmName("adaptPxOf")
fun adaptPx(context: Context, value: Float, baselineScreenWidth: Int) = context.adaptPx(value, baselineScreenWidth)

@JvmName("makeBlockPaddingOf")
fun makeBlockPadding(view: View, config: TopicBlockConfig, baselineScreenWidth: Int) = view.makeBlockPadding(config, baselineScreenWidth)

@JvmName("makeBlockContentStyleOf")
fun makeBlockContentStyle(card: CardView, config: TopicBlockConfig, baselineScreenWidth: Int) = card.makeBlockContentStyle(config, baselineScreenWidth)

@JvmName("makeTextStyleOf")
fun makeTextStyle(textView: TextView, blockText: TopicTextStyle, baselineScreenWidth: Int) = textView.makeTextStyle(blockText, baselineScreenWidth)

/**
 * The four-argument call resolves to the top-level applyBlockBackground, so this wrapper does not
 * call itself.
 */
@JvmName("applyBlockBackgroundOn")
fun CardView.applyBlockBackground(backgroundImageView: ImageView?, config: TopicBlockConfig, defaultColor: String) =
    applyBlockBackground(this, backgroundImageView, config, defaultColor)

/**
 * The two-argument call resolves to the top-level handleLinkClick, not back into this extension.
 */
@JvmName("handleLinkClickOn")
fun Context.handleLinkClick(link: TopicBlockLink?) = handleLinkClick(this, link)
