/*
 * Supplies one rental-list page per title for a FragmentPagerAdapter. getItem finds each title's
 * index in RentOutHouseActivity.TITLES and maps indices 0, 1 and 2 to a HouseForRentOrSellFragment
 * of type 1, 2 or 3 for the given houseId. Each fragment is created at most once and then cached
 * in a field, and destroyItem does nothing, so pages stay alive when swiped away.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.miretia.xiaoer_public.house.activity.HouseForRentOrSellFragment;
import com.miretia.xiaoer_public.house.activity.RentOutHouseActivity;

public class RentOutHouseAdapter extends FragmentPagerAdapter {

	/**
	 * Tab labels; their order sets page positions and the count.
	 */
	String [] titles;
	/**
	 * 租房
	 */
	HouseForRentOrSellFragment rentAllFragment;
	/**
	 * 租房 单身公寓和合租房源
	 */
	HouseForRentOrSellFragment rentSingleFragment;
	/**
	 * 租房 床位
	 */
	HouseForRentOrSellFragment rentBedfragment;
	private String houseId;


	public RentOutHouseAdapter(FragmentManager fm, String[] titles,String houseId) {
		super(fm);
		this.titles = titles;
		this.houseId = houseId;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	// 页面不销毁，保留已创建的 Fragment
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}

	@Override
	public Fragment getItem(int position) {
		// type becomes the title's index in TITLES; a title not found leaves type at
		// TITLES.length, and any type outside 0 to 2 returns null.
		String name = titles[position];
		String[] types = RentOutHouseActivity.TITLES;
		int type = 0;
		for (String t : types){
			if (name.equals(t)){
				break;
			}
			type++;
		}
		switch (type){
			case 0:


				if (rentAllFragment == null){
					rentAllFragment = new HouseForRentOrSellFragment();
					// Type codes 1, 2 and 3 pass the page kind to the fragment together with the
					// houseId.
					rentAllFragment.setType(1,houseId);
				}
				return rentAllFragment;

			case 1:

				if (rentSingleFragment == null){
					rentSingleFragment = new HouseForRentOrSellFragment();
					rentSingleFragment.setType(2,houseId);
				}
				return rentSingleFragment;

			case 2:

				if (rentBedfragment == null){
					rentBedfragment = new HouseForRentOrSellFragment();
					rentBedfragment.setType(3,houseId);
				}
				return rentBedfragment;
		}
		return null;
	}
}
