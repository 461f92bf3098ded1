package com.miretia.xiaoer_public.function

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityHomeTempBinding
import com.miretia.xiaoer_public.base.activity.BaseActivity
import com.miretia.xiaoer_public.center.CenterFragment
import com.miretia.xiaoer_public.main.widget.BottomTabView

/**
 * “我的”页：底部导航栏的 MINE tab，内容为 CenterFragment。
 */
class MineActivity : BaseActivity<ActivityHomeTempBinding>(BaseActivity.StatusBarTheme.LIGHT) {

    override fun initView() {

        if (supportFragmentManager.findFragmentById(R.id.main_content_view) == null) {
            val fragment = CenterFragment.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.main_content_view, fragment, "")
            transaction.commitAllowingStateLoss()
        }

        vb.bottomTabView.updateTab(BottomTabView.BottomTab.MINE)

    }
}
