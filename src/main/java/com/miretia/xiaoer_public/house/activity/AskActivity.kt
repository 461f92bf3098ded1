/*
 * Shows one project's question-and-answer list by hosting a single tab fragment in its layout, set
 * up only from the launching intent's string extras; it sets a title and makes no requests itself.
 */
package com.miretia.xiaoer_public.house.activity

import android.os.Bundle
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityReviewsBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.view.LogUtil
import com.miretia.xiaoer_public.component.AskListTabsFragment
import com.miretia.xiaoer_public.main.SupperFragmentActivity

@SuppressWarnings("deprecation")
class AskActivity : BaseActivity<ActivityReviewsBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {



    /**
     * Like the three values below, this is read lazily on first use, which happens in onCreate
     * once the intent is available; a missing extra becomes an empty string, so the fragment
     * factory never receives null.
     */
    private val projectId by lazy {


        intent.getStringExtra("projectId") ?: ""
    }


    private val telNumber by lazy {

        intent.getStringExtra("tel") ?: ""
    }

    private val projectName by lazy {

        intent.getStringExtra("projectName") ?: ""
    }
    private val projectType by lazy {

        intent.getStringExtra("projectType") ?: ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("楼盘问答")
        // Logs the project type at error level on every creation, whether or not the screen is
        // being restored.
        LogUtil.e("TAG","项目类型"+projectType)
        // All four extras are passed straight through to the tab fragment, which is placed in
        // ll_reviews; a screen made again (a turn) keeps the one restored there.
        var  videFragment= AskListTabsFragment.newInstance(projectId,projectName,telNumber,projectType)
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.ll_reviews, videFragment, "HouseNewDetailFragment").commit()
        }
    }
}
