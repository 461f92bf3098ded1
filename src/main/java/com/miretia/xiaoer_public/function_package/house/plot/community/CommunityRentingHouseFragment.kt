/*
 * Shows one community's rental houses in a vertical list, built only from the fragment arguments
 * that newInstance packs. init sets up click handling, the "more" button and the list, then reads
 * the arguments. After layout it publishes the list height plus 44dp through
 * RxEvent.rentingHSubject, which rentingFragmentH exposes as an Observable. RentingAdapter binds
 * each house row, and each row's view holder owns a horizontal TraitAdapterRent that shows at most
 * three tags.
 */
package com.miretia.xiaoer_public.function_package.house.plot.community

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentCommunityRentingBinding
import com.miretia.dalvinia_public.databinding.ItemCommunityRentingHandBinding
import com.miretia.dalvinia_public.databinding.ItemCommunitySecondHouseTypeBinding
import com.miretia.xiaoer_public.api.entity.CommunityRentHouses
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
import com.miretia.xiaoer_public.function_package.filter.FilterBean
import com.miretia.xiaoer_public.house.activity.CommonDetailActivity
import com.miretia.xiaoer_public.main.CommonListActivity
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable

/**
 * 在租房屋
 */
class CommunityRentingHouseFragment : BasePagerFragment<FragmentCommunityRentingBinding>() {

    /**
     * Starts empty and is filled later in init by setList with the house list from the arguments.
     */
    private val rentingAdapter: RentingAdapter by lazy { RentingAdapter(listOf()) }
    private var subId:String?=null
    override fun init() {
        // Clicks pass through singleClick and schedule and are disposed with this fragment; the
        // emitted position indexes rentingAdapter.data directly.
        rentingAdapter.itemClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe { position ->
                val data = rentingAdapter.data[position]
                val context = requireContext()
                // The detail screen receives houseId, subName and a fixed pageType of 3.
                val intent = Intent(getContext(), CommonDetailActivity::class.java)
                intent.putExtra("houseId", data.houseId)
                intent.putExtra("subName", data.subName)
                intent.putExtra("pageType", 3)
                context.startActivity(intent)
            }

        vb.tvMoreRent.setOnClickListener {
            //按小区筛选打开房源列表
            val filterBean = FilterBean()
            // subId is read when the button is clicked, so it holds whatever init stored from the
            // arguments, or null if none was stored.
            filterBean.subId = subId
            CommonListActivity.startCommonList(requireContext(), 12, filterBean)
        }

        vb.rvRenting.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvRenting.adapter = rentingAdapter
        arguments?.let {
            // newInstance stores an ArrayList, which is Serializable; the safe cast gives null if
            // the entry is missing or of another type, and setList then receives null.
            val data = it.getSerializable(DATA) as? List<CommunityRentHouses>
            val rentCount = it.getString(RENTCOUNT)
             subId = it.getString(SUBID)
            rentingAdapter.setList(data)
            // A null or empty count leaves the button with its text from the layout.
            if (rentCount.isNullOrEmpty()|| rentCount.isEmpty()) {
                //不满足条件则不展示
            } else {
                vb.tvMoreRent.text = "查看全部在组房源(${rentCount}套)"
            }
        }
        // post waits until the RecyclerView has been laid out, so the height it reads reflects the
        // rows bound by setList above.
        vb.rvRenting.post {
            val rvHeight = vb.rvRenting.height
            val height = rvHeight + 44.dp2px(requireContext())
            LogUtil.e("TAG","onNext租房高度"+height)
            RxEvent.rentingHSubject.onNext(
                 height
            )
        }
    }

    /**
     * Returns the shared subject typed as Observable, so callers can only subscribe and cannot
     * emit.
     */
    fun rentingFragmentH(): Observable<Int> = RxEvent.rentingHSubject

    companion object {
        private const val DATA = "data"
        private const val RENTCOUNT = "rentCount"
        private const val SUBID = "subId"
        /**
         * The saleCount parameter is stored under the RENTCOUNT key and shown as the rent count.
         */
        fun newInstance(
            data: List<CommunityRentHouses>,
            saleCount: String,
            subId: String
        ) = CommunityRentingHouseFragment().apply {
            arguments = bundleOf(
                DATA to ArrayList(data),
                RENTCOUNT to saleCount,
                SUBID to subId
            )
        }
    }

    private class RentingAdapter(data: List<CommunityRentHouses>) :
        QuickProAdapter<CommunityRentHouses, ItemCommunityRentingHandBinding, RentingAdapter.HouseViewHolder>(
            data
        ) {
        /**
         * Always true, so which badge appears depends only on the item's auction and isStick
         * fields.
         */
        private val isAuction = true
        override fun convert(holder: HouseViewHolder, item: CommunityRentHouses) {
            val vb = holder.vb
            // auction "1" is checked first, so a house that also has isStick "-1" shows 精选好房.
            if ("1" == item.auction && isAuction) {
                vb.tvRentState.text = "精选好房"
                vb.tvRentState.visibility = View.VISIBLE
                vb.tvAdvertisement.visibility = View.VISIBLE
            } else if ("-1" == item.isStick && isAuction) {
                //置顶
                vb.tvRentState.text = "置顶好房"
                vb.tvRentState.visibility = View.VISIBLE
                vb.tvAdvertisement.visibility = View.VISIBLE
            } else {
                //普通房源
                vb.tvRentState.text = ""
                vb.tvRentState.visibility = View.GONE
                vb.tvAdvertisement.visibility = View.INVISIBLE
            }
            val pic = item.pic
            // Cancelling first keeps an earlier load for a recycled row from later replacing the
            // placeholder.
            if (pic.isNullOrEmpty()|| pic.isEmpty()) {
                Picasso.get().cancelRequest(vb.houseBigPicture)
                vb.houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                Picasso.get().load(item.pic).into(vb.houseBigPicture)
            }

            //是否显示3D图标
            vb.swqjImage.visibility =
                if (item.PanID.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            //是否显示视频图标
            vb.videoImage.visibility = if (item.mediaID.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            vb.houseName.text = item.title

            vb.houseRegion.text = "${item.regionName} | ${item.plateName}"
            // toInt truncates, so a price under 1 such as 0.5 also shows 面议; a null price makes
            // the comparison false and takes the else branch.
            if (item.price?.toInt() == 0) {
                vb.housePrice.text = "面议"
                vb.secondHousePriceUnit.visibility = View.GONE
            } else {
                vb.housePrice.text = item.price.stripTrailingZeros()
                vb.secondHousePriceUnit.visibility = View.VISIBLE
            }

            vb.houseDetail.text =
                item.room + "室" + item.floor + "厅" + "${item.area?.stripTrailingZeros()}㎡ " + item.subName
            //处理标签
            val split = item.houseTrait.split(",").filter { it.length > 0 }
            val subList = split.take(3)
            // When no tags remain, the trait list is hidden but its old data is not cleared; it is
            // replaced the next time a row has tags.
            if (subList.isNotEmpty()) {
                holder.traitAdapter.setList(subList)
                vb.rvSecondTrait.visibility = View.VISIBLE
            } else {
                vb.rvSecondTrait.visibility = View.GONE
            }
        }

        inner class HouseViewHolder(view: View, vb: ItemCommunityRentingHandBinding) :
            VBViewHolder<ItemCommunityRentingHandBinding>(view, vb) {
            /**
             * Created once per holder, with its layout manager and adapter attached here, so
             * convert only swaps the list.
             */
            val traitAdapter = TraitAdapterRent(listOf()).apply {
                vb.rvSecondTrait.layoutManager =
                    LinearLayoutManager(vb.rvSecondTrait.context, LinearLayoutManager.HORIZONTAL, false)

                vb.rvSecondTrait.adapter = this

            }
        }
    }

    private class TraitAdapterRent(data: List<String>) :
        QuickAdapter<String, ItemCommunitySecondHouseTypeBinding>(data) {
        override fun convert(holder: VBViewHolder<ItemCommunitySecondHouseTypeBinding>, item: String) {
            // The row's root view itself is used as the tag's TextView.
            val itemView: View? = holder.itemView
            val tv: TextView? = itemView as TextView
            tv?.text = item
        }
    }
}
