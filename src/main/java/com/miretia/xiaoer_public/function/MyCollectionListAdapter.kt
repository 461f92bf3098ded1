/*
 * Lists saved listings in a RecyclerView, one row per map in mItems, and offers an editing mode in
 * which rows can be checked for bulk handling by the host. Each row's numeric "type" field decides
 * its text, icon and the detail activity a tap opens, and type "4" rows also get nested floor-plan
 * rows that can be opened or unfavorited one by one. Checked rows are tracked by historyId in
 * mSelectedList, which updateMode, selectAll, the row checkboxes and getSelectedItem all share.
 * Selection changes reach the host only as empty messages 0, 1 or 2 sent to the supplied Handler.
 * Unfavoriting a floor plan calls a remote endpoint and, on success, posts a refresh event on the
 * default EventBus instead of editing mItems.
 */
package com.miretia.xiaoer_public.function

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.CollectionItemBinding
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.function_package.house.plot.community.CommunityDetailsActivity
import com.miretia.xiaoer_public.function_package.tool.DeleteDialog
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity
import com.miretia.xiaoer_public.house.activity.OfficeDetailActivity
import com.miretia.xiaoer_public.house.activity.ShopsDetailActivity
import com.miretia.xiaoer_public.house.activity.TypeOfHouseActivity
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity

import org.greenrobot.eventbus.EventBus

/**
 * mItems may be null, which getItemCount treats as an empty list; handler receives the selection
 * messages described on the checkbox listener in bind.
 */
class MyCollectionListAdapter(
    private val context: Context,
    private val mItems: List<Map<String, Any>>?,
    private val handler: Handler) : RecyclerView.Adapter<MyCollectionListAdapter.MyCollectionListHolder>() {
    /**
     * When true, rows show their checkbox and a tap toggles it; when false, a tap opens the detail
     * screen and every bind empties mSelectedList.
     */
    private var isCompile = false// 是否为编辑状态
    /**
     * Holds historyId values in the order they were checked; getSelectedItem joins them in that
     * order.
     */
    private val mSelectedList: MutableList<String?> = ArrayList() // 点中的集合
    /**
     * Changed only through selectAll; the checkbox listener reads it to send message 2 when a row
     * is unchecked during select-all.
     */
    var isAll: Boolean = false // true全选状态，false非全选状态
        private set
    /**
     * Scratch text for the floor-plan price; it is rewritten and used within a single loop pass in
     * bind.
     */
    private var totalprice = ""

    @SuppressLint("NotifyDataSetChanged")
    fun updateMode(isCompile: Boolean) {
        this.isCompile = isCompile
        setNorifyDataChanged()
    }

    /**
     * Stores the flag before rebinding because setNorifyDataChanged decides from isAll whether to
     * fill or empty the selection.
     */
    fun selectAll(isAll: Boolean) {
        this.isAll = isAll
        setNorifyDataChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNorifyDataChanged() {
        if (isAll) {
            Log.e("TAG", "isAll")
            mSelectedList.clear()
            for (i in mItems!!.indices) {
                mSelectedList.add(mItems[i]["historyId"] as String?)
            }
        } else {
            if ((mItems != null) && mSelectedList.size == mItems.size) {
                handler.sendEmptyMessage(2)
                mSelectedList.clear()
            }
        }
        this.notifyDataSetChanged()
    }

    /**
     * Joins the selected ids with commas, e.g. ids "a" and "b" give "a," then "a,b" once the
     * trailing comma is dropped; returns null when nothing is selected.
     */
    fun getSelectedItem(): String? {
        if (mSelectedList.size == 0) return null
        // 遍历，将结果存入sb
        val sb = StringBuilder()
        for (id in mSelectedList) {
            sb.append(id)
            sb.append(',')
        }
        if (sb.isEmpty()) return null
        sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    /**
     * Hides the price-type label; only a type "4" row with a usable price shows it again, and most
     * branches call this so a recycled row does not keep it.
     */
    private fun hide(vb:CollectionItemBinding) {
        vb.collectionItemPriceType.visibility = View.GONE
    }

    /**
     * Sends the session id, or 0 when none is returned, with the floor-plan id to the unfavorite
     * endpoint. Success shows a message and posts "refresh_collection_list" so a subscriber can
     * reload the list; failures are ignored.
     */
    private fun deleteData(layId: String?) {
        val requestCallback: RequestHelper.RequestCallback = object : RequestHelper.RequestCallback {
            override fun doSuccess(jsonMap: Map<String, Any>) {
                PromptHelper.displayMessage(context, "删除成功")
                EventBus.getDefault().post(MessageMsg("refresh_collection_list"))
            }

            override fun doFail(result: Int) {}
        }
        val sessionId = context.getNotNullSessionId()
        val map = mapOf(
            "sessionId" to (sessionId ?: 0),
            "layoutId" to layId
        )
        RequestHelper.readDataFromUrl(
            context,
            map,
            "https://api.house-portal.example/apiv1/active/cancelLayoutFavorite",
            requestCallback
        )
    }

    /**
     * Binds one saved item; since holders are recycled, each bind resets any view state that
     * another type may have changed.
     */
    inner class MyCollectionListHolder(private val vb:CollectionItemBinding) :
        RecyclerView.ViewHolder(vb.root) {
        fun bind(json: Map<String, Any?>?) {
            val historyId = json?.get("historyId") as String?
            val infoId = json?.get("infoId") as String?
            val title = json?.get("infoTitle") as String?
            var type = (json?.get("type") as Double).toString()
            val rentTypeIds = json["rentTypeId"] as String?
            val layout = json["layout"] as String?
            type = PromptHelper.removeZero(type)

            val rentTypeName = json["rentTypeName"] as String?
            vb.ll.visibility = if ("4" == type) View.VISIBLE else View.GONE
            // Hidden first and shown again further down only in edit mode.
            vb.collectionItemStatus.visibility = View.GONE
            vb.collectionItemTitle.text = json["infoTitle"] as String?
            DownloadPictureHelper.getInstance()
                .downPic(context, json["infoPic"] as String?, vb.collectionItemImg)
            (vb.priceLayout.layoutParams as LinearLayout.LayoutParams).topMargin = 5.dp2px(context)
            // Reset because type "6" and the no-price cases hide these views on recycled holders.
            vb.collectionItemPrice.visibility = View.VISIBLE
            vb.collectionItemPriceUnit.visibility = View.VISIBLE
            // Types "4" and "6" set their price views in their own branches. The unit is whatever
            // follows the first priceNumber.length characters, so a price of "300万" with number
            // "300" shows unit "万".
            if ("4" != type && "6" != type) {
                val price = json["price"] as String?
                val priceNumber = PromptHelper.getNumFromStr(price)
                if (!TextUtils.isEmpty(priceNumber)) {
                    vb.collectionItemPrice.text = priceNumber
                    price?.let {
                        vb.collectionItemPriceUnit.text = it.substring(priceNumber.length)
                    }
                    vb.collectionItemPriceUnit.visibility = View.VISIBLE
                } else {
                    // No number found: placeholder text is shown and the unit is hidden.
                    vb.collectionItemPrice.text = "暂无数据"
                    vb.collectionItemPriceUnit.visibility = View.GONE
                }
            }
            // Only type "8" shows the rate views, so they start hidden on every bind.
            vb.rateImage.visibility = View.GONE
            vb.rateText.visibility = View.GONE
            if ("1"  == type) {
                vb.collectionItemRegion.maxLines = 1
                vb.collectionItemDetail.visibility = View.VISIBLE
                vb.collectionItemDetail.text =
                    "${json["layout"] as String?}　${json["area"] as String?}㎡"
                vb.collectionItemTypeImg.setImageResource(R.drawable.page_me_list_img_tsf)
                vb.collectionItemRegion.text =
                    "${json["region"] as String?}　${json["plate"] as String?}"
                hide(vb)
            } else if ("2"  == type) {
                vb.collectionItemRegion.maxLines = 1
                vb.collectionItemDetail.visibility = View.VISIBLE
                vb.collectionItemDetail.text =
                    "${json["layout"] as String?}　${json["rentTypeName"] as String?}"

                vb.collectionItemTypeImg.setImageResource(R.drawable.page_me_list_img_zf)
                vb.collectionItemRegion.text =
                    "${json["region"] as String?}　${json["plate"] as String?}"
                hide(vb)
            } else if ("3"  == type) {
                vb.collectionItemRegion.maxLines = 1
                vb.collectionItemDetail.visibility = View.VISIBLE
                vb.collectionItemDetail.text =
                    (json["area"] as String?) + "㎡"
                vb.collectionItemTypeImg.setImageResource(R.drawable.page_me_list_img_sp)
                vb.collectionItemRegion.text =
                    "${json["region"] as String?}　${json["plate"] as String?}"
                hide(vb)
            } else if ("4"  == type) {
                vb.collectionItemRegion.maxLines = 1
                vb.collectionItemTypeImg.setImageResource(R.drawable.page_wdsc_list_img_xf)
                val areas = json["areas"] as Map<String, Any>?
                if (areas != null) {
                    // toString turns a missing value into the text "null", which is why "null" is
                    // rejected below; e.g. 80.0 and 120.0 give "80~120㎡" when removeZero strips
                    // the decimals. INVISIBLE keeps the row height.
                    val max = PromptHelper.removeZero(areas["maxArea"].toString())
                    val min = PromptHelper.removeZero(areas["minArea"].toString())
                    if (!TextUtils.isEmpty(max) && "null" != max && !TextUtils.isEmpty(min) && "null" != min) {
                        vb.collectionItemDetail.visibility = View.VISIBLE
                        vb.collectionItemDetail.text = "$min~$max㎡"
                    } else {
                        vb.collectionItemDetail.visibility = View.INVISIBLE
                    }
                } else {
                    vb.collectionItemDetail.visibility = View.INVISIBLE
                }
                vb.collectionItemRegion.text = json["layout"] as String?
                val price = json["priceApp"] as String?
                if (!TextUtils.isEmpty(price) && "null" != price && "0" != price) {
                    vb.collectionItemPriceType.visibility = View.VISIBLE
                    vb.collectionItemPriceUnit.visibility = View.VISIBLE
                    vb.collectionItemPriceType.text = json["priceType"] as String? + "："
                    vb.collectionItemPrice.text = price
                    vb.collectionItemPriceUnit.setText(R.string.other_price_unit)
                } else {
                    vb.collectionItemPrice.text = "暂无数据"
                    vb.collectionItemPriceUnit.visibility = View.GONE
                    hide(vb)
                }
                val layoutInfos = json["layoutInfo"] as List<Map<String, Any>>?
                vb.ll.removeAllViews()
                if (layoutInfos != null && layoutInfos.isNotEmpty()) {
                    for (j in layoutInfos.indices) {
                        val inflate = LayoutInflater.from(context).inflate(R.layout.item_house_type_diagram, null)
                        val map = layoutInfos[j]
                        val roomType = map["roomType"] as String?
                        val hallType = map["hallType"] as String?
                        val guardType = map["guardType"] as String?
                        val trueArea = map["trueArea"].toString()
                        val totalPrice = map["totalPrice"] as String?
                        val id = map["projectId"] as String?
                        val projectType = map["projectType"] as String?
                        val projectName = map["projectName"] as String?
                        val dtRoom = map["roomType"] as String?
                        val layId = map["layId"] as String?
                        val collectionTitle = inflate.findViewById<TextView>(R.id.tv_collection_title)
                        val content = inflate.findViewById<TextView>(R.id.tv_room_content)
                        val look = inflate.findViewById<TextView>(R.id.tv_look)
                        val del = inflate.findViewById<TextView>(R.id.tv_del)
                        val total = totalPrice?.toDouble()

                        // The price is truncated to whole units: 0.8 gives toInt 0 and "待定", while
                        // 125.6 gives "125万".
                        totalprice = if (total == null || "0" == total.toInt().toString()) {
                            "待定"
                        } else {
                            "${total?.toInt()}万"
                        }
                        content.text = "${roomType}室${hallType}厅${guardType}卫 | ${PromptHelper.removeZero(trueArea)}㎡ | 参考价：${totalprice}"
                        // The section header shows only above the first floor-plan row.
                        collectionTitle.visibility = if (j == 0) View.VISIBLE else View.GONE


                        // Each listener captures this pass's vals, so every row opens its own
                        // plan.
                        look.setOnClickListener {
                            context.startActivity(Intent(context, TypeOfHouseActivity::class.java).apply {
                                putExtra("projectId", id)
                                putExtra("projectType", projectType)
                                putExtra("projectName", projectName)
                                putExtra("room", dtRoom)
                                putExtra("photoId", layId)
                                putExtra("projectValue", "")
                            })
                            }
                        // The dialog's callback value is cast to Int and only 1 triggers the
                        // request; the row stays until the refresh event reloads the list.
                        del.setOnClickListener {
                            DeleteDialog.deleteShow(context) {
                                if ((it as Int) == 1) {
                                    deleteData(layId)
                                }
                            }
                        }
                        vb.ll.addView(inflate)
                    }
                }
            } else if ("5"  == type) {
                vb.collectionItemRegion.maxLines = 1
                vb.collectionItemDetail.visibility = View.VISIBLE
                // Layout is prefixed only when present and not the text "null".
                if (!TextUtils.isEmpty(layout) && "null" != layout) {
                    vb.collectionItemDetail.text = "$layout" + "  " + (json["area"] as String?) + "㎡"
                } else {
                    vb.collectionItemDetail.text = (json["area"] as String?) + "㎡"
                }
                vb.collectionItemTypeImg.setImageResource(R.drawable.page_wdsc_list_img_xzl)
                vb.collectionItemRegion.text = rentTypeName
                hide(vb)
            } else if ("6"  == type) {
                // News rows show no price, so both price views are hidden and the region text may
                // wrap to two lines.
                vb.collectionItemDetail.visibility = View.VISIBLE
                vb.collectionItemPrice.visibility = View.GONE
                vb.collectionItemPriceUnit.visibility = View.GONE
                vb.collectionItemRegion.maxLines = 2
                vb.collectionItemDetail.text =
                    "${json["region"] as String?}　${json["AddTime"] as String?}"
                vb.collectionItemTypeImg.setImageResource(R.drawable.page_wdsc_list_img_zx)
                vb.collectionItemRegion.text = json["layout"] as String?
                hide(vb)
            } else if ("8"  == type) {
                // Community rows: location detail, a cleaned-up price line and a rate indicator.
                val regions = json["region"] as String?
                val buildDates = json["buildDate"] as String?
                val plate = json["plate"] as String?
                var increaseRate = PromptHelper.removeZero(json["increaseRate"].toString())
                vb.collectionItemDetail.visibility = View.VISIBLE
                hide(vb)
                // With region "A", plate "B" and build date "C" the detail reads "A B/C"; an empty
                // build date drops the slash part.
                vb.collectionItemDetail.text =
                    "$regions $plate" + if (TextUtils.isEmpty(buildDates)) "" else "/$buildDates"
                var priceStr = rentTypeName
                if (!TextUtils.isEmpty(priceStr)) {
                    // Splits at the first "/". A minimum part whose number is empty or "0" is
                    // dropped. A non-zero maximum is then appended after a slash, or stands alone
                    // when the minimum was dropped. When both are zero the line is empty.
                    val unitIndex = priceStr!!.indexOf("/")
                    if (unitIndex >= 0) {
                        val minPart = priceStr.substring(0, unitIndex)
                        val minPriceStr = PromptHelper.removeZero(PromptHelper.getNumFromStr(minPart))
                        val maxPriceStr = priceStr.substring(unitIndex + 1)
                        val maxNumber = PromptHelper.removeZero(PromptHelper.getNumFromStr(maxPriceStr))
                        priceStr = if (TextUtils.isEmpty(minPriceStr) || "0" == minPriceStr) {
                            ""
                        } else minPart
                        priceStr = if (TextUtils.isEmpty(maxNumber) || "0" == maxNumber) {
                            priceStr
                        } else {
                            if (TextUtils.isEmpty(priceStr)) {
                                maxPriceStr // 当最小价格无数据，最大价格有数据的情况
                            } else "$priceStr/$maxPriceStr"

                        }
                    } else {
                        // Without a slash the whole text is kept unless its number is empty or
                        // "0".
                        val numberStr = PromptHelper.removeZero(PromptHelper.getNumFromStr(priceStr))
                        if (TextUtils.isEmpty(numberStr) || "0" == numberStr) {
                            priceStr = ""
                        }
                    }
                } else {
                    priceStr = ""
                }
                vb.collectionItemRegion.text =
                    (if (!TextUtils.isEmpty(layout)) "$layout " else "") + priceStr
                // setTextColor takes an ARGB Int; the negative literals here are such Ints in
                // signed form, e.g. -0xcccccd equals 0xFF333333.
                vb.collectionItemRegion.setTextColor(-0xcccccd)
                vb.collectionItemTypeImg.setImageResource(R.drawable.page_wdsc_list_img_xq)
                var rateText = ""
                vb.rateImage.visibility = View.VISIBLE
                vb.rateText.visibility = View.VISIBLE
                // A rate that is empty, "null" or "0" shows "----" with the icon INVISIBLE so the
                // layout keeps its space.
                if (!TextUtils.isEmpty(increaseRate) && "null" != increaseRate && "0" != increaseRate) {
                    var rateImg = 0
                    // A leading "-" picks the other icon and colour and is stripped from the text,
                    // e.g. "-2.5" shows "2.5%".
                    rateText = if (increaseRate.startsWith("-")) {
                        rateImg = R.drawable.public_icon_xj
                        increaseRate = increaseRate.substring(1)
                        vb.rateText.setTextColor(-0xae76e5)
                        "$increaseRate%"
                    } else {
                        rateImg = R.drawable.public_icon_ss
                        vb.rateText.setTextColor(-0x17f5f6)
                        "$increaseRate%"
                    }
                    vb.rateImage.setImageResource(rateImg)
                } else {
                    vb.rateImage.visibility = View.INVISIBLE
                    rateText = "----"
                    vb.rateText.setTextColor(-0xababac)
                }
                vb.rateText.text = rateText
            }
            // Type "8" sets its own region colour, so every other type resets it on recycled
            // holders.
            if ("8" != type) {
                vb.collectionItemRegion.setTextColor(-0x777778)
            }
            // Keeps mSelectedList in step with the checkbox without duplicates. Unchecking during
            // select-all sends 2. Every change then sends 1 if anything is selected, otherwise 0.
            // Programmatic isChecked changes below also fire this listener when the state actually
            // changes.
            vb.collectionItemStatus.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // 判断是否存在
                    if (!mSelectedList.contains(historyId)) {
                        mSelectedList.add(historyId)
                    }
                } else {
                    // 判断是否存在
                    if (mSelectedList.contains(historyId)) {
                        mSelectedList.remove(historyId)
                    }
                    if (isAll) {
                        handler.sendEmptyMessage(2)
                    }
                }
                if (mSelectedList.size > 0) {
                    handler.sendEmptyMessage(1)
                } else {
                    handler.sendEmptyMessage(0)
                }
            }
            // Edit mode shows the checkbox.
            if (isCompile) {
                vb.collectionItemStatus.visibility = View.VISIBLE
            } else {
                vb.collectionItemStatus.visibility = View.GONE
                // Outside edit mode each bind empties the whole shared selection, not just this
                // row's entry.
                mSelectedList.clear()
            }

            // 刚加载查找集合判断是否存在
            if (mSelectedList.contains(historyId)) {
                vb.collectionItemStatus.isChecked = true
            } else {
                vb.collectionItemStatus.isChecked = false
            }
            // A type value without a case below makes the tap do nothing.
            vb.collectionItem.setOnClickListener {
                // 非编辑模式可以点击查看
                if (!isCompile) {
                    when (type) {
                        "1" -> {
                            context.startActivity(
                                Intent(context, SecondHouseDetailActivity::class.java).putExtra("houseId", infoId)
                            )
                        }
                        "2" -> {
                            context.startActivity(Intent(context, CommonDetailActivity::class.java).apply {
                                putExtra("houseId", infoId)
                                // The same activity receives pageType 3 along with the id.
                                putExtra("pageType", 3)
                            })
                        }
                        "3" -> {
                            context.startActivity(Intent(context, ShopsDetailActivity::class.java).apply{
                                putExtra("shopId", infoId)
                                putExtra("region", json["region"] as String?)
                                putExtra("categoryId", json["shopTypeName"] as String?)
                                putExtra("plateName", json["plate"] as String?)

                            })
                        }
                        "4" -> {
                            context.startActivity(Intent(context, NewHouseDetailActivity::class.java).apply{
                                putExtra("projectId", infoId)
                                putExtra("projectName", title)
                                putExtra("projectType", rentTypeIds)

                            })
                        }
                        "5" -> {
                            context.startActivity(Intent(context, OfficeDetailActivity::class.java).apply {
                                putExtra("officename", json["layout"] as String?)
                                putExtra("shopTypeName", json["shopTypeName"] as String?)
                                putExtra("region", json["region"] as String?)
                                putExtra("plateName", json["plate"] as String?)
                                putExtra("shopId", infoId)
                            })

                        }
                        "6" -> {
                            // The page address is built from infoId.
                            context.startActivity(
                                Intent(context, HtmlShowActivity::class.java).putExtra(
                                    "url",
                                    "https://m.house-portal.example/news/$infoId.htm"
                                )
                            )
                        }
                        "8" -> {
                            context.startActivity(Intent(context, CommunityDetailsActivity::class.java).apply {
                                putExtra("houseId", infoId)
                            })
                        }

                    }
                } else {
                    // Both checked cases just uncheck; checking an unchecked box lets the listener
                    // add the id first, so the size comparison below already counts this row.
                    if (vb.collectionItemStatus.isChecked && isAll) {
                        vb.collectionItemStatus.isChecked = false
                    } else if (vb.collectionItemStatus.isChecked) {
                        vb.collectionItemStatus.isChecked = false
                    } else {
                        vb.collectionItemStatus.isChecked = true
                        if (mSelectedList.size == (mItems?.size ?: 0)) {
                            Log.e("TAG", "全选中了")
                        }
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCollectionListHolder {
        return MyCollectionListHolder(
            CollectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = mItems?.size ?: 0
    override fun onBindViewHolder(holder: MyCollectionListHolder, position: Int) {
        // getItemCount returns 0 for a null list, so positions passed here always index into
        // mItems.
        holder.bind(mItems?.get(position))
    }
}
