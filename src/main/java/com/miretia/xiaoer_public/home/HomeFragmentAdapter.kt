/*
 * Feeds ViewPager2 one home tab fragment per title and caches each fragment it creates by
 * position. scrollToTop uses that cache to tell every live tab that implements
 * HomeFragmentCallback to scroll up. After recreation, FragmentStateAdapter can restore fragments
 * without calling createFragment, which leaves cache entries missing. So scrollToTop first fills
 * the gaps from the fragment manager by tag.
 */
package com.miretia.xiaoer_public.home

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.miretia.xiaoer_public.base.fragment.BasePagerFragment
import com.miretia.xiaoer_public.home.fragment.HomeFragmentCallback
import com.miretia.xiaoer_public.home.fragment.HomeNewHouseFragment
import com.miretia.xiaoer_public.home.fragment.HomePreferredFragment
import com.miretia.xiaoer_public.home.fragment.HomeSecondHandHouseFragment

class HomeFragmentAdapter(
    activity: FragmentActivity,
    private val tabTitles: List<String>
) : FragmentStateAdapter(activity) {

    // Sparse array to store Fragment instances keyed by position
    private val fragments = SparseArray<Fragment>()

    // Fragment manager used by the adapter, to find fragments restored after recreation
    private val fragmentManager = activity.supportFragmentManager

    /**
     * The count follows the title list, but createFragment only handles positions 0 to 2. Any
     * fourth title would throw.
     */
    override fun getItemCount(): Int {
        return tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        // Lazy initialization: create the fragment only when needed
        val fragment: BasePagerFragment<*> = when (position) {
            0 -> HomeNewHouseFragment.newInstance()
            1 -> HomeSecondHandHouseFragment.newInstance()
            2 -> HomePreferredFragment.newInstance()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
        // A later creation for the same position replaces the earlier cache entry.
        fragments.put(position, fragment as Fragment) // Store the fragment
        return fragment
    }

    /**
     * Scroll all currently active fragments to the top
     */
    fun scrollToTop() {
        for (position in 0 until itemCount) {
            // FragmentStateAdapter adds its fragments under the tag "f" plus the item id. With the
            // default ids, that equals the position.
            if (fragments.get(position) == null) {
                fragmentManager.findFragmentByTag("f$position")?.let { fragments.put(position, it) }
            }
        }
        for (i in 0 until fragments.size()) {
            val position = fragments.keyAt(i)
            val fragment = fragments.valueAt(i)
            // Fragments that have been detached or have no view yet are skipped, because scrolling
            // them would touch no layout.
            if (fragment.isAdded && fragment.view != null && fragment is HomeFragmentCallback) {
                fragment.scrollToTop()
            }
        }
    }
}
