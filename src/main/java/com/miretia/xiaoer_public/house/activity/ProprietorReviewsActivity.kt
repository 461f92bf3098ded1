/*
 * Hosts a ProprietorReviewsTabsFragment in the ll_reviews container under the title 用户点评, passing
 * it the project id, status, name and phone number read from the launching intent.
 */
package com.miretia.xiaoer_public.house.activity

import android.os.Bundle

import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityReviewsBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.component.ProprietorReviewsTabsFragment
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class ProprietorReviewsActivity :
    BaseActivity<ActivityReviewsBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT) {
    /**
     * Each extra is read lazily on first use and may be null; nulls are passed on to the fragment
     * as they are.
     */
    private val projectName: String? by lazy {
        intent.getStringExtra("projectName")
    }
    private val projectStatus: String? by lazy {
        intent.getStringExtra("projectStatus")
    }
    private val projectId: String? by lazy {
        intent.getStringExtra("projectId")
    }
    private val telNumber: String? by lazy {
        intent.getStringExtra("tel")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("用户点评")
        val mHouseNewDetailFragment = ProprietorReviewsTabsFragment.newInstance(projectId,projectStatus,projectName,telNumber)
        // Adding the fragment only on a fresh start stops a second fragment from being stacked on
        // top of the one the FragmentManager restores after recreation.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            R.id.ll_reviews,
            mHouseNewDetailFragment,
            "HouseNewDetailFragment"
        ).commit()
    }

}
