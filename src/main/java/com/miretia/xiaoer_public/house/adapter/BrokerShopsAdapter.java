/*
 * Supplies a ViewPager with a fixed list of fragments, one page per list entry in list order; the
 * page count is the list size, or 0 when no list was given.
 */
package com.miretia.xiaoer_public.house.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of an agent's shop (one fragment a tab: second-hand, rentals, shops, offices, posts...).
 */
public class BrokerShopsAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public BrokerShopsAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps pages other than the visible one at most
        // STARTED, so only the shown tab reaches RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
