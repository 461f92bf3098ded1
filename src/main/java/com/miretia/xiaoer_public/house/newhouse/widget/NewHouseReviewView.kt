/*
 * Shows a house project's user reviews as a vertical card that starts hidden and appears only when
 * setData finds something to show. setData stores the project id and detail, fills ReviewAdapter,
 * and sets the title and button visibility. The click streams built in init read those stored
 * values later, so setData must run before a click can act. Each review row gets its own
 * ReviewViewHolder with two horizontal lists: RatingAdapter draws five half-step stars from one
 * grade, and PicAdapter shows thumbnails that open a pager dialog.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemNewHouseReviewBinding
import com.miretia.dalvinia_public.databinding.ItemNewHouseReviewPicBinding
import com.miretia.dalvinia_public.databinding.ItemNewHouseReviewRatingBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseReviewBinding
import com.miretia.xiaoer_public.api.entity.Comment
import com.miretia.xiaoer_public.api.entity.CommentListEntity
import com.miretia.xiaoer_public.api.entity.CommentPic
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.ClueUtil
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsActivity
import com.miretia.xiaoer_public.house.activity.PublishProprietorReviewsActivity
import com.miretia.xiaoer_public.house.choosephotos.ShowFillImg
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable

class NewHouseReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val adapter by lazy {
        ReviewAdapter(emptyList())
    }

    private val vb: LayoutNewHouseReviewBinding

    init {
        orientation = VERTICAL
        vb = LayoutNewHouseReviewBinding.bind(inflate(context, R.layout.layout_new_house_review, this))
        // The card stays hidden until setData makes it visible. It remains hidden when a sold-out
        // project has no reviews.
        visibility = GONE

        vb.rvReview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvReview.adapter = adapter

        // Taps on the card and on any review row share one debounced stream. The filter drops them
        // while the list is empty, so houseDetail is never read before setData has assigned it.
        Observable.merge(clicks(), adapter.itemClicks())
            .singleClick()
            .filter { adapter.data.isNotEmpty() }
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(context, "新房详情页", "新房详情页", null, null, "新房", "查看全部", "用户点评")
            }
            .autoDispose(this)
            .subscribe {
                val intent = Intent(context, ProprietorReviewsActivity::class.java)
                intent.putExtra("projectId", projectId)
                intent.putExtra("projectName", houseDetail.projectName)
                intent.putExtra("projectStatus", houseDetail.projectStatus)
                intent.putExtra("tel", houseDetail.sortelTel)
                context.startActivity(intent)
            }

        // Analytics and event tracking come before checkIsLogin in the chain, so they run on a tap
        // before the login check is reached.
        vb.tvReport.singleClicks()
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(context, "新房详情页", "新房详情页", null, null, "新房", "我要点评", "用户点评")
            }
            .eventTrackingForNewHouse(context, "newhouse_DetailPage_UserReviews_click") { projectId }
            .checkIsLogin(context)
            .autoDispose(this)
            .subscribe {
                ClueUtil.saveGuide(context, context.getString(R.string.new_house_detail_review_review), "111",
                        context.getString(R.string.new_house_detail_review_review)+"-${houseDetail.projectName}")
                val intent = Intent(context, PublishProprietorReviewsActivity::class.java)
                intent.putExtra("projectId", projectId)
                intent.putExtra("projectName", houseDetail.projectName)
                context.startActivity(intent)
            }
    }

    /**
     * projectId and houseDetail are stored before the early return, so the click handlers have
     * them even when the card stays hidden.
     */
    fun setData(projectId: String, houseDetail: NewHouseDetail, commentListEntity: CommentListEntity) {
        this.projectId = projectId
        this.houseDetail = houseDetail

        // A sold-out project with no reviews shows nothing. An empty list for a project still on
        // sale still shows the card, so the first review can be written.
        if (commentListEntity.content.isEmpty() && houseDetail.isSoldOut) {
            return
        }

        visibility = VISIBLE
        LogUtil.e("TAG","评论数据"+JSON.toJSONString(commentListEntity.content))
        adapter.setList(commentListEntity.content)

        // With no reviews, the title switches to its empty text and the view-all controls are
        // hidden. Taps on the card are already ignored by the empty-list filter.
        if (commentListEntity.content.isEmpty()) {
            vb.tvTitle.text = context.getString(R.string.new_house_detail_review_title_empty)
            vb.tvViewAll.visibility = View.GONE
            vb.ivViewAll.visibility = View.GONE
        } else {
            vb.tvTitle.text = context.getString(R.string.new_house_detail_review_title, commentListEntity.msg)
        }

        vb.tvReport.isGone = houseDetail.isSoldOut
    }

    private var projectId: String = ""

    /**
     * Assigned only in setData. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var houseDetail: NewHouseDetail

    private class ReviewAdapter(data: List<Comment>) :
        QuickProAdapter<Comment, ItemNewHouseReviewBinding, ReviewViewHolder>(data) {

        override fun convert(holder: ReviewViewHolder, item: Comment) {
            val position = holder.bindingAdapterPosition
            val vb = holder.vb
            Picasso.get().load(if (item.agentPic.isNullOrEmpty()) null else item.agentPic).into(vb.ivAvatar)

            // A named commenter's name wins. Otherwise anonymous reviews show 匿名, and the rest
            // fall back to the agent's name.
            if (item.commentUserName.isNullOrEmpty()) {
                vb.tvName.text = if (item.isAnonymous) "匿名" else item.agentName
            } else {
                vb.tvName.text = item.commentUserName
            }

            vb.ivCrown.isVisible = item.commentUserType == "1"
            vb.tvContent.text = item.virtues
            // Keeps the first 16 characters and swaps dashes for dots, so a "yyyy-MM-dd HH:mm:ss"
            // value becomes "yyyy.MM.dd HH:mm".
            vb.tvDate.text = item.addTime.substring(0, 16).replace("-", ".")
            vb.rvPic.isVisible = item.pic.isNotEmpty()
            // Only the last row's divider is hidden, and INVISIBLE keeps its space in the layout.
            vb.divider.visibility = if (position == data.size-1) View.INVISIBLE else View.VISIBLE

            // All five items carry the same whole grade, which is 0 when star_grade is null or not
            // a number. RatingAdapter uses each item's position to decide how much of that star to
            // fill.
            holder.ratingAdapter.setList(
                (0 until 5).map { (item.star_grade?.toIntOrNull() ?: 0 )
                })
            holder.picAdapter.setList(item.pic)
        }
    }

    private class RatingAdapter(data: List<Int>) :
        QuickAdapter<Int, ItemNewHouseReviewRatingBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemNewHouseReviewRatingBinding>, item: Int) {
            val position = holder.bindingAdapterPosition
            // Star p covers grade points up to (p+1)*2, so grades run out of 10. For grade 7,
            // stars 0 to 2 give fractions -5, -3 and -1 and are full. Star 3 gives 8-7 = 1 and is
            // half, and star 4 gives 3 and is empty, which draws three and a half stars. A
            // fraction of 0 is caught by the first branch, so the middle branch only ever matches
            // 1.
            val currentStar = (position+1)*2
            val fraction = currentStar - item
            // Each star covers two grade points: progress 2 is full, 1 is half, 0 is empty
            (holder.itemView as ProgressBar).progress = when {
                fraction <= 0 -> 2
                fraction in 0..1 -> 1
                else -> 0
            }
        }
    }

    private class PicAdapter(data: List<CommentPic>) :
        QuickAdapter<CommentPic, ItemNewHouseReviewPicBinding>(data) {

        override fun convert(holder: VBViewHolder<ItemNewHouseReviewPicBinding>, item: CommentPic) {
            val vb = holder.vb
            // Pictures without a thumbnail URL get a fixed placeholder drawable, and Picasso is
            // not called.
            if (item.smallImageUrl.isNullOrEmpty()) {
                vb.ivPic.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                Picasso.get().load(item.smallImageUrl).into(vb.ivPic)
            }
        }
    }

    /**
     * Each holder builds its rating and picture adapters once and keeps them. convert only
     * replaces their lists when the row is rebound to another review.
     */
    private class ReviewViewHolder(view: View, vb: ItemNewHouseReviewBinding) :
        VBViewHolder<ItemNewHouseReviewBinding>(view, vb) {

        val ratingAdapter = RatingAdapter(emptyList())
        val picAdapter = PicAdapter(emptyList())

        init {
            vb.rvRating.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = ratingAdapter
            }

            vb.rvPic.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = picAdapter
            }

            // The subscription is tied to the row's view. The dialog receives every picture of the
            // review as maps keyed "smallImageUrl", plus the emitted click value. It needs the
            // view's context to be an Activity.
            picAdapter.itemClicks()
                .singleClick()
                .schedule()
                .autoDispose(view)
                .subscribe {
                    ShowFillImg.showImgPagerDialog(view.context as Activity,
                        picAdapter.data.map { mapOf("smallImageUrl" to it.smallImageUrl) },
                        it, "smallImageUrl")
                }
        }
    }

}
