/*
 * Rotating banner of the latest news items, built on a ViewPager whose adapter loops over the
 * list. getData stores the list and attaches the adapter, installing the custom scroller only on
 * the first call. currentIndex advances the pager by one page. Each page is inflated on demand
 * from the item at position modulo the list size. Tapping a page opens a video detail screen or
 * the dynamic preview feed, depending on the item's category.
 */
package com.miretia.xiaoer_public.function_package.dynamic;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.view.ViewPagerScroller;
import com.miretia.xiaoer_public.function_package.base.BasePackFragment;
import com.miretia.xiaoer_public.video.VideoDetailActivity;

import java.util.List;
import java.util.Map;

/**
 * 首页最新消息滚动显示
 */
public class HomeFocusNewsFragment extends BasePackFragment {

    private ViewPager vpFocusNews;
    /**
     * Shared by getData and the adapter. Every page build and click handler reads it at the moment
     * it runs, so a later getData call affects pages created afterwards.
     */
    private List<Map<String, Object>> contentList;
    private ViewPagerAdapter adapter;

    @Override
    protected void initView() {
        vpFocusNews = findViewById(R.id.vp_focus_news);
    }

    @Override
    public void getData(Object... values) {
        List<Map<String, Object>> list = (List<Map<String, Object>>) values[0];
        // An empty or null list is ignored, so the pager keeps showing the current pages.
        if (null == list || list.size() <= 0) {
            return;
        }
        contentList = list;
        if (null == adapter) {
            adapter = new ViewPagerAdapter();
            //更改viewpager的切换速度
            ViewPagerScroller scroller = new ViewPagerScroller(getActivity());
            scroller.initViewPagerScroll(vpFocusNews);
            vpFocusNews.setAdapter(adapter);
        } else {
            // Setting the same adapter again rebuilds pages from the new list and returns the
            // pager to page 0.
            vpFocusNews.setAdapter(adapter);
        }
    }

    //切换到下一条消息
    public void currentIndex() {
        // Moves to the page after the one now shown. With one item the count is 1, so the pager
        // clamps and stays on page 0.
        vpFocusNews.setCurrentItem(vpFocusNews.getCurrentItem() + 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus_news;
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Null gives no pages and one item a single page. Two or more items report
            // Integer.MAX_VALUE pages, so the pager can keep advancing while instantiateItem wraps
            // the position back into the list.
            return contentList == null ? 0 : contentList.size() < 2 ? contentList.size() : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated view itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Maps the virtual position onto the list: with 3 items, position 7 shows item 1,
            // since 7 % 3 = 1.
            final int finalPosition = position % contentList.size();
            //第一步 -> 获取item数据
            Map<String, Object> map = contentList.get(finalPosition);

            //第二步 -> 加载view
            View view = View.inflate(getActivity(), R.layout.item_focus_news, null);
            ImageView videoImg = view.findViewById(R.id.listen_house_info_image);
            ConstraintLayout layout = view.findViewById(R.id.item_onClick);
            TextView typeName = view.findViewById(R.id.type_name);
            TextView title = view.findViewById(butterknife.R.id.title);
            TextView newSpanTime = view.findViewById(R.id.last_time);
            //第三步 ->自定义view
            final String videoImgUrl = (String) map.get("videoPic");
            final String videoTitle = (String) map.get("title");
            final String typeNameStr = (String) map.get("videoTypeName");
            final String newSpanTimeStr = (String) map.get("newSpanTime");

            DownloadPictureHelper.getInstance().downPic(getActivity(), videoImgUrl, videoImg);
            title.setText(videoTitle);
            newSpanTime.setText(newSpanTimeStr);
            typeName.setText(typeNameStr);
            // Only a missing type name hides the label; an empty string keeps it visible but
            // blank.
            if (typeNameStr == null) {
                typeName.setVisibility(View.GONE);
            } else {
                typeName.setVisibility(View.VISIBLE);
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category "2" opens the video detail screen with the item's videoId. Category
                    // "1" opens the dynamic preview feed at its dynamicId. Any other value, or
                    // none, does nothing.
                    String category = (String) contentList.get(finalPosition).get("category");
                    if ("2".equals(category)) {
                        String videoId = (String) contentList.get(finalPosition).get("videoId");
                        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                        intent.putExtra("isHome", 1);
                        intent.putExtra("videoId", videoId);
                        startActivity(intent);
                    } else if ("1".equals(category)) {
                        String dynamicId = (String) contentList.get(finalPosition).get("dynamicId");
                        Intent intent = new Intent(getActivity(), HomeDynamicPreviewListActivity.class);
                        intent.putExtra("selectId", dynamicId);
                        startActivity(intent);
                    }
                }
            });
            // The page must be added to the container here; destroyItem removes the same view when
            // the pager drops the page.
            container.addView(view);
            return view;
        }

    }
}
