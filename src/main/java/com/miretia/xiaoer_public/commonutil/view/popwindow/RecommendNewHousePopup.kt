/*
 * A bottom popup that lists recommended new-house projects over a dimmed mask laid on the caller's
 * parent view. Rows come from the constructor list or from a random-projects API call. The change
 * button either hands the refresh to a caller-set listener, which can push rows back through
 * updateData, or reloads from the API. Callers show it with showAtBottom, which adds the mask and
 * slides the content up after layout. The overridden dismiss animates out and removes the window
 * only at the end, while row taps and the leave button skip the animation.
 */
package com.miretia.xiaoer_public.commonutil.view.popwindow

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseNearbyTypeBinding
import com.miretia.dalvinia_public.databinding.ItemRecommendNewHouseBinding
import com.miretia.dalvinia_public.databinding.PopupRecommendHouseBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.RandomProjectInfos
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.squareup.picasso.Picasso

/**
 * 优选好盘弹窗
 * Function: 从底部滑动弹出的推荐楼盘弹窗
 */
class RecommendNewHousePopup(
    private val activity: Activity,
    private val initialData: List<RandomProjectInfos>? = null
) : PopupWindow(activity) {

    /**
     * Inflated without a parent; init makes its root the popup's contentView.
     */
    private val binding = PopupRecommendHouseBinding.inflate(LayoutInflater.from(activity))
    /**
     * Non-null only between createMaskView and removeMaskView; it lives in the caller's parent
     * view, not in the popup window.
     */
    private var maskView: View? = null
    private var onLeaveListener: (() -> Unit)? = null
    /**
     * When set, the change button calls this instead of loading from the API, so the caller must
     * supply new rows through updateData.
     */
    private var onRefreshDataListener: ((RecommendNewHousePopup) -> Unit)? = null
    /**
     * Starts empty; its first use is in init, so it exists before data is set.
     */
    private val adapter by lazy { RecommendNewHouseAdapter(emptyList()) }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvTitle.text = "优选好盘"
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches call the overridden dismiss, so they also animate out.
        isOutsideTouchable = true
        isFocusable = true

        initView()
        initListener()

        // Any non-null list, even an empty one, skips the network load.
        if (initialData != null) {
            adapter.setList(initialData)
        } else {
            loadRecommendNewHouses()
        }
    }

    private fun initView() {
        binding.rvHouseList.layoutManager = LinearLayoutManager(activity)
        binding.rvHouseList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            dismissImmediately()
            val itemData = adapter.data[position]
            val intent = Intent(activity, NewHouseDetailActivity::class.java)
            intent.putExtra("projectId", itemData.projectId)
            activity.startActivity(intent)
        }
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvLeave.setOnClickListener {
            dismissImmediately()
            onLeaveListener?.invoke()
        }
        // The subscription is disposed with the host activity through autoDispose.
        binding.tvChange.singleClicks()
            .autoDispose(activity as NewHouseDetailActivity)
            .subscribe {
                if (onRefreshDataListener != null) {
                    onRefreshDataListener?.invoke(this)
                } else {
                    loadRecommendNewHouses()
                }
            }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_ask_price) {
                val itemData = adapter.data[position]
                val intent = Intent(Intent.ACTION_DIAL)
                // A comma in a tel URI is a dial pause, so "88886666转123" dials as
                // "tel:88886666,,123" and sends 123 after two pauses.
                val phoneNumber = itemData.sortelTel.replace("转", ",,")
                intent.data = Uri.parse("tel:$phoneNumber")
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Only a non-null content list replaces the rows; otherwise the current list stays.
     */
    private fun loadRecommendNewHouses() {
        ApiFactory.getInstance().getRandomProjectInfos()
            .autoDispose(activity as NewHouseDetailActivity)
            .subscribe { result ->
                result.data?.content?.let { adapter.setList(it) }
            }
    }

    fun showAtBottom(parent: View) {
        createMaskView(parent)
        // A large offset keeps the content off-screen while its height is still zero; after
        // layout, startSlideInAnimation swaps in the measured height.
        contentView.translationY = 1000f
        showAtLocation(parent, android.view.Gravity.BOTTOM, 0, 0)
        contentView.post {
            startSlideInAnimation()
        }
    }

    private fun createMaskView(parent: View) {
        // With a non-ViewGroup parent no mask is made, and every later mask call is a no-op on
        // null.
        if (parent is ViewGroup) {
            maskView = View(activity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // ARGB with alpha 0x80, a half-transparent black.
                setBackgroundColor(Color.parseColor("#80000000"))
                alpha = 0f
                setOnClickListener {
                    dismiss()
                }
            }
            parent.addView(maskView)

            // Fades the mask from 0 to 1 over 300 ms, the same length as the slide-in.
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                addUpdateListener {
                    maskView?.alpha = it.animatedValue as Float
                }
            }
            animator.start()
        }
    }

    private fun startSlideInAnimation() {
        val startY = contentView.height.toFloat()
        contentView.translationY = startY

        contentView.animate()
            .translationY(0f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Every normal close path, including outside touches, the close icon and mask taps, ends up
     * here, and the window goes away only in the animation's end action.
     */
    override fun dismiss() {
        dismissWithAnimation()
    }

    private fun dismissWithAnimation() {
        // Slides down by the content's own height, e.g. 600 px tall ends at translationY 600, just
        // below the screen edge.
        val endY = contentView.height.toFloat()

        contentView.animate()
            .translationY(endY)
            .setDuration(250)
            .withEndAction {
                super.dismiss()
                removeMaskView()
            }
            .start()

        // The mask fades out alongside the content over the same 250 ms.
        maskView?.animate()?.alpha(0f)?.setDuration(250)?.start()
    }

    private fun dismissImmediately() {
        // Cancelling also drops a pending withEndAction from dismissWithAnimation, so
        // super.dismiss and removeMaskView do not run twice.
        contentView.animate().cancel()
        maskView?.animate()?.cancel()
        super.dismiss()
        removeMaskView()
    }

    private fun removeMaskView() {
        maskView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        // Cleared so a later showAtBottom builds a fresh mask.
        maskView = null
    }

    fun setOnLeaveListener(listener: () -> Unit) {
        this.onLeaveListener = listener
    }

    fun setOnRefreshDataListener(listener: (RecommendNewHousePopup) -> Unit) {
        this.onRefreshDataListener = listener
    }

    fun updateData(data: List<RandomProjectInfos>) {
        adapter.setList(data)
    }

    inner class RecommendNewHouseAdapter(
        data: List<RandomProjectInfos>,
    ) : QuickProAdapter<RandomProjectInfos, ItemRecommendNewHouseBinding, RecommendNewHouseAdapter.HouseViewHolder>(data) {

        init {
            // Registers the ask-price view so setOnItemChildClickListener gets its taps.
            addChildClickViewIds(R.id.tv_ask_price)
        }

        override fun convert(holder: HouseViewHolder, item: RandomProjectInfos) {
            val binding = holder.vb

            // A null or empty pic shows the placeholder drawable.
            if (!item.pic.isNullOrEmpty()) {
                Picasso.get().load(item.pic).into(binding.ivPic)
            } else {
                binding.ivPic.setImageResource(R.drawable.page_list_img_jzz)
            }

            // The 3D, panorama and video badges are hidden on every row.
            binding.iv3d.visibility = View.GONE
            binding.ivPan.visibility = View.GONE
            binding.ivVideo.visibility = View.GONE

            binding.tvName.text = item.projectName

            // "A" becomes "A·"; a null region adds nothing.
            val regionName = item.regionName?.run { "$this·" } ?: ""
            // Uses only the first area entry, and only when both minArea and maxArea are non-null,
            // giving " | min~max㎡"; otherwise the suffix is empty.
            val areaBuffText = item.area.firstOrNull()?.run {
                listOfNotNull(minArea, maxArea)
                    .takeIf { it.size == 2 }
                    ?.run { " | ${minArea!!.stripTrailingZeros()}~${maxArea!!.stripTrailingZeros()}㎡" }
                    ?: ""
            } ?: ""
            binding.tvDesc.text = "$regionName${item.showPlate}$areaBuffText"

            val typeList = makeTypeList(item)
            holder.typeAdapter.setList(typeList)
            binding.rvType.visibility = if (typeList.isNotEmpty()) View.VISIBLE else View.GONE

            // Status "3" shows the pending-price view whatever mPrice holds; in other states a
            // null mPrice falls back to the same view.
            if (item.projectStatus == "3") {
                binding.tvPendingPrice.visibility = View.VISIBLE
                binding.priceLayout.visibility = View.GONE
            } else {
                item.mPrice?.let { price ->
                    binding.tvPendingPrice.visibility = View.GONE
                    binding.priceLayout.visibility = View.VISIBLE
                    binding.tvPriceValue.text = price.priceMoney.stripTrailingZeros()
                    // "起" is checked before "均", so a type containing both shows "起".
                    binding.tvPriceType.text = when {
                        price.priceType.contains("起") -> "起"
                        price.priceType.contains("均") -> "均"
                        else -> ""
                    }
                } ?: run {
                    binding.tvPendingPrice.visibility = View.VISIBLE
                    binding.priceLayout.visibility = View.GONE
                }
            }
        }

        /**
         * The six flags pair by position with these names, only "1" counts, and at most the first
         * three are kept, e.g. isyf, issp, isbs and isgy all "1" give 洋房, 商铺, 别墅.
         */
        private fun makeTypeList(data: RandomProjectInfos): List<String> {
            val names = listOf("普宅", "洋房", "商铺", "写字间", "别墅", "公寓")
            val types = listOf(data.ispz, data.isyf, data.issp, data.isxzj, data.isbs, data.isgy)
            
            return names.zip(types)
                .filter { it.second == "1" }
                .take(3)
                .map { it.first }
        }

        /**
         * Each holder owns one type adapter, built once and refilled by convert through setList.
         */
        inner class HouseViewHolder(view: View, vb: ItemRecommendNewHouseBinding) : VBViewHolder<ItemRecommendNewHouseBinding>(view, vb) {
            val typeAdapter = TypeAdapter(emptyList())

            init {
                vb.rvType.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = typeAdapter
                }
                // A chip tap is reported as a click on the outer row at bindingAdapterPosition,
                // and the subscription is tied to the row view's lifetime.
                typeAdapter.itemClicks()
                    .singleClick()
                    .schedule()
                    .autoDispose(view)
                    .subscribe {
                        clickItem(bindingAdapterPosition)
                    }
            }
        }

        inner class TypeAdapter(
            data: List<String>,
        ) : QuickAdapter<String, ItemNewHouseNearbyTypeBinding>(data) {
            /**
             * Assumes the chip layout's root view is a TextView.
             */
            override fun convert(
                holder: VBViewHolder<ItemNewHouseNearbyTypeBinding>,
                item: String,
            ) {
                (holder.itemView as TextView).text = item
            }
        }
    }
}
