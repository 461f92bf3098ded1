/*
 * Inflates the search-bar layout and wires two click streams once in init, both through
 * singleClicks and autoDispose(this). A tap on the search area opens the search screen. The shake
 * icon starts hidden and appears only through updateShake; a tap on it opens either the shake
 * screen or the code-login screen.
 */
package com.miretia.xiaoer_public.home.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.LayoutHomeSearchBinding
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.helper.UserHelper
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.function_package.search.house.HomeSearchActivity
import com.miretia.xiaoer_public.function_package.user.activity.CodeLoginActivity
import com.miretia.xiaoer_public.shake.ShakeActivity

/**
 * 首页搜索栏：点击进入搜索页；摇一摇入口由首页数据的 shakeIt 决定是否显示。
 */
class HomeSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = LayoutHomeSearchBinding.bind(inflate(context, R.layout.layout_home_search, this))

    init {
        // Hidden at construction so that no shake entry shows before updateShake(true) arrives
        // with the page data.
        vb.ivShake.isVisible = false
        vb.searchLayout.singleClicks().autoDispose(this).subscribe {
            context.startActivity(Intent(context, HomeSearchActivity::class.java))
        }
        // 摇一摇需要登录
        vb.ivShake.singleClicks().autoDispose(this).subscribe {
            // Checked on every tap rather than once, so a user who logs in and comes back reaches
            // the shake screen on the next tap without any rebinding.
            if (UserHelper.isLogin(context)) {
                context.startActivity(Intent(context, ShakeActivity::class.java))
            } else {
                context.startActivity(Intent(context, CodeLoginActivity::class.java))
            }
        }
    }

    fun updateShake(show: Boolean) {
        vb.ivShake.isVisible = show
    }
}
