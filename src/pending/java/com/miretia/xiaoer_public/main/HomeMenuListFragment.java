/*
 * Shows a horizontally scrolling grid of fifteen shortcut icons in two rows, with a small track
 * and thumb below it that follows the scroll position, and opens a different screen for each icon
 * tapped. initDimensions turns dimension resources into pixel sizes and each item's width.
 * createContentView builds the list, two edge strips and the indicator. initMenu attaches the
 * adapter and scroll listener to menuList, so it needs createContentView to have run first. The
 * scroll listener measures the list after layout, sizes the thumb to the visible fraction and maps
 * the scroll offset to a sideways shift along the track. Each item's click listener switches on
 * the bound position to start the matching activity.
 */
package com.miretia.xiaoer_public.main;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.video.ScreenHelper;
import com.miretia.xiaoer_public.deal.DealHouseActivity;
import com.miretia.xiaoer_public.function_package.base.BaseFragment;
import com.miretia.xiaoer_public.function_package.tool.ToolHelper;
import com.miretia.xiaoer_public.function_package.user.model.UserAccount;
import com.miretia.xiaoer_public.house.activity.FreeReleaseActivity;
import com.miretia.xiaoer_public.house.activity.MapActivity;
import com.miretia.xiaoer_public.house.activity.RecruitmentActivity;
import com.miretia.xiaoer_public.html.HtmlShowActivity;
import com.miretia.xiaoer_public.point.BuyGuideActivity;
import com.miretia.xiaoer_public.price.PriceOfHouseMarkActivity;
import com.miretia.xiaoer_public.scheme.HelpFindHouseActivity;
import com.miretia.xiaoer_public.tourism.TourismVideoActivity;
import com.miretia.xiaoer_public.video.VideoChannelActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.tool.PromptHelper;

public class HomeMenuListFragment extends BaseFragment {

    /**
     * The shortcut grid, created in createContentView and read by initMenu, the scroll listener
     * and its posted measurement.
     */
    private RecyclerView menuList;
    /**
     * Applied as the list's left and right margin, and subtracted twice from the screen width when
     * computing itemWidth.
     */
    private int sideMargin;
    private int indicatorHeight;
    private int itemTopMargin;
    private int itemPaddingTop;
    private int indicatorTopMargin;
    /**
     * Width of the white strips laid over both horizontal edges of the list.
     */
    private int edgeShadeWidth;
    /**
     * Full width of the grey track; the thumb's width and its maximum travel are both derived from
     * it.
     */
    private int indicatorTrackWidth;
    /**
     * Fixed width of every item view, chosen so that exactly five columns fill the space between
     * the side margins.
     */
    private int itemWidth;

    /**
     * Visible and total horizontal scroll lengths; both stay 0 until measured, and a 0 in either
     * triggers another measurement on the next scroll event.
     */
    private int scrollExtent;
    private int scrollRange;
    /**
     * How far the thumb can move: track width minus thumb width.
     */
    private int maxIndicatorTravel;
    /**
     * Pixels of thumb movement per pixel of list scroll; it is 0 until the first measurement, so
     * the thumb stays still before that.
     */
    private float indicatorScale;
    /**
     * The thumb; it starts 0 pixels wide and is resized and shifted by the scroll listener.
     */
    private View indicatorView;


    @Override
    protected void initDimensions() {
        super.initDimensions();
        // getDimension returns float pixels, and the cast truncates any fraction.
        indicatorHeight = (int) getActivity().getResources().getDimension(R.dimen.dip_3);
        sideMargin = (int) getActivity().getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
        itemTopMargin = (int) getActivity().getResources().getDimension(R.dimen.dip_7);
        itemPaddingTop = (int) getActivity().getResources().getDimension(R.dimen.dip_8);
        indicatorTopMargin = (int) getActivity().getResources().getDimension(R.dimen.dip_15);
        edgeShadeWidth = (int) getActivity().getResources().getDimension(R.dimen.dip_16);
        indicatorTrackWidth = (int) getActivity().getResources().getDimension(R.dimen.dip_36);
        // Example: a 1080 px screen with a 15 px sideMargin gives (1080 - 15 - 15) / 5 = 210 px
        // per item.
        itemWidth = (ScreenHelper.getScreenWidth(getActivity()) - sideMargin - sideMargin) / 5;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        RelativeLayout rl = new RelativeLayout(getActivity());
        rl.setBackgroundColor(Color.WHITE);
        rl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        menuList = new RecyclerView(getActivity());
        menuList.setId(ToolHelper.generateViewId());
        menuList.setHorizontalScrollBarEnabled(false);
        // Two spans in horizontal orientation fill each column top to bottom before moving right,
        // so fifteen items make eight columns, the last holding a single item.
        menuList.setLayoutManager(new GridLayoutManager(getActivity(), 2, LinearLayoutManager.HORIZONTAL, false));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = sideMargin;
        lp.rightMargin = sideMargin;
        rl.addView(menuList, lp);

        // RelativeLayout draws children in the order they were added, so this white strip covers
        // the list's left edge; with no horizontal rule it sits at the parent's left.
        View leftEdgeView = new View(getActivity());
        leftEdgeView.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams lep = new RelativeLayout.LayoutParams(edgeShadeWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Aligning top and bottom to the list stretches the strip to the list's height, despite
        // WRAP_CONTENT.
        lep.addRule(RelativeLayout.ALIGN_TOP, menuList.getId());
        lep.addRule(RelativeLayout.ALIGN_BOTTOM, menuList.getId());
        rl.addView(leftEdgeView, lep);

        View rightEdgeView = new View(getActivity());
        rightEdgeView.setBackgroundColor(Color.WHITE);
        lep = new RelativeLayout.LayoutParams(edgeShadeWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        lep.addRule(RelativeLayout.ALIGN_TOP, menuList.getId());
        lep.addRule(RelativeLayout.ALIGN_BOTTOM, menuList.getId());
        // The second strip is pinned to the parent's right edge, covering the list's right side.
        lep.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rl.addView(rightEdgeView, lep);

        // Holds the track and the thumb, centered horizontally below the list with
        // indicatorTopMargin between them.
        RelativeLayout indicatorContainer = new RelativeLayout(getActivity());
        lp = new RelativeLayout.LayoutParams(indicatorTrackWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.BELOW, menuList.getId());
        lp.topMargin = indicatorTopMargin;
        rl.addView(indicatorContainer, lp);

        // A plain view, despite its name, used as the grey track across the full
        // indicatorTrackWidth.
        View horizontalScrollView = new View(getActivity());
        horizontalScrollView.setBackgroundResource(R.drawable.back_corner_solidf7f7f7);

        indicatorContainer.addView(horizontalScrollView, new RelativeLayout.LayoutParams(indicatorTrackWidth
                , indicatorHeight));

        // Added after the track so it draws on top of it; the scroll listener later sets its width
        // and translationX.
        indicatorView = new View(getActivity());
        indicatorView.setBackgroundResource(com.miretia.dalvinia_public.R.drawable.back_corner_solidff6f28);
        RelativeLayout.LayoutParams ip = new RelativeLayout.LayoutParams(0, indicatorHeight);
        indicatorContainer.addView(indicatorView, ip);

        return rl;
    }

    @Override
    protected void initMenu() {
        super.initMenu();
        // Each row is {drawable id, label}. Clicks are routed by position alone, so a row's index
        // here must equal its case number in ItemClickListener.onClick; reordering or inserting
        // rows means renumbering the switch too.
        Object[][] menuData = new Object[][]{
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_dtzf, "地图找房"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_xegj, "小二管家"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_rmzx, "热门资讯"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_fjhq, "房价行情"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_bnzf, "帮您找房"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_jsq, "房贷计算器"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_xqzf, "找小区"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_spkf, "视频频道"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_mffb, "免费发布"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_kft, "看房团"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_zxxf, "品牌房企"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_ccj, "查成交"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_ljdc, "旅居地产"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_jzf, "精装房"},
                {com.miretia.dalvinia_public.R.drawable.page_index_jgq_btn_fczp, "房产直聘"},
        };
        menuList.setAdapter(new MenuAdapter(menuData));

        // The thumb only starts tracking after the user's first scroll event, since nothing
        // measures the list before then.
        menuList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Largest scroll offset known to this listener; it is set to range minus extent after
            // measuring, and raised when a real offset goes beyond it.
            private int maxScrollOffset;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollExtent == 0 || scrollRange == 0) {
                    // Posting defers the measurement until after the current frame, when the
                    // laid-out items give meaningful extent and range values; this event itself
                    // still uses the previous indicatorScale.
                    menuList.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollExtent = menuList.computeHorizontalScrollExtent();
                            scrollRange = menuList.computeHorizontalScrollRange();
                            Log.d("HomeMenuListFragment", "rl.getScrollBarFadeDuration():" + menuList.getScrollBarFadeDuration());
                            Log.d("HomeMenuListFragment", "rl.getScrollBarStyle():" + menuList.getScrollBarStyle());

                            RelativeLayout.LayoutParams ip = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
                            // The thumb width is track width times the visible fraction. Example:
                            // track 108, extent 1050, range 1680 gives 108 * 1050 / 1680 = 67.5,
                            // truncated to 67. Travel is then 41, maxScrollOffset 630 and the
                            // scale is 41 / 630 ≈ 0.065.
                            ip.width = (int) (indicatorTrackWidth * scrollExtent * 1.0 / scrollRange);
                            indicatorView.setLayoutParams(ip);

                            maxIndicatorTravel = indicatorTrackWidth - ip.width;
                            maxScrollOffset = scrollRange - scrollExtent;
                            indicatorScale = maxIndicatorTravel * 1.0f / maxScrollOffset;
                        }
                    });
                }

                int offset = menuList.computeHorizontalScrollOffset();
                // If the list scrolls past the recorded maximum, for example after the range
                // grows, the scale is recomputed. At the new maximum the shift then still equals
                // maxIndicatorTravel, keeping the thumb inside the track.
                if (offset > maxScrollOffset) {
                    maxScrollOffset = offset;
                    indicatorScale = maxIndicatorTravel * 1.0f / maxScrollOffset;
                }

                Log.d("HomeMenuListFragment", "offset:" + offset + "\trange:" + menuList.computeHorizontalScrollRange() + "\textent:" + menuList.computeHorizontalScrollExtent());
                // Example with the numbers above: offset 315 shifts the thumb about 20.5 px, half
                // its 41 px travel; offset 630 puts its right edge at the track's end.
                indicatorView.setTranslationX(offset * indicatorScale);
            }
        });
    }

    @Override
    protected void onLazyLoad() {

    }


    /**
     * 适配器
     */
    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuItemHolder> {

        /**
         * Rows of {Integer drawable id, String label}; a null array gives a count of 0.
         */
        private Object[][] items;

        public MenuAdapter(Object[][] items) {
            this.items = items;
        }

        @Override
        public MenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(MenuItemHolder holder, int position) {
            bindHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.length;
        }

        /**
         * Builds the item view in code: a vertical LinearLayout with the icon at child index 0 and
         * the label at index 1. MenuItemHolder fetches its children by these indexes, so their
         * order must not change.
         */
        private View buildItemView() {
            LinearLayout itemLayout = new LinearLayout(getActivity());
            itemLayout.setOrientation(LinearLayout.VERTICAL);
            itemLayout.setBackgroundColor(Color.WHITE);
            itemLayout.setGravity(Gravity.CENTER);
            itemLayout.setPadding(0, itemPaddingTop, 0, 0);
            // The fixed itemWidth makes five columns fill the list's width; the height wraps the
            // icon, label and top padding.
            itemLayout.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView iconView = new ImageView(getActivity());
            itemLayout.addView(iconView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView labelView = new TextView(getActivity());
            labelView.setGravity(Gravity.CENTER);
            labelView.setTextSize(12);
            labelView.setTextColor(0xff777777);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = itemTopMargin;
            itemLayout.addView(labelView, lp);
            return itemLayout;
        }

        /**
         * 创建holder
         */
        public MenuItemHolder createHolder(ViewGroup parent, int viewType) {
            // Every holder gets a freshly built view; viewType is ignored because all items share
            // one layout.
            return new MenuItemHolder(buildItemView());
        }

        /**
         * 绑定holder
         */
        public void bindHolder(MenuItemHolder holder, int position) {
            // The cast unboxes the Integer stored in the row; a row whose first element is not an
            // Integer throws ClassCastException here.
            int iconId = (int) items[position][0];
            String label = (String) items[position][1];
            holder.iconView.setImageResource(iconId);
            holder.labelView.setText(label);
            // Holders are recycled for other positions, so the listener's position is overwritten
            // on every bind. A click then acts on whichever item the holder currently shows.
            holder.clickListener.setPosition(position);
        }

        /**
         * 菜单项
         */
        public class MenuItemHolder extends RecyclerView.ViewHolder {

            private final LinearLayout itemLayout;
            private final ImageView iconView;
            private final TextView labelView;
            /**
             * One listener per holder, created once and reused across binds.
             */
            private final ItemClickListener clickListener;

            public MenuItemHolder(View itemView) {
                super(itemView);
                this.itemLayout = (LinearLayout) itemView;
                this.iconView = (ImageView) itemLayout.getChildAt(0);
                this.labelView = (TextView) itemLayout.getChildAt(1);
                this.clickListener = new ItemClickListener();
                itemView.setOnClickListener(clickListener);
            }
        }

        /**
         * Its position defaults to 0 until the first bind. Any position outside 0–14 matches no
         * case, so the tap does nothing.
         */
        class ItemClickListener implements View.OnClickListener {
            private int position;

            public void setPosition(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                switch (position) {
                    case 0: {
                        //地图找房
                        Intent mapIntent = new Intent(getActivity(), MapActivity.class);
                        startActivity(mapIntent);
                    }
                    break;
                    case 1: {
                        //小二管家
                        Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
                        // HtmlShowActivity receives the page address and title, plus "jty" and
                        // "xiaoer" as string extras.
                        intent.putExtra("url", "https://m.house-portal.example/xegj.htm");
                        intent.putExtra("title", "小二管家");
                        intent.putExtra("jty", "1");
                        intent.putExtra("xiaoer", "1");
                        startActivity(intent);
                    }
                    break;
                    case 2: {
                        //热门资讯
                        Intent buyGuide = new Intent(getActivity(), BuyGuideActivity.class);
                        startActivity(buyGuide);
                    }
                    break;
                    case 3: {
                        //房价行情
                        Intent intent = new Intent(getActivity(), PriceOfHouseMarkActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 4: {
                        //帮您找房
                        Intent intent = new Intent(getActivity(), HelpFindHouseActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 5: {
                        //房贷计算器
                        Intent loanIntent = new Intent(getActivity(), HtmlShowActivity.class);
                        loanIntent.putExtra("url", "https://m.house-portal.example/static/calc.htm");
                        loanIntent.putExtra("jty", "1");
                        // The title shown comes from a string resource, while the extra
                        // "shareTitle" carries the literal label.
                        loanIntent.putExtra("title", getString(com.miretia.dalvinia_public.R.string.page_title_counter));
                        loanIntent.putExtra("shareTitle", "房贷计算器");
                        startActivity(loanIntent);
                    }
                    break;
                    case 6: {
                        //找小区
                        CommonListActivity.start(getActivity(), 13, null);
                    }
                    break;
                    case 7: {
                        //视频频道
                        Intent intent = new Intent(getActivity(), VideoChannelActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 8: {
                        //免费发布
                        UserAccount user = UserHelper.getUserAccount(getActivity());
                        // The && skips reading the user type when no one is logged in. A logged-in
                        // user whose type is "2" gets a prompt instead of the release screen;
                        // everyone else, including logged-out users, opens FreeReleaseActivity.
                        if (UserHelper.isLoggedIn(getActivity()) && "2".equals(user.getUserType())) {
                            PromptHelper.showAgentType(getActivity());
                        } else {
                            Intent free = new Intent(getActivity(), FreeReleaseActivity.class);
                            startActivity(free);
                        }
                    }
                    break;
                    case 9: {
                        //看房团
                        startActivity(new Intent(getActivity(), HtmlShowActivity.class)
                                .putExtra("title", "看房团")
                                .putExtra("kft", "1")
                                .putExtra("url", "https://m.house-portal.example/xeCondoTour")
                                .putExtra("jty", "1"));
                    }
                    break;
                    case 10: {
                        //品牌房企
                        Intent intent = new Intent(getActivity(), HtmlShowActivity.class);
                        intent.putExtra("url", "https://m.house-portal.example/brand");
                        intent.putExtra("title", "品牌房企");
                        intent.putExtra("type", "brand");
                        intent.putExtra("jty", "1");
                        startActivity(intent);
                    }
                    break;
                    case 11: {
                        //查成交
                        Intent intent = new Intent(getActivity(), DealHouseActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 12: {
                        //旅居地产
                        Intent intent = new Intent(getActivity(), TourismVideoActivity.class);
                        startActivity(intent);
                    }
                    break;
                    case 13: {
                        //精装房
                        Intent intent = new Intent(getActivity(), CommonListActivity.class);
                        // contentType is passed as an int extra for CommonListActivity to read.
                        intent.putExtra("contentType", 15);
                        startActivity(intent);
                    }
                    break;
                    case 14: {
                        //房产直聘
                        Intent intent = new Intent(getActivity(), RecruitmentActivity.class);
                        startActivity(intent);
                    }
                    break;
                }
            }
        }
    }
}
