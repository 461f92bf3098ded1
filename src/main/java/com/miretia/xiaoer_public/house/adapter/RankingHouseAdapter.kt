/*
 * Shows up to ten ranked new-house projects built from string-keyed maps, followed by a single
 * disclaimer row. getItemCount caps the data at ten and adds one. getItemViewType gives the
 * disclaimer type to the row past the data or at index 10, and onBindViewHolder binds only ranking
 * holders. The rank type from setmRankType is state that bind reads to show or hide the
 * description and the add time, so it must be set before the rows bind. Tapping a row opens
 * NewHouseDetailActivity with the project's id, type, name, picture, area and raw tag flags.
 */
package com.miretia.xiaoer_public.house.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.AdapterDisclaimerItemBinding
import com.miretia.dalvinia_public.databinding.AdapterRankingItemBinding
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity

class RankingHouseAdapter(private val context: Context, private var items: List<Map<String, Any>>? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val bindingInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Rank type code, compared with "4" for the time row and with "8", "9", "2", "5" to hide the
     * description; null matches none of them, so the description can show and the time stays
     * hidden.
     */
    private var mRankType: String? = null

    fun setmRankType(mRankType: String) {
        this.mRankType = mRankType
    }

    fun setItems(newItems: List<Map<String, Any>>?) {
        items = newItems
        // A full refresh is used because the row count depends on the new list's size.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 4 items the count is 5, so position 4 is past the data and is the
        // disclaimer; with 15 items the count is 11 and position 10 is the disclaimer; a null or
        // empty list yields one disclaimer row at position 0.
        if (items.isNullOrEmpty() || position >= items!!.size || position == 10) {
            return 1
        } else {
            return 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 1) {
            //免责声明
            val binding = AdapterDisclaimerItemBinding.inflate(bindingInflater,parent,false)
            DisclaimerHolder(binding)

        } else {
            //新房正常排行榜
            val binding = AdapterRankingItemBinding.inflate(bindingInflater,parent,false)
            RankingHouseViewHolder(binding)

        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RankingHouseViewHolder) {
            // Repeats the ten-row cap; disclaimer holders fail the type check and are never bound.
            if (!items.isNullOrEmpty() && position < 10) {
                val item = items!![position]
                holder.bind(item, position)
            }
        }
    }

    override fun getItemCount(): Int {

        // Example: 0 items gives 1 row, 7 gives 8, 25 gives 11.
        return  (if (items == null) 0 else items!!.size).coerceAtMost(10) + 1
    }


    //免责声明的holder
    inner class DisclaimerHolder (binding: AdapterDisclaimerItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RankingHouseViewHolder(private val binding: AdapterRankingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each field is read with a safe String cast and an empty default, so a missing key or a
         * non-String value becomes an empty string; area and mPrice are nested maps that stay null
         * when absent or of another type.
         */
        fun bind(item: Map<String, Any>, position: Int) {

            val imageUrl = item["ImageUrl"] as?String ?: ""
            val projectName = item["projectName"] as?String ?: ""
            val ifpz = item["ifpz"] as?String ?: ""
            val isyf = item["isyf"] as?String ?: ""
            val issp = item["issp"] as?String ?: ""
            val isxzj = item["isxzj"] as?String ?: ""
            val isbs = item["isbs"] as?String ?: ""
            val isgy = item["isgy"] as?String ?: ""
            val regionName = item["regionName"] as?String ?: ""
            val videoTab = item["videoTab"] as?String ?: ""
            val projectId = item["projectId"] as?String ?: ""
            val projectType = item["projectType"] as?String ?: ""
            val rankDesc = item["rankDesc"] as?String ?: ""
            val addTime = item["addTime"] as?String ?: ""
            val pan = item["pan"] as?String ?: ""
            val is3dModelProject = item["is3dModelProject"] as?String ?: ""
            val area = item["area"] as?Map<String, Any?>
            // tag and tagName line up by index: a flag of "1" at index k shows the label at index
            // k.
            val tag = arrayOf(ifpz, isyf, issp, isxzj, isbs, isgy)
            val tagName =
                arrayOf(
                    context.getString(R.string.normal_house),
                    context.getString(R.string.houses),
                    context.getString(R.string.shops),
                    context.getString(R.string.the_office),
                    context.getString(R.string.villa),
                    context.getString(R.string.apartment)
                )
            val mPrice = item["mPrice"] as?Map<String, Any?>
            val priceType = mPrice?.get("priceType") as?String ?: ""
            val price = mPrice?.get("priceMoney") as?String ?: ""

            binding.let {
                // An empty region sets null text so a recycled row does not keep the previous
                // project's region.
                it.tvRankPlate.text = if (regionName.length > 0) regionName else null
                if (area?.isNotEmpty() == true) {
                    it.tvRankArea.text =
                        "${PromptHelper.removeZero(area["minArea"].toString())}~${PromptHelper.removeZero(area["maxArea"].toString())}㎡"
                } else {
                    it.tvRankArea.text = null
                }
                // Price text shows only when the price map is non-empty and contains neither 面议
                // nor 待定; otherwise the row shows 待定 and hides the unit and the price-type badge.
                if (mPrice?.isNotEmpty() == true && !(price.contains("面议") || price.contains("待定"))) {
                    it.rankPrice.text = price
                    it.rankPriceUnit.visibility = View.VISIBLE
                    it.rankPriceUnit.text = context.getString(R.string.price_of_area)
                    it.rankPriceTypeImage.visibility = View.VISIBLE
                } else {
                    it.rankPrice.text = "待定"
                    it.rankPriceUnit.visibility = View.GONE
                    it.rankPriceTypeImage.visibility = View.GONE
                }
                // 起价 and 均价 pick their badges; any other type passes resource 0, which clears the
                // image.
                it.rankPriceTypeImage.setImageResource(
                    if (priceType == "起价") R.drawable.page_xf_detail_img_qj
                    else if (priceType == "均价") R.drawable.page_xf_detail_img_jj
                    else 0
                )
                it.ivRankVideo.visibility =
                    if (videoTab != "0") {
                        View.GONE
                    } else {
                        View.GONE
                    }
                // The icon stays hidden when pan is empty or "0", and shows for any other value.
                it.actShakeImage.visibility = if (pan.isEmpty() || pan == "0") View.GONE else View.VISIBLE
                it.act3dImage.visibility = if (is3dModelProject == "1") View.VISIBLE else View.GONE
                it.tvRankName.text = projectName
                // Recycled holders still hold the previous row's label views, so they are removed
                // before new ones are added.
                it.llRankLable.removeAllViews()
                it.tvRankNum.setText("${position + 1}");
                // Positions 0 to 2 (ranks 1 to 3) get the red badge, all later ranks the gray one.
                it.ivRankNum.setImageResource(
                    if(position >= 3) R.drawable.page_lpphb_ph_img_gray else R.drawable.page_lpphb_ph_img_red
                )
                DownloadPictureHelper.getInstance().downPic(context, imageUrl, it.ivRankPic)
                //vip楼盘展示标签
                if (item["vip"] == "1") {
                    it.llRankLable.visibility = View.VISIBLE
                }
                // i walks the six flags, and j is the index of the flag just read, used to pick
                // its label name.
                var i = 0
                var j = 0
                while (i < 6) {
                    //楼盘类型标签，最多展示3个
                    var string_ = tag[i++]


                    // Only flags equal to "1" add a label, and childCount stops at three; for
                    // flags 1,0,1,1,1,0 the labels at indexes 0, 2 and 3 are shown and index 4 is
                    // dropped.
                    if (string_ == "1" && it.llRankLable.childCount < 3) {
                        val tagView = TextView(context)
                        tagView.text = tagName[j]
                        tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                        tagView.setTextColor(Color.parseColor("#fF5200"))

                        tagView.setBackgroundResource(R.drawable.back_corner2_solidffe8de)
                        tagView.gravity = Gravity.CENTER
                        // Horizontal padding is converted from dp, while the vertical padding of 3
                        // and the margins of 2 are raw pixels.
                        tagView.setPadding(dp2px(3, tagView.context), 3, dp2px(3, tagView.context), 3)
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.setMargins(
                            dp2px(1, context), 2,
                            dp2px(1, context), 2
                        )
                        it.llRankLable.addView(tagView, layoutParams)
                    }
                    j++
                }

                //描述
                it.rankingItemDesc.visibility =
                    if (rankDesc.length > 0 && !arrayOf("8", "9","2","5").contains(mRankType)) View.VISIBLE else View.GONE
                // The description text and its icon follow the same rule: they show only when
                // rankDesc is non-empty and the rank type is not 8, 9, 2 or 5.
                it.rankingItemDescImage.visibility = if (rankDesc.length > 0 && !arrayOf("8", "9","2","5").contains(mRankType)) View.VISIBLE else View.GONE
                it.rankingItemDesc.text = rankDesc
                //榜单类型为4时显示时间
                it.rankShowTime.let { time ->
                    if (mRankType == "4") {
                        // Only rank type 4 shows addTime, and only when it is non-empty.
                        if (addTime.isEmpty()) {
                            time.visibility = View.GONE
                        } else {
                            time.text = addTime
                            time.visibility = View.VISIBLE
                        }
                    } else {
                        time.visibility = View.GONE
                    }
                }

                //跳转详情
                it.root.setOnClickListener {
                    // The listener captures this bind's values, and each rebind of a recycled
                    // holder replaces it with the new project's data.
                    val intent = Intent(context, NewHouseDetailActivity::class.java)
                    intent.putExtra("projectId", projectId)
                    intent.putExtra("projectType", projectType)
                    intent.putExtra("projectName", projectName)
                    intent.putExtra("pic", imageUrl)
                    if (area?.isNotEmpty() == true) intent.putExtra(
                        "area",
                        "${PromptHelper.removeZero(area["minArea"].toString())}~${PromptHelper.removeZero(area["maxArea"].toString())}㎡"
                    )
                    // house_type carries the six raw flag strings in fixed order, not the label
                    // names.
                    intent.putStringArrayListExtra("house_type", ArrayList(tag.toList()))
                    context.startActivity(intent)
                }
            }
        }

    }

}
