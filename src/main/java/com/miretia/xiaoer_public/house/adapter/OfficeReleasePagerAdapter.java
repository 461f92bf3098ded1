/*
 * Supplies the pages of an office-listing pager, choosing each page's fragment by its title rather
 * than by its position. getItem looks the page title up in OfficeReleaseActivity.TITLES and builds
 * at most one HouseForeOfficeFragment per match, handing each the shared houseId and its own type
 * code.
 */
package com.miretia.xiaoer_public.house.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.miretia.xiaoer_public.house.activity.HouseForeOfficeFragment;
import com.miretia.xiaoer_public.house.activity.OfficeReleaseActivity;

public class OfficeReleasePagerAdapter extends FragmentPagerAdapter {
    String[] titles;
    private String houseId;

    public OfficeReleasePagerAdapter(FragmentManager fm, String[] titles,String houseId) {
        super(fm);
        this.titles = titles;
        this.houseId=houseId;
    }

    HouseForeOfficeFragment officeRentFragment;
    HouseForeOfficeFragment officeSaleFragment;

    @Override
    public Fragment getItem(int position) {
        // The title's index in TITLES picks the fragment, so titles may be a reordered subset: if
        // titles[0] equals TITLES[1], position 0 gets the type-5 fragment. A title matching no
        // entry leaves type equal to the length of TITLES, and the method returns null.
        String title = titles[position];
        int type = 0;
        for (String t : OfficeReleaseActivity.TITLES) {
            if (title.equals(t)) {
                break;
            }
            type++;
        }
        switch (type) {
            case 0:
                // Each fragment is created once and kept in its field, so later calls for the same
                // title return the same instance.
                if(officeRentFragment==null){
                    officeRentFragment = new HouseForeOfficeFragment();
                    officeRentFragment.setType(4,houseId);
                }
                return officeRentFragment;
            case 1:
                if(officeSaleFragment==null){
                    officeSaleFragment = new HouseForeOfficeFragment();
                    officeSaleFragment.setType(5,houseId);
                }
                return officeSaleFragment;
        }
        return null;

    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
