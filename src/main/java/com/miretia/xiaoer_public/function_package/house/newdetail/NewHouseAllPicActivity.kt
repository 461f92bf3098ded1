/*
 * Shows every photo of a new-house project, grouped into named sections, with a horizontal tab
 * strip that mirrors the section list. onCreate sets up both lists and calls getData, which
 * fetches the albums for projectId. When that list is not empty, getData builds a TabAdapter from
 * the section names and a NewHouseAllPicAdapter whose rows each hold a three-column ChildAdapter
 * grid. Tapping a tab scrolls the section list to that index, and dragging the list moves the tab
 * selection, so tab index and section index must stay aligned. Tapping a picture opens a video
 * player, an HTML page whose address is fetched first, or the album screen, depending on
 * photoType.
 */
package com.miretia.xiaoer_public.function_package.house.newdetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.miretia.dalvinia_public.databinding.ActivityNewHouseAllPicBinding
import com.miretia.dalvinia_public.databinding.AdapterItemPicAllBinding
import com.miretia.dalvinia_public.databinding.ItemAllPicTabBinding
import com.miretia.dalvinia_public.databinding.ItemAllPicTitleBinding
import com.miretia.xiaoer_public.api.ApiFactory
import com.miretia.xiaoer_public.api.entity.NewProjectPhoto
import com.miretia.xiaoer_public.api.entity.NewProjectPhotoEntity
import com.miretia.xiaoer_public.api.entity.NewProjectPhotoTitle
import com.miretia.xiaoer_public.api.entity.ResultEntity
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.schedule
import com.miretia.xiaoer_public.function_package.media.video.upvideo.AudioPlayer
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class NewHouseAllPicActivity: BaseActivity<ActivityNewHouseAllPicBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {

    /**
     * Falls back to an empty string when the extra is missing, so the album request and the child
     * adapters still get a non-null id.
     */
    private val projectId: String by lazy {                     // 新房项目id
        intent.getStringExtra("projectId") ?: ""
    }
    /**
     * Stays null until a non-empty response arrives; the scroll listener reaches the tabs only
     * through this field, so early scrolls change nothing.
     */
    private var tabAdapter: TabAdapter? = null

    /**
     * Grid of one section's pictures; photoType decides both which overlay icon shows and what a
     * tap opens.
     */
    class ChildAdapter(
        private val item: List<NewProjectPhoto>,
        private val projectId: String
    ) : RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {

        inner class ChildViewHolder(
            val vb: AdapterItemPicAllBinding
        ) : RecyclerView.ViewHolder(vb.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
            val vb = AdapterItemPicAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ChildViewHolder(vb)
        }

        override fun getItemCount(): Int {
            return item.size
        }

        override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
            val data: NewProjectPhoto = item[position]

            holder.vb.run {
                // At most one overlay is visible because the two checks test different exact
                // values; any other type shows neither icon.
                videoImage.visibility = if (data.photoType == "spkf") View.VISIBLE else View.GONE
                actShakeImage.visibility = if (data.photoType == "swqj") View.VISIBLE else View.GONE
                Glide.with(root.context).load(data.url).into(itemPicAllImage)
                itemClick.setOnClickListener {
                    when(data.photoType) {
                        "spkf" -> {
                            // Other audio is paused only when description holds a value; the
                            // player is opened either way, with description passed as its url.
                            if (!data.description.isNullOrEmpty()) AudioPlayer.pauseAll()
                            root.context.startActivity(
                                Intent(root.context, VideoPlayerActivity::class.java)
                                    .putExtra("url", data.description)
                            )
                        }
                        "swqj" -> {
                            // Without a photoId no request is made and the tap does nothing.
                            if (!data.photoId.isNullOrEmpty()) getPhotoType(root.context, data.photoId, data.url)
                        }
                        else -> {
                            val intent = Intent(root.context, NewHouseAlbumActivity::class.java)
                            // photoId is passed as a Double position only when it parses as a
                            // number, so "3" becomes 3.0; a non-numeric id leaves the extra out.
                            // The album screen gets the photoType as its id.
                            data.photoId.toDoubleOrNull()?.let { intent.putExtra("position", it) }
                            intent.putExtra("id", data.photoType)
                            intent.putExtra("projectId", projectId)
                            root.context.startActivity(intent)
                        }
                    }
                }
            }
        }

        /**
         * Asks for the detail of panId and, on success, opens HtmlShowActivity with the returned
         * address; pic is forwarded unchanged.
         */
        private fun getPhotoType(context: Context, panId: String, pic: String) {
            RequestHelper.readDataFromUrl(
                context,
                mapOf(
                    "panId" to panId
                ),
                "https://api.listing.example/apiv1/house/viewPanDetail",
                object : RequestHelper.RequestCallback {
                    override fun doSuccess(jsonMap: Map<String, Any>) {
                        // A response without a content map opens nothing.
                        val content = (jsonMap["content"] as?Map<String, Any>) ?: return

                        val url: String? = content["NewPanUrl"] as? String
                        val projectName: String? = content["ProjectName"] as? String

                        val wxTitle: String? = content["wxTitle"] as? String
                        val wxSubTitle: String? = content["wxSubTitle"] as? String
                        // When wxTitle is missing or empty, the title is built from ProjectName
                        // and the subtitle joins name, BuildArea and LayName with bars. For
                        // example, "Park", 89 and "2-1" give "Park|89㎡|2-1", and a missing field
                        // becomes an empty part.
                        val (title, subTitle) = if (wxTitle.isNullOrEmpty()) {
                            "【VR看房】${projectName ?: ""}" to "${projectName ?: ""}|${content["BuildArea"] ?: ""}㎡|${content["LayName"] ?: ""}"
                        } else wxTitle to (wxSubTitle ?: "")

                        // The same url is sent under both the url and panUrl keys.
                        context.startActivity(
                            Intent(context, HtmlShowActivity::class.java)
                                .putExtra("title", projectName)
                                .putExtra("url", url)
                                .putExtra("panUrl", url)
                                .putExtra("pic", pic)
                                .putExtra("subTitle", subTitle)
                                .putExtra("wxSubTitle", title)
                        )
                    }

                    override fun doFail(result: Int) {

                    }
                })
        }

    }

    /**
     * Outer list with one row per section; its index order matches TabAdapter, which both the tab
     * click and the scroll listener rely on.
     */
    class NewHouseAllPicAdapter(
        private val data: List<NewProjectPhotoTitle>,
        private val projectId: String
    ) : RecyclerView.Adapter<NewHouseAllPicAdapter.ParentViewHolder>() {

        inner class ParentViewHolder(
            val vb: ItemAllPicTitleBinding
        ) : RecyclerView.ViewHolder(vb.root) {

            fun bind(data: NewProjectPhotoTitle) {
                vb.title.text = data.name

                // A new ChildAdapter and GridLayoutManager are made on every bind, so a recycled
                // row fully replaces the grid it showed before.
                val adapter = ChildAdapter(data.pic, projectId)
                vb.rvPic.layoutManager = GridLayoutManager(vb.rvPic.context, 3)
                vb.rvPic.adapter = adapter
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
            return ParentViewHolder(ItemAllPicTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
            holder.bind(data[position])
        }

        override fun getItemCount(): Int {
            return data.size
        }

    }

    /**
     * Horizontal tab strip; it holds a single selected index and reports clicks by index through
     * onClick.
     */
    class TabAdapter(
        val tabs: List<String>,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<TabAdapter.TabHolder>() {

        /**
         * Starts at 0, so the first tab is highlighted before any tap or scroll.
         */
        private var selectedIndex = 0

        inner class TabHolder(val vb: ItemAllPicTabBinding) :
            RecyclerView.ViewHolder(vb.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
            val vb = ItemAllPicTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TabHolder(vb)
        }

        override fun onBindViewHolder(holder: TabHolder, position: Int) {
            val vb = holder.vb
            // The selected tab is drawn at 15sp, black, fake bold and with its underline shown;
            // every other tab is 14sp grey with no line.
            val isSelected = position == selectedIndex
            vb.tabTitle.text = tabs[position]

            vb.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 15f else 14f)
            vb.tabTitle.setTextColor(if (isSelected) Color.BLACK else Color.parseColor("#545454"))
            vb.tabTitle.paint.isFakeBoldText = isSelected
            vb.line.visibility = if (isSelected) View.VISIBLE else View.GONE

            vb.itemClick.setOnClickListener {
                // Tapping the tab that is already selected does nothing. Otherwise every row is
                // rebound so the old tab loses its highlight, and then the callback scrolls the
                // section list.
                if (selectedIndex != position) {
                    selectedIndex = holder.adapterPosition
                    notifyDataSetChanged()
                    onClick(position)
                }
            }
        }

        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Called while the list is dragged or flung; the equality check keeps each scroll event
         * from rebinding the whole strip.
         */
        fun setSelected(index: Int) {
            if (selectedIndex != index) {
                selectedIndex = index
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("全部图片")
        vb.rvTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        vb.allPicRl.layoutManager = LinearLayoutManager(this)
        // The cast matches the manager set on the line above; the null check only decides whether
        // the scroll listener is added.
        val manager: LinearLayoutManager? = vb.allPicRl.layoutManager as? LinearLayoutManager

        if (manager != null) {
            // 列表滚动时同步选中对应的标签
            vb.allPicRl.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Section order equals tab order, so the first visible section index is the
                    // tab to select. Until data arrives tabAdapter is null and this does nothing.
                    // Jumps made from code arrive while idle and leave the selection alone.
                    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
                    val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                    tabAdapter?.setSelected(firstVisibleItemPosition)
                }
            })
        }

        getData()
    }

    /**
     * autoDispose ties the request to this activity. Missing data, missing content or an empty
     * list leaves both lists without adapters.
     */
    fun getData() {
        ApiFactory.getInstance().getViewProjectAlbums(projectId)
            .schedule().autoDispose(this)
            .subscribe { it: ResultEntity<NewProjectPhotoEntity> ->
                val data = it.data ?: return@subscribe
                val content: List<NewProjectPhotoTitle> = data.content ?: return@subscribe

                if (content.isNotEmpty()) {
                    // Tab names come from the same content list as the sections, so tab i always
                    // points at section i.
                    tabAdapter = TabAdapter(content.map { it.name }) { i: Int ->
                        val manager: LinearLayoutManager = vb.allPicRl.layoutManager as LinearLayoutManager
                        // Puts the chosen section at the very top. The scroll listener ignores
                        // this jump, so the selection stays put.
                        manager.scrollToPositionWithOffset(i, 0)
                    }
                    vb.rvTab.adapter = tabAdapter

                    val adapter = NewHouseAllPicAdapter(content, projectId)
                    // Nested scrolling is turned off for the section list before its adapter is
                    // attached.
                    vb.allPicRl.isNestedScrollingEnabled = false
                    vb.allPicRl.adapter = adapter
                }
            }
    }

    fun handleButtonClick(action: (String) -> String) {
        // 这是一个高阶函数，接收一个参数为 String、返回值为 String 的函数
    }

    fun abc(aaa: String): String {
        return aaa
    }

    fun main() {
        // 调用 handleButtonClick 并传递 abc 函数
        handleButtonClick(::abc) // 使用 :: 操作符将 abc 函数转换为可传递的函数引用
    }

    fun setOnClick(index: Int) {
    }

}
