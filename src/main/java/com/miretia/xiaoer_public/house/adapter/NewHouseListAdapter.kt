/*
 * Feeds a RecyclerView of new-house projects. Callers append pages with addItemList or empty the
 * list with clearData. Each bind fills in the picture, the region and area line, the status badge,
 * up to three property-type chips in a nested horizontal list, and the price. Tapping a row logs
 * an analytics event, opens the detail screen, and appends the project id to a JSON history in
 * SharedPreferences. getSearchRecordsList reads that history back into dataList, and binding uses
 * it to grey out projects that were already opened.
 */
package com.miretia.xiaoer_public.house.adapter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.dalvinia_public.databinding.ItemNewHouseProjectBinding
import com.miretia.xiaoer_public.api.entity.NewhouseProjectList
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.squareup.picasso.Picasso

class NewHouseListAdapter(private val context: Context) :
    RecyclerView.Adapter<NewHouseListAdapter.MyViewHolder>() {

    private val itemList = mutableListOf<NewhouseProjectList>()
    /**
     * Reassigned on every bind before it is read, so the lateinit is always set by the time it is
     * used.
     */
    private lateinit var area: String
    private lateinit var sp: SharedPreferences
    private val gson = Gson()
    /**
     * Project ids loaded by getSearchRecordsList. It is empty until that method finds stored
     * history.
     */
    private var dataList: List<String> = emptyList()

    /**
     * Only the new range is announced to the view. For example, 10 existing items plus 5 new ones
     * notify an insert starting at 10 with count 5. An empty page changes nothing.
     */
    fun addItemList(newItems: List<NewhouseProjectList>) {
        if (newItems.isNotEmpty()) {
            itemList.addAll(newItems)
            notifyItemRangeInserted(itemList.size - newItems.size, newItems.size)
        }
    }

    fun clearData() {
        if (itemList.isNotEmpty()) {
            itemList.clear()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val vb = ItemNewHouseProjectBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(vb)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val list = itemList[position]
        val vb = holder.vb
        vb.apply {

            // The shake icon appears only when pan is set and is not "0".
            if(list.pan.isNullOrEmpty()||"0"==list.pan){
                actShakeImage.visibility = View.GONE
            }else{
                actShakeImage.visibility = View.VISIBLE
            }

            if("1"==list.is3dModelProject){
                act3dImage.visibility = View.VISIBLE
            }else{
                act3dImage.visibility = View.GONE
            }

            if (!list.pic.isNullOrEmpty()) {
                Picasso.get().load(list.pic).into(vb.houseBigPicture)
            } else {
                vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
            }

            //设置标题
            vb.houseName.text = list.projectName

            //区域、板块与面积
            val regionName = list.regionName
            // Gives "A·" for regionName "A", or nothing when it is null.
            val firstPart = if (regionName == null) "" else "$regionName·"
            if (!list.area.isNullOrEmpty()) {
                // Only the first area entry is used. If minArea or maxArea is null, filterNotNull
                // leaves one element, takeIf fails, and area becomes "".
                area = arrayOf(list.area[0].minArea, list.area[0].maxArea).filterNotNull()
                    .takeIf { it.size == 2 }
                    ?.let { " | ${it[0].stripTrailingZeros()}~${it[1].stripTrailingZeros()}㎡" }
                    .orEmpty()
            } else {
                area = ""
            }
            // Text is the region prefix, then showPlate, then the optional " | min~max㎡" suffix.
            vb.houseNewArea.text = "$firstPart${list.showPlate}$area"

            // "1" is on sale and "2" is awaiting sale. Every other value, including null, gets the
            // sold-out badge.
            when (list.projectStatus) {
                "1" -> {
                    tvHouseState.text ="在售"
                    tvHouseState.setTextColor(Color.parseColor("#ed1b23"))
                    tvHouseState.setBackgroundResource(R.drawable.content_big_order_orange_zs)
                }
                "2" -> {
                    tvHouseState.text ="待售"
                    tvHouseState.setTextColor(Color.parseColor("#FD9C04"))
                    tvHouseState.setBackgroundResource(R.drawable.content_big_order_orange_new_ds)
                }
                else -> {
                    tvHouseState.text ="售罄"
                    tvHouseState.setTextColor(Color.parseColor("#7F8487"))
                    tvHouseState.setBackgroundResource(R.drawable.content_big_order_orange_new_sq)
                }
            }

            //判断标签
            if (!list.projectAdvise.isNullOrEmpty()) {
                llIsTj.visibility = View.VISIBLE
                tvIsTj.text = list.projectAdvise
                tjImage.setImageResource(R.drawable.page_index_img_jian)
            } else {
                llIsTj.visibility = View.GONE
            }

            // Chips are shown only when at least one type flag is "1".
            val typeList  = makeTypeList(list)
            holder.typeAdapter.setList(typeList)
            rvCommunityType.visibility = if(typeList.isNotEmpty()) View.VISIBLE else View.GONE

            //价格展示相关
            if ("3" == list.projectStatus){
                housePrice.text = "新房已售完"
                housePriceUnit.visibility = View.GONE
                priceTypeText.visibility = View.GONE
            }else{
                val mPrice = list.mPrice
                // With no price object the row shows "to be determined" and hides the unit and
                // price-type labels.
                if (mPrice == null) {
                    housePrice.text = "待定"
                    housePriceUnit.visibility = View.GONE
                    priceTypeText.visibility = View.GONE
                } else {
                    //价格
                    housePrice.text = PromptHelper.removeZero(mPrice.priceMoney.toString())
                    housePriceUnit.text = context.getString(R.string.price_of_area)
                    housePriceUnit.visibility = View.VISIBLE
                    priceTypeText.visibility = View.VISIBLE
                }
            }

            // "起价" becomes the starting-price mark "起" and "均价" becomes the average-price mark
            // "均". When mPrice is null, this label was already hidden above.
            when (list.mPrice?.priceType) {
                "起价" -> {
                    vb.priceTypeText.text = "起"
                }
                "均价" -> {
                    vb.priceTypeText.text = "均"
                }
            }
            //置灰已经点击过的项目
            if (dataList.isNotEmpty()) {
                if (dataList.contains(list.projectId)) {
                    vb.houseName.setTextColor(Color.parseColor("#919496"))
                } else {
                    vb.houseName.setTextColor(Color.BLACK)
                }
            }

            // The id is saved after the detail screen starts. dataList is not updated here, so the
            // grey title appears only after getSearchRecordsList runs again.
            houseContainer.setOnClickListener {
                UmengAnalyticsHelper.onHousingClick(
                    context, "新房列表页", "无", "无", "新房", list.projectId
                )
                context.startActivity(
                    Intent(
                        context, NewHouseDetailActivity::class.java
                    ).putExtra("projectId", list.projectId)
                )
                saveSearchData("projectId", list.projectId)
            }
        }
    }

    /**
     * The label list and the flag list are zipped by position. Labels whose flag is "1" are kept
     * in order, and only the first three are returned. For example, ispz, issp, isbs and isgy set
     * to "1" give 普宅, 商铺, 别墅.
     */
    private fun makeTypeList(data: NewhouseProjectList) : List<String>{

        val typeList = listOf(
            "普宅","洋房","商铺","写字间","别墅","公寓"
        )

        val resultList = listOf(
            data.ispz,data.isyf,data.issp,data.isxzj,data.isbs,data.isgy
        )

        val result = typeList.zip(resultList) .filter { it.second == "1"}
            .map { it.first }
            .take(3)

        return result
    }

    override fun getItemCount(): Int {
        return itemList.size ?: 0
    }

    /**
     * Each holder creates its chip adapter and horizontal layout once. Later binds only swap the
     * adapter's list.
     */
    inner class MyViewHolder(var vb: ItemNewHouseProjectBinding) : RecyclerView.ViewHolder(vb.root) {
        val typeAdapter = TypeAdapter(listOf())

        init {

            vb.rvCommunityType.apply {
                layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
                adapter = typeAdapter
            }

        }
    }

    /**
     * Shows one text chip per string. setList replaces the data and redraws the whole chip row.
     */
    class TypeAdapter(private var data: List<String>) : RecyclerView.Adapter<TypeAdapter.TypeViewHolder>() {

        inner class TypeViewHolder(val vb : ItemCommunitySecondHouseTypeBinding) : RecyclerView.ViewHolder(vb.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
            val vb = ItemCommunitySecondHouseTypeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return TypeViewHolder(vb)
        }

        override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
            holder.vb.itemView.text = data[position]
        }

        override fun getItemCount(): Int = data.size

        fun setList(newData: List<String>) {
            data = newData
            notifyDataSetChanged()
        }
    }

    // 保存历史记录
    fun saveSearchData(historyKey: String, houseId: String) {
        // 存储历史记录
        sp = context.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE)
        // 获取历史记录集合
        var json = sp.getString(historyKey, "")
        val list: MutableList<String>
        // A missing or empty value starts a new one-item list.
        if (!json.isNullOrEmpty()) {
            val type = object : TypeToken<List<String>>() {}.type
            val setList = gson.fromJson<List<String>>(json, type).toMutableList()
            setList.removeAll { it == houseId }
            setList.add(houseId)
            list = setList
        } else {
            list = mutableListOf()
            list.add(houseId)
        }
        json = gson.toJson(list)
        val edit = sp.edit()
        edit.putString(historyKey, json)
        // apply writes to disk in the background. A read right after it still sees the new value
        // in memory.
        edit.apply()
    }

    /**
     * Reads the history stored under "projectId" by row clicks. If nothing is stored, dataList
     * keeps its previous value. Call notifyDataSetChanged afterwards for bound rows to show the
     * grey titles.
     */
    fun getSearchRecordsList() {
        sp = context.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE)
        val getData = sp.getString("projectId", "")
        if (getData.isNullOrEmpty()) return
        dataList = gson.fromJson(getData, object : TypeToken<List<String>>() {}.type)
    }
}
