/*
 * Shows the home page's preferred feed as a two-column staggered list and opens a detail screen
 * for whatever item is tapped. init attaches the adapter, subscribes one click pipeline per item
 * view type, and starts paging. Pages come from getPreferredList, which reads the shared page
 * counter, posts the request, turns the reply into PreferredEntity rows and appends them to the
 * adapter. page only advances after a page is appended, so a failed load is asked for again on the
 * next load-more.
 */
package com.miretia.xiaoer_public.home.fragment

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.miretia.dalvinia_public.databinding.FragmentHomeHouseBinding
import com.miretia.xiaoer_public.api.entity.Advertisement
import com.miretia.xiaoer_public.api.entity.PreferredCreative
import com.miretia.xiaoer_public.api.entity.PreferredNewHouse
import com.miretia.xiaoer_public.api.entity.PreferredNews
import com.miretia.xiaoer_public.api.entity.PreferredVideo
import com.miretia.xiaoer_public.api.entity.SecondHandHouse
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.ADUtil
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.creative_center.imagetext.dynamic.ImageTextDetailsActivity
import com.miretia.xiaoer_public.creative_center.video.dynamic.TikTok2Activity
import com.miretia.xiaoer_public.house.newhouse.NewHouseDetailActivity
import com.miretia.xiaoer_public.house.secondhand.SecondHouseDetailActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.video.VideoDetailActivity
import io.reactivex.rxjava3.core.Observable
import kotlin.Unit

class HomePreferredFragment : BasePagerFragment<FragmentHomeHouseBinding>(), HomeFragmentCallback {
    companion object {
        @JvmStatic
        fun newInstance() = HomePreferredFragment()
    }

    override fun init(): Unit = with(vb) {
        // Two columns that scroll vertically; items may differ in height, so rows do not line up.
        rvHomeHouse.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rvHomeHouse.adapter = adapter

        // Each pipeline sees every click and keeps only its own view type. The view tag must hold
        // that type's entity, or the cast in map throws.
        adapter.itemClicks2()//新盘
            .filter { adapter.data[it.position].itemViewType == ItemViewType.NEW_HOUSE }
            .map { it.view.tag as PreferredNewHouse }
            .schedule()
            .autoDispose(this@HomePreferredFragment)
            .subscribe {
                startActivity(
                    Intent(requireContext(), NewHouseDetailActivity::class.java)
                        .putExtra("projectId", it.projectId)
                )
            }

        adapter.itemClicks2()//二手房
            .filter { adapter.data[it.position].itemViewType == ItemViewType.SECOND_HAND_HOUSE }
            .map { it.view.tag as SecondHandHouse }
            .schedule()
            .autoDispose(this@HomePreferredFragment)
            .subscribe {
                startActivity(
                    Intent(requireContext(), SecondHouseDetailActivity::class.java)
                        .putExtra("houseId", it.houseId)
                )
            }

        // Morning paper and focus items share one handler because both carry a PreferredNews.
        Observable.merge(//晨报，精彩关注
            adapter.itemClicks2().filter { adapter.data[it.position].itemViewType == ItemViewType.MORNING_PAPER },
            adapter.itemClicks2()
                .filter { adapter.data[it.position].itemViewType == ItemViewType.FOCUS }
        )
            .map { it.view.tag as PreferredNews }
            .schedule()
            .autoDispose(this@HomePreferredFragment)
            .subscribe {
                startActivity(Intent(requireContext(), HtmlShowActivity::class.java).apply {
                    putExtra("title", it.categoryName)
                    putExtra("pic", it.bigPicUrl)
                    putExtra("jty", 1)
                    putExtra("news", 1)
                    putExtra("newId", it.newsId)
                    if (it.url.isNotEmpty()) {
                        putExtra("url", if (!it.url.contains("http")) "https://" + it.url else it.url)
                    } else {
                        // With no url, the page address is built from newsId. shareTitle is only
                        // sent in this branch.
                        putExtra("url", "https://m.homes.example/news/" + it.newsId + ".htm")
                        putExtra("shareTitle", it.title)
                    }
                })
            }

        adapter.itemClicks2()//视频
            .filter { adapter.data[it.position].itemViewType == ItemViewType.VIDEO }
            .map { it.view.tag as PreferredVideo }
            .schedule()
            .autoDispose(this@HomePreferredFragment)
            .subscribe {
                startActivity(
                    Intent(requireContext(), VideoDetailActivity::class.java)
                        .putExtra("videoId", it.videoId)
                        .putExtra("videoFeature", it.videoFeature)
                        .putExtra("videoFeatureName", it.videoTypeName)
                )
            }

        adapter.itemClicks2()//广告
            .filter { adapter.data[it.position].itemViewType == ItemViewType.AD }
            .map { it.view.tag as Advertisement }
            .schedule()
            .autoDispose(this@HomePreferredFragment)
            .subscribe {
                ADUtil.handleADClick(requireContext(), it, this@HomePreferredFragment)
            }

        adapter.itemClicks2()//图文
            .filter { adapter.data[it.position].itemViewType == ItemViewType.CREATIVE_IMAGE_TEXT }
            .map { it.view.tag as PreferredCreative }
            .schedule()
            .autoDispose(this@HomePreferredFragment)
            .subscribe {
                startActivity(
                    Intent(requireContext(), ImageTextDetailsActivity::class.java).putExtra("id", it.id)
                )
            }

        adapter.itemClicks2()//视频
            .filter { adapter.data[it.position].itemViewType == ItemViewType.CREATIVE_VIDEO }
            .map { it.view.tag as PreferredCreative }
            .schedule()
            .autoDispose(this@HomePreferredFragment)
            .subscribe {
                startActivity(
                    Intent(requireContext(), TikTok2Activity::class.java).putExtra("id", it.id)
                )
            }

        // startWithItem loads page 1 at once, without waiting for a scroll to the end. Each later
        // load-more signal requests whatever page currently holds.
        adapter.loadMore()
            .startWithItem(Unit)
            .schedule()
            .flatMap {
                // A failed page is turned into an empty list inside flatMap, so the outer stream
                // stays subscribed and later load-more signals still trigger requests.
                getPreferredList()
                    .doOnError { adapter.loadMoreModule.loadMoreFail() }
                    .onErrorReturnItem(emptyList())
            }
            .autoDispose(this@HomePreferredFragment)
            .subscribe { }
    }
    /**
     * Jumps to the first item without animating.
     */
    override fun scrollToTop() = with(vb) {
        rvHomeHouse.scrollToPosition(0)
    }

    /**
     * Starts empty; pages are appended to it through addData.
     */
    private val adapter by lazy { PreferredAdapter(mutableListOf()) }
    /**
     * Read once per fragment instance, so a later change to the stored preference is not seen
     * until the fragment is recreated. "norecommend" sends "1"; any other value, or none, sends
     * "0".
     */
    private val preferredFlag by lazy {
        if (requireContext().getSharedPreferences("recommend", Context.MODE_PRIVATE)
                .getString("isrecommend", "") == "norecommend"
        ) "1" else "0"
    }
    /**
     * Next page to request. It goes 1, then 2 after page 1 is appended, and stays put when a
     * request fails.
     */
    private var page = 1
    /**
     * The lambda is evaluated on each call, so the request map captures page as it is at that
     * moment, not when the fragment was built.
     */
    private val getPreferredList = {
        val requestValueMap = mapOf("preferredFlag" to preferredFlag, "page" to page)
        RequestHelper
            .readObservableMapDataFromUrl(
                requireContext(),
                "https://api.homes.example/apiv1/house/preferredList",
                requestValueMap,
                false
            )
            .map {
                // A failed request arrives as an error entity: it becomes an error, so that
                // load-more is marked failed in init.
                check(it.error == null) { "page $page failed" }
                // A null data, a missing or non-list "content", or an empty list all give an empty
                // page, which ends load-more. Entries that are not maps are dropped.
                it.data?.run{
                    (this["content"] as? List<*>)
                        ?.mapNotNullTo(ArrayList()) { it as? Map<String, Any> }
                        ?.map { item ->
                            val type = item["type"].toString().let {
                                // Type "7" splits on dataType. Only the string "0" picks
                                // image-text; any other value, including a missing one, picks
                                // video.
                                if (it == "7") {
                                    if (item["dataType"] == "0"){
                                        ItemViewType.CREATIVE_IMAGE_TEXT
                                    }else {
                                        ItemViewType.CREATIVE_VIDEO
                                    }
                                } else {
                                    // A type that is not numeric, including a missing one read as
                                    // "null", throws here. doOnError then marks load-more failed.
                                    ItemViewType.fromType(it.toInt())
                                }
                            }
                            PreferredEntity(type, item)
                        }
                } ?: emptyList()
            }
            .doOnNext {
                adapter.addData(it)
                // An empty page is taken as the end of the list, so no further load-more is
                // offered.
                if (it.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // Incremented even for an empty page; no more requests follow, because loading has
                // ended.
                page++
            }
    }
}
