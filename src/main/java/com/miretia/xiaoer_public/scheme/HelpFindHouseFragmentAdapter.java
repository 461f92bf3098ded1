/*
 * Supplies a three-page pager with its fragments and tab titles. Page 0 is a BuyHouseFragment.
 * Pages 1 and 2 are BuyShopFragment instances told apart by setmType(1) and setmType(2). getItem
 * creates each page on first request, and instantiateItem replaces the cached copy with whatever
 * the fragment manager hands back, so the three fields track the fragments actually shown.
 */
package com.miretia.xiaoer_public.scheme;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.miretia.xiaoer_public.house.activity.BuyShopFragment;

public class HelpFindHouseFragmentAdapter extends FragmentPagerAdapter {
    BuyShopFragment findRentFragment;
    BuyShopFragment buyShopFragment;
    BuyHouseFragment newHouseFragment;
    /**
     * Never assigned here, so the owner must set it to an array of at least three titles before
     * the pager asks for any.
     */
    String[] titles;

    public HelpFindHouseFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Index matches the page position, so titles[1] labels the page with setmType(1).
        return titles[position];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each case creates its fragment only while the field is null; later calls return the same
        // instance.
        switch (position) {
            case 0:
                if (newHouseFragment == null) {
                    newHouseFragment = new BuyHouseFragment();
                }
                return newHouseFragment;
            case 1:
                if (findRentFragment == null) {
                    findRentFragment = new BuyShopFragment();
                    findRentFragment.setmType(1);
                }
                return findRentFragment;
            case 2:
                if (buyShopFragment == null) {
                    buyShopFragment = new BuyShopFragment();
                    buyShopFragment.setmType(2);
                }
                return buyShopFragment;
        }
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A recreated screen gets its fragments back from the manager without getItem, so they
        // are kept here too.
        Object fragment = super.instantiateItem(container, position);
        // The casts rely on the same position-to-class order as getItem: position 0 holds a
        // BuyHouseFragment, and 1 and 2 hold BuyShopFragment.
        if (position == 0) {
            newHouseFragment = (BuyHouseFragment) fragment;
        } else if (position == 1) {
            findRentFragment = (BuyShopFragment) fragment;
        } else if (position == 2) {
            buyShopFragment = (BuyShopFragment) fragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed to the three cases handled by getItem and instantiateItem.
        return 3;
    }
}
