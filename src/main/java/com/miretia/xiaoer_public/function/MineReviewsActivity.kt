/*
 * Shows the signed-in user's own comments as a paged list, eight per page, loaded from the
 * myCommentForWeb endpoint. Pull-to-refresh and the first load replace the list from page 1, while
 * load-more appends the next page. The delete button sends a delete request and, on success, posts
 * a "refresh_comment_list" EventBus message that this same activity receives to reload page 1.
 * Tapping a row opens either a detail screen or a web page, depending on the comment type. The
 * nested adapter binds each row and registers the delete button as a child click view.
 */
package com.miretia.xiaoer_public.function

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityMineReviewsBinding
import com.miretia.dalvinia_public.databinding.MineReviewsItemBinding
import com.miretia.xiaoer_public.api.entity.CommentForWeb
import com.miretia.xiaoer_public.api.entity.CommentForWebEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.base.adapter.QuickAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.getNotNullSessionId
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClick
import com.miretia.xiaoer_public.commonutil.event.MessageMsg
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout
import com.miretia.xiaoer_public.house.activity.ProprietorReviewsDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineReviewsActivity :
    BaseActivity<ActivityMineReviewsBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Created lazily because it needs vb. It is first touched in initView, after super.onCreate.
     * The empty view is inflated against the RecyclerView's parent so layout params resolve, with
     * attach set to false because the adapter hosts it.
     */
    private val adapter: MineReviewsAdapter by lazy {
        MineReviewsAdapter(emptyList()).apply {
            val emptyView = LayoutInflater.from(this@MineReviewsActivity)
                .inflate(R.layout.layout_empty_mine_reviews, vb.actMineReviews.parent as ViewGroup, false)
            setEmptyView(emptyView)
        }
    }
    /**
     * Refresh and event reload reset this to 1. Load-more increments it before requesting, so
     * after page 1 the next request asks for page 2.
     */
    private var mPage = 1// 页数

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.page_title_mine_reviews_gai)
        // Needed so onEvent receives the refresh message that deleteData posts. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)


        initView()
        // 删除事件
        adapter.itemChildClicks()
            .filter { it.view.id == R.id.act_mine_reviews_delect }
            .flatMap {
                // The child-click position indexes adapter.data directly. The empty subscriber
                // below is enough because the list reload is triggered from deleteData's doOnNext
                // through EventBus.
                deleteData(adapter.data[it.position].commentId, adapter.data[it.position].commentType)
            }
            .schedule()
            .autoDispose(this)
            .subscribe {

            }

        // 条目点击事件
        adapter.itemClicks()
            .singleClick()
            .schedule()
            .autoDispose(this)
            .subscribe {
                val type = adapter.data[it].commentType
                val commentId = adapter.data[it].commentId
                val imgUrl = adapter.data[it].imageUrl
                val newId = adapter.data[it].showId
                val showTitle = adapter.data[it].showTitle
                // Type "1" opens the detail screen with from = 3. Any other value, including null,
                // opens HtmlShowActivity with a URL built from showId, so showId 42 yields
                // .../news/42.htm.
                if (type == "1") {
                    val tent = Intent(this, ProprietorReviewsDetailActivity::class.java)
                    tent.putExtra("commentId", commentId)
                    tent.putExtra("from", 3)
                    startActivity(tent)
                } else {
                    val intent = Intent(this, HtmlShowActivity::class.java)
                    intent.putExtra("title", "")
                    intent.putExtra("pic", imgUrl)
                    intent.putExtra("jty", "1")
                    intent.putExtra("news", "1")
                    intent.putExtra("newId", newId)
                    intent.putExtra("url", "https://m.housing.example/news/$newId.htm")
                    intent.putExtra("shareTitle", showTitle)
                    startActivity(intent)
                }
            }

    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMsg: MessageMsg) {
        // Only "refresh_comment_list" is acted on, and any other message is ignored. Reloading
        // always restarts at page 1 and replaces the whole list.
        when (eventMsg.getmMsg()) {
            "refresh_comment_list" -> {
                mPage = 1
                generateList(mPage, 8, true)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    // 初始化
    private fun initView() {
        vb.actMineReviews.layoutManager = LinearLayoutManager(this)
        vb.actMineReviews.adapter = adapter
        // Initial load of page 1 in replace mode.
        generateList(mPage, 8, true)
        // 下拉刷新与上拉加载
        vb.refreshLayout.setOnFreshOrMoreListener(object : BaseSwipeRefreshLayout.OnFreshOrMoreListener {
            override fun OnFresh() {
                mPage = 1
                generateList(mPage, 8, true)
                // The flag is cleared as soon as the request is issued, not when the response
                // arrives, because generateList returns before data comes back.
                vb.refreshLayout.isRefreshing = false
            }

            override fun OnMore() {
                mPage++
                generateList(mPage, 8, false)
                // Same as above: the load-more indicator is cleared right after the next page is
                // requested.
                vb.refreshLayout.isLoadMore = false
            }
        })
    }


    // 数据
    fun generateList(page: Int, pageNum: Int, isRefresh: Boolean) {
        // Sends sessionId, tab 1, page and pageSize. If data or content is null, the list is left
        // untouched. Otherwise isRefresh true replaces the rows and false appends them.
        RequestHelper.readObservableDataFromUrl(
            this,
            "https://api.housing.example/apiv1/news/myCommentForWeb",
            mapOf(
                "sessionId" to getNotNullSessionId(),
                "tab" to 1,
                "page" to page,
                "pageSize" to pageNum
            ),
            CommentForWebEntity::class.java,
            false
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                it.data?.content?.let { it1 ->
                    if (isRefresh) {
                        adapter.setList(it1)
                    } else {
                        adapter.addData(it1)
                    }
                }
            }
    }

    // 删除
    private fun deleteData(
        id: String,
        type: String,
    ): Observable<Unit> {
        // commentType = 1 is added to the parameters only when type is "1". For other types the
        // key is omitted. A response with a null error posts the refresh event, and map turns each
        // response into Unit for the caller's flatMap.
        return RequestHelper.readBaseObservableDataFromUrl(
            this,
            "https://api.housing.example/apiv1/news/delMyNewsComment",
            mapOf(
                "sessionId" to getNotNullSessionId(),
                "commentId" to id
            ).let {
                if (type == "1") {
                    it.plus("commentType" to 1)
                } else {
                    it
                }
            },
            false
        )
            .doOnNext {
                if (it.error == null) {
                    EventBus.getDefault().post(MessageMsg("refresh_comment_list"))
                }
            }
            .map { }
    }

    class MineReviewsAdapter(data: List<CommentForWeb>) : QuickAdapter<CommentForWeb, MineReviewsItemBinding>(data) {

        init {
            // Registering this id is what makes itemChildClicks emit for the delete button.
            addChildClickViewIds(R.id.act_mine_reviews_delect)
        }

        override fun convert(holder: VBViewHolder<MineReviewsItemBinding>, item: CommentForWeb) {
            handleItemView(holder, item)
        }

        // Item
        private fun handleItemView(holder: VBViewHolder<MineReviewsItemBinding>, data: CommentForWeb) {
            val vb = holder.vb
            vb.llBgF5.setBackgroundColor(Color.parseColor("#F5F5F5"))
            vb.actMineReviewsName.text = data.commentDesc
            // Keeps at most the first 16 characters: a 19-character time string is cut to 16,
            // while null, empty or shorter values are shown unchanged.
            vb.actMineReviewsTime.text =
                if (data.addTime.isNullOrEmpty() || data.addTime.length < 16) {
                    data.addTime
                } else {
                    data.addTime.substring(0, 16)
                }

            vb.actMineReviewsTitle.text = data.showTitle // title
            vb.actMineReviewsToExamine.text = data.stateValue // 审核
            //图片
            if (data.imageUrl.isNullOrEmpty()) {
                // Placeholder image when there is no URL. Otherwise Picasso loads the URL
                // asynchronously into the view.
                vb.bigPicture.setImageResource(R.drawable.page_list_img_jzz)
            } else {
                Picasso.get().load(data.imageUrl).into(vb.bigPicture)
            }

            // Type "1" rows are labelled 新房 and hide the reply and like counts. Every other type
            // is labelled 资讯 and shows them.
            if (data.commentType == "1") {
                // 新房
                holder.setVisible(R.id.act_mine_reviews_fabulous, false)
                holder.setVisible(R.id.act_mine_reviews_comment, false)
                vb.tvAdvertisement.text = "新房"
            } else {
                // 资讯
                vb.tvAdvertisement.text = "资讯"
                holder.setVisible(R.id.act_mine_reviews_comment, true)
                holder.setVisible(R.id.act_mine_reviews_fabulous, true)
                // When a count equals "0", its text is not reassigned and the view keeps whatever
                // text it already had. Only non-"0" values, including null, are written.
                if ("0" != data.replyCount) {
                    vb.actMineReviewsComment.text = data.replyCount
                }
                if ("0" != data.likeCount) {
                    vb.actMineReviewsFabulous.text = data.likeCount
                }
            }
            // delect
            vb.actMineReviewsDelect.visibility =
                if ("审核中" == data.stateValue) View.INVISIBLE else View.VISIBLE
        }
    }

}
