/*
 * Hosts three listing pages in a ViewPager under a row of three tabs, keeping tab styling, pager
 * page and mSelectPosition in step. A tab tap or a swipe both end in tabSelect. The shared commit
 * button and activity results go to the fragment at mSelectPosition through the adapter's cached
 * references.
 */
package com.miretia.xiaoer_public.lookingroom

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.databinding.ActivityHelpFindNewHouseBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.main.SupperFragmentActivity

@SuppressLint("ClickableViewAccessibility")
class HelpFindHouseNewOldActivity :
    BaseActivity<ActivityHelpFindNewHouseBinding>(SupperFragmentActivity.StatusBarTheme.DARK) {


    var myAdapter: HelpFindHouseNewFragmentAdapter? = null

    private val showMenu: Boolean by lazy {
        intent.getBooleanExtra("showMenu", false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.e("TAG", "showMenu" + showMenu)

        if (showMenu) {
            hideSupperTitleView()
        } else {
            setTitleViewBgColor(Color.parseColor("#FD921B"))
            setTitleText("")
        }
        setStatusBarColor(Color.parseColor("#FD921B"))
        initView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Index of the selected tab, kept by tabSelect and used to choose which fragment gets commit
     * and activity results.
     */
    var mSelectPosition = 0

    /**
     * tabText and tabView run parallel to the pager pages: index i holds the label and underline
     * for page i.
     */
    private val tabText: Array<TextView> by lazy {
        arrayOf(vb.popularityText, vb.buzzText, vb.buzz111)
    }

    private val tabView: Array<View> by lazy {
        arrayOf(vb.popularityView, vb.buzzView, vb.shopAddressView)
    }

    private fun initView() {
        myAdapter = HelpFindHouseNewFragmentAdapter(supportFragmentManager)
        vb.pager.adapter = myAdapter
        mSelectPosition = intent.getIntExtra("position", 0)
        Log.e("TAG", "新位置" + mSelectPosition)
        vb.pager.currentItem = mSelectPosition
        // A limit of 2 keeps all three pages alive, so the adapter's fragment references stay
        // filled while switching.
        vb.pager.offscreenPageLimit = 2
        vb.pager.addOnPageChangeListener(listener)
        tabSelect(mSelectPosition)
        // Each tab handler calls tabSelect before moving the pager, so when onPageSelected fires
        // the underline is already visible and tabSelect is skipped.
        vb.popularityText.singleClicks().autoDispose(this).subscribe {
            tabSelect(0)
            vb.pager.currentItem = 0
            hideKeyboard()
        }
        vb.buzzText.singleClicks().autoDispose(this).subscribe {
            tabSelect(1)
            vb.pager.currentItem = 1
            hideKeyboard()
        }
        vb.buzz111.singleClicks().autoDispose(this).subscribe {
            tabSelect(2)
            vb.pager.currentItem = 2
            myAdapter?.businessHouseFragment?.vb?.tvExchange?.visibility = View.VISIBLE
            hideKeyboard()
        }

        // Delegates to the selected tab's fragment; nothing happens while that fragment is not
        // cached.
        vb.fragmentHouseCommitStepOne.singleClicks().autoDispose(this).subscribe {
            when (mSelectPosition) {
                0 -> myAdapter?.newHouseFragment?.commit()
                1 -> myAdapter?.secondHouseFragment?.commit()
                2 -> myAdapter?.businessHouseFragment?.commit()

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val item = myAdapter?.getItem(mSelectPosition)
        item?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun tabSelect(select: Int) {
        // Out-of-range indexes are ignored, and a tab whose underline is already visible is left
        // alone, so reselecting it does not clear data again.
        if (tabText.size > select) {
            if (tabView[select].visibility != View.VISIBLE) {

                // All tabs reset to 16sp regular with hidden underlines; for select 1, only
                // buzzText becomes 18sp bold and only buzzView is shown.
                tabText.forEach {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                    it.paint.isFakeBoldText = false
                }
                tabView.forEach {
                    it.visibility = View.GONE
                }
                tabText[select].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)

                tabText[select].paint.isFakeBoldText = true
                tabView[select].visibility = View.VISIBLE
                mSelectPosition = select
                // Every cached fragment clears its data on each real tab change, not only the one
                // being left.
                myAdapter?.newHouseFragment?.deleteData()
                myAdapter?.secondHouseFragment?.deleteData()
                myAdapter?.businessHouseFragment?.deleteData()
            }
        }
    }

    private fun hideKeyboard() {
        // peekDecorView returns null before the decor view exists, and then there is no keyboard
        // to hide.
        val v = window.peekDecorView()
        if (null != v) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    var listener: ViewPager.SimpleOnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Handles swipes: a swipe to page 1 finds buzzView hidden and runs tabSelect(1).
                if (tabView[position].visibility != View.VISIBLE) {
                    tabSelect(position)
                }
            }
        }

}
