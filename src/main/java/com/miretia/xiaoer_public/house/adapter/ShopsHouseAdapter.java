/*
 * Supplies the pages of a tabbed pager, one HouseForeShopsFragment per title, each set up with the
 * same shopId and a type code chosen by the title's place in ShopsHouseActivity.TITLES. Fragments
 * are created lazily and cached in fields, and destroyItem does nothing, so pages are kept rather
 * than torn down.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.miretia.xiaoer_public.house.activity.HouseForeShopsFragment;
import com.miretia.xiaoer_public.house.activity.ShopsHouseActivity;

public class ShopsHouseAdapter extends FragmentPagerAdapter {
	String[] titles;
	private String shopId;
	public ShopsHouseAdapter(FragmentManager fm,String[] titles,String shopId) {
		super(fm);
		this.titles = titles;
		this.shopId = shopId;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	HouseForeShopsFragment rentAllFragment;
	HouseForeShopsFragment rentSingleFragment;
	HouseForeShopsFragment rentBedfragment;

	@Override
	public Fragment getItem(int position) {
		int typeItem = -1;
		String valueItem = titles[position];
		int itemCount = 0;
		// The title's index in TITLES picks the type: index 0 gives type 1, index 1 gives 2 and
		// index 2 gives 3. A title not found in TITLES, or found at index 3 or later, makes this
		// method return null.
		for (String itemTitle : ShopsHouseActivity.TITLES) {
			if (valueItem.equals(itemTitle)) {
				typeItem = itemCount;
				break;
			}
			itemCount++;
		}

		switch (typeItem) {
		case 0:
			if (rentAllFragment == null) {
				rentAllFragment = new HouseForeShopsFragment();
				rentAllFragment.setType(1,shopId);
			}
			return rentAllFragment;
		case 1:
			if (rentSingleFragment == null) {
				rentSingleFragment = new HouseForeShopsFragment();
				rentSingleFragment.setType(2,shopId);
			}
			return rentSingleFragment;

		case 2:
			if (rentBedfragment == null) {
				rentBedfragment = new HouseForeShopsFragment();
				rentBedfragment.setType(3,shopId);
			}
			return rentBedfragment;

		default:
			break;
		}
		return null;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	}
}
