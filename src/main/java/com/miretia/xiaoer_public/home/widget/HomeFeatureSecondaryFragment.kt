/*
 * Shows a secondary home page area made of fixed buttons that each open a screen, plus a
 * five-column grid of navigation items that arrive later through setData. init sets up the grid
 * layout manager and the button listeners. setData shows either the grid or the oldData view,
 * depending on whether the list is empty, and installs a new FuncNavsAdapter on every call. The
 * adapter makes each cell one fifth of the screen width, less a fixed margin. On a tap it routes
 * through HomeNavRouterUtil: a non-empty forwardUrl always wins, and otherwise redirect chooses
 * between a mini program and an in-app page.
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
import com.miretia.dalvinia_public.databinding.FragmentHomeFeatureSecondaryBinding
import com.miretia.xiaoer_public.api.entity.NavItem
import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.home.HomeNavRouterUtil
import com.miretia.xiaoer_public.house.activity.RealEstateDynamicsMainActivity
import com.miretia.xiaoer_public.house.map.activity.TencentMapActivity
import com.miretia.xiaoer_public.html.HtmlShowActivity
import com.miretia.xiaoer_public.html.VideoWebViewActivity
import com.miretia.xiaoer_public.main.BuyDecodeActivity
import com.squareup.picasso.Picasso

class HomeFeatureSecondaryFragment : BasePagerFragment<FragmentHomeFeatureSecondaryBinding>() {

    override fun init() {
        // The span count of 5 must agree with the divisor in FuncNavsAdapter.itemWidth, or the
        // cells will not fill one row exactly.
        vb.funcNavsRecyclerView.layoutManager =
            GridLayoutManager(context, 5)
        vb.btnDt.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    RealEstateDynamicsMainActivity::class.java
                )
            )
        }
        vb.btnGfjd.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    BuyDecodeActivity::class.java
                )
            )
        }
        vb.btnJsq.setOnClickListener {
            val intent = Intent(requireActivity(), HtmlShowActivity::class.java)
            // HtmlShowActivity reads its page from the title and url extras, and the button adds
            // the same jty flag that the other web entry points in this package pass.
            intent.putExtra("title", getString(R.string.page_title_counter))
            intent.putExtra("url", "https://m.homefinder.example/static/calc.htm")
            intent.putExtra("jty", "1")
            startActivity(intent)
        }
        vb.btnMap.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(), TencentMapActivity::class.java
                )
            )
        }
        vb.btnLiveStreaming.setOnClickListener {
            val intent = Intent(requireContext(), VideoWebViewActivity::class.java)
            intent.putExtra("title", "直播看房")
            intent.putExtra("url", "https://m.homefinder.example/liveList")
            startActivity(intent)
        }
    }

    fun setData(data: List<NavItem>) {
        // Calls made before the view exists, or after the fragment is detached, are dropped
        // without caching the list, so the caller must call again once the view is ready.
        if (view != null && isAdded) {
            val isEmpty = data.isEmpty()
            // An empty list hides the grid and shows oldData instead; any non-empty list does the
            // opposite.
            if (isEmpty) {
                vb.oldData.visibility = View.VISIBLE
                vb.funcNavsRecyclerView.visibility = View.GONE
            } else {
                vb.oldData.visibility = View.GONE
                vb.funcNavsRecyclerView.visibility = View.VISIBLE
            }
            // A fresh adapter is set even for an empty list, which also drops the previous items.
            vb.funcNavsRecyclerView.adapter = FuncNavsAdapter(requireContext(), data)
        }
    }

    class FuncNavsAdapter(private val context: Context, private val navItems: List<NavItem>) :
        RecyclerView.Adapter<FuncNavsAdapter.FuncNavsViewHolder>() {
        /**
         * A 26 dp margin is converted to pixels and truncated; at density 3.0 it is 78 px.
         */
        private val marginStartEnd = (26 * context.resources.displayMetrics.density).toInt()
        /**
         * Example: a 1080 px wide screen at density 3.0 gives (1080 - 78) / 5 = 1002 / 5, which
         * integer division truncates to 200 px per cell.
         */
        private val itemWidth = (context.resources.displayMetrics.widthPixels - marginStartEnd) / 5

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncNavsViewHolder {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_func_navs_item, parent, false)
            // The inflated item keeps its layout params because it was inflated against parent,
            // and only the width is replaced with itemWidth.
            val layoutParams = itemView.layoutParams
            layoutParams.width = itemWidth
            itemView.layoutParams = layoutParams
            return FuncNavsViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: FuncNavsViewHolder, position: Int) {
            val navItem = navItems[position]
            // Binding runs again whenever a holder is reused, so the icon, the text and the click
            // listener are all reset for the current position.
            Picasso.get().load(navItem.icon).into(holder.iconImageView)
            holder.navNameTextView.text = navItem.navName

            holder.itemView.setOnClickListener {
                // A null or empty forwardUrl falls through to redirect, and a redirect other than
                // "0" or "1", including null, makes the tap do nothing.
                if (!navItem.forwardUrl.isNullOrEmpty()) {
                    HomeNavRouterUtil.toWeb(
                        context, navItem.forwardUrl ?: "", navItem.navName ?: ""
                    )
                } else {
                    // redirect 重定向，0-内部页面（appPath==页面名称），1-小程序（originalId==原始id/navCode==路径）
                    when (navItem.redirect) {
                        "1" ->
                            HomeNavRouterUtil.toMiniApp(
                                context, navItem.originalId ?: "", navItem.navCode ?: ""
                            )

                        "0" ->
                            HomeNavRouterUtil.toActivity(
                                context, navItem.appPath ?: "", navItem.navName ?: ""
                            )
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return navItems.size
        }

        /**
         * Looks up the two views once per holder, so binding does not repeat findViewById.
         */
        class FuncNavsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val iconImageView: ImageView = view.findViewById(R.id.iconImageView)
            val navNameTextView: TextView = view.findViewById(R.id.navNameTextView)
        }
    }
}
