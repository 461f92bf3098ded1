/*
 * Shows a project's latest news in a vertical list and hides itself until setData supplies a
 * non-empty list. setData must run before any click can be handled, because the click handlers
 * read the lateinit houseDetail and projectId. There are three click streams. Tapping the whole
 * view or a news item opens SalesDataActivity with the same project extras. The notify button
 * sends a request and, if it succeeds, shows NewHouseNoticeDialog. Each news row embeds a
 * horizontal ImageAdapter that shows at most three thumbnails.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemImageSmallBinding
import com.miretia.dalvinia_public.databinding.ItemNewHouseNewsBinding
import com.miretia.dalvinia_public.databinding.LayoutNewHouseNewsBinding
import com.miretia.xiaoer_public.api.entity.NewHouseDetail
import com.miretia.xiaoer_public.api.entity.NewHouseDetailDyNews
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.UmengAnalyticsHelper
import com.miretia.xiaoer_public.commonutil.eventTrackingForNewHouse
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.checkIsLogin
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.view.dialog.ImagePreviewDialog
import com.miretia.xiaoer_public.house.activity.SalesDataActivity

class NewHouseNewsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var vb: LayoutNewHouseNewsBinding
    private val adapter by lazy { NewsAdapter(emptyList()) }

    private var projectId = ""
    private lateinit var houseDetail: NewHouseDetail

    init {
        orientation = VERTICAL
        vb = LayoutNewHouseNewsBinding.bind(inflate(context, R.layout.layout_new_house_news, this))
        // Stays hidden until setData receives news. A hidden view gets no clicks, so the handlers
        // below cannot run before houseDetail is assigned.
        visibility = GONE

        initViews()

        // 查看全部动态
        singleClicks()
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(
                    context, "新房详情页", "新房详情页",
                    buttonName = "查看全部动态", businessType = "新房", buttonPosition = "楼盘动态"
                )
            }
            .autoDispose(this)
            .subscribe { toDynamicPage() }

        // 单个动态
        adapter.itemClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe {
                // The item stream emits an adapter position, which is used as an index into the
                // current list. The list is empty until setData runs, so houseDetail is already
                // set whenever an item can be clicked.
                val news = adapter.data[it]
                val intent = Intent(context, SalesDataActivity::class.java)
                intent.putExtra("projectId", projectId)
                // Unlike toDynamicPage, this passes the tapped item's own dyType.
                intent.putExtra("dyType", news.dyType)
                intent.putExtra("title", houseDetail.projectName)
                intent.putExtra("projectName", houseDetail.projectName)
                intent.putExtra("projectType", houseDetail.projectType)
                intent.putExtra("phone", houseDetail.sortelTel)
                context.startActivity(intent)
            }

        // 通知我
        vb.tvNotify.singleClicks()
            .doOnNext {
                UmengAnalyticsHelper.onButtonClick(
                    context, "新房详情页", "新房详情页",
                    buttonName = "楼盘有新消息时通知我", businessType = "新房", buttonPosition = "楼盘动态"
                )
            }
            .eventTrackingForNewHouse(context, "xf_DetailPage_PropertyTendsNotice_click") { projectId }
            .checkIsLogin(context)
            .switchMap {
                val user = UserHelper.getLoginUser(context)
                val params = mapOf(
                    "sessionId" to user.sessionId,
                    "phone" to user.telNumber,
                    "type" to "9",
                    "area" to "公用无验证码订单",
                    "budget" to houseDetail.projectName,
                    "region" to "最新动态提醒我",
                    "italy" to "【APP】"
                )
                RequestHelper.readBaseObservableDataFromUrl(
                    context, "https://api.housing.example/apiv1/active/otherGuide", params, true
                )
            }
            .autoDispose(this)
            .subscribe {
                // The confirmation dialog appears only when the response has no error. A failed
                // request shows nothing here.
                if (it.error == null) {
                    val desc = context.getString(R.string.new_house_detail_notice_dialog_desc1_news)
                    NewHouseNoticeDialog(context, desc).show()
                }
            }
    }

    private fun initViews() {
        vb.rvNews.layoutManager = LinearLayoutManager(context)
        vb.rvNews.adapter = adapter
    }

    fun setData(projectId: String, houseDetail: NewHouseDetail) {
        this.projectId = projectId
        this.houseDetail = houseDetail
        // The list is replaced even when it is empty. Visibility below is only ever changed to
        // VISIBLE, never back to hidden.
        adapter.setList(houseDetail.dyNews)

        if (houseDetail.dyNews.isNotEmpty()) {
            visibility = VISIBLE
            // This local val shadows the view's own visibility property. The notify button is
            // shown only for projects that are not sold out.
            val visibility = if (houseDetail.isSoldOut) GONE else VISIBLE
            vb.tvNotify.visibility = visibility
        }
    }

    /**
     * 跳转到楼盘动态页
     */
    private fun toDynamicPage() {
        context.startActivity(Intent(context, SalesDataActivity::class.java).apply {
            putExtra("projectId", projectId)
            // Passes an empty dyType where item clicks pass the item's own value.
            putExtra("dyType", "")
            putExtra("title", houseDetail.projectName)
            putExtra("projectName", houseDetail.projectName)
            putExtra("projectType", houseDetail.projectType)
            putExtra("phone", houseDetail.sortelTel)
        })
    }

    internal class NewsAdapter(data: List<NewHouseDetailDyNews>)
        : QuickAdapter<NewHouseDetailDyNews, ItemNewHouseNewsBinding>(data) {

        override fun convert(
            holder: VBViewHolder<ItemNewHouseNewsBinding>, item: NewHouseDetailDyNews
        ) {
            holder.vb.run {
                tvDate.text = item.dyTime
                tvDesc.text = item.dyDesc

                // Rows without images collapse the image area entirely.
                if (item.urls.isNullOrEmpty()) {
                    imageContainer.visibility = GONE
                } else {
                    imageContainer.visibility = VISIBLE
                    // Rows are recycled, so each bind installs a new layout manager and a new
                    // ImageAdapter for this item's URLs. This replaces the previous row's images.
                    imageRecycler.layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.HORIZONTAL, false
                    )
                    imageRecycler.adapter = ImageAdapter(item.urls)
                    // The label counts every URL, not only the displayed ones. For example, 5 URLs
                    // show 3 thumbnails and the label reads "(共5张)".
                    imageCount.text = "(共${item.urls.size}张)"
                }
            }
        }
    }

    class ImageAdapter(private val imageUrls: List<String>) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding = ItemImageSmallBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val imageUrl = imageUrls[position]
            Glide.with(holder.itemView.context)
                .load(imageUrl)
                .into(holder.binding.itemImage)

            holder.itemView.setOnClickListener {
                // The preview receives the full URL list, not just the three shown, along with the
                // tapped index.
                ImagePreviewDialog(holder.itemView.context, imageUrls, position).show()
            }
        }

        // 最多显示 3 张
        override fun getItemCount(): Int = imageUrls.size.coerceAtMost(3)

        class ImageViewHolder(val binding: ItemImageSmallBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
