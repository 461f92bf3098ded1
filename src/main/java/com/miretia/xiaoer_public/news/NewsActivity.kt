/*
 * Hosts the news screen by placing a NewsFragment in main_content_view and marking the news tab as
 * selected in the bottom tab bar.
 */
package com.miretia.xiaoer_public.news

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityHomeTempBinding
import com.miretia.xiaoer_public.base.activity.BaseActivity
import com.miretia.xiaoer_public.main.widget.BottomTabView

class NewsActivity : BaseActivity<ActivityHomeTempBinding>(BaseActivity.StatusBarTheme.LIGHT) {

    override fun initView() {

        val fragment = NewsFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is added only when the container is empty, so a fragment restored after
        // recreation is not stacked with a second copy.
        if (supportFragmentManager.findFragmentById(R.id.main_content_view) == null) transaction.add(R.id.main_content_view, fragment, "")
        transaction.commitAllowingStateLoss()

        vb.bottomTabView.updateTab(BottomTabView.BottomTab.NEWS)

    }
}
