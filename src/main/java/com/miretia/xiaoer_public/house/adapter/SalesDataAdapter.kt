/*
 * Shows a growing feed of sales updates in a RecyclerView, one card per map. Callers add pages
 * with addItemList and reset with clearData. onBindViewHolder fills each card, picks a type icon,
 * passes the description to ViewAddTool.showIntro with an expand label that toggles between three
 * lines and full text, and fills a nested horizontal thumbnail list.
 */
package com.miretia.xiaoer_public.house.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.tools.ViewAddTool
import com.miretia.xiaoer_public.commonutil.view.dialog.ImagePreviewDialog

class SalesDataAdapter(val context: Context) :
    RecyclerView.Adapter<SalesDataAdapter.SalesDataViewHolder>() {

    private val items = mutableListOf<Map<String, Any>>()
    fun addItemList(newItems: List<Map<String, Any>>) {
        if (newItems.isNotEmpty()) {
            items.addAll(newItems)
            // The inserted range starts at the old size: with 10 rows plus 5 new ones, size
            // becomes 15 and rows 10 to 14 are announced.
            notifyItemRangeInserted(items.size - newItems.size, newItems.size)
        }
    }

    fun clearData() {
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesDataViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.sales_data_item, parent, false)
        return SalesDataViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SalesDataViewHolder, position: Int) {
        val item = items[position]
        // A missing key gives null here, but dyDesc must be present because it is forced non-null
        // below.
        val dyTime: String? = item["dyTime"] as String?
        val dyDesc: String? = item["dyDesc"] as String?
        val dyType: String? = item["dyType"] as String?
        val urls: List<String>? = item["urls"] as? List<String>


        holder.time.text = dyTime

        // Reset on every bind so the licence prefix appears only on type "4" rows.
        var licenseIdStr = ""
        when (dyType) {
            "1" -> {
                holder.type.setImageResource(R.drawable.page_zxdt_img_dt)
            }

            "2" -> {
                holder.type.setImageResource(R.drawable.page_zxdt_img_jf)
            }

            "3" -> {
                holder.type.setImageResource(R.drawable.page_zxdt_img_kp)
            }

            "4" -> {
                holder.type.setImageResource(R.drawable.page_zxdt_img_ysz)
                val licenseId = item["licenseId"] as String?
                licenseIdStr =
                    if (TextUtils.isEmpty(licenseId) || "null" == licenseId) "" else "【" + licenseId + "】 "
            }

            "5" -> {
                holder.type.setImageResource(R.drawable.page_zxdt_img_sgjd)
            }

            "6" -> {
                holder.type.setImageResource(R.drawable.page_zxdt_img_qtdt)
            }

            else -> holder.type.setImageDrawable(null)
        }
        // The trailing block checks whether the expand label is visible, then sets the bottom
        // padding and wires the toggle.
        ViewAddTool.showIntro(
            context,
            holder.desc,
            licenseIdStr,
            dyDesc!!,
            null,
            holder.expand,
            3
        ) {
            if (holder.expand.visibility == View.VISIBLE) {
                holder.desc.setPadding(0, 0, 0, dp2px(11, context))
                // The click decides its direction from the label text, so that text is the only
                // toggle state the card keeps.
                holder.expand.setOnClickListener {
                    val str = holder.expand.text.toString()
                    // This is a manual trim. The range is fixed when the loop starts; characters
                    // with code 32 or below move startIndex forward, and after the first visible
                    // character, each step reads from endIndex backward. For " 全文 ", startIndex
                    // ends at 1 and endIndex at 2, giving "全文".
                    var startIndex = 0
                    var endIndex = str.length - 1
                    var isStart = false
                    for (i in startIndex..endIndex) {
                        val char = str[if (isStart) endIndex else i]
                        if (!isStart) {
                            //检查开头
                            if (char.code <= 32) {
                                startIndex++
                            } else {
                                isStart = true
                            }
                        } else {
                            //检查结尾
                            if (char.code <= 32) {
                                endIndex--
                            } else {
                                break
                            }
                        }
                    }
                    val content = str.subSequence(startIndex, endIndex + 1).toString()
                    // "全文" (full text) expands to unlimited lines and relabels to "收起" (collapse);
                    // any other text collapses back to three lines.
                    if ("全文" == content) {
                        holder.desc.maxLines = Int.MAX_VALUE
                        holder.expand.text = "收起"
                    } else {
                        holder.desc.maxLines = 3
                        holder.expand.text = "全文"
                    }
                }
            } else {
                // With no toggle shown, the description gets larger bottom padding instead.
                holder.desc.setPadding(0, 0, 0, dp2px(25, context))
            }
        }
        //处理图片
        if (urls != null && urls.isNotEmpty()) {
            holder.imageContainer.visibility = View.VISIBLE
            // A fresh layout manager and adapter are set on each bind, so a recycled card never
            // keeps another row's images.
            holder.imageRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.imageRecycler.adapter = ImageListAdapter(context, urls)
            // The count shows every URL, for example (共5张) for five, though at most three
            // thumbnails are drawn.
            holder.imageCount.text = "(共${urls.size}张)"
        } else {
            holder.imageContainer.visibility = View.GONE
        }
    }

    // 内部ViewHolder类
    inner class SalesDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time = itemView.findViewById<TextView>(R.id.sale_data_time)
        val type = itemView.findViewById<ImageView>(R.id.sale_data_type)
        val desc = itemView.findViewById<TextView>(R.id.sale_data_desc)
        val expand = itemView.findViewById<TextView>(R.id.sale_data_expand)
        val imageContainer = itemView.findViewById<RelativeLayout>(R.id.image_container)
        val imageRecycler = itemView.findViewById<RecyclerView>(R.id.image_recycler)
        val imageCount = itemView.findViewById<TextView>(R.id.image_count)
    }


    // 图片RecyclerView的Adapter
    class ImageListAdapter(val context: Context, val images: List<String>) :
        RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_image_small, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val imageUrl = images[position]
            // 使用Glide加载图片
            Glide.with(context)
                .load(imageUrl)
                .into(holder.imageView)

            // 设置图片的点击事件，打开ImagePreviewDialog
            holder.itemView.setOnClickListener {
                // The dialog receives the whole URL list and the tapped index, not just the
                // visible three.
                val imagePreviewDialog = ImagePreviewDialog(context, images, position)
                imagePreviewDialog.show()
            }
        }

        override fun getItemCount(): Int {
            // With 5 URLs this reports 3, so only positions 0 to 2 are bound.
            return images.size.coerceAtMost(3) // 最多显示三张图片
        }

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView = itemView.findViewById<ImageView>(R.id.item_image)

        }
    }
}
