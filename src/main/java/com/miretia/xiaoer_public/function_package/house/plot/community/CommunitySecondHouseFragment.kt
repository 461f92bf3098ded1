/*
 * Shows a community's on-sale second-hand listings in a list inside a pager fragment, filled from
 * the arguments that newInstance builds. init connects item clicks to the detail screen and the
 * "more" link to the full listing screen, and loads the adapter from the serialized list. After
 * layout, it publishes the list's height plus 44dp on RxEvent.secondHSubject. HouseAdapter binds
 * each listing, and a TraitAdapter owned by each row holder shows up to three trait tags.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentCommunitySecondBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHandBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.xiaoer_public.api.entity.CommunitySaleHouses
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.dp2px
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.main.SecondHouseActivity
import com.squareup.picasso.Picasso

class CommunitySecondHouseFragment : BasePagerFragment<FragmentCommunitySecondBinding>() {

    /**
     * Read from the arguments in init and stored here; nothing else in this class reads it.
     */
    private var subId: String? = null

    private val adapter by lazy { HouseAdapter(emptyList()) }

    override fun init() {

        // The click stream emits the clicked position, which indexes adapter.data to get the
        // listing whose houseId is passed to the detail screen.
        adapter.itemClicks()
                .singleClick().schedule()
                .autoDispose(this@CommunitySecondHouseFragment)
                .subscribe {
                    val data = adapter.data[it] as CommunitySaleHouses
                    requireContext().startActivity(Intent(context, SecondHouseDetailActivity::class.java).apply {
                        putExtra("houseId", data.houseId)
                    })
                }

        vb.tvMoreSecond.setOnClickListener {
            requireContext().startActivity(Intent(context, SecondHouseActivity::class.java))
        }

        vb.rvSecondHand.layoutManager = LinearLayoutManager(context)
        vb.rvSecondHand.adapter = adapter

        // Without arguments the list stays empty and the link keeps its layout text.
        arguments?.let {
            // The safe cast leaves list null if the entry is missing or of another type, and that
            // null is passed on to setList.
            val list = it.getSerializable(DATA) as? List<CommunitySaleHouses>
            val rentCount: String? = it.getString(SALECOUNT)
            subId = it.getString(SUBID)

            adapter.setList(list)

            // The count is read under the "rentCount" key, the same key newInstance writes
            // saleCount to, so the value round-trips.
            if (!rentCount.isNullOrEmpty()) {
                vb.tvMoreSecond.text = "查看全部在售房源(${rentCount}套)"
            }
        }
        // Publish the list height plus 44dp once the list has been laid out
        vb.rvSecondHand.post {
            val rvSecondHandHeight = vb.rvSecondHand.height
            (rvSecondHandHeight + 44.dp2px(requireContext())).apply {
                LogUtil.e("TAG", "onNext二手房高度"+this)
                RxEvent.secondHSubject.onNext(this)
            }
        }
    }

    private class HouseAdapter(data: List<CommunitySaleHouses>) :
        QuickProAdapter<CommunitySaleHouses, ItemCommunitySecondHandBinding,
                HouseAdapter.HouseViewHolder>(data) {

        /**
         * Always true, so only each item's auction and isStick flags choose the badge.
         */
        private val isAuction = true

        inner class HouseViewHolder(view: View, vb: ItemCommunitySecondHandBinding) :
                VBViewHolder<ItemCommunitySecondHandBinding>(view, vb) {

            /**
             * Created once per holder and reused on every bind; setList replaces its rows for the
             * new item.
             */
            val traitAdapter = TraitAdapter(emptyList())

            init {
                vb.rvSecondTrait.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = traitAdapter
                }
            }
        }

        override fun convert(holder: HouseViewHolder, item: CommunitySaleHouses) {
            val vb = holder.vb

            // Branches are checked in order, so an anXuan of "-1" wins over the status checks.
            // Status "100" with an empty surveyDate gets the sale icon, and with a surveyDate it
            // gets the exploration icon. Every other item gets the plain title.
            val title = if (item.anXuan == "-1") {
                SpannableString("icon ${item.title}").apply {
                    val imageDrawable = BitmapFactory.decodeResource(context.resources, R.drawable.page_esf_list_img_ax)
                    val span = CenterAlignImageSpan(context, imageDrawable)
                    // The span covers indices 0 to 4, exactly the "icon" placeholder, so the image
                    // replaces that word and the title text after the space stays readable.
                    setSpan(span, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else if (item.realEstateStatus == "100" && TextUtils.isEmpty(item.surveyDate)) {
                SpannableString("icon ${item.title}").apply {
                    val imageDrawable = BitmapFactory.decodeResource(context.resources, R.drawable.page_icon_img_sale_default)
                    val span = CenterAlignImageSpan(context, imageDrawable)
                    setSpan(span, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else if (!TextUtils.isEmpty(item.surveyDate) && item.realEstateStatus == "100") {
                SpannableString("icon ${item.title}").apply {
                    val imageDrawable = BitmapFactory.decodeResource(context.resources, R.drawable.page_icon_actual_exploration)
                    val span = CenterAlignImageSpan(context, imageDrawable)
                    setSpan(span, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            } else {
                SpannableString(item.title)
            }

            vb.houseName.text = title

            // Auction "1" takes precedence over isStick "-1"; both show the state label and the
            // advertisement view.
            if(item.auction=="1" && isAuction){
                vb.tvSecondState.text = "精选好房"
                vb.tvSecondState.isVisible = true
                vb.tvAdvertisement.isVisible = true
            }else if (item.isStick == "-1" && isAuction) {
                vb.tvSecondState.text = "置顶好房"
                vb.tvSecondState.isVisible = true
                vb.tvAdvertisement.isVisible = true
            } else {
                // Clearing the label matters because holders are recycled and may still show a
                // previous item's badge.
                vb.tvSecondState.text = ""
                vb.tvSecondState.isVisible = false
                vb.tvAdvertisement.isInvisible = true
            }
            if (!item.pic.isNullOrEmpty()) {
                Picasso.get().load(item.pic).into(vb.houseBigPicture)
            } else {
                // Cancelling stops a pending load for a recycled view from overwriting the
                // placeholder image later.
                Picasso.get().cancelRequest(vb.houseBigPicture)
                vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
            }
            // The two media icons show only when the related id is non-empty.
            vb.swqjImage.isVisible = !item.PanID.isNullOrEmpty()
            vb.videoImage.isVisible = !item.mediaID.isNullOrEmpty()
            vb.houseRegion.text = item.regionName
            vb.houseSubName.text = item.subName
            vb.housePrice.text = item.price.stripTrailingZeros()
            vb.houseDetail.text = "${item.layout}${item.area.stripTrailingZeros()}㎡ ${item.forward}"

            // Empty pieces are dropped before taking three, so "a,,b,c,d" gives a, b, c, and an
            // empty houseTrait gives no tags and hides the row.
            val trait = item.houseTrait.split(",")
                .filter { it.isNotEmpty() }
                .take(3)

            if (trait.isNotEmpty()) {
                holder.traitAdapter.setList(trait)
                vb.rvSecondTrait.isVisible = true
            } else {
                vb.rvSecondTrait.isVisible = false
            }
        }
    }

    private class TraitAdapter(data: List<String>) :
        QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {

        override fun convert(
            holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>,
            item: String
        ) {
            (holder.itemView as TextView).text = item
        }
    }

    companion object {
        private const val DATA = "data"
        private const val SALECOUNT = "rentCount"
        private const val SUBID = "subId"

        /**
         * The list is copied into an ArrayList so that it can be stored with putSerializable, and
         * init reads it back with getSerializable.
         */
        fun newInstance(data: List<CommunitySaleHouses>, saleCount: String, subId: String) =
            CommunitySecondHouseFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DATA, ArrayList(data))
                    putString(SALECOUNT, saleCount)
                    putString(SUBID, subId)
                }
            }

    }
}
