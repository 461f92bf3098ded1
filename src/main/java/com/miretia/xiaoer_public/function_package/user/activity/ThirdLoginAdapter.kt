/*
 * Shows one icon per BoardItem in a RecyclerView, each starting a third-party login. Tapping an
 * icon calls ShareForParty.thirdLogin with that item's shareType and the listener given to the
 * adapter. It does so only when a stored boolean flag is true. Otherwise it shows a prompt asking
 * the user to read and agree to the service agreement and privacy policy.
 */
package com.miretia.xiaoer_public.function_package.user.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.SPUtils
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper
import com.miretia.xiaoer_public.function_package.user.share_party.BoardItem
import com.miretia.xiaoer_public.function_package.user.share_party.LoginResultListener
import com.miretia.xiaoer_public.function_package.user.share_party.ShareForParty

class ThirdLoginAdapter(
    private var mContext: Context?,
    private var mList: List<BoardItem>?,
    private var authListener: LoginResultListener
) : RecyclerView.Adapter<ThirdLoginAdapter.DataVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataVH {
        val inflate = LayoutInflater.from(mContext)
            .inflate(R.layout.app_third_login, parent, false)
        return DataVH(inflate)
    }

    override fun onBindViewHolder(holder: DataVH, position: Int) {
        mList?.let {
            holder.bindView(it, position)
        }

    }

    override fun getItemCount(): Int {
        // A null list gives zero items, so onBindViewHolder is never asked to bind against it.
        return mList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions; RecyclerView only uses them when stable ids are enabled.
        return position.toLong()
    }

    inner class DataVH(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var img: ImageView = itemView.findViewById(R.id.adapter_image)

        fun bindView(list: List<BoardItem>, position: Int) {
            img.setImageResource(list[position].itemImage)
            img.setOnClickListener {
                // The flag is read on each tap, not at bind time, so a value saved after the list
                // was shown still applies; it defaults to false when nothing is stored.
                val loginC = SPUtils.get(mContext, "loginC", "code", false)
                if (loginC as Boolean) ShareForParty(mContext).thirdLogin(list[position].shareType, authListener)
                else PromptHelper.displayMessage(mContext, "请仔细阅读并同意用户服务协议及隐私政策")
            }
        }
    }
}
