/*
 * Feeds a ViewPager2 with one GoldSectionFragment per inner list, and each page gets the same
 * category code. Fragments are built on demand from the page's position.
 */
package com.miretia.xiaoer_public.cms.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.miretia.xiaoer_public.api.entity.BlockIconText

class GoldSectionFragmentAdapter(
  activity: FragmentActivity,
  private val data: List<List<BlockIconText>>,
  private val categoryCode: String?
) : FragmentStateAdapter(activity) {
  override fun getItemCount(): Int = data.size

  override fun createFragment(position: Int): Fragment =
    GoldSectionFragment.newInstance(data[position], categoryCode)
}
