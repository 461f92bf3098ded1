/*
 * Shows review replies in a RecyclerView, one row per map in items. onCreateViewHolder inflates
 * the row binding into a holder. onBindViewHolder reads four keys from the map at that position
 * and uses an empty string for any value that is not a String. It then loads the picture through
 * the shared DownloadPictureHelper instance and sets the three text fields.
 */
package com.miretia.xiaoer_public.house.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.databinding.AdapterProprietorReviewBinding
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper

class ProprietorReviewDetailAdapter(private val context: Context, private val items: List<Map<String, Any>>): RecyclerView.Adapter<ProprietorReviewDetailAdapter.PropriesorViewHolder>() {
    class PropriesorViewHolder : RecyclerView.ViewHolder {
        val binding : AdapterProprietorReviewBinding
        constructor(binding: AdapterProprietorReviewBinding): super(binding.root) {
            this.binding = binding
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropriesorViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to parent itself; parent is
        // still passed so the row's layout params are resolved.
        val binding = AdapterProprietorReviewBinding.inflate(LayoutInflater.from(context),parent,false)
        return PropriesorViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PropriesorViewHolder, position: Int) {
        // A missing key gives null here, which the checks below treat like any other non-String
        // value.
        val item = items[position]
        val userName = item["userName"]
        val userPic = item["userPic"]
        val replyContent = item["replyContent"]
        val addTime = item["addTime"]

        // A value of another type, such as the number 42 under userName, is not turned into text
        // and shows as a blank field.
        val nameText : String? =
            if (userName is String) {
                userName
            } else {
                ""
            }
        val picUrl : String? =
            if (userPic is String) {
                userPic
            } else {
                ""
            }
        val contentText : String? =
            if (replyContent is String) {
                replyContent
            } else {
                ""
            }
        val timeText : String? =
            if (addTime is String) {
                addTime
            } else {
                ""
            }

        // The !! cannot throw, because picUrl is always a String, possibly "".
        DownloadPictureHelper.getInstance().downPic(context,picUrl!!,holder.binding.ivProprietorPic)
        holder.binding.tvProprietorName.setText(nameText)
        holder.binding.tvProprietorTime.setText(timeText)
        holder.binding.tvProprietorContent.setText(contentText)
    }
}
