/*
 * Shows one CmsTopicFragment, built from the "id" extra (empty when absent), in main_content_view.
 * The container's top padding is set to the status bar height so the content starts below the bar.
 * When the "isBack" extra is true, pressing back also launches the home screen.
 */
package com.miretia.xiaoer_public.cmstopic

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityCmsTopicBinding
import com.miretia.xiaoer_public.base.activity.BaseActivity
import com.miretia.xiaoer_public.function_package.tool.ToolHelper
import com.miretia.xiaoer_public.home.HomeUtil

class CmsTopicActivity : BaseActivity<ActivityCmsTopicBinding>() {

    private val startHomePage: Boolean by lazy {
        intent.getBooleanExtra("isBack", false)
    }

    override fun initView() {
        val statusBarHeight = ToolHelper.getBarHeight(this)
        vb.mainContentView.setPadding(
            vb.mainContentView.paddingLeft,
            statusBarHeight,
            vb.mainContentView.paddingRight,
            vb.mainContentView.paddingBottom
        )
        val id = intent.getStringExtra("id") ?: ""
        // The null check stops a fragment restored after recreation from being added a second time
        // on top of it.
        if (supportFragmentManager.findFragmentById(R.id.main_content_view) == null) supportFragmentManager.beginTransaction().let {
            val fragment = CmsTopicFragment.newInstance(id)
            it.add(R.id.main_content_view, fragment, "")
            it.commitAllowingStateLoss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Home is started before the default back handling runs.
        if (startHomePage) {
            startActivity(HomeUtil.createHomeIntent(this))
        }
        super.onBackPressed()
    }
}
