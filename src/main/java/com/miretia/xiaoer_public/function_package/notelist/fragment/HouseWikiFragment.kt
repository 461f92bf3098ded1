/*
 * Shows a paged list of news items for one type id in a RecyclerView and opens a detail page when
 * an item is tapped. The adapter's load-more stream drives all loading: it is seeded with one item
 * so the first page loads at once, and each later load-more signal calls getList through flatMap.
 * getList reads the shared page counter when it runs, appends the rows to the adapter, sets the
 * load-more state and then raises page. A tap maps the clicked position to an entry in
 * adapter.data and passes it to openNewsDetail, which either uses the item's own url or builds a
 * page from its id.
 */
package com.miretia.xiaoer_public.function_package.notelist.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.AdapterListDiskOnBinding
import com.miretia.dalvinia_public.databinding.FragmentHouseWikiBinding
import com.miretia.xiaoer_public.api.entity.ViewSpecialNews
import com.miretia.xiaoer_public.api.entity.ViewSpecialNewsEntity
import com.miretia.xiaoer_public.base.adapter.QuickProAdapter
import com.miretia.xiaoer_public.base.adapter.VBViewHolder
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.home.widget.HomeLoadMoreView
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.core.Observable

class HouseWikiFragment : BasePagerFragment<FragmentHouseWikiBinding>() {

    companion object {
        fun newInstance(id: String) = HouseWikiFragment().apply {
            arguments = Bundle().apply {
                putString("id", id)
            }
        }
    }

    /**
     * Type id taken from the arguments set by newInstance; it falls back to an empty string when
     * absent and is read once, on first use.
     */
    private val typeId by lazy {
        arguments?.getString("id", "") ?: ""
    }

    private var page = 1

    override fun init() {
        getVb().rvHouseWiki.layoutManager = LinearLayoutManager(requireContext())
        getVb().rvHouseWiki.adapter = adapter

        //item点击
        adapter.itemClicks()
            .schedule()
            .autoDispose(this)
            .subscribe {
                // The click emits an adapter position, which is used as an index into the
                // adapter's current data.
                val news = adapter.data[it]
                openNewsDetail(news)
            }

        //加载更多
        adapter.loadMore()
            .startWithItem(Unit)
            .schedule()
            .flatMap {
                // Because of startWithItem(Unit) above, this runs once at start for page 1 and
                // once for each load-more signal; the subscriber is empty because all the work
                // happens in doOnNext inside getList.
                getList()
            }
            .autoDispose(this)
            .subscribe {
            }
    }

    /**
     * Created lazily with an empty list; rows arrive only through addData in getList.
     */
    private val adapter by lazy { HouseWikiAdapter(emptyList()) }

    class HouseWikiAdapter(data: List<ViewSpecialNews>) :
        QuickProAdapter<ViewSpecialNews, AdapterListDiskOnBinding, HouseWikiAdapter.HouseWikiViewHolde>(data, HomeLoadMoreView()) {

        /**
         * For the time, a value shaped like YYYY-MM-DD hh:mm:ss keeps its first 10 characters and
         * becomes YYYY.MM.DD.
         */
        override fun convert(holder: HouseWikiViewHolde, item: ViewSpecialNews) = with(holder.vb) {

            //标题
            listDiskTitle.text = item.titleShow
            //时间
            listDiskTime.text = item.updateTime.take(10).replace("-", ".")
            //图片
            Picasso.get().load(item.pic).into(listDiskImage)
        }

        //因为ViewHolder需要viewbinding，一般情况下大部分Activity都可以用基类中的范型
        //但是RecyclerView的ViewHolder可能会不止一个，所以这里需要自己写一个ViewHolder，一般写成内部类就可以了
        inner class HouseWikiViewHolde(view: View, vb: AdapterListDiskOnBinding) :
            VBViewHolder<AdapterListDiskOnBinding>(view, vb)
    }

    /**
     * A lambda rather than a fixed Observable, so each call builds its map with the page value
     * current at that moment.
     */
    private val getList: () -> Observable<List<ViewSpecialNews>> = {
        val map = mapOf(
            "page" to page,
            "pageSize" to 10,
            "typeId" to typeId,
            "categoryId" to "158",
        )
        RequestHelper.readObservableDataFromUrl(
            requireContext(),
            "https://api.example/apiv1/news/viewSpecialNews",
            map,
            ViewSpecialNewsEntity::class.java,
            false
        )
            // A failed request arrives as a result with an error, not as an Rx error. It marks
            // load-more failed and keeps page, so the retry asks for the same page.
            .filter {
                if (it.error != null) adapter.loadMoreModule.loadMoreFail()
                it.error == null
            }
            .map { it.data?.content ?: emptyList() }
            .doOnNext {
                adapter.addData(it)
                // A page with fewer than 10 rows, including an empty one, ends loading, while
                // exactly 10 leaves load-more open. Example: page 1 with 10 rows completes and
                // page becomes 2; page 2 with 4 rows then ends the list.
                if (it.size < 10) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
                // page rises only after a successful page, since failed results never pass the
                // filter above.
                page++
            }
    }

    fun openNewsDetail(item: ViewSpecialNews) {
        val url = item.url
        val pic = item.pic
        val id = item.id
        if (!url.isNullOrEmpty()) {//有url跳外链
            var newUrl = url
            if (!url.startsWith("http")) {
                newUrl = "https://$url"
            }
            val intent = Intent(requireContext(), HtmlShowActivity::class.java).apply {
                putExtra("url", newUrl)
                putExtra("pic", pic)
                putExtra("jty", "1")
                putExtra("title", getString(R.string.information_details))
            }
            startActivity(intent)
        } else {//没url只有id走自己的h5搭建详情页
            // With no url, the detail page is built from the id, and the id and title are also
            // passed as extras for the detail screen.
            val intent = Intent(requireContext(), HtmlShowActivity::class.java).apply {
                putExtra("url", "https://m.example/news/$id.htm")
                putExtra("jty", "1")
                putExtra("title", getString(R.string.information_details))
                putExtra("news", "1")
                putExtra("newId", id)
                putExtra("pic", pic)
                putExtra("shareTitle", item.title)
            }
            startActivity(intent)
        }
    }

}
