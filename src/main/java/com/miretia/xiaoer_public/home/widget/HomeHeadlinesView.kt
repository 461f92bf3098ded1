/*
 * Shows a horizontal bar of pushed news headlines that cycle in a ViewFlipper and are loaded once
 * while the view is constructed. fetchData replaces the stored list and the flipper's children in
 * the same order. Because of that, the flipper's displayed child index is also an index into data.
 * The click handler relies on this to find which headline to open in HtmlShowActivity. Both the
 * click stream and the network request are bound to this view through autoDispose.
 */
package com.miretia.xiaoer_public.home.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding4.view.clicks
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ItemHomeHeadlinesBinding
import com.miretia.dalvinia_public.databinding.LayoutHomeHeadlinesBinding
import com.miretia.xiaoer_public.api.entity.AdNewsInfo
import com.miretia.xiaoer_public.api.entity.PushNewsEntity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper
import com.miretia.xiaoer_public.html.HtmlShowActivity

class HomeHeadlinesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Starts empty, so a click that arrives before the response finds nothing and is ignored.
     */
    private var data: List<AdNewsInfo> = emptyList()
    private lateinit var vb: LayoutHomeHeadlinesBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        background = ContextCompat.getDrawable(context, R.drawable.home_headlines_background)
        // Inflating with this as the root attaches the layout directly to the bar before the
        // binding looks up its views.
        vb = LayoutHomeHeadlinesBinding.bind(inflate(context, R.layout.layout_home_headlines, this))
        vb.viewFlipper.clicks().autoDispose(this).subscribe {
            // The displayed child index maps straight into data; getOrNull ignores clicks while
            // the flipper has no matching entry.
            val info = data.getOrNull(vb.viewFlipper.displayedChild) ?: return@subscribe
            context.startActivity(
                Intent(context, HtmlShowActivity::class.java).putExtra("news", "1")
                    .putExtra("jty", "1").putExtra("title", info.title)
                    .putExtra("newId", info.id)
                    .putExtra("url", "https://m.homefinder.example/news/${info.id}.htm")
            )
        }
        // The request is started during construction, so the bar fills itself without the caller
        // doing anything.
        fetchData()
    }

    /**
     * If any step of the response path is null, the also block is skipped, and both the previous
     * data and the flipper's views stay as they were.
     */
    fun fetchData() {
        RequestHelper.readObservableDataFromUrl(
            context, "https://ltapi.homefinder.example/apiv1/base/viewPushNews", emptyMap(),
            PushNewsEntity::class.java, false
        ).autoDispose(this).subscribe { result ->
            result?.data?.content?.advNewsInfo?.also { list ->
                data = list
                // Clearing the flipper first lets repeated calls rebuild it instead of appending
                // duplicates.
                vb.viewFlipper.removeAllViews()
                for (info in list) {
                    val view =
                        LayoutInflater.from(context).inflate(R.layout.item_home_headlines, null)
                    val itemVb = ItemHomeHeadlinesBinding.bind(view)
                    itemVb.tvTitle.text = info.title
                    // hotIcon values "1", "2" and "3" each show a badge with its own text and
                    // colour; any other value, including null, hides the badge.
                    when (info.hotIcon) {
                        "1" -> {
                            itemVb.tvIcon.visibility = VISIBLE
                            itemVb.tvIcon.text = "新"
                            itemVb.tvIcon.setBackgroundResource(R.drawable.home_headlines_green_background)
                        }

                        "2" -> {
                            itemVb.tvIcon.visibility = VISIBLE
                            itemVb.tvIcon.text = "火"
                            itemVb.tvIcon.setBackgroundResource(R.drawable.home_headlines_yellow_background)

                        }

                        "3" -> {
                            itemVb.tvIcon.visibility = VISIBLE
                            itemVb.tvIcon.text = "爆"
                            itemVb.tvIcon.setBackgroundResource(R.drawable.home_headlines_red_background)
                        }

                        else -> {
                            itemVb.tvIcon.visibility = GONE
                        }
                    }
                    vb.viewFlipper.addView(view)
                }
                // Flipping starts only after every headline has been added.
                vb.viewFlipper.startFlipping()
            }
        }
    }
}
