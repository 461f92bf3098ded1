/*
 * Shows one news category as a paged list, loading ten items per request and wrapping each item
 * with a UI type chosen from its show type. The newInstance arguments are read lazily. init wires
 * the adapter, the click streams that open a web page or a video list, and a load-more stream that
 * fires once immediately for the first page. The shared page counter advances after every
 * response, so each later request asks for the next page. For category "160" only, a header with
 * three entry points is fetched and attached.
 */
package com.miretia.xiaoer_public.news

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentCommonRecyclerviewBinding
import com.miretia.dalvinia_public.databinding.ItemNewsCategoryExtraBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.NewsType
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.function_package.notelist.FeatureTopicActivity
import com.miretia.xiaoer_public.function_package.notelist.HouseWikiActivity
import com.miretia.xiaoer_public.function_package.notelist.SchoolDistrictTreasureActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.video.VideoListActivity
import io.reactivex.rxjava3.core.Observable

class NewsCategoryFragment :
    BasePagerFragment<FragmentCommonRecyclerviewBinding>() {
    companion object {
        /**
         * The keys "id", "newType" and "keyword" must match the ones the lazy properties below
         * read back; a missing argument falls back to "" or 0.
         */
        fun newInstance(id: String, type: Int, keyword: String): NewsCategoryFragment {
            val fragment = NewsCategoryFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("newType", type)
            bundle.putString("keyword", keyword)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val categoryId by lazy {
        arguments?.getString("id", "") ?: ""
    }

    private val newType by lazy {
        // A newType of 0 is sent to the API as null rather than 0, as getData shows.
        arguments?.getInt("newType", 0) ?: 0
    }

    private val keyword by lazy {
        arguments?.getString("keyword", "") ?: ""
    }

    private val adapter by lazy {
        NewsCategoryAdapter(mutableListOf())
    }

    /**
     * Starts at 1 and is never reset; getData increments it after every response, including an
     * empty one.
     */
    private var page = 1

    /**
     * Built once, on first access from the category "160" header subscription, and its three click
     * subscriptions are made at that moment, tied to this fragment's lifecycle.
     */
    private val headerView by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.item_news_category_extra, vb.root, false)
            .apply {
                val viewBinding = ItemNewsCategoryExtraBinding.bind(this)
                viewBinding.container1.singleClicks()
                    .autoDispose(this@NewsCategoryFragment)
                    .subscribe {
                        startActivity(
                            Intent(
                                requireContext(),
                                FeatureTopicActivity::class.java
                            )
                        )
                    }
                viewBinding.container2.singleClicks()
                    .autoDispose(this@NewsCategoryFragment)
                    .subscribe {
                        startActivity(
                            Intent(
                                requireContext(),
                                SchoolDistrictTreasureActivity::class.java
                            )
                        )
                    }
                viewBinding.container3.singleClicks()
                    .autoDispose(this@NewsCategoryFragment)
                    .subscribe {
                        startActivity(
                            Intent(
                                requireContext(),
                                HouseWikiActivity::class.java
                            )
                        )
                    }
            }
    }

    private val emptyView by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.item_news_category_empty, vb.root, false)
    }

    /**
     * Each call builds a new request using the current page, so invoking it twice before a
     * response arrives would send the same page twice. A null data or content in the result
     * becomes an empty list.
     */
    private val getData = {
        ApiFactory.getInstance()
            .getNewsList(categoryId, keyword, if (newType == 0) null else newType, page, 10)
            .map { result ->
                result.data?.content?.map {
                    // A show type matching none of the three known field names becomes Unknown,
                    // and none of the click filters in init react to Unknown items.
                    when (it.newsShowType) {
                        NewsType.ThreePics.fieldName -> NewsWrapper(NewsUIType.ThreePics, it)
                        NewsType.OnePic.fieldName -> NewsWrapper(NewsUIType.OnePic, it)
                        NewsType.Video.fieldName -> NewsWrapper(NewsUIType.Video, it)
                        else -> NewsWrapper(NewsUIType.Unknown, it)
                    }
                } ?: listOf()
            }
            .doOnNext {
                // The empty view is attached only once the first response has arrived, so it
                // cannot show while the first page is still loading.
                if (!adapter.hasEmptyView()) adapter.setEmptyView(emptyView)
            }
            .doOnNext {
                adapter.addData(it)
                // An empty page ends load-more; any non-empty page, even one shorter than ten,
                // only completes the current load.
                if (it.isEmpty())
                    adapter.loadMoreModule.loadMoreEnd(false)
                else
                    adapter.loadMoreModule.loadMoreComplete()
                page++
            }
    }

    override fun init() {
        vb.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rv.adapter = adapter
        // The click value is used as an index into adapter.data, and OnePic and ThreePics clicks
        // are merged so both open the same web page screen.
        adapter.itemSingleClicks()
            .filter {
                adapter.data[it].type == NewsUIType.OnePic
            }
            .mergeWith(
                adapter.itemSingleClicks()
                    .filter {
                        adapter.data[it].type == NewsUIType.ThreePics
                    }
            )
            .map {
                adapter.data[it].data
            }.schedule()
            .autoDispose(this)
            .subscribe {
                startActivity(
                    Intent(requireContext(), HtmlShowActivity::class.java).apply {
                        putExtra("title", it.categoryName)
                        putExtra("pic", it.pics.firstOrNull()?.pic)
                        putExtra("jty", "1")
                        putExtra("news", "1")
                        putExtra("newId", it.id)
                        // The page address is built from the item id; for example, id 42 gives
                        // ".../news/42.htm".
                        putExtra(
                            "url",
                            "https://m.newsportal.example/news/" + it.id + ".htm"
                        )
                        putExtra("shareTitle", it.title)
                    }
                )
            }
        adapter.itemSingleClicks()
            .filter {
                adapter.data[it].type == NewsUIType.Video
            }
            .map {
                adapter.data[it].data
            }
            .schedule()
            .autoDispose(this)
            .subscribe {
                startActivity(
                    Intent(requireContext(), VideoListActivity::class.java)
                        .putExtra("videoId", it.id)
                        .putExtra("orderId", categoryId)
                )
            }
        // startWithItem(Unit) triggers the first page load without any scroll. Inner errors are
        // reported with loadMoreFail and then swallowed, so the outer stream stays alive for later
        // load-more events.
        adapter.loadMore()
            .startWithItem(Unit)
            .schedule()
            .flatMap {
                getData()
                    .doOnError { adapter.loadMoreModule.loadMoreFail() }
                    .onErrorComplete()
            }
            .autoDispose(this)
            .subscribe()
        // Only category "160" shows the extra header entries
        Observable.fromCallable {
            // Evaluated only at subscription time; any other category is filtered out, so no extra
            // request is made.
            categoryId == "160"
        }
            .filter { it }
            .flatMap {
                ApiFactory.getInstance().getExtraNews()
            }
            .schedule()
            .autoDispose(this)
            .subscribe {
                // When the response carries no content, the header is never attached, and
                // headerView is never inflated.
                val data = it.data?.content ?: return@subscribe
                adapter.setHeaderView(headerView)
                val viewBinding = ItemNewsCategoryExtraBinding.bind(headerView)
                viewBinding.tv1.text = data.noteTitle
                viewBinding.tv2.text = data.schoolTitle
                viewBinding.tv3.text = data.encyclopediasTitle
            }
    }
}
