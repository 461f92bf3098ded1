/*
 * Hosts five tabbed lists of related listings in a ViewPager. initData builds one fragment per
 * category in a fixed order and hands them to an adapter that returns them by index. A tab-label
 * click moves the pager to the matching index. Each page change resets all five labels to grey
 * text on the plain background, then highlights the selected one. The index order 0 to 4 (new,
 * second, rent, shop, office) must match across the fragments list, onClick and onPageSelected,
 * and initView must run before initData because initData sets the adapter on the pager that
 * initView finds.
 */
package com.miretia.xiaoer_public.creative_center.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.creative_center.fragment.AssociationNewFragment;
import com.miretia.xiaoer_public.creative_center.fragment.AssociationOfficeFragment;
import com.miretia.xiaoer_public.creative_center.fragment.AssociationRentFragment;
import com.miretia.xiaoer_public.creative_center.fragment.AssociationSecondFragment;
import com.miretia.xiaoer_public.creative_center.fragment.AssociationShopFragment;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class RelatedPropertiesActivity extends SupperFragmentActivity implements View.OnClickListener {

    public static final int REQUEST_SELECT_HOUSING = 34;

    private ViewPager viewPager;
    private TextView tvTagNew, tvTagSecond, tvTagRent, tvTagShop, tvTagOffice;

    /**
     * Page list owned by the activity and read by the adapter; its order defines the page indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private AssociationNewFragment newFragment;
    private AssociationSecondFragment secondFragment;
    private AssociationRentFragment rentFragment;
    private AssociationShopFragment shopFragment;
    private AssociationOfficeFragment officeFragment;

    public RelatedPropertiesActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_related_properties);
        // Runs after setContentView so the layout's views exist when the bindings are resolved.
        ButterKnife.bind(this);
        setTitleText("关联房源");

        initView();
        initData();
    }

    private void initView() {
        tvTagNew = findViewById(R.id.tv_tag_new);
        tvTagSecond = (TextView) findViewById(R.id.tv_tag_second);
        tvTagRent = (TextView) findViewById(R.id.tv_tag_rent);
        tvTagShop = (TextView) findViewById(R.id.tv_tag_shop);
        tvTagOffice = (TextView) findViewById(R.id.tv_tag_office);
        viewPager = findViewById(R.id.video_channel_view_pager);
        viewPager.setOffscreenPageLimit(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every label is reset first so only the selected one stays highlighted; without
                // this, a previously selected label would keep its orange text and grey
                // background.
                tvTagNew.setTextColor(Color.parseColor("#666666"));
                tvTagSecond.setTextColor(Color.parseColor("#666666"));
                tvTagRent.setTextColor(Color.parseColor("#666666"));
                tvTagShop.setTextColor(Color.parseColor("#666666"));
                tvTagOffice.setTextColor(Color.parseColor("#666666"));
                tvTagNew.setBackgroundResource(R.drawable.back_shape_corner19_ffffff);
                tvTagSecond.setBackgroundResource(R.drawable.back_shape_corner19_ffffff);
                tvTagRent.setBackgroundResource(R.drawable.back_shape_corner19_ffffff);
                tvTagShop.setBackgroundResource(R.drawable.back_shape_corner19_ffffff);
                tvTagOffice.setBackgroundResource(R.drawable.back_shape_corner19_ffffff);

                // A position outside 0 to 4 matches no case and leaves all labels in the reset
                // state.
                switch (position) {
                    case 0:
                        tvTagNew.setTextColor(Color.parseColor("#FF5200"));
                        tvTagNew.setBackgroundResource(R.drawable.back_shape_corner19_f0f0f0);
                        break;
                    case 1:
                        tvTagSecond.setTextColor(Color.parseColor("#FF5200"));
                        tvTagSecond.setBackgroundResource(R.drawable.back_shape_corner19_f0f0f0);
                        break;
                    case 2:
                        tvTagRent.setTextColor(Color.parseColor("#FF5200"));
                        tvTagRent.setBackgroundResource(R.drawable.back_shape_corner19_f0f0f0);
                        break;
                    case 3:
                        tvTagShop.setTextColor(Color.parseColor("#FF5200"));
                        tvTagShop.setBackgroundResource(R.drawable.back_shape_corner19_f0f0f0);
                        break;
                    case 4:
                        tvTagOffice.setTextColor(Color.parseColor("#FF5200"));
                        tvTagOffice.setBackgroundResource(R.drawable.back_shape_corner19_f0f0f0);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        newFragment = new AssociationNewFragment();
        secondFragment = new AssociationSecondFragment();
        rentFragment = new AssociationRentFragment();
        shopFragment = new AssociationShopFragment();
        officeFragment = new AssociationOfficeFragment();
        fragments.add(newFragment);
        fragments.add(secondFragment);
        fragments.add(rentFragment);
        fragments.add(shopFragment);
        fragments.add(officeFragment);

        // FragmentPagerAdapter calls getItem only for pages the fragment manager does not already
        // hold, so the prebuilt instances are handed over the first time each page is shown.
        VideoChannelAdapter channelAdapter = new VideoChannelAdapter(getSupportFragmentManager());
        viewPager.setAdapter(channelAdapter);
    }

    /**
     * Maps each tab label id to its page index. When the index actually changes, setCurrentItem
     * fires onPageSelected, which repaints the labels.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_tag_new:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tag_second:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_tag_rent:
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_tag_shop:
                viewPager.setCurrentItem(3);
                break;
            case R.id.tv_tag_office:
                viewPager.setCurrentItem(4);
                break;
        }
    }

    /**
     * Inner class, so it reads the activity's fragments list directly; getCount is that list's
     * size, which is 5 after initData.
     */
    class VideoChannelAdapter extends FragmentPagerAdapter {

        public VideoChannelAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // position comes from the pager and stays below getCount, so the lookup is in range.
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();
        }
    }

}
