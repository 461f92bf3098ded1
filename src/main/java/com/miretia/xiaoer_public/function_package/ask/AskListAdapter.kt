/*
 * Shows question records as rows in a RecyclerView, each row filled from a string-keyed map.
 * Callers append pages with addItemList or empty the list with clearData. Both change the one
 * items list and then tell RecyclerView what changed, so rows are made in onCreateViewHolder and
 * filled in onBindViewHolder.
 */
package com.miretia.xiaoer_public.function_package.ask

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.databinding.AskListBinding

class AskListAdapter(val context: Context) : RecyclerView.Adapter<AskListAdapter.AskListHolder>() {
    private val items: MutableList<Map<String, Any?>> = ArrayList()

    fun addItemList(newItems: List<Map<String, Any?>>) {
        if (newItems.isEmpty()) return
        this.items.addAll(newItems)
        // The start index is the old size. With 4 rows held and 3 added, the list grows to 7 and
        // rows 4 to 6 are reported as inserted.
        notifyItemRangeInserted(this.items.size - newItems.size, newItems.size)
    }

    fun clearData() {
        if (items.isNotEmpty()) {
            items.clear()
            notifyDataSetChanged()
        }
    }

    inner class AskListHolder(val vb: AskListBinding) : RecyclerView.ViewHolder(vb.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AskListHolder {
        return AskListHolder(
            AskListBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AskListHolder, position: Int) {
        items[position].let { item ->
            with(holder.vb) {
                val askTime = item["askTime"] as String?
                tvContent.text = item["content"] as String?
                tvDate.text = askTime?.substring(0, 10)?.replace("-", ".")
                tvReply.text = item["replyContent"] as String?
            }
        }
    }
}
