/*
 * Hosts a six-page house search screen: a ViewPager filled by HomeSearchFragmentAdapter and a row
 * of six tab labels, each with an indicator view, laid out evenly across the screen width. Tapping
 * a label or swiping the pager both go through tabSelect, which restyles every tab and records
 * mSelectPosition. On each page change the shared HomeSearchFragmentAdapter.SEARCH_INPUT text is
 * handed to that page's fragment. The opening page comes from the "position" extra, and
 * onActivityResult forwards results to the fragment at mSelectPosition.
 */
package com.miretia.xiaoer_public.function_package.search.house

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivitySearchHomeBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.commonutil.video.Utils
import com.miretia.xiaoer_public.function_package.search.fragment.SearchComprehensiveFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchNewFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchOfficeFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchRentFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchSecondFragment
import com.miretia.xiaoer_public.function_package.search.fragment.SearchShopsFragment
import com.miretia.xiaoer_public.main.SupperFragmentActivity

class HomeSearchActivity : BaseActivity<ActivitySearchHomeBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT), View.OnClickListener{


    /**
     * Kept so pages can be looked up by position in the listener and in onActivityResult; it stays
     * null until onCreate builds it.
     */
    private var homeSearchFragmentAdapter: HomeSearchFragmentAdapter? = null

    /**
     * Index of the highlighted tab. Only tabSelect changes it after onCreate, and it picks which
     * fragment receives activity results.
     */
    private var mSelectPosition = 0
    /**
     * tabText and tabView are parallel arrays indexed by page, 0 to 5, built in initView. That
     * must run before tabSelect or the listener touches them, or the lateinit access throws.
     */
    private lateinit var tabText: Array<TextView>
    private lateinit var tabView: Array<View>

    /**
     * A missing "key" extra becomes an empty string, so onCreate's emptiness check also covers the
     * absent case.
     */
    private val key by lazy {
        intent.getStringExtra("key") ?: ""
    }

    var listener: ViewPager.SimpleOnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // A visible indicator means a tab tap already ran tabSelect, so only swipes restyle
            // the tabs here.
            if(tabView[position].visibility != View.VISIBLE) tabSelect(position)

            // instantiateItem returns the fragment the fragment manager already holds for this
            // position, so this is the live page, and each
            // cast matches the class that getItem builds for that index.
            val item = homeSearchFragmentAdapter?.instantiateItem(vb.pagerSearchHome, position)
            // Every page, including one reached by a tap, gets the current shared search text when
            // it becomes selected.
            when(position) {
                0 -> {
                    (item as SearchComprehensiveFragment).setSearchInput(HomeSearchFragmentAdapter.SEARCH_INPUT)
                }
                1 -> {
                    (item as SearchNewFragment).setSearchInput(HomeSearchFragmentAdapter.SEARCH_INPUT)
                }
                2 -> {
                    (item as SearchSecondFragment).setSearchInput(HomeSearchFragmentAdapter.SEARCH_INPUT)
                }
                3 -> {
                    (item as SearchRentFragment).setSearchInput(HomeSearchFragmentAdapter.SEARCH_INPUT)
                }
                4 -> {
                    (item as SearchShopsFragment).setSearchInput(HomeSearchFragmentAdapter.SEARCH_INPUT)
                }
                5 -> {
                    (item as SearchOfficeFragment).setSearchInput(HomeSearchFragmentAdapter.SEARCH_INPUT)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_home)
        hideSupperTitleView()
        hideStatusBarView()
        homeSearchFragmentAdapter =  HomeSearchFragmentAdapter(supportFragmentManager)
        vb.pagerSearchHome.adapter = homeSearchFragmentAdapter
        // With six pages, a limit of 6 keeps every page alive, so the fragments never have their
        // views torn down while the user switches tabs.
        vb.pagerSearchHome.offscreenPageLimit = 6
        initView()
        // Defaults to 0. An index of 6 or more makes tabSelect's guard skip, so no tab is
        // highlighted.
        mSelectPosition = intent.getIntExtra("position",0)
        vb.pagerSearchHome.currentItem = mSelectPosition
        // When a non-empty "key" extra is passed, homeLayout is hidden; otherwise it is shown.
        if(!TextUtils.isEmpty(key)){
            vb.homeLayout.visibility = View.GONE
        }else{
            vb.homeLayout.visibility = View.VISIBLE
        }
        // The listener is registered after currentItem is set, so the opening page does not pass
        // through onPageSelected; the tabSelect call below highlights it instead.
        vb.pagerSearchHome.addOnPageChangeListener(listener)
        tabSelect(mSelectPosition)
    }

    private fun initView() {
        val tabLayouts = arrayOf(vb.tabComprehensiveLayout,vb.tabNewLayout,vb.tabSecondLayout,vb.tabRentLayout,vb.tabShopLayout,vb.tabOfficeLayout)
        val paint = vb.comprehensiveText.paint
        // The first five labels are measured at the text's current size; then the paint is set to
        // 15dp bold before the last label is measured.
        var width = paint.measureText("综合新房二手房租房找商铺")
        vb.comprehensiveText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
        paint.isFakeBoldText = true
        width += paint.measureText("找写字楼")
        // The leftover width is split into seven gaps: six left margins plus the last tab's right
        // margin. For example, 1080 px of screen minus 780 px of text gives 300 / 7 = 42, then
        // minus 1 gives 41 px per gap.
        val margin: Int = ((Utils.getScreenWidth(this) - width)/7).toInt()-1
        for(i in 0..5){
            val layoutParams = tabLayouts[i].layoutParams as LinearLayout.LayoutParams
            if(i == 5){
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = margin
            }else{
                layoutParams.leftMargin = margin
            }
            tabLayouts[i].layoutParams = layoutParams
        }

        tabText = arrayOf(vb.comprehensiveText,vb.newSearchText,vb.esfText,vb.zfSearchText,vb.shopsSearchText,vb.officeSearchText)
        tabView = arrayOf(vb.comprehensiveView,vb.newSearchView,vb.esfView,vb.zfSearchView,vb.shopsView,vb.officeView)
        vb.comprehensiveText.setOnClickListener(this)
        vb.newSearchText.setOnClickListener(this)
        vb.esfText.setOnClickListener(this)
        vb.zfSearchText.setOnClickListener(this)
        vb.shopsSearchText.setOnClickListener(this)
        vb.officeSearchText.setOnClickListener(this)
    }

    private fun tabSelect(position: Int) {
        // Only the upper bound is checked. Asking for the tab that is already highlighted does
        // nothing, which is what lets the page listener skip taps.
        if (tabText.size > position && tabView[position].visibility != View.VISIBLE) {
            for (i in tabText.indices) {
                // Every tab is first reset to 14dp, the unselected color, regular weight and a
                // hidden indicator, then the chosen one is restyled.
                tabText[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                tabText[i].setTextColor(-0xcfcfd0)
                val paint = tabText[i].paint
                paint.isFakeBoldText = false
                tabView[i].visibility = View.GONE
            }
            // The selected tab gets 15dp, the selected color, fake bold and a visible indicator.
            tabText[position].setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
            tabText[position].setTextColor(-0xae00)
            val paint = tabText[position].paint
            paint.isFakeBoldText = true
            tabView[position].visibility = View.VISIBLE
            mSelectPosition = position
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to the page at mSelectPosition before the base class handles it; the
        // safe cast skips delivery if no Fragment comes back.
        val item = homeSearchFragmentAdapter?.instantiateItem(vb.pagerSearchHome, mSelectPosition) as? Fragment
        if (item != null) item.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The tab is highlighted before the pager moves, so when the page changes the listener
            // sees a visible indicator and does not run tabSelect again.
            R.id.comprehensive_text -> {
                tabSelect(0)
                vb.pagerSearchHome.currentItem = 0
                hideKeyboard()
            }
            R.id.new_search_text -> {
                tabSelect(1)
                vb.pagerSearchHome.currentItem = 1
                hideKeyboard()
            }
            R.id.esf_text -> {
                tabSelect(2)
                vb.pagerSearchHome.currentItem = 2
                hideKeyboard()
            }
            R.id.zf_search_text -> {
                tabSelect(3)
                vb.pagerSearchHome.currentItem = 3
                hideKeyboard()
            }
            R.id.shops_search_text -> {
                tabSelect(4)
                vb.pagerSearchHome.currentItem = 4
                hideKeyboard()
            }
            R.id.office_search_text -> {
                tabSelect(5)
                vb.pagerSearchHome.currentItem = 5
                hideKeyboard()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }



    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard() {
        // peekDecorView returns null if the window has no decor yet, in which case there is no
        // keyboard to hide.
        val view = window.peekDecorView()
        if (view != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

}
