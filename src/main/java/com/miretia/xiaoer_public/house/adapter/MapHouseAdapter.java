/*
 * Supplies map-search pages to a tabbed pager, one per title passed in, and picks each page's
 * fragment by where its title sits in MapActivity.TITLES. The fragments for the first three TITLES
 * positions are built once, kept in fields and reused. The new-house fragment receives the filter
 * and parameter list given to setNewParam, so that call must come before its page is first
 * requested. destroyItem does nothing, so the superclass's handling of leaving pages is skipped.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.miretia.xiaoer_public.component.NewHouseMapFragment;
import com.miretia.xiaoer_public.component.RentHouseMapFragment;
import com.miretia.xiaoer_public.component.SecondHouseMapFragment;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.house.activity.MapActivity;

import java.util.ArrayList;
import java.util.Map;

public class MapHouseAdapter extends FragmentPagerAdapter {
    NewHouseMapFragment mapSearchFragment;
    SecondHouseMapFragment searchMapSecondHouseFragment;
    RentHouseMapFragment searchMapRentHouseFragment;

    String[] titles;

    private FilterBean newFilterBean;
    private ArrayList<Map<String, Object>> newParamList;

    public MapHouseAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    public void setNewParam(FilterBean newFilterBean, ArrayList<Map<String, Object>> newParamList) {
        this.newFilterBean = newFilterBean;
        this.newParamList = newParamList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles passed in, not TITLES, give the tab text and count, so the pager can show a
        // subset in any order.
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public Fragment getItem(int position) {
        // 按标题在 MapActivity.TITLES 中的位置选择页面
        int index = 0;
        // E.g. if the title at this position equals TITLES[1], the loop stops with index 1; a
        // title not found leaves index at TITLES.length, and getItem returns null.
        for (String title : MapActivity.TITLES) {
            if (titles[position].equals(title)) break;
            index++;
        }

        switch (index) {
            case 0:
                if (mapSearchFragment == null) {
                    mapSearchFragment = new NewHouseMapFragment();
                    // Built only on the first request, so changes made by setNewParam afterwards
                    // do not reach an existing fragment.
                    mapSearchFragment.setInitialData(11, newFilterBean, newParamList);
                }
                return mapSearchFragment;
            case 1:
                if (searchMapSecondHouseFragment == null) {
                    searchMapSecondHouseFragment = new SecondHouseMapFragment();
                    searchMapSecondHouseFragment.setInitialData(1,null);
                }
                return searchMapSecondHouseFragment;
            case 2:
                if (searchMapRentHouseFragment == null) {
                    searchMapRentHouseFragment = new RentHouseMapFragment();
                    searchMapRentHouseFragment.setInitialData(23,null);
                }
                return searchMapRentHouseFragment;
        }
        return null;
    }
}
