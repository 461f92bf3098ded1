/*
 * Binds a RecyclerView list of new-house projects, each a loosely typed map, into
 * ItemPushNewHouseBinding rows, and routes taps to a detail screen, a web page or the phone
 * dialer. Data enters only through addItemList, which appends and notifies the inserted range, and
 * leaves through clearData. onBindViewHolder reads every field with safe casts, so a missing or
 * wrongly typed key falls back to hidden views, empty text or a placeholder. Ordinary rows open
 * NewHouseDetailActivity from the item map. Rows marked as advertisements go through
 * patternCompile, sometimes after a server lookup, which extracts a project id and type from the
 * link or else opens HtmlShowActivity.
 */
package com.miretia.xiaoer_public.function_package.notelist.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemPushNewHouseBinding
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The context is used for string lookups, building tag views, loading images and starting every
 * activity launched from a click.
 */
class PushNewHouseAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The order of this list is the display order, so the position passed to onBindViewHolder
     * indexes it directly; only addItemList and clearData change it.
     */
    private val items: MutableList<Map<String, Any>> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPushNewHouseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // There is a single view type, so viewType is ignored and every row uses the same binding.
        return NewHouseListViewholder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // This cast holds because onCreateViewHolder only ever creates NewHouseListViewholder.
        val viewHolder = holder as NewHouseListViewholder
        val vb = viewHolder.vb

        // Both containers are reset to visible because rows are recycled: a previously bound
        // sold-out item (status "3") hides rlItem, and without this reset a reused row would stay
        // hidden.
        vb.houseContainer.visibility = View.VISIBLE
        vb.rlItem.visibility = View.VISIBLE
        val projectId = item["projectId"] as? String
        
        // 图片URL：优先使用 pic，如果没有则使用 logo
        val pic = (item["pic"] as? String) ?: (item["logo"] as? String)
        val projectName = item["projectName"] as? String
        val projectType = item["projectType"] as? String
        val relatedSchool = item["relatedSchool"] as? String
        
        // 价格信息
        val mPrice = item["mPrice"] as? Map<String, Any?>
        val area = item["area"] as? List<Map<String, Any?>>
        
        // 地理信息
        var regionName = item["regionName"] as? String
        val showPlate = item["showPlate"] as? String
        
        
        // 视频相关
        val videoTab = item["videoTab"] as? String
        val is3dModelProjectRaw = item["is3dModelProject"]
        // Only a String value is kept; a number or boolean from the source map becomes null, so
        // the 3D icon stays hidden.
        val is3dModelProject = when (is3dModelProjectRaw) {
            is String -> is3dModelProjectRaw
            else -> null
        }
        val videoTabStr = when (videoTab) {
            is String -> videoTab
            else -> null
        }
        // 摇一摇
        val panRaw = item["pan"]
        // As with is3dModelProject, a non-String pan value is treated as absent, which hides the
        // shake icon.
        val pan = when (panRaw) {
            is String -> panRaw
            else -> null
        }
        
        // 我们准选房
        val selectionState = item["selectionState"] as? String
        
        // 合作楼盘：1是合作，0不是合作
        val cooperation = item["cooperation"] as? String
        
        // 特价房（购买活动文案）
        val orderActivity = item["orderActivity"] as? String
        
        // 楼盘状态
        val projectStatus = item["projectStatus"] as? String
        
        // 置业顾问电话
        val sortelTel = item["sortelTel"] as? String

        // 设置对应学校
        vb.tvIsTj.text = relatedSchool?.let { "对应学校:$it" } ?: ""
        
        val houseTypeStr =
            when (projectType) {
                "villa" -> "villa"
                "office" -> "office"
                "residence" -> "residence"
                else -> null
            }

        // 设置特征标签
        val ispz = item["ispz"] as? String
        val isyf = item["isyf"] as? String
        val issp = item["issp"] as? String
        val isxzj = item["isxzj"] as? String
        val isbs = item["isbs"] as? String
        val isgy = item["isgy"] as? String
        
        // The flags and houseTypeNamesList are matched by index, so reordering one without the
        // other attaches the wrong label to a flag.
        val houseTypeFlags = arrayOf(ispz, isyf, issp, isxzj, isbs, isgy)
        val houseTypeNamesList = listOf(
            context.getString(R.string.normal_house),
            context.getString(R.string.houses),
            context.getString(R.string.shops),
            context.getString(R.string.the_office),
            context.getString(R.string.villa),
            context.getString(R.string.apartment)
        )
        
        // Tags from the previous item bound to this recycled row are removed before new ones are
        // added.
        vb.houseFeature.removeAllViews()
        var houseTypeCount = 0
        // Only flags exactly equal to "1" produce a tag, in array order, capped at three. For
        // example, ispz, issp, isxzj and isbs all "1" shows normal_house, shops and the_office,
        // and villa is dropped.
        houseTypeFlags.forEachIndexed { index, flag ->
            if (flag == "1" && houseTypeCount < 3) {
                val tv = TextView(context)
                tv.text = houseTypeNamesList[index]
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                tv.setTextColor(
                    Color.parseColor("#545454")
                )
                tv.setBackgroundResource(R.drawable.content_bg_second_house)
                tv.gravity = Gravity.CENTER
                // setPadding and setMargins take raw pixels, so these spacings do not scale with
                // screen density.
                tv.setPadding(8, 3, 8, 0)
                val params =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(4, 4, 4, 2)
                tv.layoutParams = params
                vb.houseFeature.addView(tv)
                houseTypeCount++
            }
        }
        
        // 设置封面图片
        if (pic != null) {
            DownloadPictureHelper.getInstance().downPic(
                context,
                pic,
                vb.houseBigPicture,
            )
        } else {
            // The placeholder is set explicitly so that a recycled row does not keep the previous
            // item's picture.
            vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
        }
        
        // 设置价格
        val priceMoney = mPrice?.get("priceMoney") as? Double
        val priceType = mPrice?.get("priceType") as? String
        
        // 设置楼盘名称（不显示学校标签）
        vb.houseName.text = projectName ?: ""

        // 设置价格文本
        if (priceMoney != null) {
            // toInt truncates rather than rounds, so 23456.8 is shown as 23456.
            vb.housePrice.text = priceMoney.toInt().toString()
            vb.housePriceUnit.visibility = View.VISIBLE
            vb.housePriceUnit.text = context.getString(R.string.price_of_area)
            vb.priceTypeText.visibility = View.VISIBLE
            // 起价 becomes 起 and 均价 becomes 均; any other type leaves the label visible but empty.
            vb.priceTypeText.text =
                when (priceType) {
                    "起价" -> "起"
                    "均价" -> "均"
                    else -> ""
                }
        } else {
            vb.housePrice.text = "待定"
            vb.housePriceUnit.visibility = View.GONE
            vb.priceTypeText.visibility = View.GONE
        }
        
        // 设置房屋面积范围
        val minArea = when (val value = area?.firstOrNull()?.get("minArea")) {
            null -> null
            else -> PromptHelper.removeZero(value.toString())
        }
        val maxArea = when (val value = area?.firstOrNull()?.get("maxArea")) {
            null -> null
            else -> PromptHelper.removeZero(value.toString())
        }

        // 案例：区域为广州，showPlate 为番禺，最终显示：广州·番禺
        if (!regionName.isNullOrEmpty() && !showPlate.isNullOrEmpty()) {
            regionName = "${regionName}·${showPlate}"
        } else if (regionName.isNullOrEmpty()) {
            // When the region is empty, showPlate is used on its own and may itself be null or
            // empty.
            regionName = showPlate
        }

        // 显示区域和面积信息
        vb.houseNewArea.visibility = View.VISIBLE
        // The branches are tried in order: region with an area range, then region alone, then
        // range alone. A range needs both bounds. For example, 广州·番禺 with 89 and 143 gives "广州·番禺
        // | 建面89~143㎡", and no region gives "89~143㎡". Otherwise the view becomes INVISIBLE and
        // keeps its layout space.
        vb.houseNewArea.text =
            when {
                minArea?.isNotEmpty() == true && maxArea?.isNotEmpty() == true && !regionName.isNullOrEmpty() == true ->
                    "$regionName | 建面${minArea}~${maxArea}㎡"
                !regionName.isNullOrEmpty() -> regionName
                minArea?.isNotEmpty() == true && maxArea?.isNotEmpty() == true -> "${minArea}~${maxArea}㎡"
                else -> {
                    vb.houseNewArea.visibility = View.INVISIBLE
                    ""
                }
            }
        
        // 合作楼盘展示合作图标
        vb.newHouseCooperation.visibility = if (cooperation == "1") View.VISIBLE else View.GONE
        
        // 购买活动文案（取第一个逗号/中文逗号之前的内容）
        val firstPurchaseInfo = orderActivity?.split("[,，]".toRegex())?.firstOrNull()
        // An empty orderActivity still splits into one empty piece, so the badge is shown with
        // blank text. Only a null value hides it.
        if (firstPurchaseInfo != null) {
            vb.newHousePurchaseInfoLl.visibility = View.VISIBLE
            vb.newHousePurchaseInfoTv.text = firstPurchaseInfo
            // 有购买活动时隐藏合作图标
            vb.newHouseCooperation.visibility = View.GONE
        } else {
            vb.newHousePurchaseInfoLl.visibility = View.GONE
        }
        
        // 设置楼盘状态
        vb.tvHouseState.text =
            when (projectStatus) {
                "1" -> "在售"
                "2" -> "待售"
                "3" -> {
                    // Status "3" overwrites the price text and visibility set earlier, so this
                    // block must stay after the price block. It also hides rlItem, which the reset
                    // at the top of this method undoes on the next bind.
                    vb.housePrice.text = "新房已售完"
                    vb.housePriceUnit.visibility = View.GONE
                    vb.priceTypeText.visibility = View.GONE
                    vb.rlItem.visibility = View.GONE
                    "售罄"
                }
                else -> ""
            }
        // The text color follows the same status codes as the label above, and an unknown status
        // shows in black.
        vb.tvHouseState.setTextColor(
            when (projectStatus) {
                "1" -> Color.parseColor("#ed1b23")
                "2" -> Color.parseColor("#FD9C04")
                "3" -> Color.parseColor("#7F8487")
                else -> Color.BLACK
            }
        )

        // 设置视频图标
        vb.videoImage.visibility = if (videoTabStr == "0") View.GONE else View.GONE // 始终隐藏
        
        // 设置摇一摇图标
        vb.actShakeImage.visibility = 
            if (pan?.isNotEmpty() == true && pan != "0") {
                View.VISIBLE
            } else {
                View.GONE
            }
        
        // 设置3D图标
        vb.act3dImage.visibility =
            if (is3dModelProject == "1") View.VISIBLE else View.GONE

        // 设置我们准选房图标（selectionState 为 1 时显示）
        vb.iconWaiterSelection.visibility = if (selectionState == "1") View.VISIBLE else View.GONE

        // 打电话功能
        vb.ivCallPhne.setOnClickListener {
            if (sortelTel != null) {
                val intent = Intent(Intent.ACTION_DIAL)
                // 转 is replaced with ",,", which dialers treat as pauses before an extension; for
                // example, 4008001234转567 dials 4008001234,,567.
                intent.data = Uri.parse("tel:" + sortelTel.replace("转", ",,"))
                context.startActivity(intent)
            }
        }

        // 点击事件
        holder.itemView.setOnClickListener {
            // These keys are read at click time from the item captured during binding.
            val newHouseadvertisement = item["newHouseadvertisement"] as? String
            val targetUrl = item["targetUrl"] as? String
            val advertisementTitle = item["title"] as? String ?: "默认标题"
            
            // Only rows whose newHouseadvertisement is "advertisementll" take the advertisement
            // path, and such a row without targetUrl does nothing.
            if (newHouseadvertisement == "advertisementll") {
                if (targetUrl != null) {
                    // Links containing "tools" are first resolved through the server. On failure
                    // the original link is routed as it is.
                    if (targetUrl.contains("tools")) {
                        val map = mapOf("url" to targetUrl)
                        RequestHelper.readDataFromUrl(
                            context,
                            map,
                            "https://ads.example/apiv1/active/fetchAdvertiseUrl",
                            object : RequestHelper.RequestCallback {
                                // An empty content field opens the original link directly in the
                                // web page, without trying to match a project in it; a non-empty
                                // content field is matched as a new link.
                                override fun doSuccess(jsonMap: Map<String, Any?>) {
                                    val content = jsonMap["content"] as? String
                                    if (content.isNullOrEmpty()) {
                                        openHtmlShowActivity(targetUrl, advertisementTitle)
                                    } else {
                                        patternCompile(content, advertisementTitle)
                                    }
                                }

                                override fun doFail(result: Int) {
                                    patternCompile(targetUrl, advertisementTitle)
                                }
                            },
                        )
                    } else {
                        patternCompile(targetUrl, advertisementTitle)
                    }
                }
            } else {
                openNewHouseDetail(item)
            }
        }
    }

    /**
     * positionFlag is read before addAll, so it is the index of the first new row; with 10 rows,
     * adding 5 notifies the range starting at 10 with length 5. An empty list causes no
     * notification.
     */
    fun addItemList(newItems: List<Map<String, Any>>) {
        if (newItems.isNotEmpty()) {
            val positionFlag = items.size
            items.addAll(newItems)
            notifyItemRangeInserted(positionFlag, newItems.size)
        }
    }

    /**
     * The whole list is invalidated at once, and only when there was something to clear.
     */
    fun clearData() {
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    inner class NewHouseListViewholder(val vb: ItemPushNewHouseBinding) : RecyclerView.ViewHolder(vb.root)

    /**
     * find() matches anywhere in the link, and the house/ form is tried before fang1/. For
     * example, "…/house/1234-5.htm" opens detail with projectId "1234" and projectType "5". A link
     * that matches neither form opens in the web page.
     */
    internal fun patternCompile(
        targetUrl: String,
        advertisementTitle: String,
    ) {
        val patternNewHouse: Pattern = Pattern.compile("house/(\\d+)-(\\d+).htm")
        val patternNewHouse2: Pattern = Pattern.compile("fang1/(\\d+)-(\\d+).htm")

        val matcherNewHouse: Matcher = patternNewHouse.matcher(targetUrl)
        val matcherNewHouse1: Matcher = patternNewHouse2.matcher(targetUrl)

        if (matcherNewHouse.find()) {
            val projectId = matcherNewHouse.group(1)
            val projectType = matcherNewHouse.group(2)
            openNewHouseDetail(projectId, projectType)
        } else if (matcherNewHouse1.find()) {
            val projectId = matcherNewHouse1.group(1)
            val projectType = matcherNewHouse1.group(2)
            openNewHouseDetail(projectId, projectType)
        } else {
            openHtmlShowActivity(targetUrl, advertisementTitle)
        }
    }

    internal fun openHtmlShowActivity(
        targetUrl: String,
        advertisementTitle: String,
    ) {
        val intent = Intent(context, HtmlShowActivity::class.java)
        intent.putExtra("title", advertisementTitle)
        intent.putExtra("url", if (!targetUrl.contains("http")) "https://$targetUrl" else targetUrl)
        if (targetUrl.contains("xeCondoTour")) {
            intent.putExtra("kft", "1")
        }
        intent.putExtra("jty", "1")
        context.startActivity(intent)
    }

    // 点击楼盘条目时打开楼盘详情
    private fun openNewHouseDetail(json: Map<String, Any>) {
        // Unlike the row binding, this passes the raw non-null flag values, such as "1" and "0",
        // in flag order as house_type, not the tag names.
        val area = json["area"] as? List<Map<String, Any?>>
        val projectId = json["projectId"] as? String
        val projectName = json["projectName"] as? String
        val projectType = json["projectType"] as? String
        val pic = json["pic"] as? String
        
        // 收集户型标签
        val ispz = json["ispz"] as? String
        val isyf = json["isyf"] as? String
        val issp = json["issp"] as? String
        val isxzj = json["isxzj"] as? String
        val isbs = json["isbs"] as? String
        val isgy = json["isgy"] as? String
        
        val houseTypeList = listOf(ispz, isyf, issp, isxzj, isbs, isgy)
            .filterNotNull()
        
        val intent = Intent(context, NewHouseDetailActivity::class.java)
        intent.putExtra("projectId", projectId)
        intent.putExtra("projectType", projectType)
        intent.putExtra("projectName", projectName)
        intent.putExtra("pic", pic)
        intent.putExtra("house_type", ArrayList(houseTypeList))
        
        // 传递房屋区间
        if (area != null) {
            // The area extra is added only when the list has a first entry; both bounds are
            // converted to strings and passed through removeZero before being joined with "~" and
            // ㎡.
            val firstArea = area.firstOrNull()
            if (firstArea != null) {
                val minArea = PromptHelper.removeZero(firstArea["minArea"].toString())
                val maxArea = PromptHelper.removeZero(firstArea["maxArea"].toString())
                intent.putExtra("area", "$minArea~$maxArea㎡")
            }
        }
        
        context.startActivity(intent)
    }

    // 广告链接解析出楼盘后打开详情（只接收 projectId 和 projectType）
    private fun openNewHouseDetail(
        projectId: String,
        projectType: String,
    ) {
        // Only the id and type parsed from the link are passed, so the detail screen receives no
        // name, picture, tags or area here.
        val intent = Intent(context, NewHouseDetailActivity::class.java)
        intent.putExtra("projectId", projectId)
        intent.putExtra("projectType", projectType)
        context.startActivity(intent)
    }
}
