/*
 * Shows a horizontal entry row that stays hidden until setData receives the state "1", and opens
 * WaiterSelectionActivity on a click that passes the singleClicks filter; autoDispose ties that
 * subscription to this view.
 */
package com.miretia.xiaoer_public.house.newhouse.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.miretia.dalvinia_public.R
import com.miretia.xiaoer_public.commonutil.autoDispose
import com.miretia.xiaoer_public.commonutil.singleClicks
import com.miretia.xiaoer_public.house.activity.WaiterSelectionActivity

class NewHouseSelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL

    inflate(context, R.layout.layout_new_house_selection, this)

    visibility = GONE

    singleClicks().autoDispose(this).subscribe {
      context.startActivity(Intent(context, WaiterSelectionActivity::class.java))
    }
  }

  fun setData(selectionState: String) {
    // Only the exact string "1" reveals the row; any other value leaves visibility as it already
    // is, so a row once shown stays shown.
    if (selectionState == "1") {
      visibility = View.VISIBLE
    }

  }
}
