/*
 * Shows a paged list of news stories for one category and opens a tapped story in an HTML viewer.
 * onCreate sets up the adapter, then turns each load-more signal, plus one initial emission, into
 * a call of getStoryList. That call requests the current page, appends the results to the adapter
 * and advances the shared page counter. A page shorter than ten items ends loading, and a full
 * page lets the adapter ask for more.
 */
package com.miretia.xiaoer_public.house.newhouse.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.databinding.ActivityProjectStoryBinding
import com.miretia.dalvinia_public.databinding.AdapterStoryItemBinding
import com.miretia.xiaoer_public.api.entity.NewsItem
import com.miretia.xiaoer_public.api.entity.NewsListEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.home.widget.HomeLoadMoreView
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class StoryActivity :
    BaseActivity<ActivityProjectStoryBinding>(SupperFragmentActivity.StatusBarTheme.DARK) {
    private val categoryId by lazy {
        // Falls back to "171" when the starting intent carries no categoryId extra.
        intent.getStringExtra("categoryId") ?: "171"
    }

    private val pageTitle by lazy {
        intent.getStringExtra("title") ?: ""
    }

    private val newType by lazy {
        // A missing newType extra becomes 0, which is sent unchanged as newsType in every request.
        intent.getIntExtra("newType", 0)
    }

    private val adapter by lazy {
        StoryAdapter(emptyList())
    }

    /**
     * Starts at 1 and is incremented only after a page's items are added, so the next request asks
     * for the following page; a request that emits nothing leaves it unchanged.
     */
    var page = 1

    // Loads the current page, appends it to the adapter and advances the page counter
    private val getStoryList = {
        RequestHelper.readObservableDataFromUrl(
            this,
            "https://ltapi.homes.example/apiv1/news/viewFlowNews",
            mapOf(
                "page" to page,
                "pageSize" to 10,
                "searchTitle" to "",
                "newsType" to newType,
                "categoryId" to categoryId
            ),
            NewsListEntity::class.java, false
        ).map {
            // A response with no data or no content becomes an empty list, which counts as a short
            // page below.
            it.data?.content ?: emptyList()
        }.doOnNext {
            adapter.addData(it)
            // Fewer than 10 items, matching the pageSize sent, is read as the last page: 7 items
            // calls loadMoreEnd, while 10 calls loadMoreComplete so scrolling can trigger another
            // load.
            if (it.size < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
            page++
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(pageTitle)
        getVb().rvHouseStory.layoutManager = LinearLayoutManager(this)
        getVb().rvHouseStory.adapter = adapter
        adapter.itemClicks().schedule().autoDispose(this).subscribe {
            // The click emits a position that indexes adapter.data, the same list getStoryList
            // appends to.
            val item = adapter.data[it]
            startActivity(Intent(this@StoryActivity, HtmlShowActivity::class.java).apply {
                putExtra("title", item.categoryName)
                putExtra("pic", item.pics.firstOrNull()?.pic)
                putExtra("jty", "1")
                putExtra("news", "1")
                putExtra("newId", item.id)
                putExtra("url", "https://m.homes.example/news/${item.id}.htm")

                putExtra("shareTitle", item.title)
            })
        }

        // startWithItem fires the first load at once, so page 1 is fetched without waiting for a
        // scroll; each later load-more signal starts another request through flatMap.
        adapter.loadMore().startWithItem((Unit))
            .schedule<Unit>()
            .flatMap {
                getStoryList()
            }
            .autoDispose(this)
            .subscribe { }
    }

    private class StoryAdapter(data: List<NewsItem>) :
        QuickProAdapter<NewsItem, AdapterStoryItemBinding,
                StoryAdapter.StoryViewHolde>(
            data,
            HomeLoadMoreView()
        ) {
        override fun convert(
            holder: StoryViewHolde,
            item: NewsItem
        ) {
            holder.vb.apply {
                updateTime.text = formatUpdateTime(item.updateTime)
                title.text = item.title
                description.text = item.description
                // Only types "18" and "19" show an author text; other types clear it.
                when (item.newsType) {
                    "18" -> {
                        author.text = "${item.author}"
                    }
                    "19" -> {
                        author.text = "${item.projectName}"
                    }
                    else -> {
                        author.text = ""
                    }
                }
            }
        }

        /**
         * Replaces every hyphen with a dot, so "a-b-c" becomes "a.b.c"; null or empty input
         * returns an empty string.
         */
        private fun formatUpdateTime(updateTime: String?): String {
            var s = ""
            try {
                if (!updateTime.isNullOrEmpty()) {
                    s = updateTime.replace("-", ".")
                }
            } catch (e: Exception) {
            }
            return s
        }

        /**
         * Hands the view and its binding to VBViewHolder; convert reads the binding through
         * holder.vb.
         */
        class StoryViewHolde(
            view: View, vb: AdapterStoryItemBinding
        ) : VBViewHolder<AdapterStoryItemBinding>(
            view, vb
        )
    }
}
