/*
 * Holds four house-list tabs for one agency company: second-hand, rent, shop and office, at
 * indices 0 to 3 in every tab array and in childFragments. initData adds one hidden child list
 * fragment per tab. requestData passes the company id to all four, waiting on a background thread
 * if the children do not exist yet. Each child reports through houseStateCallback, either to show
 * or hide its tab, after which the first visible tab is selected, or to open the full list screen
 * for a tab. companyName arrives through onCompanyInfo and is used only when that screen opens.
 */
package com.miretia.xiaoer_public.function_package.house.intermediary;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.ClickCallback;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.house.activity.MiddlemanHouseActivity;
import com.miretia.xiaoer_public.house.fragment.ESFFragment;
import com.miretia.xiaoer_public.house.fragment.SPFragment;
import com.miretia.xiaoer_public.house.fragment.XZLFragment;
import com.miretia.xiaoer_public.house.fragment.ZFFragment;

import java.util.Map;

/*中介房源列表*/
public class IntermediaryHouseListFragment extends BasePackFragment implements View.OnClickListener, ClickCallback {

    private RelativeLayout rootLayout;
    //二手房
    private RelativeLayout secondLayout;
    private TextView secondText;
    private View secondLine;
    //租房
    private RelativeLayout rentLayout;
    private TextView rentText;
    private View rentLine;
    //商铺
    private RelativeLayout shopLayout;
    private TextView shopText;
    private View shopLine;
    //写字楼
    private RelativeLayout officeLayout;
    private TextView officeText;
    private View officeLine;

    /**
     * Filled in initViews in tab order: index 0 second-hand, 1 rent, 2 shop, 3 office.
     */
    private RelativeLayout[] tabLayouts;
    private TextView[] tabTexts;
    private View[] tabLines;

    /**
     * Set when exactly one tab is visible, which makes onClick ignore tab clicks; nothing in this
     * class clears it.
     */
    private boolean singleTab = false;


    private ESFFragment esfFragment;
    private SPFragment spFragment;
    private XZLFragment xzlFragment;
    private ZFFragment zfFragment;

    /**
     * Ordered to match the tab arrays, which is not the order the children are added to the frame.
     */
    private BasePackFragment[] childFragments;
    private String companyId;
    private String companyName;//公司名字
    /*子列表回传的状态: 0节点显示状态更新, 否则打开房源列表*/
    ClickCallback houseStateCallback = new ClickCallback() {
        @Override
        public void onCompanyInfo(Object type) {
            // Children send an int array. If state[0] is 0, state[1] is the tab index and state[2]
            // a View visibility constant applied to that tab. Any other state[0] opens the list
            // screen for the tab in state[1]. For example {0, 2, View.GONE} hides the shop tab and
            // reselects the first tab still visible.
            int[] state = (int[]) type;
            if (state[0] == 0) {//节点更新,0表示更改显示状态

                tabLayouts[state[1]].setVisibility(state[2]);//1节点,2状态
                updateTabVisibility();
            } else {
                int until = state[1];
                openHouseList(until);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_house_intermediary;
    }

    @Override
    protected void initViews() {
        rootLayout = (RelativeLayout) findView(R.id.house_list_root);
        //二手房
        secondLayout = (RelativeLayout) findView(R.id.house_list_second_layout);
        secondText = (TextView) findView(R.id.house_list_second);
        secondLine = findView(R.id.house_list_second_line);
        //租房
        rentLayout = (RelativeLayout) findView(R.id.house_list_rent_layout);
        rentText = (TextView) findView(R.id.house_list_rent);
        rentLine = findView(R.id.house_list_rent_line);
        //商铺
        shopLayout = (RelativeLayout) findView(R.id.house_list_shop_layout);
        shopText = (TextView) findView(R.id.house_list_shop);
        shopLine = findView(R.id.house_list_shop_line);
        //写字楼
        officeLayout = (RelativeLayout) findView(R.id.house_list_office_layout);
        officeText = (TextView) findView(R.id.house_list_office);
        officeLine = findView(R.id.house_list_office_line);

        secondLayout.setOnClickListener(this);
        rentLayout.setOnClickListener(this);
        shopLayout.setOnClickListener(this);
        officeLayout.setOnClickListener(this);

        tabLayouts = new RelativeLayout[]{secondLayout, rentLayout, shopLayout, officeLayout};
        tabTexts = new TextView[]{secondText, rentText, shopText, officeText};
        tabLines = new View[]{secondLine, rentLine, shopLine, officeLine};
    }

    /**
     * 打开某个房屋列表
     *
     * @param position 节点
     */

    public void openHouseList(int position) {
        // Tab index maps to contentType 21 for second-hand, 20 for rent, 22 for shop and 24 for
        // office; any other index sends no contentType. companyName stays null until onCompanyInfo
        // has run.
        Intent in = new Intent(getActivity(), MiddlemanHouseActivity.class);//点进去打开他们的房源列表

        if (position == 0) {//节点0.二手房
            in.putExtra("contentType", 21);
        } else if (position == 2) {//节点2.商铺
            in.putExtra("contentType", 22);

        } else if (position == 1) {//节点1.租房

            in.putExtra("contentType", 20);

        } else if (position == 3) {//节点3.写字楼
            in.putExtra("contentType", 24);
        }

        in.putExtra("companyId", companyId);
        in.putExtra("isNickName", companyName);
        startActivity(in);
    }

    @Override
    protected void initData() {
        super.initData();
        // All four children share houseStateCallback and one frame. They are added and hidden in a
        // single transaction, so nothing shows until selectTab runs.
        esfFragment = new ESFFragment();
        spFragment = new SPFragment();
        xzlFragment = new XZLFragment();
        zfFragment = new ZFFragment();

        childFragments = new BasePackFragment[]{esfFragment, zfFragment, spFragment, xzlFragment};//对应节点
        esfFragment.setCallback(houseStateCallback);
        zfFragment.setCallback(houseStateCallback);
        spFragment.setCallback(houseStateCallback);
        xzlFragment.setCallback(houseStateCallback);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(R.id.all_house_list_frame, esfFragment)
                .add(R.id.all_house_list_frame, spFragment)
                .add(R.id.all_house_list_frame, xzlFragment)
                .add(R.id.all_house_list_frame, zfFragment)
                .hide(esfFragment).hide(spFragment).hide(xzlFragment).hide(zfFragment)
                .commit();
    }


    /**
     * Replaces the root's whole padding, zeroing left, top and right.
     */
    public void setBottomPadding(int height) {
        rootLayout.setPadding(0, 0, 0, height);
    }

    @Override
    public void requestData(@Nullable Object... params) {
        // params[0] must be the company id as a String; it is kept for openHouseList.
        companyId = (String) params[0];
        loadCompanyHouses(companyId);
    }

    private void loadCompanyHouses(final String companyId) {
        // The children are created in initData. A call arriving earlier polls every 50 ms on a new
        // thread until esfFragment is set, then retries on the UI thread through the activity.
        if (esfFragment == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (esfFragment == null) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadCompanyHouses(companyId);
                        }
                    });
                }
            }).start();
        } else {
            // Each child gets the same company id and reports its result through
            // houseStateCallback.
            esfFragment.requestData(new Object[]{companyId});
            zfFragment.requestData(new Object[]{companyId});
            spFragment.requestData(new Object[]{companyId});
            xzlFragment.requestData(new Object[]{companyId});
        }
    }

    /**
     * Selects the first visible tab and counts the visible ones. With exactly one, its underline
     * is hidden and singleTab is set; with none, nothing is selected.
     */
    private void updateTabVisibility() {
        int visiableNum = 0;
        int selected = 0;
        for (int i = 0; i < tabLayouts.length; i++) {
            if (tabLayouts[i].getVisibility() == View.VISIBLE) {
                if (visiableNum == 0) {
                    selectTab(i);
                    selected = i;
                }
                visiableNum++;
            }
        }
        if (visiableNum == 1) {
            tabLines[selected].setVisibility(View.GONE);
            singleTab = true;
        }
    }

    @Override
    public void onClick(View v) {
        if (!singleTab) {
            switch (v.getId()) {
                case R.id.house_list_second_layout: {
                    selectTab(0);
                }
                break;
                case R.id.house_list_rent_layout: {
                    selectTab(1);
                }
                break;
                case R.id.house_list_shop_layout: {
                    selectTab(2);
                }
                break;

                case R.id.house_list_office_layout: {
                    selectTab(3);
                }
                break;

            }
        }
    }

    private void selectTab(final int position) {
        // A visible underline marks the selected tab, so selecting the current tab again does
        // nothing. Otherwise every text is reset to the unselected color and every underline
        // hidden before the chosen one is colored. All children are hidden before the chosen one
        // is shown.
        if (tabLines[position].getVisibility() != View.VISIBLE) {
            for (int i = 0; i < tabTexts.length; i++) {
                tabTexts[i].setTextColor(0xFF666666);
                tabLines[i].setVisibility(View.GONE);
            }
            tabTexts[position].setTextColor(0xFFFF6F28);
            tabLines[position].setVisibility(View.VISIBLE);
            tabLines[position].setBackgroundColor(0xFFFF6F28);

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            for (int i = 0; i < childFragments.length; i++) {
                ft.hide(childFragments[i]);
            }
            ft.show(childFragments[position]);
            ft.commit();
        }
    }

    @Override
    public void onCompanyInfo(Object type) {
        // Keeps only company_name from the company map, for openHouseList.
        Map<String, Object> companyMap = (Map<String, Object>) type;
        companyName = (String) companyMap.get("company_name");
    }
}
