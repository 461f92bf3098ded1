/*
 * Runs the home page's primary feature area. init wires fixed buttons that open news, video,
 * buy-house and brand pages and a sell-house popup, and setData fills a five-column grid with nav
 * items from the server. The video button first fetches switch config type 41 and passes its
 * content.url value on to the video screen. FuncNavsAdapter gives each cell one fifth of the
 * screen width less a fixed margin, and routes a tap by checking forwardUrl first and then
 * redirect.
 */
package com.miretia.xiaoer_public.home.widget

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.FragmentHomeFeaturePrimaryBinding
import com.miretia.xiaoer_public.api.entity.NavItem
import com.miretia.xiaoer_public.api.entity.SquareSwitchConfigEntity
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.commonutil.view.popwindow.SellingHousePopup
import com.miretia.xiaoer_public.home.HomeNavRouterUtil
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.lookingroom.HelpFindHouseNewActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.point.HotNewsActivity
import com.miretia.xiaoer_public.video.VideoChannelActivity
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class HomeFeaturePrimaryFragment : BasePagerFragment<FragmentHomeFeaturePrimaryBinding>() {

    override fun init() {
        // The column count of 5 must match the divisor in FuncNavsAdapter.itemWidth, or cells will
        // not fill the row exactly.
        vb.funcNavsRecyclerView.layoutManager = GridLayoutManager(context, 5)
        vb.btnZx.setOnClickListener {
            startActivity(Intent(requireContext(), HotNewsActivity::class.java))
        }
        vb.btnVideo.setOnClickListener{
          // Opens the video screen only after a network round trip, not straight away.
          getSquareSwitchConfig()
        }
        vb.btnBuyHouse.setOnClickListener {
            val intent = Intent(requireContext(), HelpFindHouseNewActivity::class.java)
            startActivity(intent)
        }
        vb.btnSellHouse.setOnClickListener {
            val popupView = SellingHousePopup(context)
            // Requires the host activity to be a SupperFragmentActivity; the !! below throws if
            // the fragment has no activity, and the popup is anchored to that activity's
            // bottomLine view.
            val activity = this.activity as SupperFragmentActivity?
            val bottomLine: View = activity!!.bottomLine
            popupView.show(bottomLine)
        }
        vb.btnPpfq.setOnClickListener {
            val intent = Intent(requireActivity(), HtmlShowActivity::class.java)
            // Passes the page address, title, type and jty flag as extras for HtmlShowActivity to
            // read.
            intent.putExtra("url", "http://event.app.example/20250901.htm")
            intent.putExtra("title", "品牌展示区")
            intent.putExtra("type", "brand" )
            intent.putExtra("jty", "1" )
            startActivity(intent)
        }
    }

    private fun getSquareSwitchConfig() {
        val observable =
            RequestHelper.readObservableDataFromUrl(
                requireContext(),
                "https://api.app.example/apiv1/other/version",
                mapOf("type" to 41),
                SquareSwitchConfigEntity::class.java,
                false
            )
        // If the response carries null data, no screen is opened and the tap has no visible
        // effect.
        observable.observeOn(AndroidSchedulers.mainThread()).autoDispose(this).subscribe { result ->
            val data = result.data
            if (data != null) {
                val intent = Intent(requireContext(), VideoChannelActivity::class.java)
                intent.putExtra("switchConfig", data.content.url)
                startActivity(intent)
            }
        }
    }

    fun setData(data:List<NavItem>) {
        // Returns early when called before the view exists or after the fragment is detached,
        // because vb and requireContext would fail then.
        if(view == null || !isAdded) return
        // An empty list shows the oldData fallback in place of the grid.
        if (data.isEmpty()) {
            vb.oldData.visibility = View.VISIBLE
            vb.funcNavsRecyclerView.visibility = View.GONE
        } else {
            vb.oldData.visibility = View.GONE
            vb.funcNavsRecyclerView.visibility = View.VISIBLE
        }
        // 更新适配器数据
        val adapter = FuncNavsAdapter(requireContext(),data)
        // Every call builds and sets a new adapter, replacing the previous list completely.
        vb.funcNavsRecyclerView.adapter = adapter
    }

    class FuncNavsAdapter(private val context: Context, private val navItems: List<NavItem>) : RecyclerView.Adapter<FuncNavsAdapter.FuncNavsViewHolder>() {

        // 计算 itemView 的宽度
        private val marginStartEnd = (26 * context.resources.displayMetrics.density).toInt()
        /**
         * Example: on a screen 1080 px wide with density 3, the margin is 78 and the cell width is
         * (1080 − 78) / 5 = 200 after integer division.
         */
        private val itemWidth = (context.resources.displayMetrics.widthPixels - marginStartEnd) / 5

        class FuncNavsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val iconImageView: ImageView = view.findViewById(R.id.iconImageView)
            val navNameTextView: TextView = view.findViewById(R.id.navNameTextView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncNavsViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_func_navs_item, parent, false)
            // Overrides the inflated width so that five cells span the screen.
            val layoutParams = view.layoutParams
            layoutParams.width = itemWidth
            view.layoutParams = layoutParams
            return FuncNavsViewHolder(view)
        }

        override fun onBindViewHolder(holder: FuncNavsViewHolder, position: Int) {
            val item = navItems[position]
            // Each bind starts a new load into the recycled ImageView, replacing the icon of the
            // item shown there before.
            Picasso.get().load(item.icon).into(holder.iconImageView)
            holder.navNameTextView.text = item.navName
            // 设置点击事件
            holder.itemView.setOnClickListener {
                // 根据 redirect、forwardUrl 和 appPath 实现不同的跳转
                when {
                    // Order matters: a non-empty forwardUrl wins even when redirect is set, and a
                    // redirect value other than "1" or "0" makes the tap do nothing; null fields
                    // are passed on as empty strings.
                    !item.forwardUrl.isNullOrEmpty() -> {
                        // 跳转到 forwardUrl 对应的网页
                        HomeNavRouterUtil.toWeb(context,item.forwardUrl ?: "" ,item.navName?:"")
                    }
                    item.redirect == "1" -> {
                        // 跳转到小程序
                        HomeNavRouterUtil.toMiniApp(context,item.originalId ?:"",item.navCode?:"")

                    }
                    item.redirect == "0" -> {
                        // 跳转到 appPath 对应的页面
                        HomeNavRouterUtil.toActivity(context,item.appPath ?:"",item.navName?:"")
                    }
                }
            }
        }

        /**
         * The count comes from the list passed to the constructor, which this adapter never
         * changes.
         */
        override fun getItemCount(): Int = navItems.size
    }
}
