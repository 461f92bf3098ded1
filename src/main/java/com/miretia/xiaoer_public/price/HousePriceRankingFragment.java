/*
 * Shows a price ranking in a `RecyclerView` that never scrolls itself, in one of two modes. Hot
 * mode shows a single list with no tabs; ranking mode shows three tabs: average price, rise and
 * drop. Callers fill it through `showHotList` or `showRanking` after the view exists, because both
 * touch views found in `onViewCreated`. Only `showRanking` with `AVERAGE` creates the adapter and
 * selects a tab; `INCREASE` and `DROP` only store their lists for later tab taps, which swap data
 * on that adapter. The expand control toggles the visible row count between 5 and a larger limit
 * chosen by the title.
 */
package com.miretia.xiaoer_public.price;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;

import java.util.List;
import java.util.Map;

public class HousePriceRankingFragment extends Fragment implements View.OnClickListener {

    /**
     * `HOT` and `RANKING` are values of `rankingMode` and the adapter's type argument. `AVERAGE`,
     * `INCREASE` and `DROP` are the `mode` argument of `showRanking`.
     */
    public static final int HOT = 0x001;//热门区域Flag标识
    public static final int RANKING = 0x002;//辖区排名Flag标识
    public static final int AVERAGE = 0x003;//同辖区均价
    public static final int INCREASE = 0x004;//环比上涨排名
    public static final int DROP = 0x005;//环比下降排名

    private RecyclerView rankingRecycler;
    private TextView rankingTitle;
    private TextView expandMoreText;
    private LinearLayout expandMoreLayout;
    private TextView averagePriceTab;
    private TextView increaseTab;
    private TextView dropTab;
    private View averagePriceIndicator;
    private View increaseIndicator;
    private View dropIndicator;
    private RelativeLayout rightLayout;
    private View bottomView;
    private RankingAdapter listAdapter;

    /**
     * These are parallel arrays indexed 0 average, 1 rise, 2 drop, filled in that order in
     * `onViewCreated`. `selectTab` depends on that matching order.
     */
    private TextView[] tabViews;
    private View[] indicatorViews;

    private List<Map<String, Object>> hotList;
    private List<Map<String, Object>> averageList;
    private List<Map<String, Object>> increaseList;
    private List<Map<String, Object>> dropList;
    /**
     * Starts equal to `RANKING`. Only `HOT` changes the label used when collapsing.
     */
    private int rankingMode = 0x002;
    /**
     * The title decides how many rows expanding shows, in `onClick`.
     */
    private String currentTitle;

    public static final String KEY_CITY = null;
    public static final String KEY_REGION = "regionId";
    public static final String KEY_PLATE = "plateId";

    public static final String REGION = "区域均价排名";
    public static final String PLATE = "板块均价排名";
    public static final String PLOT = "小区均价排名";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_ranking_price_house, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rankingTitle = view.findViewById(R.id.ranking_title);
        rightLayout = view.findViewById(R.id.ranking_right_layout);
        dropTab = view.findViewById(R.id.drop);
        dropIndicator = view.findViewById(R.id.drop_view);
        dropTab.setOnClickListener(this);
        increaseTab = view.findViewById(R.id.increase);
        increaseIndicator = view.findViewById(R.id.increase_view);
        increaseTab.setOnClickListener(this);
        averagePriceTab = view.findViewById(R.id.average_price);
        averagePriceIndicator = view.findViewById(R.id.average_price_view);
        averagePriceTab.setOnClickListener(this);
        rankingRecycler = view.findViewById(R.id.ranking_recycler);
        expandMoreText = view.findViewById(R.id.expand_more);
        expandMoreText.setOnClickListener(this);
        bottomView = view.findViewById(R.id.bottom_view);
        expandMoreLayout = view.findViewById(R.id.expand_more_layout);

        indicatorViews = new View[]{averagePriceIndicator, increaseIndicator, dropIndicator};
        tabViews = new TextView[]{averagePriceTab, increaseTab, dropTab};
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Vertical scrolling is disabled, so the visible rows are controlled only through
        // `setShowCount` and `setData`.
        rankingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * A null list or one with five or fewer entries hides the expand control; a longer one shows
     * it with the hot-mode label.
     */
    public void showHotList(String rankingTitle, List<Map<String, Object>> hotListDate) {
        hotList = hotListDate;
        currentTitle = rankingTitle;
        rankingMode = HOT;
        rightLayout.setVisibility(View.GONE);
        this.rankingTitle.setText(rankingTitle);

        // A new adapter is created on every call and replaces any ranking adapter. Later tab taps
        // would then act on this one.
        listAdapter = new RankingAdapter(hotListDate, getActivity(), HOT);
        listAdapter.setShowCount(5);
        rankingRecycler.setAdapter(listAdapter);
        bottomView.setVisibility(View.GONE);

        if (null != hotListDate && hotListDate.size() > 5) {
            expandMoreLayout.setVisibility(View.VISIBLE);
        } else {
            expandMoreLayout.setVisibility(View.GONE);
        }
        expandMoreText.setText("查看更多");
    }

    /**
     * The title and tab area are updated for every `mode`. A `mode` other than the three constants
     * changes nothing else.
     */
    public void showRanking(int mode, String rankingTitle, List<Map<String, Object>> listDate) {
        rankingMode = RANKING;
        currentTitle = rankingTitle;
        rightLayout.setVisibility(View.VISIBLE);
        this.rankingTitle.setText(rankingTitle);

        switch (mode) {
            case AVERAGE:
                averageList = listDate;
                selectTab(0);
                // Only this branch creates an adapter. Tapping a tab before an `AVERAGE` or hot
                // call leaves `listAdapter` null when `setData` is called.
                listAdapter = new RankingAdapter(listDate, getActivity(), RANKING);
                listAdapter.setShowCount(5);
                rankingRecycler.setAdapter(listAdapter);
                if (null != listDate && listDate.size() > 5) {
                    expandMoreLayout.setVisibility(View.VISIBLE);
                    expandMoreText.setText("展开更多");
                } else {
                    expandMoreLayout.setVisibility(View.GONE);
                }
                break;
            // The rise and drop lists are only stored here and appear when their tab is tapped.
            case INCREASE:
                increaseList = listDate;
                break;
            case DROP:
                dropList = listDate;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.average_price:
                // The visible indicator serves as the selected-tab state. Tapping the current tab
                // does nothing, so its expanded state stays as it is.
                if (averagePriceIndicator.getVisibility() != View.VISIBLE) {
                    // 切换到辖区均价Tab
                    selectTab(0);
                    // Switching tabs resets the list to five rows. The expand label is reset to
                    // the collapsed text, or the control is hidden for short or null lists.
                    listAdapter.setData(averageList, 5);
                    if (null != averageList && averageList.size() > 5) {
                        expandMoreLayout.setVisibility(View.VISIBLE);
                        expandMoreText.setText("展开更多");
                    } else {
                        expandMoreLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.increase:
                if (increaseIndicator.getVisibility() != View.VISIBLE) {
                    // 切换到环比上涨Tab
                    selectTab(1);
                    listAdapter.setData(increaseList, 5);
                    if (null != increaseList && increaseList.size() > 5) {
                        expandMoreLayout.setVisibility(View.VISIBLE);
                        expandMoreText.setText("展开更多");
                    } else {
                        expandMoreLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.drop:
                if (dropIndicator.getVisibility() != View.VISIBLE) {
                    // 切换到环比下降Tab
                    selectTab(2);
                    listAdapter.setData(dropList, 5);
                    if (null != dropList && dropList.size() > 5) {
                        expandMoreLayout.setVisibility(View.VISIBLE);
                        expandMoreText.setText("展开更多");
                    } else {
                        expandMoreLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.expand_more:
                // The label text is the toggle state: anything other than "收起" counts as
                // collapsed.
                if (!"收起".equals(expandMoreText.getText().toString())) {
                    // 展开
                    if (null != listAdapter) {
                        // An empty title, or one containing "区域" such as `REGION`, passes -1
                        // instead of a fixed cap. Other titles such as `PLATE` or `PLOT` expand to
                        // 10 rows.
                        if (TextUtils.isEmpty(currentTitle) || currentTitle.contains("区域")) {
                            listAdapter.setShowCount(-1);
                        } else {
                            listAdapter.setShowCount(10);
                        }
                    }
                    expandMoreText.setText("收起");
                } else {
                    // 收起
                    if (null != listAdapter) {
                        listAdapter.setShowCount(5);
                    }
                    // The collapsed label depends on the mode: hot lists read "查看更多", ranking
                    // lists "展开更多".
                    if (rankingMode == HOT) {
                        expandMoreText.setText("查看更多");
                    } else {
                        expandMoreText.setText("展开更多");
                    }
                }
                break;
        }
    }

    /**
     * An index of 3 or more changes nothing; a negative index deselects every tab. `getActivity()`
     * must be non-null when this runs.
     */
    public void selectTab(int index) {
        if (tabViews.length > index) {
            for (int i = 0; i < tabViews.length; i++) {
                if (index == i) {
                    tabViews[i].setTextColor(getActivity().getResources().getColor(R.color.xiaoer_red));
                    indicatorViews[i].setVisibility(View.VISIBLE);
                } else {
                    tabViews[i].setTextColor(getActivity().getResources().getColor(R.color.house_ranking_text));
                    indicatorViews[i].setVisibility(View.GONE);
                }
            }
        }
    }
}
