/*
 * Shows a bottom-anchored popup that lists recommended second-hand houses above a half-transparent
 * mask added to the parent view. On construction it inflates the layout, wires the list adapter
 * and click handlers, then either shows the supplied list or fetches random houses from the API.
 * showAtBottom adds and fades in the mask, shows the window at the bottom and slides the content
 * up once it has been laid out. dismiss slides the content down and removes the mask only after
 * the animation ends, while item taps and "leave" close at once. The activity is cast to
 * SecondHouseDetailActivity for autoDispose, so any other Activity type throws a
 * ClassCastException here.
 */
package com.miretia.xiaoer_public.commonutil.view.popwindow

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemRecommendHouseBinding
import com.miretia.dalvinia_public.databinding.PopupRecommendHouseBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.SameCommunityHouse
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.stripTrailingZeros
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.function_package.tool.custom.CenterAlignImageSpan
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.squareup.picasso.Picasso

/**
 * 推荐房源弹窗
 * 底部滑入动画，背景半透明蒙层
 * 
 * 使用 PopupWindow 实现，支持底部滑入动画和点击外部关闭
 */
class RecommendHousePopup(
    private val activity: Activity,
    private val initialData: List<SameCommunityHouse>? = null
) : PopupWindow(activity) {
    
    /**
     * Inflated without a parent; its root becomes the popup's contentView in init.
     */
    private val binding: PopupRecommendHouseBinding = PopupRecommendHouseBinding.inflate(LayoutInflater.from(activity))
    /**
     * Starts empty and is filled only through setList, from initialData, the API result or
     * updateData.
     */
    private val adapter by lazy { RecommendHouseAdapter(emptyList()) }
    
    // 回调：点击换一换时通知调用者刷新
    private var onRefreshDataListener: ((RecommendHousePopup) -> Unit)? = null
    
    // 回调：点击离开当前页面
    private var onLeaveListener: (() -> Unit)? = null
    
    // 蒙层 View
    private var maskView: View? = null
    
    /**
     * A non-null initialData skips the network request entirely, even when the list is empty.
     */
    init {
        // 设置 PopupWindow 属性
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Outside touches and Back go through the overridden dismiss, so they also get the
        // slide-out animation.
        setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
        
        initView()
        initListener()
        
        if (initialData != null) {
            adapter.setList(initialData)
        } else {
            loadRecommendHouses()
        }
    }
    
    private fun initView() {
        binding.rvHouseList.layoutManager = LinearLayoutManager(activity)
        binding.rvHouseList.adapter = adapter
        // Closes without animation first, so no running end action can fire after the detail
        // screen starts. The house is looked up by adapter position.
        adapter.setOnItemClickListener { _, _, position ->
            dismissImmediately()
            val item = adapter.data[position]
            val intent = Intent(activity, SecondHouseDetailActivity::class.java).apply {
                putExtra("houseId", item.houseId)
            }
            activity.startActivity(intent)
        }
    }
    
    private fun initListener() {
        // 关闭按钮
        binding.ivClose.setOnClickListener { dismiss() }
        
        // 离开当前页面
        binding.tvLeave.setOnClickListener {
            dismissImmediately()
            onLeaveListener?.invoke()
        }
        
        // 换一换
        binding.tvChange.singleClicks().autoDispose(activity as SecondHouseDetailActivity).subscribe {
            onRefreshDataListener?.invoke(this) ?: loadRecommendHouses()
        }
        
        // 咨询价格（item 中的按钮）
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_ask_price) {
                val item = adapter.data[position]
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${item.phone}")
                }
                activity.startActivity(intent)
            }
        }
    }
    
    /**
     * A response whose data or content is null leaves the current list unchanged.
     */
    private fun loadRecommendHouses() {
        ApiFactory.getInstance().getRandomHouses()
            .autoDispose(activity as SecondHouseDetailActivity)
            .subscribe { res ->
                res.data?.content?.let { adapter.setList(it) }
            }
    }
    
    /**
     * 底部滑入显示，带淡入蒙层动画
     */
    fun showAtBottom(parent: View) {
        // 创建并显示蒙层
        createMaskView(parent)
        
        // 先设置初始位置在屏幕外
        contentView.translationY = 1000f
        // Content starts 1000px down so it does not flash in place before its real height is
        // known.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        
        // 延迟执行动画，确保contentView已完成测量
        contentView.post {
            // post runs after layout, so height is real. For a 600px sheet, the content is reset
            // to 600 and eases to 0 over 300ms.
            startSlideInAnimation()
        }
    }
    
    /**
     * 创建半透明蒙层
     */
    private fun createMaskView(parent: View) {
        // With a parent that is not a ViewGroup, no mask is created and removeMaskView does
        // nothing.
        if (parent is ViewGroup) {
            maskView = View(activity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Alpha byte 0x80 is 128/255, about half opacity. The view's own alpha then fades
                // from 0 to 1.
                setBackgroundColor(Color.parseColor("#80000000")) // 50%透明黑色
                alpha = 0f
                
                // 点击蒙层关闭弹窗
                setOnClickListener { dismiss() }
            }
            
            // Added last, so it covers the parent's existing children. The popup itself lives in a
            // separate window above it.
            parent.addView(maskView)
            
            // 蒙层淡入动画
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 300
                addUpdateListener { animator ->
                    maskView?.alpha = animator.animatedValue as Float
                }
                start()
            }
        }
    }
    
    /**
     * 底部滑入动画
     */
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
     * 直接关闭（点击跳转等操作时使用，不带动画）
     */
    private fun dismissImmediately() {
        // Cancelling a ViewPropertyAnimator skips its withEndAction, so a slide-out already under
        // way cannot call super.dismiss or removeMaskView a second time.
        contentView.animate().cancel()
        maskView?.animate()?.cancel()
        super.dismiss()
        removeMaskView()
    }
    
    /**
     * 关闭弹窗，带滑出动画
     */
    override fun dismiss() {
        // Every dismiss call, from the close button, the mask or the platform, is routed into the
        // animated close.
        dismissWithAnimation()
    }
    
    /**
     * 带动画关闭弹窗
     */
    private fun dismissWithAnimation() {
        // Sliding by the full height moves the content completely below the bottom edge.
        val endY = contentView.height.toFloat()
        
        // 弹窗滑出动画
        contentView.animate()
            .translationY(endY)
            .setDuration(250)
            .withEndAction {
                // The window is closed and the mask removed only after the slide-out ends.
                super.dismiss()
                removeMaskView()
            }
            .start()
        
        // 蒙层淡出动画
        maskView?.animate()
            ?.alpha(0f)
            ?.setDuration(250)
            ?.start()
    }
    
    /**
     * 移除蒙层
     */
    private fun removeMaskView() {
        // The mask is removed from whatever parent currently holds it, and the field is cleared so
        // a later show creates a fresh one.
        maskView?.let { mask ->
            (mask.parent as? ViewGroup)?.removeView(mask)
        }
        maskView = null
    }
    
    /**
     * 设置刷新数据监听器
     * @param listener 点击换一换时回调，调用者可在此方法中获取新数据并调用 updateData 更新列表
     */
    fun setOnRefreshDataListener(listener: (RecommendHousePopup) -> Unit) {
        onRefreshDataListener = listener
    }
    
    /**
     * 设置离开监听器
     */
    fun setOnLeaveListener(listener: () -> Unit) {
        onLeaveListener = listener
    }
    
    /**
     * 更新推荐房源数据
     */
    fun updateData(data: List<SameCommunityHouse>) {
        // Replaces the whole list rather than appending to it.
        adapter.setList(data)
    }
    
    /**
     * 推荐房源 Adapter
     */
    private inner class RecommendHouseAdapter(
        data: List<SameCommunityHouse>
    ) : QuickAdapter<SameCommunityHouse, ItemRecommendHouseBinding>(data) {
        
        /**
         * Both tag branches in convert require this to be true. While it is false, the tag is
         * cleared and hidden.
         */
        private var isAuction: Boolean = false  // 是否显示标签
        
        init {
            addChildClickViewIds(R.id.tv_ask_price)
        }
        
        /**
         * In the title branches, the 4-character "icon" prefix (indices 0 to 4) is replaced by an
         * image span, and the following space remains as a gap. The branches are checked in order:
         * anXuan "-1" wins first; then status "100" with an empty surveyDate gets the sale icon;
         * status "100" with a surveyDate gets the exploration icon; anything else shows the plain
         * title.
         */
        override fun convert(holder: VBViewHolder<ItemRecommendHouseBinding>, item: SameCommunityHouse) = holder.vb.run {
            // 房源名称
            val builderName = when {
                "-1" == item.anXuan -> {
                    val ss = SpannableString("icon ${item.title}")
                    val drawable = BitmapFactory.decodeResource(context.resources, R.drawable.page_esf_list_img_ax)
                    ss.setSpan(CenterAlignImageSpan(context, drawable), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    ss
                }
                "100" == item.realEstateStatus && TextUtils.isEmpty(item.surveyDate) -> {
                    val ss = SpannableString("icon ${item.title}")
                    val drawable = BitmapFactory.decodeResource(context.resources, R.drawable.page_icon_img_sale_default)
                    ss.setSpan(CenterAlignImageSpan(context, drawable), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    ss
                }
                !TextUtils.isEmpty(item.surveyDate) && "100" == item.realEstateStatus -> {
                    val ss = SpannableString("icon ${item.title}")
                    val drawable = BitmapFactory.decodeResource(context.resources, R.drawable.page_icon_actual_exploration)
                    ss.setSpan(CenterAlignImageSpan(context, drawable), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    ss
                }
                else -> SpannableString(item.title)
            }
            houseName.text = builderName
            
            // 标签
            if ("1" == item.auction && isAuction) {
                tvSecondState.text = "精选好房"
                tvSecondState.visibility = View.VISIBLE
                tvAdvertisement.visibility = View.VISIBLE
            } else if ("-1" == item.isStick && isAuction) {
                tvSecondState.text = "置顶好房"
                tvSecondState.visibility = View.VISIBLE
                tvAdvertisement.visibility = View.VISIBLE
            } else {
                tvSecondState.text = ""
                tvSecondState.visibility = View.GONE
                // INVISIBLE keeps the advertisement view's space in the row, while the state text
                // is GONE and collapses.
                tvAdvertisement.visibility = View.INVISIBLE
            }
            
            // 地址
            houseRegion.text = item.regionName
            houseSubName.text = item.subName
            
            // 销售价格
            housePrice.text = stripTrailingZeros(item.price)
            
            // 户型
            houseDetail.text = "${item.layout}${stripTrailingZeros(item.area)}㎡ ${item.forward}"
            
            // 大图片 - 默认显示建筑图，有图片时才网络加载
            if (item.pic.isNullOrEmpty()) {
                houseBigPicture.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                Picasso.get().load(item.pic).into(houseBigPicture)
            }
            
            // VR标签
            swqjImage.visibility = when {
                // The VR and video badges are shown only when their respective IDs are non-empty.
                item.panID.isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }
            
            // 视频标签
            videoImage.visibility = when {
                item.mediaID.isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        }
    }
}
