/*
 * Drives an image carousel: a ViewPager2 fed by ImageAdapter, a row of bar indicators whose
 * highlighted bar follows the selected page, and a timed auto-advance. The constructor builds the
 * indicators and pager, then starts auto-scroll, so a new instance begins advancing right away.
 * Auto-scroll is one self-reposting Runnable on a main-looper Handler; dragging cancels it, and
 * returning to idle reschedules it only while the AUTO_SCROLL flag is set by startAutoScroll and
 * not cleared by stopAutoScroll.
 */
package com.miretia.xiaoer_public.creative_center.imagetext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.creative_center.imagetext.adapter.ImageAdapter;
import com.xiao.nicevideoplayer.NiceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Carousel {
    private LinearLayout dotLinearLayout;
    private ViewPager2 viewPager2;
    private final List<Map<String, Object>> itemList;
    private Context mContext;
    private int width;
    /**
     * One indicator per item, in page order, so index i always matches page i in onPageSelected.
     */
    private List<ImageView> mDotViewList = new ArrayList<>();
    private long AUTO_SCROLL_INTERVAL = 3000;
    private Handler autoScrollHandler;
    private boolean AUTO_SCROLL = false;

    /**
     * Carousel
     *
     * @param context         上下文
     * @param dotLinearLayout 轮播图指示器布局容器
     * @param viewPager2      轮播图
     * @param itemList        轮播图片与信息
     */
    public Carousel(Context context, LinearLayout dotLinearLayout, ViewPager2 viewPager2, List<Map<String, Object>> itemList) {
        this.mContext = context;
        this.dotLinearLayout = dotLinearLayout;
        this.viewPager2 = viewPager2;
        this.itemList = itemList;
        this.autoScrollHandler = new Handler(Looper.getMainLooper());
        initViews();
        startAutoScroll();
    }


    /**
     * Affects only later posts; a run already posted keeps the delay it was posted with, 3000 ms
     * by default.
     */
    public void setAUTO_SCROLL_INTERVAL(long AUTO_SCROLL_INTERVAL) {
        this.AUTO_SCROLL_INTERVAL = AUTO_SCROLL_INTERVAL;
    }

    public void initViews() {
        width = NiceUtil.getScreenWidth(mContext);
        int margin = 4;
        // 指示条宽度
        int size = itemList.isEmpty() ? 0 : (width - dp2px(margin) * 2 * itemList.size()) / itemList.size();
        Log.d("TAG", "屏幕宽度" + width + "       " + size + "    " + itemList.size());
        // A single image needs no indicator; INVISIBLE hides the row but keeps its space in the
        // layout.
        if (itemList.size() == 1) {
            this.dotLinearLayout.setVisibility(View.INVISIBLE);
        } else {
            this.dotLinearLayout.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < itemList.size(); i++) {
            // 默认第一个指示点显示为红点
            ImageView dotImg = new ImageView(mContext);
            if (i == 0) {
                dotImg.setImageResource(R.drawable.red_dot);
            } else {
                dotImg.setImageResource(R.drawable.grey_dot);
            }
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                    size, dp2px(3));
            // 设置边距间隔
            dotParams.setMargins(dp2px(margin), 0, dp2px(margin), 0);
            dotImg.setLayoutParams(dotParams);
            // 存储小点集合
            mDotViewList.add(dotImg);
            dotLinearLayout.addView(dotImg);
        }
        ImageAdapter imageAdapter = new ImageAdapter(itemList);
        viewPager2.setAdapter(imageAdapter);
        // 从第一张图片开始，不需要动画效果
        viewPager2.setCurrentItem(0, false);

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // 用户正在滑动时，暂停自动滚动
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // 用户停止滑动时，恢复自动滚动
                    if (AUTO_SCROLL) {
                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                        // Removing before posting leaves exactly one pending run, even if idle is
                        // reported more than once.
                        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // 修改底部指示器显示状态
                for (int i = 0; i < mDotViewList.size(); i++) {
                    if (i == position) {
                        // 如果位置相同，切换为红色点
                        mDotViewList.get(i).setImageResource(R.drawable.red_dot);
                    } else {
                        // 如果位置不同，切换为灰色点
                        mDotViewList.get(i).setImageResource(R.drawable.grey_dot);
                    }
                }
            }
        });
    }

    public void startAutoScroll() {
        // Clearing first means repeated calls never leave two chains running, which would double
        // the advance rate.
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
        AUTO_SCROLL = true;
    }

    public void stopAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        AUTO_SCROLL = false;
    }

    // 自动滚动的 Runnable
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // 获取当前页码
            int currentItem = viewPager2.getCurrentItem();
            // With 4 items, page 3 wraps to page 0 and any other page moves to the next; the
            // one-argument setCurrentItem animates the change.
            if (currentItem == itemList.size() - 1) {
                // 到最后一个位置，回到首页
                viewPager2.setCurrentItem(0);
            } else {
                // 否则，切换到下一页
                viewPager2.setCurrentItem(currentItem + 1);
            }
            // Reposts itself every time; only removeCallbacks, from stopAutoScroll or a drag, ends
            // the chain.
            autoScrollHandler.postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    /**
     * dp值转px值
     *
     * @param dpValue dp值
     * @return px 值
     */
    public int dp2px(float dpValue) {
        // The cast truncates: 3 dp at density 2.625 is 7.875 px and becomes 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, mContext.getResources().getDisplayMetrics());
    }


}
