/*
 * Supplies one fragment per tab of deal lists, with the tabs and their labels taken from titles.
 * getItem looks up each title's index in DealHouseActivity.TITLE_NAME and maps 0, 1 and 2 to
 * resale, rent and shop deal fragments. Each fragment is built once and cached in a field. The
 * filter ids and the title reach a fragment only when it is first built.
 */
package com.miretia.xiaoer_public.deal;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class DealHouseTabAdapter extends FragmentPagerAdapter {
  String[] titles;
  String typeId;

  String mRegionId;
  String mPlateId;
  DealHouseFragment secondDealFragment;
  DealShopHouseFragment shopDealFragment;
  DealRentHouseFragmetn rentDealFragment;

  private String title;

  public DealHouseTabAdapter(FragmentManager fm, String[] titles, String typeId, String plateId, String regionId) {
    super(fm);
    this.titles = titles;
    this.typeId = typeId;
    mPlateId = plateId;
    mRegionId = regionId;
  }

  /**
   * Must be called before the first getItem for the resale and rent tabs; later calls do not reach
   * fragments already built.
   */
  public void setTitle(String title) {
    this.title = title;
  }


  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public Fragment getItem(int position) {
    // index of this tab's title within DealHouseActivity.TITLE_NAME
    int i = 0;
    // A title missing from TITLE_NAME leaves i equal to that array's length.
    for (String name : DealHouseActivity.TITLE_NAME) {
      if (titles[position].equals(name)) {
        break;
      }
      i++;
    }

    switch (i) {
      case 0:
        if (secondDealFragment == null) {
          secondDealFragment = new DealHouseFragment();
          secondDealFragment.setSubId(typeId, mPlateId, mRegionId, title);
        }
        return secondDealFragment;
      case 1:
        if (rentDealFragment == null) {
          rentDealFragment = new DealRentHouseFragmetn();
          rentDealFragment.setSubId(typeId, mPlateId, mRegionId, title);
        }
        return rentDealFragment;
      case 2:
        if (shopDealFragment == null) {
          shopDealFragment = new DealShopHouseFragment();
          shopDealFragment.setInfo(typeId, mPlateId);
        }
        return shopDealFragment;
      default:
        return null;
    }
  }

  /**
   * Empty, with no super call, so the base class does not detach a page that leaves range.
   */
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {

  }
}
