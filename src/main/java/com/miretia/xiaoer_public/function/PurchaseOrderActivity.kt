/*
 * Hosts the order fragments in a ViewPager under two text tabs, each with an underline view that
 * marks the selected tab. The starting page comes from the POSITION extra. Tab clicks, page swipes
 * and the initial setup all go through tabSelect, which restyles the tabs and records
 * mSelectPosition. onActivityResult passes results on to the adapter item at that position.
 */
package com.miretia.xiaoer_public.function

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.miretia.dalvinia_public.R
import com.miretia.dalvinia_public.databinding.ActivityPurchaseOrderBinding
import com.miretia.xiaoer_public.base.activity.legacy.BaseActivity
import com.miretia.xiaoer_public.main.SupperFragmentActivity
import com.miretia.xiaoer_public.scheme.MineOrderFragmentAdapter

//我的订单
class PurchaseOrderActivity :
    BaseActivity<ActivityPurchaseOrderBinding>(SupperFragmentActivity.StatusBarTheme.LIGHT),
    View.OnClickListener {

    private lateinit var myAdapter: MineOrderFragmentAdapter

    private lateinit var tabText: Array<TextView>
    private lateinit var tabView: Array<View>
    /**
     * Index of the current tab; it starts from the POSITION intent extra (default 0) and only
     * tabSelect changes it afterwards.
     */
    private var mSelectPosition = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(getString(R.string.my_order))
        mSelectPosition = intent.getIntExtra("POSITION", 0)
        initView()
    }

    private fun initView() {

        myAdapter = MineOrderFragmentAdapter(supportFragmentManager)
        vb.pager.adapter = myAdapter
        vb.buzzText.setOnClickListener(this)
        vb.buzz111.setOnClickListener(this)
        // This is set before the listener is attached, so the jump never reaches onPageSelected;
        // the tabSelect call below styles the starting tab instead.
        vb.pager.currentItem = mSelectPosition

        tabText = arrayOf(vb.buzzText, vb.buzz111)
        tabView = arrayOf(vb.buzzView, vb.shopAddressView)
        // The listener is attached only after tabText and tabView are assigned, because
        // onPageSelected indexes tabView.
        vb.pager.addOnPageChangeListener(listener)
        tabSelect(mSelectPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The fragment gets the result before the activity's own handling runs.
        myAdapter?.getItem(mSelectPosition)?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.buzz_text -> {
                // Styling first leaves the underline visible, so the onPageSelected fired by the
                // page change skips its own tabSelect call.
                tabSelect(0)
                vb.pager.currentItem = 0
                hideKeyboard()
            }
            R.id.buzz_111 -> {
                tabSelect(1)
                vb.pager.currentItem = 1
                hideKeyboard()
            }
            else -> {
            }
        }

    }

    var listener: ViewPager.SimpleOnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The restyle is skipped when a tab click already selected this page; a swipe leaves
            // the underline hidden, so that case is restyled here.
            if (tabView[position]?.visibility != View.VISIBLE) {
                tabSelect(position)
            }
        }
    }

    /**
     * Acts only for an index in range whose underline is hidden, so reselecting the current tab
     * changes nothing. Unselected tabs get size 14 and color
     * -0xababac (0xFF545454, opaque grey); the chosen tab gets 15, black and fake bold.
     */
    private fun tabSelect(select: Int) {
        if (tabText.size > select && tabView[select]?.visibility != View.VISIBLE) {
            for (i in tabText.indices) {
                tabText[i]?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tabText[i]?.setTextColor(-0xababac)
                tabText[i]?.paint?.isFakeBoldText=false
                tabView[i]?.visibility = View.GONE
            }
            tabText[select]?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            tabText[select]?.setTextColor(Color.BLACK)
            tabText[select]?.paint?.isFakeBoldText=true
            tabView[select]?.visibility = View.VISIBLE
            mSelectPosition = select
        }
    }

    private fun hideKeyboard() {
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // keyboard to hide.
        val view = window.peekDecorView()
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as (InputMethodManager)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
