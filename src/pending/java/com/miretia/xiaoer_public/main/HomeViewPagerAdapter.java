/*
 * Feeds the home pager two pages, the first and second function fragments, both created once per
 * adapter.
 */
package com.miretia.xiaoer_public.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * getItem returns the same instance each time for a position, and any position outside 0 to 1
     * throws ArrayIndexOutOfBoundsException.
     */
    private Fragment[] fragments = new Fragment[]{new FirstFunctionFragment(), new SecondFunctionFragment()};

    public HomeViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
