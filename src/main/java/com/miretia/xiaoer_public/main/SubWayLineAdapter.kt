/*
 * Shows a list of new-house projects in a RecyclerView, one row per project, with a nested
 * horizontal list of at most three type labels in each row. addItemList and clearData change the
 * backing list, and onBindViewHolder fills each row from it. Tapping a row opens
 * NewHouseDetailActivity and saves the project's id to a JSON list in SharedPreferences.
 * getSearchRecordsList reads that list back into dataList, which onBindViewHolder uses to grey out
 * visited names, so it must be called before binding for the colour to apply.
 */
package com.miretia.xiaoer_public.main

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.dalvinia_public.databinding.SubwayHouseListBinding
import com.miretia.xiaoer_public.api.entity.NewhouseProjectList
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.squareup.picasso.Picasso

class SubWayLineAdapter(private val context: Context) :
    RecyclerView.Adapter<SubWayLineAdapter.MyViewHolder>() {
    /**
     * Backing list for the rows; it changes only through addItemList and clearData.
     */
    private val itemList: MutableList<NewhouseProjectList> = mutableListOf()
    /**
     * Scratch value that onBindViewHolder assigns and then reads within the same bind, so it is
     * always set before it is read.
     */
    private lateinit var area: String


    /**
     * Appends and notifies only the new range, which starts at the old size: with 10 rows, adding
     * 5 inserts at position 10 with count 5. An empty input sends no notification.
     */
    fun addItemList(newItems: List<NewhouseProjectList>) {
        if (newItems.isNotEmpty()) {
            itemList.addAll(newItems)
            notifyItemRangeInserted(itemList.size - newItems.size, newItems.size)
        }
    }

    /**
     * Does a full refresh and does nothing when the list is already empty.
     */
    fun clearData() {
        if (itemList.isNotEmpty()) {
            itemList.clear()
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val vb = SubwayHouseListBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(vb)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = itemList[position]
        holder.vb.apply {
            // The image is shown unless pan is empty or equals "0".
            if (!TextUtils.isEmpty(data.pan) && data.pan != "0") {
                holder.vb.actShakeImage.visibility =
                    View.VISIBLE
            } else {
                holder.vb.actShakeImage.visibility =
                    View.GONE
            }
            if ("1" == data.is3dModelProject) {
                act3dImage.visibility = View.VISIBLE
            } else {
                act3dImage.visibility = View.GONE
            }
            if (!data.pic.isNullOrEmpty()) {
                Picasso.get().load(data.pic).into(holder.vb.houseBigPicture)
            } else {
                Picasso.get().cancelRequest(holder.vb.houseBigPicture)
                holder.vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
            }
            holder.vb.houseName.text = data.projectName
            // The text is built only from the first area entry, and only when both minArea and
            // maxArea are non-null; they are joined with "~" and end in ㎡. Otherwise the text is
            // empty.
            if (!data.area.isNullOrEmpty()) {
                this@SubWayLineAdapter.area =
                    if (listOf(
                            data.area[0].minArea,
                            data.area[0].maxArea
                        ).filterNotNull().size == 2
                    ) {
                        stripTrailingZeros(data.area[0].minArea) +
                                "~" +
                                stripTrailingZeros(data.area[0].maxArea) + "㎡"
                    } else {
                        ""
                    }
            } else {
                this@SubWayLineAdapter.area = ""
            }
            // Adds the prefix and replaces every "/" with "、地铁", so "1/3" becomes "地铁1、地铁3".
            holder.vb.tvSubwaySite.text = "地铁" + data.subWay.replace("/", "、地铁")
            holder.vb.houseNewArea.text = this@SubWayLineAdapter.area

            // The same status "3" also selects the sold-out price text below.
            if (!data.projectStatus.isNullOrEmpty() && data.projectStatus == "3") {
                holder.vb.tvHouseState.visibility = View.VISIBLE
            } else {
                holder.vb.tvHouseState.visibility = View.GONE
            }

            // The holder's TypeAdapter is reused and gets a new list on every bind. The nested
            // list is hidden when the project has no types.
            val newList = makeTypeList(data)
            holder.typeAdapter.setList(newList)
            if (newList.isNotEmpty()) {
                rvCommunityType.visibility = View.VISIBLE
            } else {
                rvCommunityType.visibility = View.GONE
            }

            // Status "3" is checked first, so a sold-out project never shows its price even when
            // mPrice is set. A null mPrice shows the pending text instead.
            if (data.projectStatus == "3") {
                holder.vb.housePrice.text = "新房已售完"
                holder.vb.housePriceUnit.visibility = View.GONE
                holder.vb.priceTypeText.visibility = View.GONE
            } else if (data.mPrice == null) {
                holder.vb.housePrice.text = "待定"
                holder.vb.housePriceUnit.visibility = View.GONE
                holder.vb.priceTypeText.visibility = View.GONE
            } else {
                val priceStr = PromptHelper.removeZero(data.mPrice.priceMoney.toString())
                holder.vb.housePrice.text = priceStr
                holder.vb.housePriceUnit.text = context.getString(R.string.price_of_area)
                holder.vb.housePriceUnit.visibility = View.VISIBLE
                holder.vb.priceTypeText.visibility = View.VISIBLE
            }
            // Only "起价" and "均价" set a label. Any other type hides the label.
            when (data.mPrice?.priceType) {
                "起价" -> {
                    holder.vb.priceTypeText.text = "起"
                }

                "均价" -> {
                    holder.vb.priceTypeText.text = "均"
                }

                else -> {
                    holder.vb.priceTypeText.visibility = View.GONE
                }
            }
            // The colour is only set when dataList has entries. dataList is filled only by
            // getSearchRecordsList, so with no stored visits the name colour is not touched here.
            if (dataList.isNotEmpty()) {
                if (dataList.contains(data.projectId)) {//先调用获取访问记录的方法，再查询是否包含这个项目ID,不包含或者没有访问记录就常规操作
                    holder.vb.houseName.setTextColor(Color.parseColor("#919496"))
                } else {
                    holder.vb.houseName.setTextColor(Color.BLACK)
                }
            }
            // Saves the visit after starting the activity. The saved id reaches dataList only when
            // getSearchRecordsList runs again.
            holder.vb.houseContainer.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        NewHouseDetailActivity::class.java
                    ).putExtra(
                        "projectId",
                        data.projectId
                    )
                )
                saveSearchData("projectId", data.projectId)
            }
        }
    }

    /**
     * Keeps the labels whose flag is exactly "1", in the order declared, and stops after three.
     * For example, with ispz, issp, isbs and isgy set to "1", the result is 普宅, 商铺, 别墅.
     */
    private fun makeTypeList(data: NewhouseProjectList): List<String> {
        return listOf(
            data.ispz to "普宅",
            data.isyf to "洋房",
            data.issp to "商铺",
            data.isxzj to "写字间",
            data.isbs to "别墅",
            data.isgy to "公寓",
        ).filter {
            it.first == "1"
        }.map {
            it.second
        }.take(3)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Each holder owns one TypeAdapter, which is wired to the nested RecyclerView once at
     * creation, so a bind only swaps its data.
     */
    inner class MyViewHolder(var vb: SubwayHouseListBinding) :
        RecyclerView.ViewHolder(vb.root) {
        val typeAdapter = TypeAdapter(listOf())

        init {
            vb.rvCommunityType.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@MyViewHolder.typeAdapter
            }
        }
    }

    private val gson = Gson()
    private lateinit var sp: SharedPreferences
    /**
     * Reads the JSON list stored under historyKey, removes every copy of houseId and adds it at
     * the end. Each id therefore appears once, and the most recent visit is last: ["a","b"] plus
     * "a" gives ["b","a"]. A missing or empty value starts a new one-element list.
     */
    fun saveSearchData(historyKey: String, houseId: String) {//搜索数据关键字
        sp = context.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE)
        val stringBeanList = sp.getString(historyKey, "")
        val record = if (!stringBeanList.isNullOrEmpty()) {
            gson.fromJson<MutableList<String>>(
                stringBeanList,
                object : TypeToken<MutableList<String>>() {}.type
            ).apply {
                removeAll { it == houseId }
                add(houseId)
            }
        } else {
            listOf(houseId)
        }
        // The core-ktx edit helper applies the change asynchronously by default.
        sp.edit {
            putString(historyKey, gson.toJson(record))
        }
    }

    /**
     * Ids of visited projects, used by onBindViewHolder to pick the name colour; it stays empty
     * until getSearchRecordsList runs.
     */
    private var dataList = listOf<String>()
    /**
     * Reads the "projectId" key, the same key onBindViewHolder passes to saveSearchData. If
     * nothing is stored, dataList keeps its previous value.
     */
    fun getSearchRecordsList() {//根据关键字获取浏览记录projectid
        sp = context.getSharedPreferences("saveHouseReferData", Context.MODE_PRIVATE)
        val stringBeanList = sp.getString("projectId", "")
        if (!stringBeanList.isNullOrEmpty()) {
            val type = object : TypeToken<List<String>>() {}.type
            dataList = gson.fromJson(stringBeanList, type)
        }
    }

    /**
     * Plain label adapter. setList replaces the whole list and refreshes every item.
     */
    class TypeAdapter(private var data: List<String>) :
        RecyclerView.Adapter<TypeAdapter.TypeViewHolder>() {

        inner class TypeViewHolder(val vb: ItemCommunitySecondHouseTypeBinding) :
            RecyclerView.ViewHolder(vb.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
            return TypeViewHolder(
                ItemCommunitySecondHouseTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
            // Puts the label into the binding's text view named itemView.
            holder.vb.itemView.text = data[position]

        }

        override fun getItemCount(): Int = data.size

        fun setList(newData: List<String>) {
            data = newData
            notifyDataSetChanged()
        }
    }

}
