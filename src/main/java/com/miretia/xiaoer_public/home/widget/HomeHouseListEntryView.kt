/*
 * A horizontal home-screen strip that offers housing entries in two ways: five fixed entry layouts
 * that each open a screen when clicked, and a horizontal list of channel navigation items built
 * from index content. setData chooses which of the two is visible: the oldData view when
 * channelNavs is null or empty, the list otherwise. Each list item routes its click to a web page,
 * a mini app or an in-app screen, depending on its forwardUrl and redirect fields.
 */
package com.miretia.xiaoer_public.home.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutHomeHouseListEntryBinding
import com.miretia.xiaoer_public.api.entity.MobileIndexContent
import com.miretia.xiaoer_public.api.entity.NavItem
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.home.HomeNavRouterUtil
import com.miretia.xiaoer_public.main.CommonListActivity
import com.miretia.xiaoer_public.main.NewHouseActivity
import com.miretia.xiaoer_public.main.RentHouseActivity
import com.miretia.xiaoer_public.main.SearchShopOfficeMainActivity
import com.miretia.xiaoer_public.main.SecondHouseActivity
import com.squareup.picasso.Picasso

class HomeHouseListEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * LinearLayout. Property initializers and init blocks run in declaration order, so vb must
     * stay above the init block that reads it.
     */
    private var vb =
        LayoutHomeHouseListEntryBinding.bind(
            inflate(
                context,
                R.layout.layout_home_house_list_entry,
                this
            )
        )

    init {
        orientation = LinearLayout.HORIZONTAL
        vb.channelNavRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // All five entry clicks follow one pattern: the singleClicks stream of the layout, scoped
        // to this view with autoDispose(this), starts a screen using the view's own context.
        vb.newHouseLayout.singleClicks()
            .autoDispose(this)
            .subscribe {
                context.startActivity(
                    Intent(
                        context,
                        NewHouseActivity::class.java
                    )
                )
            }
        vb.secondHouseLayout.singleClicks()
            .autoDispose(this)
            .subscribe {
                context.startActivity(
                    Intent(
                        context,
                        SecondHouseActivity::class.java
                    )
                )
            }
        vb.rentHouseLayout.singleClicks()
            .autoDispose(this)
            .subscribe {
                context.startActivity(
                    Intent(
                        context,
                        RentHouseActivity::class.java
                    )
                )
            }
        vb.communityHouseLayout.singleClicks()
            .autoDispose(this)
            .subscribe {
                // This entry does not build its own Intent. It goes through
                // CommonListActivity.startCommonList with the fixed arguments 13 and null.
                CommonListActivity.startCommonList(context, 13, null)
            }
        vb.shopLayout.singleClicks()
            .autoDispose(this)
            .subscribe {
                context.startActivity(
                    Intent(
                        context,
                        SearchShopOfficeMainActivity::class.java
                    )
                )
            }
    }

    /**
     * The empty check only switches visibility. The adapter below is still replaced on every call,
     * so the list always shows the items from the latest call.
     */
    fun setData(data: MobileIndexContent) {
        val channelNavs = data.channelNavs
        if (channelNavs.isNullOrEmpty()) {
            vb.oldData.visibility = View.VISIBLE
            vb.channelNavRecyclerView.visibility = View.GONE
        } else {
            vb.oldData.visibility = View.GONE
            vb.channelNavRecyclerView.visibility = View.VISIBLE
        }
        vb.channelNavRecyclerView.adapter = ChannelNavAdapter(context, channelNavs)
    }

    class ChannelNavAdapter(private val context: Context, private val navItems: List<NavItem>) :
        RecyclerView.Adapter<ChannelNavAdapter.ChannelNavViewHolder>() {

        /**
         * Ten dp converted to pixels. For example, at density 3 this is 30 px.
         */
        private val marginStartEnd = (10 * context.resources.displayMetrics.density).toInt()

        /**
         * Five items share the screen width minus that margin, and integer division drops any
         * remainder. For example, a 1080 px screen at density 3 gives (1080 - 30) / 5 = 210 px per
         * item.
         */
        private val itemWidth =
            (context.resources.displayMetrics.widthPixels - marginStartEnd) / 5

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelNavViewHolder {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_channel_nav_item, parent, false)
            // The width from the inflated layout is overwritten with itemWidth. This relies on
            // inflate(..., parent, false) having given the view layout params from the parent.
            view.layoutParams = view.layoutParams.apply {
                width = itemWidth
            }
            return ChannelNavViewHolder(view)
        }

        override fun onBindViewHolder(holder: ChannelNavViewHolder, position: Int) {
            val navItem = navItems[position]
            Picasso.get().load(navItem.icon).into(holder.iconImageView)
            holder.navNameTextView.text = navItem.navName
            // The listener is set on every bind, so a recycled holder drops its old listener and
            // captures the navItem for its current position.
            holder.itemView.setOnClickListener {
                // A non-empty forwardUrl always wins and opens a web page. Otherwise redirect "1"
                // opens a mini app, "0" opens an in-app screen, and any other value makes the
                // click do nothing.
                if (navItem.forwardUrl.isEmpty()) {
                    if ("1" == navItem.redirect) {
                        HomeNavRouterUtil.toMiniApp(
                            context,
                            navItem.originalId,
                            navItem.navCode
                        )
                    } else if ("0" == navItem.redirect) {
                        HomeNavRouterUtil.toActivity(
                            context,
                            navItem.appPath,
                            navItem.navName
                        )
                    }
                } else {
                    HomeNavRouterUtil.toWeb(context, navItem.forwardUrl, navItem.navName)
                }
            }
        }

        override fun getItemCount() = navItems.size

        /**
         * The two child views are looked up once per holder, not on every bind.
         */
        class ChannelNavViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val iconImageView = itemView.findViewById<ImageView>(R.id.iconImageView)
            val navNameTextView = itemView.findViewById<TextView>(R.id.navNameTextView)
        }
    }

}
