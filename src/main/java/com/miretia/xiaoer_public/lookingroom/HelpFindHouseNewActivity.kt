/*
 * Hosts three forms in a ViewPager, with a text tab and an underline for each page, and keeps the
 * tabs, the pager and the selected index in step. Swipes and tab clicks both pass through
 * selectTab, which restyles the tabs and, on a real change, clears the data in all three fragments
 * the adapter holds. The shared commit button and activity results go to the fragment of the
 * selected page.
 */
package com.miretia.xiaoer_public.lookingroom

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.databinding.ActivityHelpFindNewHouseBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity

/**
 * Find-me-a-house: three forms in tabs, new house (0), second-hand (1) and shop or office (2);
 * the "position" extra picks the first tab. Each form (BuyNewHouseFragment, BuySecondHouseFragment,
 * BuyBusinessHouseFragment) posts the request to active/saveGuide when submitted.
 */
class HelpFindHouseNewActivity :
    BaseActivity<ActivityHelpFindNewHouseBinding>(SupperFragmentActivity.StatusBarTheme.DARK) {

    private val pagerAdapter by lazy { HelpFindHouseNewFragmentAdapter(supportFragmentManager) }
    private val tabTexts by lazy { arrayOf(vb.popularityText, vb.buzzText, vb.buzz111) }
    private val tabLines by lazy { arrayOf(vb.popularityView, vb.buzzView, vb.shopAddressView) }
    /**
     * -1 means nothing is selected yet, so the first selectTab call in onCreate always runs,
     * because start is clamped to 0..2.
     */
    private var selected = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleViewBgColor(Color.parseColor("#FD921B"))
        setTitleText("")
        setStatusBarColor(Color.parseColor("#FD921B"))

        vb.pager.adapter = pagerAdapter
        // With three pages, a limit of two keeps every fragment alive while another page is shown.
        vb.pager.offscreenPageLimit = 2
        vb.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        tabTexts.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                vb.pager.currentItem = index
                // If the page changes, onPageSelected has already called selectTab, so this call
                // returns at once because selected already equals index.
                selectTab(index)
                hideKeyboard()
            }
        }
        vb.fragmentHouseCommitStepOne.setOnClickListener {
            // The safe calls skip any form the adapter doesn't hold, so a tap then does nothing.
            when (selected) {
                0 -> pagerAdapter.newHouseFragment?.commit()
                1 -> pagerAdapter.secondHouseFragment?.commit()
                2 -> pagerAdapter.businessHouseFragment?.commit()
            }
        }
        // Out-of-range extras are clamped, e.g. 5 becomes 2 and -1 becomes 0.
        val start = intent.getIntExtra("position", 0).coerceIn(0, 2)
        vb.pager.currentItem = start
        selectTab(start)
    }

    /** Restyles the tabs; a real switch clears what the other forms held. */
    private fun selectTab(index: Int) {
        // The same index, or one outside the three tabs, returns without restyling or clearing
        // anything.
        if (index == selected || index !in tabTexts.indices) return
        tabTexts.forEachIndexed { i, tab ->
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (i == index) 18f else 16f)
            tab.paint.isFakeBoldText = i == index
            tabLines[i].visibility = if (i == index) View.VISIBLE else View.GONE
        }
        selected = index
        // This runs after selected has changed and clears all three forms, including the one just
        // selected.
        pagerAdapter.newHouseFragment?.deleteData()
        pagerAdapter.secondHouseFragment?.deleteData()
        pagerAdapter.businessHouseFragment?.deleteData()
    }

    private fun hideKeyboard() {
        val view = window.peekDecorView() ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Picks made on a form's sub-screens go back to the form on show.
        if (selected in 0..2) pagerAdapter.getItem(selected).onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
