/*
 * A RecyclerView adapter that shows second-hand house records, each held as a string-keyed map,
 * and opens a detail screen when a row is tapped. Rows are appended with addItemList or emptied
 * with clearData. onBindViewHolder reads map keys to fill the item layout: badges, picture, price,
 * a detail line, feature tags and a title with a leading icon. The private and extension helpers
 * format numbers, build tag views and prefix icons. Title-dependent margins are set in a callback
 * passed to ViewAddTool.showIntro.
 */
package com.miretia.xiaoer_public.function_package.notelist.adapter

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.databinding.ItemPushSecondHouseBinding
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.netease.nim.demo.R

class PushSecondHouseAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Dimensions are read once at construction and truncated to whole pixels; only the margin
     * callback in onBindViewHolder uses them.
     */
    private val dip1 = context.resources.getDimension(R.dimen.dip_1).toInt()
    private val dip3 = context.resources.getDimension(R.dimen.dip_3).toInt()

    /**
     * Each map is one row. Only addItemList and clearData change this list, and each of them
     * follows the change with a notify call.
     */
    private val items = mutableListOf<Map<String, Any?>>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vb = ItemPushSecondHouseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SecondHouseListViewHolder(vb)
    }

    /**
     * Every piece of view state is set or reset on each bind, because holders are recycled and
     * would otherwise keep the previous row's badges, tags or margins.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        val vb = (viewHolder as SecondHouseListViewHolder).vb

        vb.houseRegion.text = data["regionName"] as String?
        vb.houseSubName.text = data["subName"] as String?

        vb.swqjImage.setVisibilityByCondition((data["PanID"] as? String).isNotNullOrEmpty())
        vb.videoImage.setVisibilityByCondition((data["mediaID"] as? String).isNotNullOrEmpty())

        // Both badges are reset before the when. tvAdvertisement is made invisible, so it keeps
        // its space, rather than gone.
        vb.tvRentState.isVisible = false
        vb.tvAdvertisement.isInvisible = true
        when {
            // Values are compared with string literals, so an auction of "1" wins over a
            // stickOrder of "-1". A numeric 1 would match neither.
            data["auction"] == "1" -> {
                vb.tvRentState.text = "精选好房"
                vb.tvRentState.isVisible = true
                vb.tvAdvertisement.isVisible = true
            }
            data["stickOrder"] == "-1" -> {
                vb.tvRentState.text = "置顶好房"
                vb.tvRentState.isVisible = true
                vb.tvAdvertisement.isVisible = true
            }
        }

        // Any non-null pic is cast to String. A missing or null key shows the placeholder drawable
        // instead.
        data["pic"]?.let { picUrl ->
            DownloadPictureHelper.getInstance().downPic(context, picUrl as String, vb.houseBigPicture)
        } ?: vb.houseBigPicture.setImageResource(com.miretia.dalvinia_public.R.drawable.page_list_img_jzz)

        vb.housePurchaseImg.setVisibilityByCondition(data["isXiQue"] == "1")

        // Example: "120.50" becomes "120.5". "0.00" becomes "0", which shows the negotiable text
        // and hides the unit. A missing price shows an empty text with the unit visible.
        val price = data["price"]?.toString()?.formatPrice() ?: ""
        when (price) {
            "0" -> {
                vb.housePrice.text = context.getString(com.miretia.dalvinia_public.R.string.negotiable)
                vb.secondHousePriceUnit.isVisible = false
            }
            else -> {
                vb.housePrice.text = price
                vb.secondHousePriceUnit.isVisible = true
            }
        }
        // A null layout and a blank area are left out of the detail line. An area of "89.50" is
        // shown as "89.5㎡", and the parts are joined with two spaces.
        val layout = data["layout"] as String?
        val area = (data["area"]?.toString()?.formatPrice() ?: "") // 使用安全调用操作符并提供默认值
        // The first of the three keys that holds a String is used, and it falls back to an empty
        // string.
        val forwardValue = (data["forwardName"] as? String)
            ?: (data["forwardTypeValue"] as? String)
            ?: (data["forwardTypeName"] as? String) ?: ""

        // 格式化输出
        vb.houseDetail.text = listOfNotNull(layout, area.takeIf { it.isNotBlank() }?.let { "$it㎡" }, forwardValue).joinToString("  ")

        // The tags are cleared on each bind, so tags from a recycled row do not pile up.
        vb.houseFeature.removeAllViews()
        val hgcPrice = data["isGoodHouse"]
        if (hgcPrice == "-1") {
            vb.houseFeature.addTag("优质好房", com.miretia.dalvinia_public.R.drawable.back_corner1_solidfff1eb)
        }
        val houseFeatureList =
            (data["houseTraitName"] as? String) ?: (data["houseTrait"] as? String)
        // At most the first three comma-separated features become tags. They come after the
        // optional quality tag.
        houseFeatureList?.split(",")?.take(3)?.forEach { feature ->
            vb.houseFeature.addTag(feature, com.miretia.dalvinia_public.R.drawable.content_bg_second_house)
        }
        // The feature row is shown only if at least one tag was added, either the quality tag or a
        // feature.
        vb.esfItemSingleFour.setVisibilityByCondition(vb.houseFeature.childCount > 0)

        val title = data["title"] as? String ?: ""
        val realEstateStatus = data["realEstateStatus"] as? String
        val surveyDate = data["surveyDate"] as? String
        // The first matching case wins, so anXuan "-1" beats realEstateStatus "100". With status
        // "100", a missing or empty surveyDate picks the default sale icon, and any other value
        // picks the exploration icon.
        val titleSpannable = when {
            data["anXuan"] == "-1" -> title.addIcon(com.miretia.dalvinia_public.R.drawable.page_esf_list_img_ax)
            realEstateStatus == "100" && surveyDate.isNullOrEmpty() ->
                title.addIcon(com.miretia.dalvinia_public.R.drawable.page_icon_img_sale_default)
            realEstateStatus == "100" && !surveyDate.isNullOrEmpty() ->
                title.addIcon(com.miretia.dalvinia_public.R.drawable.page_icon_actual_exploration)
            else -> SpannableString(title)
        }
        ViewAddTool.showIntro(
            context,
            vb.houseName,
            null,
            titleSpannable,
            null,
            null,
            2,
            {
                // This lambda reads houseName.lineCount, which is only meaningful once the title
                // text has been laid out.
                val layoutParams = vb.esfItemSingleTwo.layoutParams as RelativeLayout.LayoutParams
                val layoutParams1 = vb.houseFeature.layoutParams as RelativeLayout.LayoutParams
                // Both branches give esfItemSingleTwo the dip3 margin. Only the tag row differs:
                // it gets 1.5 dip, truncated to whole pixels, when the title takes two lines and
                // the tags are visible, and 0 otherwise.
                if (vb.houseName.lineCount == 2 && vb.houseFeature.visibility == View.VISIBLE) {
                    layoutParams.topMargin = dip3
                    layoutParams1.topMargin = (dip1*1.5).toInt()
                } else {
                    layoutParams.topMargin = dip3
                    layoutParams1.topMargin = 0
                }
                // The params are assigned back so that each view requests a new layout with the
                // changed margins.
                vb.esfItemSingleTwo.layoutParams = layoutParams
                vb.houseFeature.layoutParams = layoutParams1
            }
        )

        // 设置点击事件
        vb.houseContainer.setOnClickListener {
            // The listener captures this bind's map, so a tap opens the row's current house. The
            // houseId and subName extras may be null.
            val intent = Intent(context, SecondHouseDetailActivity::class.java)
            intent.putExtra("houseId", data["houseId"] as String?)
            intent.putExtra("subName", data["subName"] as String?)
            context.startActivity(intent)
        }
    }

    inner class SecondHouseListViewHolder(val vb: ItemPushSecondHouseBinding) : RecyclerView.ViewHolder(vb.root)

    /**
     * Example: with 5 items and 3 new ones, the inserted range starts at 5 with a count of 3. An
     * empty list changes nothing and sends no notification.
     */
    fun addItemList(newItems: List<Map<String, Any?>>) {
        if (newItems.isNotEmpty()) {
            items.addAll(newItems)
            notifyItemRangeInserted(items.size - newItems.size, newItems.size)
        }
    }

    // 清空数据
    fun clearData() {
        // The full refresh is sent only when there was something to remove.
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }
    /**
     * 检查字符串是否不为空且不为"null"
     */
    private fun String?.isNotNullOrEmpty(): Boolean {
        // Returns true only for a non-null, non-empty string that is not the literal text "null".
        return !this.isNullOrEmpty() && this != "null"
    }

    /**
     * 通过条件设置视图可见性
     * @param condition 是否显示
     */
    fun View.setVisibilityByCondition(condition: Boolean) {
        // A false condition uses GONE, so the view gives up its space in the layout.
        visibility = if (condition) View.VISIBLE else View.GONE
    }

    /**
     * 移除小数部分的尾零及末尾小数点
     */
    fun String.formatPrice(): String {
        // Strings without a dot return unchanged, so "100" keeps its zeros. For "12.0", the
        // trailing zeros are removed first, then the dot left at the end, giving "12".
        if (!this.contains(".")) return this
        val regex1 = "0+?$".toRegex()
        val regex2 = "[.]$".toRegex()
        val temp = this.replace(regex1, "")
        return temp.replace(regex2, "")
    }

    /**
     * 扩展函数：为 LinearLayout 添加一个文本标签
     *
     * 功能：
     * 1. 统一设置标签样式（背景、字号、颜色、间距）
     * 2. 自动应用内边距的边距参数
     * 3. 响应式布局（wrap_content 自适应文字长度）
     */
    fun LinearLayout.addTag(text: String, backgroundRes: Int) {
        // The text size is in dp, but the padding and margins below are raw pixels, so the spacing
        // does not scale with screen density.
        val tagView = TextView(this.context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)  // 设置字体大小，单位为 dp
            setTextColor(Color.parseColor("#545454"))  // 文字颜色
            setBackgroundResource(backgroundRes)  // 背景资源（Drawable）
            gravity = android.view.Gravity.CENTER  //文字居中
            this.text = text  // 设置文字
            setPadding(8, 3, 8, 0)  // 内部填充 [left, top, right, bottom]（单位：px）
        }
        // 设置 LayoutParams 控制 View 在父容器中的布局行为
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,  // 宽度自适应内容
            LinearLayout.LayoutParams.WRAP_CONTENT   // 高度自适应内容
        ).apply {
            // 外边距：[left, top, right, bottom]（单位：px）用于控制标签之间的间距
            setMargins(4, 2, 4, 0)
        }
        // 将配置好的标签添加到父布局中
        this.addView(tagView, layoutParams)
    }

    /**
     * 字符串添加图标前缀
     * @param iconRes 图标资源ID
     * @return 带图标的SpannableString
     */
    fun String.addIcon(iconRes: Int): SpannableString {
        // The bitmap is decoded on every call, which means once per bound title.
        val iconBitmap = BitmapFactory.decodeResource(context.resources, iconRes)
        // The image span covers the four placeholder characters at positions 0 to 4. The space
        // after them stays as the gap, so "Flat" becomes the icon followed by " Flat".
        val iconSpan = SpannableString("icon $this")
        iconSpan.setSpan(
            CenterAlignImageSpan(context, iconBitmap),
            0, 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return iconSpan
    }
}
