/*
 * Provides a shared search title bar that inflates its layout into itself and wires three taps
 * according to the hosting activity. The back icon finishes the host only when it is a
 * NewHouseActivity, SecondHouseActivity or RentHouseActivity, and the map label opens
 * TencentMapActivity. The search field is made non-focusable, so a tap opens HomeSearchActivity
 * for result with request code 0 and with extras that vary by host, and the host's result handling
 * receives what comes back.
 */
package com.miretia.xiaoer_public.main.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutSecondTitleViewBinding
import com.miretia.xiaoer_public.commonutil.MyEditText
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchActivity
import com.miretia.xiaoer_public.house.map.activity.TencentMapActivity
import com.miretia.xiaoer_public.main.NewHouseActivity
import com.miretia.xiaoer_public.main.RentHouseActivity
import com.miretia.xiaoer_public.main.SecondHouseActivity

class CommonSearchTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb: LayoutSecondTitleViewBinding

    init {
        // Passing this as root attaches the inflated layout to the view, so the returned view is
        // this layout and bind finds the child views in it.
        val view = inflate(context, R.layout.layout_second_title_view, this)
        vb = LayoutSecondTitleViewBinding.bind(view)
        vb.ivSecondBack.setOnClickListener {
            // Any other context, including a wrapper around one of these activities, matches no
            // branch, and the tap does nothing.
            when (context) {
                is NewHouseActivity -> {
                    context.finish()
                }
                is SecondHouseActivity -> {
                    context.finish()
                }
                is RentHouseActivity -> {
                    context.finish()
                }
            }
        }

        vb.tvSecondMap.setOnClickListener {
            context.startActivity(Intent(context, TencentMapActivity::class.java))
        }

        // Without focus the field cannot be typed into, so a tap runs the click listener below
        // instead of opening the keyboard.
        vb.actInputSecondHouseSearch.isFocusable = false
        vb.actInputSecondHouseSearch.setOnClickListener {
            if (context is NewHouseActivity) {
                // New-house searches send only key "1" and position 1, without hintText, houseName
                // or houseTypes.
                val intent = Intent(context, HomeSearchActivity::class.java)
                intent.putExtra("key", "1")
                intent.putExtra("position", 1)
                context.startActivityForResult(intent, 0)
            } else if (context is SecondHouseActivity) {
                val intent = Intent(context, HomeSearchActivity::class.java)
                intent.putExtra("key", "5")
                intent.putExtra("houseName", "二手房")
                intent.putExtra("houseTypes", "2")
                intent.putExtra("position", 2)
                // The hint is the field's current text trimmed of spaces and control characters
                // (anything <= ' ').
                intent.putExtra("hintText", vb.actInputSecondHouseSearch.text.toString().trim { it <= ' ' })
                context.startActivityForResult(intent, 0)
            } else if (context is RentHouseActivity) {
                val intent = Intent(context, HomeSearchActivity::class.java)
                intent.putExtra("key", "5")
                intent.putExtra("houseName", context.getString(R.string.page_title_rent_type_house))
                intent.putExtra("hintText", vb.actInputSecondHouseSearch.text.toString().trim { it <= ' ' })
                intent.putExtra("houseTypes", "3")
                intent.putExtra("position", 3)
                context.startActivityForResult(intent, 0)
            }
        }
    }

    /**
     * Exposes the search field so the host can read or set its text, for example after the search
     * result returns.
     */
    val editext: MyEditText
        get() = vb.actInputSecondHouseSearch
}
