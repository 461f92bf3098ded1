/*
 * Runs a tabbed filter bar for listing pages: four list tabs open cascading RecyclerView menus,
 * and a fifth tab opens a grouped multi-select panel. The page kind picks a config table in
 * updateKind. findKeyFromConfig then maps each filter type to its tab, level and menu depth. Each
 * list tab keeps a chain of FilterRecorder nodes, one per menu level. Item clicks rewrite the
 * chain, and at the last level prepareParams walks every chain into a map for
 * OnFilterChangeListener. Typed ranges and the grouped panel report through
 * OnFilterCustomMoreListener instead. setKind only stores the kind; the tabs are rebuilt when
 * onCreateView, cleanFilterBean or reflashFilter reaches updateKind.
 */
package com.miretia.xiaoer_public.function_package.filter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.view.LogUtil;
import com.miretia.xiaoer_public.commonutil.view.dialog.NewGpsPermissionDialog;
import com.miretia.xiaoer_public.component.LocationManager;
import com.miretia.xiaoer_public.deal.DealHouseActivity;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all panel state in fields shared by the click handlers, so the order of calls matters.
 * onCreateView must run before any method that touches views. setKind, setDealShop and the label
 * setters must run before the view is created to take effect on the first build.
 */
public class FilterFragment extends Fragment implements View.OnClickListener {

    private View filter_fragment_layout_bottom, tabLine;
    private RelativeLayout mFilterDetailLL;
    private AllReplyClicklistener clicklistener;
    private boolean isDealShop = false; //是否是商铺交易界面
    private int type = -1; //记录商铺的类型
    /**
     * Sent to the reply listener from onResume: 200 on the first resume after a listener is set,
     * then 100 on every later resume.
     */
    private int loading = 200;

    /**
     * The listener gets -1 on each tab click, the panel visibility from filterShow, and the
     * loading value on resume.
     */
    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    /**
     * fragment的默认view
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container.
        View mView = inflater.inflate(R.layout.filter_fragment_layout, null);
        mFilterDetailLL = mView.findViewById(R.id.filter_detail_view_ll);
        // Returning true consumes every touch that reaches the detail panel itself, so taps on its
        // empty areas stop there and do not pass on to the views around it.
        mFilterDetailLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return true;
            }
        });
        ll_all = mView.findViewById(R.id.ll_all);
        customText = mView.findViewById(R.id.filter_custom_layout);
        customTextMax = mView.findViewById(R.id.filter_custom_num_heigher);
        customTextMin = mView.findViewById(R.id.filter_custom_num_lower);
        customTextUnit = mView.findViewById(R.id.filter_custom_title_text);
        filter_fragment_layout_bottom = mView.findViewById(R.id.filter_fragment_layout_bottom);
        comprehensive_content = mView.findViewById(R.id.filter_fragment_comprehensive_content);
        comprehensive_list = mView.findViewById(R.id.filter_fragment_comprehensive_list);
        comprehensive_clean = mView.findViewById(R.id.filter_comprehensive_clean);
        comprehensive_commit = mView.findViewById(R.id.filter_comprehensive_commit);
        showItemRl = mView.findViewById(R.id.show_item_rl);
        normalClearText = mView.findViewById(R.id.filter_normal_clean);
        normalCommitText = mView.findViewById(R.id.filter_normal_commit);
        filterNormalBtn = mView.findViewById(R.id.filter_normalLayout);
        tabLine = mView.findViewById(R.id.filter_tab_line);
        normalClearText.setOnClickListener(this);
        normalCommitText.setOnClickListener(this);
        comprehensive_clean.setOnClickListener(this);
        comprehensive_commit.setOnClickListener(this);
        filter_fragment_layout_bottom.setOnClickListener(this);
        // The color is applied only here, so setTabBackgroundColor must be called before the view
        // is created; a later call only stores the value.
        if (tabColor != 0) {
            ll_all.setBackgroundColor(tabColor);
        }

        // This store caches the JSON of the grouped more panel under keys such as
        // comprehensiveMapNewData, so later opens can skip the network.
        sp = getActivity().getSharedPreferences("saveSearchData", Context.MODE_PRIVATE);

        // The five tab groups map index for index to headLLID. Indexes 0 to 3 are list tabs and
        // index LIST_SIZE is the more tab. All five share one click handler that finds its index
        // by view id.
        for (int i = 0; i < headLLID.length; i++) {
            mFilterTabs[i] = (ViewGroup) mView.findViewById(headLLID[i]);
            mFilterTabs[i].setOnClickListener(headTabClickListener);
        }


        // One RecyclerView per menu level, up to four levels, laid out side by side. Level i of a
        // tab's chain always fills mListViews[i].
        for (int i = 0; i < contentLVID.length; i++) {
            mListViews[i] = (RecyclerView) mView.findViewById(contentLVID[i]);
            // A GridLayoutManager with one span is used so that onLoad can later cast it and
            // switch to 2, 3 or 4 columns per filter type.
            mListViews[i].setLayoutManager(new GridLayoutManager(getActivity(), 1));
        }
        for (int i = 0; i < headTVID.length; i++) {
            mFilterTexts[i] = (TextView) mView.findViewById(headTVID[i]);
        }

        // Builds the tabs and recorder chains for the kind stored by setKind. It must run after
        // the tab and text arrays above are filled, because it writes their labels and visibility.
        updateKind(mPageKind, mFilterBean);

        // TextWatchers also fire on programmatic setText, so showCustomTextView restoring a saved
        // range triggers this too.
        customTextMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any typed minimum drops the tab's list selection, so a typed range and a list
                // item are never both active. Resetting clearStatus makes the next confirm submit
                // the typed values instead of an empty range.
                if (s.length() > 0) {
                    clearList();
                }
                clearStatus = 0;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same rule as the minimum box: typing a maximum clears the list choice for the selected
        // tab and cancels a pending clear.
        customTextMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearList();
                }
                clearStatus = 0;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return mView;
    }


    //设置筛选布局背景颜色
    private int tabColor;

    /**
     * Only stored here; onCreateView reads it once.
     */
    public void setTabBackgroundColor(int tabColor) {
        this.tabColor = tabColor;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The more panel is a plain vertical list, unlike the level lists, which use grids.
        comprehensive_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onResume() {
        // The listener must be set before the first resume to receive the 200 value. The value
        // drops to 100 only once a listener has been called.
        super.onResume();
        if (clicklistener != null) {
            clicklistener.reply(loading);
            loading = 100;
        }
    }

    public void setScreenHeight(int screenHeight) {
        // Changes the height on the panel's existing LayoutParams object. It must be called after
        // onCreateView, because mFilterDetailLL is assigned there.
        ViewGroup.LayoutParams layoutParams = mFilterDetailLL.getLayoutParams();
        layoutParams.height = screenHeight;
    }

    public void setDealShop(boolean dealShop) {
        isDealShop = dealShop;
    }


    public static final int KEY_NULL = -2;
    //----------------层状菜单的配置数据结构--------------------------------------
    public static final int INDEX_KEY = 0;
    /**
     * Column indexes into each config row: INDEX_KEY is the filter type, INDEX_FR the tab,
     * INDEX_POSITION the menu level within the tab, and INDEX_MAX the menu depth. A depth of 0
     * marks a level whose selected item id becomes the next level's filter type.
     */
    public static final int INDEX_FR = 1;
    public static final int INDEX_POSITION = 2;
    public static final int INDEX_MAX = 3;
    public static final int LIST_SIZE = 4;
    public static final int TITLE_BTN_SIZE = 5;
    public static final int LEVEL_SIZE = 3;

    private RecyclerView comprehensive_list;
    private LinearLayout comprehensive_clean;
    public TextView comprehensive_commit;

    private RelativeLayout comprehensive_content;
    /**
     * Replaced by updateKind for each page kind, and by showItemList when the shop or office mode
     * in type changes. Every findKeyFromConfig lookup reads whichever table is current.
     */
    private int[][] mCurrentConfig = FilterConfig.FILTER_ITEM_CONFIG;
    //----------------每一级菜单的关键信息 end--------------------------------------
    private int[] headLLID = {R.id.filter_tab_1_ll, R.id.filter_tab_2_ll, R.id.filter_tab_3_ll, R.id.filter_tab_more_ll, R.id.filter_tab_comprehensive_ll};
    private int[] headTVID = {R.id.filter_tab_1_tv, R.id.filter_tab_2_tv, R.id.filter_tab_3_tv, R.id.filter_tab_more_tv, R.id.filter_tab_comprehensive_tv};
    private int[] contentLVID = {R.id.filter_content_1_lv, R.id.filter_content_2_lv, R.id.filter_content_3_lv, R.id.filter_content_4_lv};
    /**
     * Starts at five and is set to 2 for some kinds; only showIndicator reads it.
     */
    private int mHeadLLIDLength = headLLID.length;
    /**
     * Chain heads for the four list tabs, rebuilt by initFilterRecorder on every updateKind.
     */
    private FilterRecorder[] mFilterRecorders = new FilterRecorder[LIST_SIZE];
    private RecyclerView[] mListViews = new RecyclerView[LIST_SIZE];
    /**
     * A no-op default lets the handlers call onCheck without a null check until setShowFilter
     * replaces it.
     */
    private CheckShowFilter mCheckShowFilter = new CheckShowFilter() {
        @Override
        public void onCheck(boolean isShow) {
        }
    };
    private OnFilterChangeListener mFilterChangeListener;
    private OnFilterCustomMoreListener mOnFilterCustomMoreListener;
    Gson gson = new Gson();

    /**
     * Opens, switches or closes the detail panel. Its tag holds the view id of the tab that opened
     * it, so a second click on that tab closes it and a click on another tab switches.
     */
    private View.OnClickListener headTabClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            int position = 0;
            // An id not in headLLID leaves position at 0.
            for (int i = 0; i < headLLID.length; i++) {
                if (headLLID[i] == id) {
                    position = i;
                    break;
                }
            }
            // Tells the reply listener with -1 that a tab was pressed, before any visibility
            // change is reported.
            if (clicklistener != null)
                clicklistener.reply(-1);

            // getCurrentFocus returns null when no view has focus; the catch turns that case into
            // a logged exception instead of a crash.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(getActivity().getWindow().getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The tag is set only here, right after the panel is shown, so while it is visible it
            // holds an Integer id. Closing by the same tab discards unconfirmed choices by
            // restoring the snapshot.
            if (mFilterDetailLL.getVisibility() == View.VISIBLE && id == (int) mFilterDetailLL.getTag()) {
                filterShow(View.GONE);
                customText.setVisibility(View.GONE);
                comprehensive_content.setVisibility(View.GONE);
                mCheckShowFilter.onCheck(false);
                showIndicator(false, position);
                setOriginData(position);
            } else {
                // Switching tabs while open first restores the previous tab's snapshot, so its
                // unconfirmed picks are dropped before the new tab opens.
                if (mFilterDetailLL.getVisibility() == View.VISIBLE && id != (int) mFilterDetailLL.getTag()) {
                    for (int i = 0; i < headLLID.length; i++) {
                        if (headLLID[i] == (int) mFilterDetailLL.getTag()) {
                            setOriginData(i);
                            break;
                        }
                    }
                }
                filterShow(View.VISIBLE);
                mFilterDetailLL.setTag(id);
                showIndicator(true, position);
                showCustomTextView(id, position);
                mCheckShowFilter.onCheck(true);

                // The more tab loads a kind-specific grouped panel. Kinds 19, 30 and 31 pick a
                // different source when isDealShop is set. Any other kind, or any list tab, falls
                // through to the cascading list menus.
                if (mPageKind == 1 && headLLID[LIST_SIZE] == id) {
                    comprehensive_content.setVisibility(View.VISIBLE);
                    getMoreSelection();
                } else if (mPageKind == 12 && headLLID[LIST_SIZE] == id) {
                    comprehensive_content.setVisibility(View.VISIBLE);
                    getZfMoreSelection(LIST_SIZE);
                } else if ((mPageKind == 28 || mPageKind == 32) && headLLID[LIST_SIZE] == id) {
                    comprehensive_content.setVisibility(View.VISIBLE);
                    getXZLMoreSelection(LIST_SIZE);
                } else if ((mPageKind == 19 || mPageKind == 30 || mPageKind == 31) && headLLID[LIST_SIZE] == id) {  //商铺
                    comprehensive_content.setVisibility(View.VISIBLE);
                    if (isDealShop) { //商铺交易
                        getDealSYMoreSelection();
                    } else {
                        getSYMoreSelection(3);
                    }
                } else if (mPageKind == 27 && headLLID[LIST_SIZE] == id) {
                    comprehensive_content.setVisibility(View.VISIBLE);
                    getNewMoreSelection(6);
                } else if (mPageKind == 11 && headLLID[LIST_SIZE] == id) {
                    comprehensive_content.setVisibility(View.VISIBLE);
                    getMapNewMoreSelection(LIST_SIZE);
                } else if (mPageKind == 37 && headLLID[LIST_SIZE] == id) {
                    comprehensive_content.setVisibility(View.VISIBLE);
                    getReMore();
                } else if (mPageKind == 13 && headLLID[LIST_SIZE] == id) {
                    comprehensive_content.setVisibility(View.VISIBLE);
                    getPlotMore();
                } else {
                    findKeyFromConfig(-1, position, INDEX_KEY);
                    // The snapshot is taken once per open session. It stays until
                    // HandleLastMenuItemClick or handleParam confirms, or setOriginData restores
                    // it on close.
                    if (tempRecorder == null) {
                        tempRecorder = new FilterRecorder();
                        tempRecorder.setFilterRecorderData(mFilterRecorders[position]);
                        tempName = getFilterText(position).getText().toString();
                    }
                    comprehensive_content.setVisibility(View.GONE);
                    // selectPosition marks the tab whose chain clearList, layoutList, the confirm
                    // button and handleParam all act on.
                    selectPosition = position;
                    showItemList(mFilterRecorders[position]);
                }
            }
        }
    };
    private RelativeLayout showItemRl;
    private int selectPosition = 0;
    private ViewGroup[] mFilterTabs = new ViewGroup[TITLE_BTN_SIZE];

    /**
     * Index of the tab currently drawn as active, or -1 before any tab has been opened.
     */
    int mPrevPosition = -1;

    public void setFilterListener(OnFilterChangeListener listener) {
        mFilterChangeListener = listener;
    }

    public void setFilterCostumTextListener(OnFilterCustomMoreListener listener) {
        mOnFilterCustomMoreListener = listener;
    }

    public void setShowFilter(CheckShowFilter checkShowFilter) {
        mCheckShowFilter = checkShowFilter;
    }

    /**
     * 从外部打开或关闭某个选项卡
     *
     * @param position 选项卡位置
     * @param recorder 需要预先设置的选择项
     * @param isShow   打开或关闭
     */
    public void showTabFilter(int position, FilterRecorder recorder, boolean isShow) {
        // Positions past the five tabs are ignored. Indexes 0 to 3 also accept a preset recorder;
        // index LIST_SIZE only opens or closes.
        if (position >= headLLID.length) {
            return;
        }
        if (isShow) {
            // The snapshot is taken before the preset recorder replaces the chain. So when the
            // panel was closed, dismissing without confirming restores the earlier selection.
            if (mFilterDetailLL.getVisibility() == View.GONE || headLLID[position] != (int) mFilterDetailLL.getTag()) {
                findKeyFromConfig(-1, position, INDEX_KEY);
                if (position < LIST_SIZE && tempRecorder == null) {
                    tempRecorder = new FilterRecorder();
                    tempRecorder.setFilterRecorderData(mFilterRecorders[position]);
                    tempName = getFilterText(position).getText().toString();
                }
                if (position < LIST_SIZE && recorder != null) {
                    mFilterRecorders[position] = recorder;
                    if (!TextUtils.isEmpty(recorder.filterName)) {
                        getFilterText(position).setText(recorder.filterName);
                    }
                }
                // performClick routes through headTabClickListener, so opening from outside runs
                // the same path as a user tap.
                mFilterTabs[position].performClick();
            }
        } else if (mFilterDetailLL.getVisibility() == View.VISIBLE) {
            // Closing clicks the open tab again, which hits the same-tab branch: the panel hides
            // and the snapshot is restored.
            for (int i = 0; i < headLLID.length; i++) {
                if (headLLID[i] == (int) mFilterDetailLL.getTag()) {
                    mFilterTabs[i].performClick();
                    return;
                }
            }
        }
    }

    /**
     * Hides the panel without restoring the snapshot and without calling the CheckShowFilter
     * callback. If no tab was ever opened, showIndicator only logs.
     */
    public void hideFilter() {
        filterShow(View.GONE);
        showIndicator(false, mPrevPosition);
    }

    /**
     * Works on tab 0's chain: drops every level below the head and relays out the lists for one
     * level.
     */
    public void clearFilterRecorder(int position) {
        if (mFilterRecorders != null && mFilterRecorders[0] != null) {
            mFilterRecorders[0].clearNext();
            layoutList(1);
        }
    }

    /**
     * Each tab group has its TextView at child 0 and its arrow ImageView at child 1. Every cast
     * below depends on that layout.
     */
    private void showIndicator(boolean isShow, int currentPosition) {
        if (currentPosition < 0 || currentPosition >= (mFilterTabs.length)) {
            LogUtil.e("showIndicator", "Wrong position of the indicator!");
            return;
        }

        // Opening a tab resets the previously active tab to black with a down arrow, then marks
        // the new one orange with the up icon.
        if (isShow) {
            if (mPrevPosition != -1 && mPrevPosition != currentPosition) {
                ((ImageView) mFilterTabs[mPrevPosition].getChildAt(1)).setImageResource(R.drawable.page_list_lmenu_icon_down);
                ((TextView) mFilterTabs[mPrevPosition].getChildAt(0)).setTextColor(Color.parseColor("#000000"));
            }
            mPrevPosition = currentPosition;

            ((ImageView) mFilterTabs[currentPosition].getChildAt(1)).setImageResource(R.drawable.page_list_lmenu_icon_on);
            ((TextView) mFilterTabs[mPrevPosition].getChildAt(0)).setTextColor(Color.parseColor("#FF5200"));
            if (currentPosition > mHeadLLIDLength - 1) {
                int tabCount = headLLID.length;
            }
        } else {
            ((ImageView) mFilterTabs[currentPosition].getChildAt(1)).setImageResource(R.drawable.page_list_lmenu_icon_down);
            TextView tv = (TextView) mFilterTabs[mPrevPosition].getChildAt(0);
            // On close, the more tab stays orange while any grouped option is selected, so the
            // user can see that filters apply.
            if (LIST_SIZE == currentPosition && null != selectComprehensive && selectComprehensive.size() != 0) {
                tv.setTextColor(0xFFFF5200);
            } else
                tv.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Resets every tab to the inactive look.
     */
    private void showIndicatorAll() {
        for (int i = 0; i < mFilterTabs.length; i++) {
            ((ImageView) mFilterTabs[i].getChildAt(1)).setImageResource(R.drawable.page_list_lmenu_icon_down);
            TextView tv = (TextView) mFilterTabs[i].getChildAt(0);
            tv.setTextColor(Color.parseColor("#000000"));
        }
    }


    // ---------------每一级菜单的内容数据维护 start----------------------------

    /**
     * 功能描述：筛选框小标题设置筛选条件
     *
     * @param type   type=-1  是刷新界面  不做操作
     *               其他type根据条件 进行修改 小标题
     *               不同界面可使用的条件不同
     */

    public void updateConfig(int type) {
        // Stores the mode that showItemList uses to pick the shop or office config. Before
        // onCreateView the label arrays are empty, so it returns early.
        this.type = type;
        if (mFilterTexts == null || mFilterTexts[1] == null) {
            return;
        }
        filterShow(View.GONE);
        showIndicatorAll();
        // Modes 28, 30 and 31 relabel tab 1 to the rent title; modes 19 and 32 relabel it to the
        // total-price title; -1 only closes the panel and resets the tab styles.
        switch (type) {
            case -1:

                break;
            case 30:
            case 31:
                if (!"租金".equals(mFilterTexts[1].getText().toString().trim())) {
                    mFilterTexts[1].setText("租金");
                }
                break;
            case 28:
                if (!"租金".equals(mFilterTexts[1].getText().toString().trim())) {
                    mFilterTexts[1].setText("租金");
                }
                break;
            case 32:
                if (!"总价".equals(mFilterTexts[1].toString().trim())) {
                    mFilterTexts[1].setText("总价");
                }
                break;
            case 19:
                if (!"总价".equals(mFilterTexts[1].getText().toString().trim())) {
                    mFilterTexts[1].setText("总价");
                }
                break;
        }
    }

    /**
     * Reloads the lists of a tab level by level, following the chain through next.
     */
    private void showItemList(FilterRecorder recorder) {
        // When the chain belongs to the tab with custom input, only its own level is reloaded,
        // with no name and no recursion, so the list shows no stale pick.
        if (mRecorder != null && recorder.filterType == mRecorder.filterType) {
            showItemList(recorder.filterType, recorder.filterId, null, recorder.param);
        } else {
            // For shop and office modes, the config table follows type and the head filter type is
            // remapped to the variant that table holds. For example, mode 28 with head type 63
            // loads list type 64.
            switch (type) {
                case 19:
                    if (isDealShop) {
                        mCurrentConfig = FilterConfig.FILTER_SHOP_DEAL_ITEM_CONFIG;
                    } else {
                        mCurrentConfig = FilterConfig.FILTER_SHOP_MAP_ITEM_CONFIG;
                    }
                    showItemList(recorder.filterType == 59 || recorder.filterType == 60 ? 59 : recorder.filterType,
                            recorder.filterId, recorder.filterName, recorder.param);
                    break;
                case 28:
                    mCurrentConfig = FilterConfig.FILTER_OFFICE_ITEM_CONFIG2;
                    showItemList(recorder.filterType == 63 ? 64 : recorder.filterType,
                            recorder.filterId, recorder.filterName, recorder.param);
                    break;
                case 30:
                case 31:
                    if (isDealShop) {
                        mCurrentConfig = FilterConfig.FILTER_SHOP_DEAL_ITEM_CONFIG2;
                    } else {
                        mCurrentConfig = FilterConfig.FILTER_SHOP_MAP_ITEM_CONFIG2;
                    }
                    showItemList(recorder.filterType == 59 ? 60 : recorder.filterType,
                            recorder.filterId, recorder.filterName, recorder.param);
                    break;
                case 32:
                    mCurrentConfig = FilterConfig.FILTER_OFFICE_ITEM_CONFIG;
                    showItemList(recorder.filterType == 63 || recorder.filterType == 64 ? 63 : recorder.filterType,
                            recorder.filterId, recorder.filterName, recorder.param);
                    break;
                default:
                    showItemList(recorder.filterType, recorder.filterId, recorder.filterName, recorder.param);
                    break;
            }
            // Recursing down the chain refills each deeper list in order, so an opened tab shows
            // every previously chosen level.
            if (recorder.hasNext()) {
                showItemList(recorder.next);
            }
        }
    }

    /**
     * Loads one level. Lists from this filter's level onward are hidden first; each one reappears
     * when onLoad receives its data.
     */
    private void showItemList(int filterType, String filterId, String filterName, Map<String, Object> param) {
        for (int i = findKeyFromConfig(filterType, -1, -1)[INDEX_POSITION]; i < mListViews.length; i++) {
            mListViews[i].setVisibility(View.GONE);
        }
        // A known id is passed to generateFilterAdapter in preference to the name.
        if (filterId != null) {
            FilterUtil.generateFilterAdapter(getActivity(), filterType, filterId, param, falListener);
        } else {
            LogUtil.e("TAG", "附近" + filterType + "   " + filterName + "   " + JSON.toJSONString(param));
            // Filter type 42 needs fine location. If it is not granted, the request goes out with
            // code 110, the host shows its explanation views, and the list is not loaded.
            if (filterType == 42) {
                //附近的房源需要定位权限
                if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    getActivity().requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 110);
                    SupperFragmentActivity activity = (SupperFragmentActivity) getActivity();
                    activity.llCameraPerssion.setVisibility(View.VISIBLE);
                    activity.tv_title.setText("手机定位权限使用说明");
                    activity.tv_illustrate.setText("我们需要您的定位权限 , 将用于地图找房 , 筛选附近的房源 , 基于位置展示附近房源");
                    return;
                }
                try {
                    LocationManager.getInstance(getActivity()).updateLocation();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            FilterUtil.generateFilterAdapter(getActivity(), filterType, filterName, param, falListener);
        }
    }

    // 筛选项数据加载完成后填充对应的列表
    FilterUtil.OnFilterAdapterLoadedListener falListener = new FilterUtil.OnFilterAdapterLoadedListener() {
        // position is the filter type of the loaded list, the same key findKeyFromConfig and
        // itemBan use.
        @Override
        public void onLoad(List<Map<String, Object>> dataMap, String[] params, String selectItem, final int position) {
            if (null == dataMap) return;
            List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
            // Rows whose field named by params[4] equals a banned string for this type are
            // dropped. With a ban of {"x"}, a row whose field reads "x" is left out of the list.
            String[] items = itemBan.get(position);
            if (items == null || items.length <= 0) {
                data.addAll(dataMap);
            } else {
                for (Map<String, Object> ls : dataMap) {
                    boolean isAddData = true;
                    String str = (String) ls.get(params[4]);
                    for (String is : items) {
                        if (is.equals(str)) {
                            isAddData = false;
                            break;
                        }
                    }
                    if (isAddData) {
                        data.add(ls);
                    }
                }
            }
            // The config row for this type gives the level column where the list is drawn.
            int[] config = findKeyFromConfig(position, -1, -1);

            mListViews[config[INDEX_POSITION]].setVisibility(View.VISIBLE);
            mListViews[config[INDEX_POSITION]].setBackgroundColor(Color.parseColor("#ffffff"));
            ((GridLayoutManager) mListViews[config[INDEX_POSITION]].getLayoutManager()).setSpanCount(1);
            final FilterListVHAdapter adapter = new FilterListVHAdapter(getActivity());
            mListViews[config[INDEX_POSITION]].setAdapter(adapter);
            adapter.setItems(data);
            adapter.setmSelectedItem(selectItem);
            adapter.setmParam(params);
            filterNormalBtn.setVisibility(View.VISIBLE);
            // Only the page kinds listed here get left-aligned items and the per-type grid and
            // selection styles; other kinds keep the adapter's defaults.
            if (mPageKind == 27 || mPageKind == 11 || mPageKind == 17 || mPageKind == 23
                    || mPageKind == 1 || mPageKind == 28 || mPageKind == 32
                    || mPageKind == 31 || mPageKind == 19 || mPageKind == 30
                    || mPageKind == 13 || mPageKind == 12 || mPageKind == 37) {
                adapter.setAlign(FilterListVHAdapter.STYLE.Left);
                adapter.setDivider(FilterListVHAdapter.DIVIDER.None);

                // Some keys show a multi-select list, some show 2-, 4- or 3-column bordered grids,
                // and the rest get single select with a margin divider, but only on rows whose
                // depth is 1.
                switch (config[INDEX_KEY]) {
                    case 80:
                    case 9:
                    case 37:
                    case 89:
                    case 86:
                        adapter.setSelectType(FilterListVHAdapter.SELECTOR.Multiple, selectItem);
                        adapter.setmSelectedItem(null);
                        break;
                    case 79:
                    case 41:
                    case 63:
                    case 64:
                    case 59:
                    case 78:
                    case 60:
                    case 85:
                        ((GridLayoutManager) mListViews[config[INDEX_POSITION]].getLayoutManager()).setSpanCount(2);
                        adapter.setSpanCount(2);
                        adapter.setAlign(FilterListVHAdapter.STYLE.Border);
                        break;

                    case 7:
                    case 82:
                        ((GridLayoutManager) mListViews[config[INDEX_POSITION]].getLayoutManager()).setSpanCount(4);
                        adapter.setSpanCount(4);
                        adapter.setAlign(FilterListVHAdapter.STYLE.Border);
                        break;
                    case 24:
                        ((GridLayoutManager) mListViews[config[INDEX_POSITION]].getLayoutManager()).setSpanCount(3);
                        adapter.setSpanCount(3);
                        adapter.setAlign(FilterListVHAdapter.STYLE.Border);
                        break;

                    default:
                        if (config[INDEX_MAX] == 1) {
                            adapter.setSelectType(FilterListVHAdapter.SELECTOR.Single, selectItem);
                            adapter.setDivider(FilterListVHAdapter.DIVIDER.Margin);
                        }
                        break;
                }
                // A first-level list that feeds its child gets the darker background, and the
                // second level a lighter one, so adjacent columns are easy to tell apart.
                if (config[INDEX_FR] == 0 && config[INDEX_POSITION] == 0 && config[INDEX_MAX] == 0) {
                    mListViews[config[INDEX_POSITION]].setBackgroundColor(Color.parseColor("#F0F0F0"));
                    adapter.setHighlightColor("#F8F8F8");
                } else if (config[INDEX_FR] == 0 && config[INDEX_POSITION] == 1) {
                    mListViews[config[INDEX_POSITION]].setBackgroundColor(Color.parseColor("#F8F8F8"));
                    adapter.setHighlightColor("#FFFFFF");
                } else {
                    adapter.setHighlightColor("#FFFFFF");
                }
            }
            // A one-level, non-multi list hides the confirm bar unless custom input is showing.
            // handleItemClick then confirms on the tap itself, because it checks whether this bar
            // is visible.
            if (config[INDEX_MAX] == 1) {
                if (adapter.getSelectType() != FilterListVHAdapter.SELECTOR.Multiple
                        && customText.getVisibility() != View.VISIBLE)
                    filterNormalBtn.setVisibility(View.INVISIBLE);
            }
            // The adapter reports clicks with the item's own filter type, which handleItemClick
            // uses to find the right recorder.
            adapter.setItemClickListener(itemClickListener, position);

            if (config != null) {
                // The adapter was already set above, so this scrolls the list back to the top and
                // refreshes it.
                if (mListViews[config[INDEX_POSITION]].getAdapter() != null) {  //如果已经设置了adapter,那就不要再设置adapter了
                    mListViews[config[INDEX_POSITION]].scrollToPosition(0);
                    adapter.notifyDataSetChanged();
                } else {
                    mListViews[config[INDEX_POSITION]].setAdapter(adapter);
                }
                // For multi-level menus the column weights are recomputed so this level is
                // widened.
                if (config[INDEX_MAX] != 0) {
                    layoutList(config[INDEX_POSITION] + 1);
                }
            }
        }
    };

    /**
     * Forwards each list tap, including its coordinates, to handleItemClick.
     */
    FilterListVHAdapter.ItemClickListener itemClickListener = new FilterListVHAdapter.ItemClickListener() {
        @Override
        public void onItemClick(String id, String name, int type, double latitude, double longitude) {
            handleItemClick(type, id, name, latitude, longitude);
        }

    }; //end listener

    // ---------------处理逻辑开始------------------------------------
    Map<String, Object> customParam; //手动输入的自定义筛选条件
    /**
     * Bound to customTextMax and customTextMin; both watchers clear the list choice when text
     * appears.
     */
    private EditText customTextMax; //手动输入的最大价格
    private EditText customTextMin;//手动输入的最小价格
    private TextView customTextUnit; //设置手动输入的单位
    private LinearLayout customText; //手动输入的布局

    private LinearLayout filterNormalBtn; //手动输入的确定按钮布局
    private LinearLayout normalClearText; //手动输入的清空
    private TextView normalCommitText; //手动输入的确定


    /**
     * Page kind, title view and recorder captured when custom input opens, so handleParam later
     * labels and reports the right tab even if state changes meanwhile.
     */
    private int showCustomTextKind;
    private TextView showCustomTextTv;
    /**
     * Recorder of the tab with custom input. A matching filterType elsewhere means a pick on that
     * tab, so the typed range is cleared.
     */
    private FilterRecorder mRecorder;

    /**
     * Deep copy of a tab's chain and its title, taken when the tab opens, so closing without
     * confirming puts both back.
     */
    private FilterRecorder tempRecorder;
    private String tempName;

    /**
     * Used in the max-below-min message, and set per kind by showCustomTextView.
     */
    private String customFilterName = "总价";

    /**
     * 自定义 布局展现
     *
     * @param contentId 选择项目索引
     * @param position  tab类型
     */
    private void showCustomTextView(int contentId, int position) {
        // Custom range input is offered on tab 1 for kinds 1, 13, 17, 12 and 29, on tab 2 for kind
        // 17, and on tab 3 for kind 23. Every other tab hides it.
        if (((mPageKind == 1 || mPageKind == 13 || mPageKind == 17 || mPageKind == 12 || mPageKind == 29) && headLLID[1] == contentId)
                || (mPageKind == 17 && headLLID[2] == contentId)
                || (mPageKind == 23 && headLLID[3] == contentId)) {

            showCustomTextKind = mPageKind;
            showCustomTextTv = mFilterTexts[position];
            mRecorder = mFilterRecorders[position];
            customParam = customParams[position];
            if (customParam == null) {
                customParam = new HashMap<>();
                customParams[position] = (HashMap) customParam;
            }

            // Each tab keeps its own map in customParams. A pair written by handleParam is
            // restored into the boxes; keys containing "min" go to the minimum box and the rest to
            // the maximum box.
            if (customParam.size() == 2) {
                for (Map.Entry<String, Object> c : customParam.entrySet()) {
                    if (!TextUtils.isEmpty((CharSequence) c.getValue())) {
                        if (c.getKey().contains("min")) {
                            customTextMin.setText((CharSequence) c.getValue());
                        } else {
                            customTextMax.setText((CharSequence) c.getValue());
                        }
                    } else {
                        if (c.getKey().contains("min")) {
                            customTextMin.setText("");
                        } else {
                            customTextMax.setText("");
                        }
                    }
                }
            } else {
                customTextMin.setText("");
                customTextMax.setText("");
            }
            // Labels and hints depend on kind and tab. For example, kind 17 on tab 2 asks for an
            // area range in square metres, and kinds 12 and 29 on tab 1 ask for rent in yuan.
            customText.setVisibility(View.VISIBLE);
            customTextMin.setHint("最低价");
            customTextMax.setHint("最高价");
            String showText = "";
            if (mPageKind == 13) {
                customFilterName = "均价";
                showText = "均价区间（元）";
            } else if (mPageKind == 17 && headLLID[2] == contentId) {
                customFilterName = "面积";
                showText = "面积区间（㎡）";
                customTextMin.setHint("最小面积");
                customTextMax.setHint("最大面积");
            } else if ((mPageKind == 23 && headLLID[3] == contentId)
                    || ((mPageKind == 12 || mPageKind == 29) && headLLID[1] == contentId)) {
                customFilterName = "租金";
                showText = "价格区间（元）";
            } else {
                customFilterName = "价格";
                showText = "价格区间（万）";
            }
            customTextUnit.setText(showText);
        } else {
            customText.setVisibility(View.GONE);
        }
    }


    // ---------------处理逻辑结束-------------------------------------

    // ---------------控制显示和按钮等 开始-------------------------------
    private LinearLayout ll_all;

    /**
     * Shows or hides the detail panel and reports the change to the host and to the reply
     * listener.
     */
    private void filterShow(int visibility) {
        mFilterDetailLL.setVisibility(visibility);


        if (null != getActivity()) {
            // Passes 0 while the panel is hidden and 8 while it is shown, the values of
            // View.VISIBLE and View.GONE.
            if (visibility != View.VISIBLE) {
                ((SupperFragmentActivity) getActivity()).suspendLayoutVisible(0);
            } else {
                ((SupperFragmentActivity) getActivity()).suspendLayoutVisible(8);
            }
        }

        // The reply listener receives the same visibility constant that was applied.
        if (null != clicklistener) {
            clicklistener.reply(visibility);
        }

    }


    /**
     * 获得选项卡的标题控件
     *
     * @param i 选项卡index
     * @return
     */
    public TextView getFilterText(int i) {
        // Valid indexes are 0 to 4; text views are assigned only after onCreateView.
        return mFilterTexts[i];
    }


    /**
     * Set to 1 by the clear button, so the next confirm submits an empty range and the deepest
     * default choice. Typing or picking an item sets it back to 0.
     */
    private int clearStatus = 0;
    /**
     * The default project-state selection is applied only on the first load of the map panel, so
     * later user changes are not overwritten.
     */
    private Boolean isFirstOpen = true;

    /**
     * Resets the selected tab to its defaults. The head's id and name are cleared, its lower
     * levels dropped, and generateFRNode rebuilds the default chain before the lists reload.
     */
    private void clearList() {
        if (!TextUtils.isEmpty(mFilterRecorders[selectPosition].filterName) || !TextUtils.isEmpty(mFilterRecorders[selectPosition].filterId)) {
            mFilterRecorders[selectPosition].filterName = null;
            mFilterRecorders[selectPosition].filterId = null;
            mFilterRecorders[selectPosition].clearNext();
            generateFRNode(selectPosition, 0, mFilterRecorders[selectPosition]);
        }
        showItemList(mFilterRecorders[selectPosition]);
    }


    /**
     * 功能描述：点击确定
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Handles the blank area under the panel, the clear and confirm buttons of the list menus,
        // and the clear and confirm buttons of the more panel.
        switch (v.getId()) {
            case R.id.filter_fragment_layout_bottom: //点击空白
                // A tap outside closes the panel. All tab labels return to the inactive look, then
                // the open tab's snapshot is restored, so unconfirmed picks are discarded.
                if (mFilterDetailLL.getVisibility() == View.VISIBLE) {
                    if (imm == null) {
                        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    }
                    imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    filterShow(View.GONE);
                    // Children that are not LinearLayouts throw a ClassCastException, which the
                    // empty catch skips.
                    for (int i = 0; i < ll_all.getChildCount(); i++) {
                        try {
                            LinearLayout childAt = (LinearLayout) ll_all.getChildAt(i);
                            ((TextView) childAt.getChildAt(0)).setTextColor(0xFF333333);
                            ((ImageView) childAt.getChildAt(1)).setImageResource(R.drawable.page_list_lmenu_icon_down);
                        } catch (Exception e) {

                        }

                    }
                    if (null != mCheckShowFilter) {
                        mCheckShowFilter.onCheck(false);
                    }
                    // The tag still holds the id of the tab that opened the panel, because
                    // filterShow does not change it.
                    for (int i = 0; i < headLLID.length; i++) {
                        if (headLLID[i] == (int) mFilterDetailLL.getTag()) {
                            setOriginData(i);
                            break;
                        }
                    }
                }
                break;
            case R.id.filter_normal_clean: //手动输入的清空
                clearList();
                customTextMin.setText("");
                customTextMax.setText("");
                clearStatus = 1;
                break;
            case R.id.filter_normal_commit: //手动输入的确定
                LogUtil.e("TAG", "确定" + JSON.toJSONString(mFilterRecorders) + "   " + selectPosition + "     " + clearStatus);

                // After a clear, an empty range goes through handleParam and the tab's deepest
                // recorder is submitted as a normal list selection.
                if (1 == clearStatus) {
                    if (customParam != null) {
                        customParam.clear();
                        handleParam(showCustomTextKind, "", "");
                    }
                    clearStatus = 0;
                    FilterRecorder recorder = mFilterRecorders[selectPosition];
                    // Walks to the deepest level of the chain, whose values the listener receives.
                    while (recorder.hasNext()) {
                        recorder = recorder.next;
                    }
                    LogUtil.e("TAG", "33" + recorder.latitude + "    " + recorder.longitude);
                    HandleLastMenuItemClick(recorder);
                    customParam = null;
                    return;
                }

                // minTemp and maxTemp are the last submitted values. So emptying both boxes after
                // an earlier range still takes the custom path and submits the cleared range.
                String minPrice = customTextMin.getText().toString().trim();
                String maxPrice = customTextMax.getText().toString().trim();

                String minTemp = "";
                String maxTemp = "";

                if (customParam != null) {
                    minTemp = (String) customParam.get("minPrice");
                    maxTemp = (String) customParam.get("maxPrice");
                }

                // The typed range wins only when the input row is visible and some old or new
                // bound is non-empty. Otherwise the list selection is submitted.
                if (customText.getVisibility() == View.VISIBLE && (!TextUtils.isEmpty(minPrice) || !TextUtils.isEmpty(maxPrice) || !TextUtils.isEmpty(minTemp) || !TextUtils.isEmpty(maxTemp))) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                    }
                    handleParam(showCustomTextKind, minPrice, maxPrice);
                } else {
                    // Finds the list of the deepest chosen level.
                    FilterRecorder recorder = mFilterRecorders[selectPosition];
                    while (recorder.hasNext()) {
                        recorder = recorder.next;
                    }
                    int[] config = findKeyFromConfig(recorder.filterType, -1, -1);

                    FilterListVHAdapter adapter = (FilterListVHAdapter) mListViews[config[INDEX_POSITION]].getAdapter();
                    // A multi-select adapter is asked to gather its checked items before the
                    // selection is submitted.
                    if (adapter.getSelectType() == FilterListVHAdapter.SELECTOR.Multiple) {
                        adapter.getSelectData();
                    }
                    HandleLastMenuItemClick(recorder);
                }
                break;

            case R.id.filter_comprehensive_clean: //综合更多选项的清空
                // spKeyMap names the last panel requested. The map panel resets to its default
                // project states "1,2"; the others empty completely.
                if ("comprehensiveMapNewData".equals(spKeyMap)) {
                    if (comprehensiveAdapter != null) {
                        comprehensiveAdapter.cleanSelection("1");
                    }
                    if (selectComprehensive != null) {
                        selectComprehensive.clear();
                        selectComprehensive.put("projectStates", "1,2");
                    }
                } else if ("comprehensiveNewData".equals(spKeyMap)) {
                    if (comprehensiveAdapter != null) {
                        comprehensiveAdapter.cleanSelection("2");
                    }
                    if (selectComprehensive != null) {
                        selectComprehensive.clear();
                    }
                } else {
                    if (comprehensiveAdapter != null) {
                        comprehensiveAdapter.cleanSelection("3");
                    }
                    if (selectComprehensive != null) {
                        selectComprehensive.clear();
                    }
                }
                break;
            case R.id.filter_comprehensive_commit: //综合更多选项的确定
                if (comprehensiveAdapter != null) {
                    // The adapter's current picks become the panel's selection and are reported
                    // with a null recorder, because the more tab has no chain.
                    selectComprehensive = comprehensiveAdapter.getSelectedFeature();

                    mOnFilterCustomMoreListener.onSelected(null, selectComprehensive);

                    //更多的列表操作
                    filterShow(View.GONE);
                    customText.setVisibility(View.GONE);
                    comprehensive_content.setVisibility(View.GONE);
                    showIndicator(false, LIST_SIZE);
                    if (null != mCheckShowFilter) {
                        mCheckShowFilter.onCheck(false);
                    }

                    if (null != selectComprehensive && selectComprehensive.size() > 0) {
                        getFilterText(LIST_SIZE).setTextColor(0xFFFF5200);
                    } else {
                        getFilterText(LIST_SIZE).setTextColor(Color.parseColor("#000000"));
                    }

                } else {
                    // Without a loaded panel the existing selection is reported unchanged.
                    // setSelection relies on this path after editing the map directly.
                    mOnFilterCustomMoreListener.onSelected(null, selectComprehensive);
                    getFilterText(LIST_SIZE).setTextColor(Color.parseColor("#000000"));
                }
            default:
                break;
        }
    }

    /**
     * Created lazily by the blank-area handler and kept for later closes.
     */
    private InputMethodManager imm;
    // ---------------控制显示和按钮等 结束-------------------------------

    // ---------------关联菜单的连动和交互 开始----------------------------

    private synchronized void layoutList(int need) {

        // Shows one list per level already in the selected tab's chain, each with weight 1. Column
        // need-1 then gets weight 5-need, so need 1 gives the first column weight 4 and need 3
        // gives the third column weight 2. need must be between 1 and 4.
        FilterRecorder mRecorder = mFilterRecorders[selectPosition];

        int temp = 1;
        while (mRecorder.hasNext()) {
            temp++;
            mRecorder = mRecorder.next();
        }
        for (RecyclerView view : mListViews) {
            view.setVisibility(View.GONE);
        }
        for (int i = 0; i < temp; i++) {
            mListViews[i].setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mListViews[i].getLayoutParams();
            lp.weight = 1.0f;
            mListViews[i].setLayoutParams(lp);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mListViews[need - 1].getLayoutParams();
        lp.weight = 5 - need;
        mListViews[need - 1].setLayoutParams(lp);
    }

    /**
     * For a depth-0 level the selected item's id is the filter type of the next level, so a
     * non-numeric id throws NumberFormatException.
     */
    private void handle1stItemClick(FilterRecorder recorder) {
        // The third column's adapter is removed so a list from the old branch does not stay on
        // screen while the new child loads.
        recorder.next = new FilterRecorder(Integer.valueOf(recorder.filterId));
        mListViews[2].setAdapter(null);
        showItemList(recorder.next);
    }

    private String subwayName, schoolName;

    /**
     * Moves from a middle level to the next one. The parent's filter type decides the child's
     * type; an unmatched parent type leaves the child at type 0.
     */
    private void HandleL2MenuItemClick(FilterRecorder recorder) {
        FilterRecorder recorder2 = new FilterRecorder();
        //管理2级菜单的逻辑
        if (2 == recorder.filterType) {
            // The names chosen for types 2 and 1 are kept, so a later "全部" pick on the child can
            // put the parent name on the tab.
            recorder2.filterType = 9;
            subwayName = recorder.filterName;
        } else if (1 == recorder.filterType) {
            recorder2.filterType = 10;
            schoolName = recorder.filterName;
        } else if (36 == recorder.filterType) {
            recorder2.filterType = 35;
        } else if (38 == recorder.filterType) {
            recorder2.filterType = 37;
        } else if (68 == recorder.filterType) {
            recorder2.filterType = 37;
        } else if (47 == recorder.filterType || 81 == recorder.filterType) {
            recorder2.filterType = 46;
        } else if (43 == recorder.filterType) {
            recorder2.filterType = 45;
        } else if (83 == recorder.filterType) {
            recorder2.filterType = 84;
        } else if (87 == recorder.filterType) {
            recorder2.filterType = 86;
        } else if (88 == recorder.filterType) {
            recorder2.filterType = 89;
        }

        // The child's load parameters hold the parent id, under the key FilterUtil gives for the
        // parent type.
        if (!TextUtils.isEmpty(recorder.filterId)) {
            recorder2.param = new HashMap<String, Object>();
            recorder2.param.put(FilterUtil.getDetailsParamKey(recorder.filterType), recorder.filterId);
            recorder.next = recorder2;
            //继续下面的操作
            showItemList(recorder.next);
        } else {
            // An item with no id has no child list. Kinds 27, 11 and 37 then confirm at once;
            // other kinds leave the panel open.
            if (27 == mPageKind || 11 == mPageKind || 37 == mPageKind) {
                LogUtil.e("TAG", "经纬度" + recorder.latitude + "    " + recorder.longitude);
                HandleLastMenuItemClick(recorder);
            }
        }
    }

    /**
     * Writes a tapped item into the recorder at its level, clears deeper levels, and then loads
     * the next level or confirms.
     */
    private void handleItemClick(int type, String id, String name, double latitude, double longitude) {
        String tempName = name;
        FilterRecorder recorder;
        int[] config = findKeyFromConfig(type, -1, -1);
        if (config != null) {
            recorder = mFilterRecorders[config[INDEX_FR]];
            // A comma in the name means several items were picked. The label becomes a base name
            // plus a count, so "a,b,c" gives something like the tab title followed by "(3)".
            if (!"不限".equals(name) && !"全部".equals(name) && name.contains(",")) {
                String[] filterLastNames = name.split(",");
                if (config[INDEX_FR] != 0) {
                    tempName = recorder.filterLastName + "(" + filterLastNames.length + ")";
                } else {
                    if (findKeyFromConfig(-1, 0, INDEX_KEY)[INDEX_MAX] == 0) {
                        if (!TextUtils.isEmpty(recorder.filterName)) {
                            tempName = recorder.filterName + "(" + filterLastNames.length + ")";
                        }
                    } else {
                        tempName = recorder.filterLastName + "(" + filterLastNames.length + ")";
                    }
                }
            }

            // A list pick on the tab with custom input discards the typed range, so only one kind
            // of price filter applies.
            if (mRecorder != null && recorder.filterType == mRecorder.filterType) {
                customTextMin.setText("");
                customTextMax.setText("");
                customParam.clear();
            }

            // Walks down INDEX_POSITION levels. filterLastName ends as the name of the parent
            // level; for level 2 that is the level-1 recorder's name.
            String filterLastName = recorder.filterName;
            for (int i = 0; i < config[INDEX_POSITION]; i++) {
                recorder = recorder.next;
                if (i < config[INDEX_POSITION] - 1)
                    filterLastName = recorder.filterName;
            }
            recorder.filterType = type;
            recorder.filterId = id;
            recorder.filterName = tempName;
            recorder.latitude = latitude;
            recorder.longitude = longitude;
            if (config[INDEX_POSITION] != 0) {
                recorder.filterLastName = filterLastName;
            }

            // Deeper levels depended on the old choice, so they are dropped.
            recorder.clearNext();
            clearStatus = 0;

            // Read before any relabel, so the shop check below compares against the label shown
            // before this tap.
            String tab1Text = mFilterTexts[1].getText().toString();
            int maxLevel = config[INDEX_MAX];

            // Depth 0 loads the child whose type is the item id. A depth beyond the next level
            // opens another menu. Otherwise this is the last level, confirmed on the tap unless
            // the confirm bar is shown.
            if (maxLevel == 0) {
                //1级菜单处理
                handle1stItemClick(recorder);
            } else if (maxLevel > config[INDEX_POSITION] + 1) {
                HandleL2MenuItemClick(recorder);
            } else if (filterNormalBtn.getVisibility() != View.VISIBLE) {
                LogUtil.e("TAG", "经纬度" + recorder.latitude + "    " + recorder.longitude);
                HandleLastMenuItemClick(recorder);
            }
            //刷新标签
            if (config[INDEX_MAX] == config[INDEX_POSITION] + 1 && 9 == recorder.filterType && "全部".equals(recorder.filterName)) {
                mFilterTexts[config[INDEX_FR]].setText(subwayName);
            } else if (config[INDEX_MAX] == config[INDEX_POSITION] + 1 && 10 == recorder.filterType && "全部".equals(recorder.filterName)) {
                mFilterTexts[config[INDEX_FR]].setText(schoolName);
            } else if (mPageKind == 19 || mPageKind == 30 || mPageKind == 31) {   //商铺
                // On the shop-deal page, the tab-1 choice switches the mode used by showItemList
                // (19 sale, 30 or 31 rental) and relabels the price tab to match. The check only
                // runs when the name differs from the tab-1 label shown before this click.
                if (1 == config[INDEX_FR] && !tab1Text.equals(recorder.filterName) && isDealShop) {  //是否是商铺交易
                    if (recorder.filterName.equals("商铺出售")) {
                        this.type = 19;
                        mFilterTexts[2].setText("总价");
                    } else if (recorder.filterName.equals("出租转租")) {
                        this.type = 30;
                        mFilterTexts[2].setText("租金");
                    } else {
                        this.type = 31;
                        mFilterTexts[2].setText("租金");
                    }
                }
            }
        }
    }


    /**
     * Indexes 0 to LIST_SIZE cover all five tabs. An index above that returns null; a blank title
     * returns an empty string.
     */
    public String getTabText(int index) {
        if (index <= LIST_SIZE && null != mFilterTexts[index]) {
            String str = mFilterTexts[index].getText().toString().trim();
            return TextUtils.isEmpty(str) ? "" : str;
        } else {
            return null;
        }
    }

    /**
     * Confirms a list selection. The snapshot is dropped so the choice stays, and parameters are
     * built from every tab. setFilterListener must have been called first.
     */
    private void HandleLastMenuItemClick(FilterRecorder filterRecorder) {
        //构建新的参数，并回调
        if (tempRecorder != null) {
            tempRecorder = null;
        }
        LogUtil.e("TAG", "经纬度" + filterRecorder.latitude + "    " + filterRecorder.longitude);
        // The selected tab's head is passed to prepareParams, so only that tab's title is
        // rewritten.
        mFilterChangeListener.onSelected(filterRecorder, prepareParams(mFilterRecorders[selectPosition]));   //确定数据修改
        filterShow(View.GONE);
        showIndicator(false, mPrevPosition);
    }

    /**
     * Walks each tab's chain and stops at a node whose type has no config row. Only levels with a
     * non-zero depth contribute parameters; depth-0 levels are only routing steps.
     */
    private Map<String, Object> prepareParams(FilterRecorder filterRecorder) {
        Map<String, Object> params = new HashMap<>();
        // Titles are rewritten only for the chain whose head type matches the argument. Each
        // qualifying level overwrites the last, so the deepest one sets the label.
        for (FilterRecorder head : mFilterRecorders) {
            FilterRecorder current = head;
            while (true) {
                int[] config = findKeyFromConfig(current.filterType, -1, -1);
                if (config == null) {
                    break;
                }
                // A level with an id, or one named "不限", adds its id and name under the FilterUtil
                // key, and adds coordinates only when they are not 0.0.
                if (config[INDEX_MAX] != 0) {
                    String paramKey = FilterUtil.getParamKey(current.filterType);
                    if (!TextUtils.isEmpty(paramKey) && !isIgnoreParam(current)
                            && (!TextUtils.isEmpty(current.filterId) || "不限".equals(current.filterName))) {
                        params.put(paramKey, current.filterId);
                        params.put(paramKey + "name", current.filterName);
                        if (current.latitude != 0.0) {
                            params.put(paramKey + "latitude", current.latitude);
                        }
                        if (current.longitude != 0.0) {
                            params.put(paramKey + "longitude", current.longitude);
                        }
                        if (head != null && filterRecorder.filterType == head.filterType) {
                            if ("不限".equals(current.filterName)) {
                                mFilterTexts[config[INDEX_FR]].setText(current.filterLastName);
                            } else {
                                mFilterTexts[config[INDEX_FR]].setText(current.filterName);
                            }
                        }
                    } else if (head != null && filterRecorder.filterType == head.filterType) {
                        // A level without an id sends an empty value so the key is cleared, and
                        // the tab falls back to the parent name.
                        if (!TextUtils.isEmpty(current.filterLastName)) {
                            mFilterTexts[config[INDEX_FR]].setText(current.filterLastName);
                        }
                        params.put(paramKey, "");
                    }
                } else if (head != null && filterRecorder.filterType == head.filterType && (!current.hasNext()
                        || TextUtils.isEmpty(current.next.filterId) && TextUtils.isEmpty(current.next.filterName))) {
                    // A depth-0 level labels the tab only when its child holds no choice, so the
                    // child's label is not overwritten.
                    if (!TextUtils.isEmpty(current.filterName)) {
                        mFilterTexts[config[INDEX_FR]].setText(current.filterName);
                    } else if (!TextUtils.isEmpty(current.filterLastName)) {
                        mFilterTexts[config[INDEX_FR]].setText(current.filterLastName);
                    }
                }
                if (!current.hasNext()) {
                    break;
                }
                current = current.next;
            }
        }
        return params;
    }

    /**
     * Returns false for every recorder, so no level is skipped in prepareParams.
     */
    private boolean isIgnoreParam(FilterRecorder recorder) {
        return false;
    }

    /**
     * 功能描述：手输入的价格或者面积 进行判断 是否可提交
     *
     * @param kind     类型
     * @param minPrice 最低
     * @param maxPrice 最高
     */
    private void handleParam(int kind, String minPrice, String maxPrice) {
        // Two filled bounds with maximum below minimum show a message and keep the panel open. For
        // example, min 300 and max 200 is rejected.
        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) && Double.valueOf(maxPrice) < Double.valueOf(minPrice)) {
            PromptHelper.displayMessage(getActivity(), customFilterName + "的最大值不能小于" + customFilterName + "的最小值");
        } else {
            // Submitted parameters start from the more panel's selection, so typed ranges and
            // grouped options are reported together.
            Map<String, Object> param = new HashMap<>();
            if (selectComprehensive != null) {
                param.putAll(selectComprehensive);
            }
            // Each branch matches a page kind with the tab that offers input, and writes the label
            // with that tab's unit. For example, kind 1 with min 100 and no max shows "100万以上" and
            // sends minPrice "100" with an empty maxPrice.
            if (selectPosition == 1 && (kind == 1 || (kind == 17 && showCustomTextTv.equals(mFilterTexts[1])))) {
                if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                    showCustomTextTv.setText(minPrice + "万-" + maxPrice + "万");
                } else if (TextUtils.isEmpty(minPrice)) {
                    showCustomTextTv.setText(maxPrice + "万以下");
                } else {
                    showCustomTextTv.setText(minPrice + "万以上");
                }
                customParam.put("minPrice", minPrice);
                customParam.put("maxPrice", maxPrice);
                param.putAll(customParam);
                mOnFilterCustomMoreListener.onSelected(mRecorder, param);
                mRecorder.filterId = null;
                mRecorder.filterName = null;
            } else if (((kind == 13 || kind == 12 || kind == 29) && showCustomTextTv.equals(mFilterTexts[1])) && 1 == selectPosition) {
                if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                    showCustomTextTv.setText(minPrice + "元-" + maxPrice + "元");
                } else if (TextUtils.isEmpty(minPrice)) {
                    showCustomTextTv.setText(maxPrice + "元以下");
                } else {
                    showCustomTextTv.setText(minPrice + "元以上");
                }
                customParam.put("minPrice", minPrice);
                customParam.put("maxPrice", maxPrice);
                param.putAll(customParam);
                mOnFilterCustomMoreListener.onSelected(mRecorder, param);
                mRecorder.filterId = null;
                mRecorder.filterName = null;
            } else if (((kind == 23 && showCustomTextTv.equals(mFilterTexts[3]))) && 3 == selectPosition) {
                if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                    showCustomTextTv.setText(minPrice + "元-" + maxPrice + "元");
                } else if (TextUtils.isEmpty(minPrice)) {
                    showCustomTextTv.setText(maxPrice + "元以下");
                } else {
                    showCustomTextTv.setText(minPrice + "元以上");
                }
                customParam.put("minPrice", minPrice);
                customParam.put("maxPrice", maxPrice);

                param.putAll(customParam);
                mOnFilterCustomMoreListener.onSelected(mRecorder, param);
                mRecorder.filterId = null;
                mRecorder.filterName = null;
            } else if ((kind == 17 && showCustomTextTv.equals(mFilterTexts[2])) && 2 == selectPosition) {
                if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)) {
                    showCustomTextTv.setText(minPrice + "㎡-" + maxPrice + "㎡");
                } else if (TextUtils.isEmpty(minPrice)) {
                    showCustomTextTv.setText(maxPrice + "㎡以下");
                } else {
                    showCustomTextTv.setText(minPrice + "㎡以上");
                }
                customParam.put("minArea", minPrice);
                customParam.put("maxArea", maxPrice);

                param.putAll(customParam);
                mOnFilterCustomMoreListener.onSelected(mRecorder, param);
                mRecorder.filterId = null;
                mRecorder.filterName = null;
            }
            // Whatever branch ran, the panel closes, the snapshot is dropped and the working range
            // map is released; customParams still holds it for the next open.
            filterShow(View.GONE);
            showIndicator(false, mPrevPosition);
            if (tempRecorder != null) {
                tempRecorder = null;
            }
            customParam = null;
            return;
        }
    }




    /**
     * 功能描述：自动删除选择数据
     *
     * @param currentPosition
     */
    public void removeSelect(int currentPosition) {
        // Empties id, name and parameters on every level but keeps the chain and its filter types.
        if (mFilterRecorders.length > currentPosition) {
            mFilterRecorders[currentPosition].clearInfo();
        }
    }


    /**
     * The key is a filter type, matched against the type onLoad receives.
     */
    public void addFilterItemBan(int index, String[] items) {
        itemBan.put(index, items);
    }

    // ---------------处理逻辑结束-------------------------------------

    SharedPreferences sp;

    /**
     * One typed-range map per tab index, created on first use by showCustomTextView.
     */
    private Map[] customParams = new Map[5];

    /**
     * 保存修改的数据
     *
     * @param param 入参对象
     */
    public void save(Map<String, Object> param) {
        // Writes each tab under keys "0" to "3" as the ids of every level from head to tail,
        // followed by the tail's name. A two-level chain with ids a and b and tail name N becomes
        // ["a", "b", "N"]. Lists already in the map are cleared and reused.
        if (param == null) return;
        for (int i = 0; i < mFilterRecorders.length; i++) {
            if (mFilterRecorders[i] != null) {
                FilterRecorder filterRecorder = mFilterRecorders[i];
                List param2 = null;
                if (param.containsKey("" + i) && param.get("" + i) != null) {
                    param2 = (List<String>) param.get("" + i);
                    param2.clear();
                } else {
                    param2 = new ArrayList<String>();
                }
                do {
                    param2.add(filterRecorder.filterId);
                } while (filterRecorder.hasNext() && (filterRecorder = filterRecorder.next) != null);
                param2.add(filterRecorder.filterName);
                param.put("" + i, param2);
            }
        }
        // The more selection is copied under "more", into an existing map if one is there.
        if (param.containsKey("more") && param.get("more") != null) {
            Map maps = (Map) param.get("more");
            maps.clear();
            if (null != selectComprehensive) {
                maps.putAll(selectComprehensive);
            }
        } else {
            Map maps = new HashMap<String, Object>();
            param.put("more", maps);
            if (null != selectComprehensive) {
                maps.putAll(selectComprehensive);
            }
        }
    }

    /**
     * 恢复底部筛选选中的项
     *
     * @param param 底部筛选选中的项
     */
    public void fetch(Map<String, Object> param) {
        // Reverses save: ids are written back level by level, and the entry before last also takes
        // the final entry as that level's name. Lists written by save have at least two entries;
        // each chain must have as many levels as the list holds ids.
        for (int i = 0; i < mFilterRecorders.length; i++) {

            if (param.containsKey("" + i) && param.get("" + i) != null) {
                List param2 = (List<String>) param.get("" + i);
                FilterRecorder filterRecorder = mFilterRecorders[i];
                for (int j = 0; j < param2.size(); j++) {
                    if (null != filterRecorder) {
                        filterRecorder.filterId = (String) param2.get(j);
                        // With ["a", "b", "N"], index 1 is the second to last, so the level-1 node
                        // gets id b and name N.
                        if (j == param2.size() - 2) { //倒数第二个
                            filterRecorder.filterName = (String) param2.get(j + 1);
                            break;
                        }
                        filterRecorder = filterRecorder.next;
                    }
                }
                if (null != mFilterTexts[i]) {
                    if (!TextUtils.isEmpty(filterRecorder.filterName)) {
                        mFilterTexts[i].setText(filterRecorder.filterName);
                    }
                }
            }
        }
        // The stored more selection replaces the current one in place, so a loaded panel adapter
        // sharing this map sees it too.
        if (param.containsKey("more") && param.get("more") != null) {
            Map maps = (Map) param.get("more");
            if (null != selectComprehensive) {
                selectComprehensive.clear();
                selectComprehensive.putAll(maps);
            }
        }
    }

    // ---------------内部数据访问--------------------------------
    public class FilterRecorder {
        /**
         * One node per menu level of a tab; next links to the level below. filterType is the
         * config key of the list this node's choice comes from.
         */
        public int filterType;
        public String filterId;
        public String filterName;
        /**
         * Name of the parent level's choice, or on a head the tab's original title; used when a
         * level has no label of its own.
         */
        public String filterLastName;
        /**
         * Extra load parameters for this level's list, such as the parent id under the FilterUtil
         * details key.
         */
        public Map<String, Object> param;
        public FilterRecorder next;
        /**
         * 0.0 means no coordinates; prepareParams leaves out zero values.
         */
        public double latitude;
        public double longitude;

        public FilterRecorder(int id) {
            filterType = id;
        }

        public FilterRecorder() {
        }

        /**
         * Copies node by node down the whole chain, so later edits to the original chain do not
         * reach this copy. The param map is shared by reference.
         */
        public void setFilterRecorderData(FilterRecorder data) {
            if (data != null) {
                this.filterType = data.filterType;
                this.filterId = data.filterId;
                this.filterName = data.filterName;
                this.filterLastName = data.filterLastName;
                this.param = data.param;
                this.latitude = data.latitude;
                this.longitude = data.longitude;
                LogUtil.e("TAG", "经纬度" + this.latitude + "    " + this.longitude);
                // Recursion stops at the source's last node.
                if (data.hasNext()) {
                    this.next = new FilterRecorder();
                    this.next.setFilterRecorderData(data.next);
                }
            }
        }

        public boolean hasNext() {
            return next != null;
        }

        /**
         * Returns this node when it has no child.
         */
        public FilterRecorder getLast() {
            FilterRecorder recorder = this;
            while (recorder.hasNext()) {
                recorder = recorder.next;
            }
            return recorder;
        }

        public FilterRecorder next() {
            if (hasNext()) return next;
            return null;
        }

        public void clearNext() {
            next = null;
        }

        /**
         * Clears id, name and param on this node and each node below it, keeping types and links.
         */
        public void clearInfo() {
            FilterRecorder recorder = this;
            while (true) {
                recorder.filterId = null;
                recorder.filterName = null;
                recorder.param = null;
                if ((recorder = recorder.next()) == null)
                    return;
            }
        }
    }

    /*判断是否清除单独的info*/
    public void removeSelect(int position, int pos) {
        // Keeps the first pos levels and drops the rest. pos 2 moves to level 1 and cuts its next;
        // pos 1 or less cuts below the head. A chain shorter than pos is left unchanged.
        if (mFilterRecorders.length <= position) {
            return;
        }
        FilterRecorder filterRecorder = mFilterRecorders[position];
        if (filterRecorder == null) {
            return;
        }
        for (int i = 0; i < pos - 1; i++) {
            if (filterRecorder.hasNext()) {
                filterRecorder = filterRecorder.next;
            } else {
                return;
            }
        }
        if (filterRecorder != null) {
            filterRecorder.next = null;
        }
    }

    /**
     * Same as the full form with no automatic creation of missing levels.
     */
    public boolean setSelctName(String name, String text, int type, int tab, int child) {
        return setSelctName(name, text, type, tab, child, false);
    }

    /**
     * Sets the id and name at level child of a tab and puts the name on the tab title. Returns
     * false when the tab or the level cannot be reached.
     */
    public boolean setSelctName(String name, String text, int type, int tab, int child, boolean hasChild) {
        if (mFilterRecorders.length <= tab) {
            return false;
        }
        FilterRecorder filterRecorder = mFilterRecorders[tab];
        if (filterRecorder == null) {
            return false;
        }
        // Walks down child levels, creating missing ones only when hasChild is set.
        for (int i = 0; i < child; i++) {
            if (filterRecorder.hasNext()) {
                filterRecorder = filterRecorder.next;
            } else if (hasChild) {
                //有子集
                FilterRecorder next = new FilterRecorder();
                // A new level is linked before the parent is checked, so a rejected parent keeps
                // an empty child.
                filterRecorder.next = next;
                // A created level loads with the parent id, so the parent must have a type and an
                // id. With head id "5", the new node's param maps the details key for the head
                // type to "5".
                if (filterRecorder.filterType > -1 && !TextUtils.isEmpty(filterRecorder.filterId)) {
                    next.param = new HashMap<>();
                    next.param.put(FilterUtil.getDetailsParamKey(filterRecorder.filterType), filterRecorder.filterId);
                    filterRecorder = next;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        // A type above -1 also retypes the node, so callers can name which list the value belongs
        // to.
        if (filterRecorder != null) {
            filterRecorder.filterId = name;
            filterRecorder.filterName = text;
            if (!TextUtils.isEmpty(text)) {
                mFilterTexts[tab].setText(text);
            }
            if (type > -1)
                filterRecorder.filterType = type;
        }

        return true;
    }

    /**
     * Title overrides for tabs 0, 3 and 1 are applied at the end of updateKind, so they must be
     * set before it runs.
     */
    public void setFilterText(String text) {
        mCharacter = text;
    }

    public void setFilterFourText(String text) {
        mFourTypeCharacter = text;
    }

    public void setFilterTypeText(String text) {
        mTypeCharacter = text;
    }

    private String mCharacter;// 手动设置标签
    private String mFourTypeCharacter; //手动设置标签
    private String mTypeCharacter;
    private FilterBean mFilterBean;
    private int mPageKind;

    private TextView[] mFilterTexts = new TextView[TITLE_BTN_SIZE];

    /**
     * Puts all tab titles back to their defaults, rebuilds the kind through updateKind, and
     * empties the grouped selection.
     */
    public void cleanFilterBean() {
        for (ViewGroup viewGroup : mFilterTabs) {
            // Before onCreateView the tab array is empty, so the method returns without changes.
            if (viewGroup == null)
                return;
            viewGroup.setVisibility(View.VISIBLE);
        }
        mFilterTexts[0].setText(R.string.filter_region);
        mFilterTexts[1].setText(R.string.filter_type);
        mFilterTexts[2].setText(R.string.filter_price);
        mFilterTexts[3].setText(R.string.filter_more);
        mFilterTexts[4].setText(R.string.filter_more);
        // Reapplies the stored kind after the titles are reset, so kind-specific titles and fresh
        // default chains replace the defaults.
        updateKind(mPageKind, mFilterBean);
        if (null != comprehensiveAdapter)
            comprehensiveAdapter.cleanSelection("3");
        if (null != selectComprehensive)
            selectComprehensive.clear();
    }

    /**
     * Delegates to cleanFilterBean(); the arguments are not read.
     */
    public void cleanFilterBean(int kind, FilterBean mFilterBean) {
        cleanFilterBean();
    }

    /* Older names of setKind and cleanFilterBean. */
    public void setFilterType(int kind, FilterBean mdata) {
        setKind(kind, mdata);
    }

    public void setFilterOptions(int kind, FilterBean mdata) {
        setKind(kind, mdata);
    }

    public void resetFilter(int kind, FilterBean mFilterBean) {
        cleanFilterBean(kind, mFilterBean);
    }

    /// Filter统计
    private void initFilterRecorder() {
        // Builds a fresh chain for each list tab. The head's filterLastName records the tab's
        // current title, which later labels use as a fallback.
        for (int i = 0; i < LIST_SIZE; i++) {
            mFilterRecorders[i] = new FilterRecorder();
            mFilterRecorders[i].filterLastName = mFilterTexts[i].getText().toString().trim();
            generateFRNode(i, 0, mFilterRecorders[i]);
        }
    }

    /**
     * Builds a tab's default chain from level keyIndex down. Each level takes its type from the
     * config row; the chain ends at a level with no row or with a non-zero depth.
     */
    private void generateFRNode(final int indexTab, final int keyIndex, final FilterRecorder recorder) {
        int[] config = findKeyFromConfig(-1, indexTab, keyIndex);
        if (config == null) return;
        recorder.filterType = config[INDEX_KEY];
        // Levels of non-zero depth stay empty until the user picks. Depth-0 levels get a default
        // child branch.
        if (config[INDEX_MAX] != 0) return;

        //生成recorder的 filterName,   filterId,
        FilterUtil.generateFilterAdapter(getActivity(), config[INDEX_KEY], null, null,
                new FilterUtil.OnFilterAdapterLoadedListener() {
                    @Override
                    public void onLoad(List<Map<String, Object>> dataMap, String[] paramMap,
                                       String selectItem, int position) {
                        if (dataMap == null || dataMap.size() <= 0) return;

                        recorder.filterId = (String) dataMap.get(0).get("id");
                        recorder.filterName = (String) dataMap.get(0).get("name");
                    }

                });
        //generate a child
        FilterRecorder next = new FilterRecorder();
        // The child is linked and built right away, without waiting for the callback that fills
        // this level's default. So a tab whose level 0 has depth 0 and level 1 has depth 2 gets
        // two nodes at once.
        recorder.next = next;
        generateFRNode(indexTab, keyIndex + 1, next);
    }

    /**
     * Returns the first row matching all three columns, with -1 as a wildcard, or null when none
     * match. (-1, 2, 0) finds the first-level row of tab 2.
     */
    private int[] findKeyFromConfig(int key, int tab, int position) {
        for (int[] config : mCurrentConfig) {
            if ((config[INDEX_KEY] == key || key == -1) && (config[INDEX_FR] == tab || tab == -1)
                    && (config[INDEX_POSITION] == position || position == -1)) {
                return config;
            }
        }
        return null;
    }

    /**
     * Banned item values per filter type, applied in onLoad.
     */
    SparseArray<String[]> itemBan = new SparseArray<String[]>();

    /**
     * Restores the snapshot and its title when a tab closes unconfirmed. The more tab keeps no
     * snapshot, so it is skipped.
     */
    private void setOriginData(int mCurrentPosition) {
        if (LIST_SIZE != mCurrentPosition && null != tempRecorder) {
            mFilterRecorders[mCurrentPosition] = tempRecorder;
            getFilterText(mCurrentPosition).setText(tempName);
            tempRecorder = null;
            tempName = null;
        }

    }

    /**
     * Cache key of the last more panel requested; the clear button uses it to choose its reset.
     */
    private String spKeyMap = "";

    /**
     * 地图找房 更多配置数据处理
     *
     * @param mCurrentPosition
     */
    private void getMapNewMoreSelection(int mCurrentPosition) {
        // A cached panel is used only when it parses into exactly mCurrentPosition groups;
        // otherwise all four groups are fetched again.
        String mapData = sp.getString("comprehensiveMapNewData", "");
        spKeyMap = "comprehensiveMapNewData";
        LogUtil.e("TAG", "getMapNewMoreSelection" + mCurrentPosition + "数据" + JSON.toJSONString(mapData));
        List<Map<String, Object>> more = null;
        try {
            more = gson.fromJson(mapData, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (ClassCastException castException) {
        } catch (JsonSyntaxException jsonSyntaxException) {
        }
        // The default project states "1,2" are applied on the first open only, before the adapter
        // takes the shared selection map.
        if (more != null && more.size() == mCurrentPosition) {
            if (isFirstOpen)
                selectComprehensive.put("projectStates", "1,2");
            isFirstOpen = false;
            comprehensiveAdapter = new ComprehensiveAdapter(getActivity(), more, selectComprehensive);
            comprehensive_list.setAdapter(comprehensiveAdapter);
        } else {
            Map<String, Object>[] temp = new Map[mCurrentPosition];
            // Each request fills its own slot. getMoreInfo builds the panel once every slot is
            // filled, so the groups keep this order whatever order the replies arrive in.
            getMoreInfo(temp, "类型", "projectTypes", "https://api.example/apiv1/house/projectTypeFilter", 0, mCurrentPosition, "comprehensiveMapNewData");
            getMoreInfo(temp, "销售状态", "projectStates", "https://api.example/apiv1/house/getProjectStatusFilter", 1, mCurrentPosition, "comprehensiveMapNewData");
            getMoreInfo(temp, "面积", "areas", "https://api.example/apiv1/house/getProjectAreaFilter", 2, mCurrentPosition, "comprehensiveMapNewData");
            getMoreInfo(temp, "环线", "looplines", "https://api.example/apiv1/house/getLoopLineFilter", 3, mCurrentPosition, "comprehensiveMapNewData");
        }
    }

    /**
     * 新房更多筛选配置数据处理
     *
     * @param mCurrentPosition 筛选数量
     */
    private void getNewMoreSelection(int mCurrentPosition) {
        // Always fetches six groups; the result is cached under comprehensiveNewData, but this
        // path does not read the cache.
        Map<String, Object>[] temp = new Map[mCurrentPosition];
        getMoreInfo(temp, "特色看房服务", "videos", "https://api.example/apiv1/house/projectVideosFilter", 0, 0, "comprehensiveNewData");
        getMoreInfo(temp, "类型", "projectTypes", "https://api.example/apiv1/house/projectTypeFilter", 1, mCurrentPosition, "comprehensiveNewData");
        getMoreInfo(temp, "销售状态", "projectStates", "https://api.example/apiv1/house/getProjectStatusFilter", 2, mCurrentPosition, "comprehensiveNewData");
        getMoreInfo(temp, "面积", "areas", "https://api.example/apiv1/house/getProjectAreaFilter", 3, mCurrentPosition, "comprehensiveNewData");
        getMoreInfo(temp, "排序", "orderKey", "https://api.example/apiv1/house/getOrderFilter", 4, mCurrentPosition, "comprehensiveNewData");
        getMoreInfo(temp, "环线", "looplines", "https://api.example/apiv1/house/getLoopLineFilter", 5, mCurrentPosition, "comprehensiveNewData");
    }

    /**
     * Two groups for kind 37's more tab.
     */
    private void getReMore() {
        Map<String, Object>[] temp = new Map[2];
        getMoreInfo(temp, "经验", "jobWorkingLifeType", "https://api.example/apiv1/other/workingLifeFilter", 0, 2, "recruitment");
        getMoreInfo(temp, "福利", "jobWelfareType", "https://api.example/apiv1/other/jobWelfareFilter", 1, 2, "recruitment");
    }

    /**
     * 建筑信息查询更多 数据
     */
    private void getPlotMore() {
        // Two groups for kind 13's more tab.
        Map<String, Object>[] temp = new Map[2];
        getMoreInfo(temp, "建筑类型", "buildTypes", "https://api.example/apiv1/house/subBuildTypeFilter", 0, 2, "recruitment");
        getMoreInfo(temp, "排序", "orderType", "https://api.example/apiv1/house/subOrderFilter", 1, 2, "recruitment");
    }

    /**
     * One request returns all groups under content; the reply is cached and then shown.
     */
    private void getMoreSelection() {
        RequestHelper.readDataFromUrl(getActivity(), null, "https://api.example/apiv1/house/viewHousesFilter", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> param) {
                sp.edit().putString("comprehensiveData", gson.toJson(param)).commit();
                List<Map<String, Object>> detailList = (List<Map<String, Object>>) param.get("content");
                List<Map<String, Object>> temp = detailList;
                // Inside DealHouseActivity the source group is removed from the list before
                // display.
                if (getActivity() instanceof DealHouseActivity) {
                    temp = removeSource(detailList);
                }
                comprehensiveAdapter = new ComprehensiveAdapter(getActivity(), temp, selectComprehensive);
                comprehensive_list.setAdapter(comprehensiveAdapter);
            }

            @Override
            public void doFail(int fromHttp) {
            }
        }, false);
    }

    /**
     * Removes, in place, the first group whose selectName is "来源", and returns the same list.
     */
    private List<Map<String, Object>> removeSource(List<Map<String, Object>> data) {
        for (int i = 0; i < data.size(); i++) {
            Map<String, Object> map = data.get(i);
            if ("来源".equals(map.get("selectName"))) {
                data.remove(i);
                break;
            }
        }
        return data;
    }

    /**
     * 商业更多条件配置
     * 正常商业
     *
     * @param mCurrentPosition
     */
    private void getSYMoreSelection(int mCurrentPosition) {
        // Three groups for shop pages outside the deal mode.
        Map<String, Object>[] temp = new Map[mCurrentPosition];
        getMoreInfo(temp, "类型", "shopType", "https://api.example/apiv1/house/getShopTypeFilter", 0, mCurrentPosition, "comprehensiveSYData");
        getMoreInfo(temp, "特色", "houseTrait", "https://api.example/apiv1/house/getShopTraits", 1, mCurrentPosition, "comprehensiveSYData");
        getMoreInfo(temp, "来源", "memberType", "https://api.example/apiv1/house/getMemberTypeNew", 2, mCurrentPosition, "comprehensiveSYData");
    }

    /**
     * Uses the cached reply when one exists and fetches only otherwise. A stored reply is kept and
     * reused on later opens.
     */
    private void getDealSYMoreSelection() {
        String dealSY = sp.getString("comprehensiveDealSYData", "");
        Map<String, Object> more = null;
        more = gson.fromJson(dealSY, new TypeToken<Map<String, Object>>() {
        }.getType());
        if (more != null) {
            List<Map<String, Object>> detailList = (List<Map<String, Object>>) more.get("content");
            List<Map<String, Object>> temp = detailList;
            if (getActivity() instanceof DealHouseActivity) {
                temp = removeSource(detailList);
            }
            comprehensiveAdapter = new ComprehensiveAdapter(getActivity(), temp, selectComprehensive);
            comprehensive_list.setAdapter(comprehensiveAdapter);
        } else {
            RequestHelper.readDataFromUrl(getActivity(), null, "https://api.example/apiv1/house/shopOtherFilter", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
                @Override
                public void doSuccess(Map<String, Object> param) {
                    sp.edit().putString("comprehensiveDealSYData", gson.toJson(param)).commit();
                    List<Map<String, Object>> detailList = (List<Map<String, Object>>) param.get("content");
                    List<Map<String, Object>> temp = detailList;
                    if (getActivity() instanceof DealHouseActivity) {
                        temp = removeSource(detailList);
                    }
                    comprehensiveAdapter = new ComprehensiveAdapter(getActivity(), temp, selectComprehensive);
                    comprehensive_list.setAdapter(comprehensiveAdapter);
                }

                @Override
                public void doFail(int fromHttp) {
                }
            }, false);
        }
    }

    /**
     * 写字楼更多配置
     */
    private void getXZLMoreSelection(int mCurrentPosition) {
        // Four groups for kinds 28 and 32.
        Map<String, Object>[] temp = new Map[mCurrentPosition];
        getMoreInfo(temp, "类型", "categoryId", "https://api.example/apiv1/house/officeTypeFilter", 0, mCurrentPosition, "comprehensiveXZLData");
        getMoreInfo(temp, "特色", "houseTrait", "https://api.example/apiv1/house/officeTraitFilter", 1, mCurrentPosition, "comprehensiveXZLData");
        getMoreInfo(temp, "装修", "fitment", "https://api.example/apiv1/house/officeFitmentFilter", 2, mCurrentPosition, "comprehensiveXZLData");
        getMoreInfo(temp, "来源", "memberType", "https://api.example/apiv1/house/getMemberTypeNew", 3, mCurrentPosition, "comprehensiveXZLData");
    }

    /**
     * 租房更多配置
     */
    private void getZfMoreSelection(int mCurrentPosition) {
        // Four groups for kind 12.
        Map<String, Object>[] zfMore = new Map[mCurrentPosition];
        getMoreInfo(zfMore, "租房类型", "rentalTypeId", "https://api.example/apiv1/house/getBedAndRentFilter", 0, mCurrentPosition, "comprehensiveZfData");
        getMoreInfo(zfMore, "装修", "fitmentType", "https://api.example/apiv1/house/getFitmentFilter", 1, mCurrentPosition, "comprehensiveZfData");
        getMoreInfo(zfMore, "特色", "houseTrait", "https://api.example/apiv1/house/getRentTraits", 2, mCurrentPosition, "comprehensiveZfData");
        getMoreInfo(zfMore, "来源", "sourceId", "https://api.example/apiv1/house/memberTypeFilter", 3, mCurrentPosition, "comprehensiveZfData");
    }

    /**
     * Selected options of the more panel. It is shared by reference with each ComprehensiveAdapter
     * and copied by save and fetch.
     */
    Map<String, Object> selectComprehensive = new HashMap<>();

    /**
     * Replaced each time a panel's data is ready; null until the first panel loads.
     */
    private ComprehensiveAdapter comprehensiveAdapter;

    /**
     * Fetches one group and stores it in slot i of the shared array. total is not read in this
     * method.
     */
    private void getMoreInfo(final Map<String, Object>[] zfMore, final String name, final String id, String url, final int i, final int total, final String spKey) {
        spKeyMap = spKey;
        RequestHelper.readDataFromUrl(getActivity(), null, url, Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> param) {
                List<Map<String, Object>> detailList = (List<Map<String, Object>>) param.get("content");
                Map<String, Object> temp = new HashMap<>();
                LogUtil.e("TAG", "更多" + JSON.toJSONString(detailList));
                temp.put("selectName", name);
                temp.put("selectId", id);
                temp.put("selection", detailList);
                // Replies can arrive in any order, and each one checks the slots from the start.
                zfMore[i] = temp;
                // The loop breaks at the first empty slot and reaches the last index only when
                // every slot is filled. With four slots answered in the order 2, 0, 3, 1, only the
                // reply for slot 1 builds the panel. A failed request leaves its slot empty, so no
                // panel is built for that open.
                for (int j = 0; j < zfMore.length; j++) {
                    if (zfMore[j] == null) {
                        break;
                    }
                    if (j == zfMore.length - 1) {
                        // The array is copied into a new list, so removeSource does not touch the
                        // slots. The cache is written before the removal and keeps every group.
                        List<Map<String, Object>> data = new ArrayList<>(Arrays.asList(zfMore));
                        sp.edit().putString(spKey, gson.toJson(data)).commit();
                        List<Map<String, Object>> temp1;
                        temp1 = data;
                        if (getActivity() instanceof DealHouseActivity) {
                            temp1 = removeSource(data);
                        }
                        // Same first-open default as the cached path, so both routes start the map
                        // panel with projectStates "1,2".
                        if ("comprehensiveMapNewData".equals(spKey)) {
                            if (isFirstOpen)
                                selectComprehensive.put("projectStates", "1,2");
                            isFirstOpen = false;
                        }
                        LogUtil.e("TAG", "更新筛选条件数据" + JSON.toJSONString(selectComprehensive));
                        comprehensiveAdapter = new ComprehensiveAdapter(getActivity(), temp1, selectComprehensive);
                        if ("comprehensiveNewData".equals(spKey)) {
                            comprehensiveAdapter.setHeightType(1);
                        }
                        comprehensive_list.setAdapter(comprehensiveAdapter);
                    }
                }
            }

            @Override
            public void doFail(int fromHttp) {
            }
        }, false);
    }

    /**
     * 从外部修改更多选项中的选择
     *
     * @param key        选项的key
     * @param value      选项的值
     * @param isSelected 是否选中
     */
    public void setSelection(String key, String value, boolean isSelected) {
        // Before a panel exists, selections live in selectComprehensive as comma-terminated
        // strings. For example, selecting "3" on "1,2," gives "1,2,3,"; deselecting "2" gives
        // ",1," after the replace and "1," after substring(1).
        if (comprehensiveAdapter == null) {
            if (selectComprehensive.containsKey(key)) {
                String current = (String) selectComprehensive.get(key);
                if (current == null) {
                    if (isSelected) {
                        changeSelect(key, value + ",");
                    }
                } else if (("," + current + ",").contains("," + value + ",") && !isSelected) {
                    changeSelect(key, ("," + current).replace("," + value + ",", ",").substring(1));
                } else if (!("," + current + ",").contains("," + value + ",") && isSelected) {
                    changeSelect(key, current + value + ",");
                }
            } else if (isSelected) {
                changeSelect(key, value + ",");
            }
        } else if (comprehensiveAdapter.getmSelectedList().containsKey(key)) {
            // With a panel loaded, its per-key lists are edited instead. Each change commits
            // through the confirm handler, so mOnFilterCustomMoreListener must be set.
            List<String> list = (List<String>) comprehensiveAdapter.getmSelectedList().get(key);
            if (list.contains(value) && !isSelected) {
                list.remove(value);
                onClick(comprehensive_commit);
            } else if (!list.contains(value) && isSelected) {
                list.add(value);
                onClick(comprehensive_commit);
            }
        } else if (isSelected) {
            List<String> list = new ArrayList<>();
            list.add(value);
            comprehensiveAdapter.getmSelectedList().put(key, list);
            onClick(comprehensive_commit);
        }
    }

    /**
     * Stores the value and commits it immediately through the confirm handler.
     */
    private void changeSelect(String key, String value) {
        selectComprehensive.put(key, value);
        onClick(comprehensive_commit);
    }

    /**
     * Hides the host's explanation views for any result, then reacts only to request code 110, the
     * one sent for the nearby filter.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.e("TAG", "****" + Arrays.toString(permissions));
        LogUtil.e("TAG", "****" + Arrays.toString(grantResults));
        ((SupperFragmentActivity) getActivity()).llCameraPerssion.setVisibility(View.GONE);
        if (requestCode == 110) {
            // A result of 0 is PERMISSION_GRANTED. A denial shows a dialog named after the denied
            // permission.
            if (grantResults != null && grantResults.length == 1) {
                if (grantResults[0] == 0) {
                    LogUtil.e("TAG", "同意");
                } else {
                    LogUtil.e("TAG", "拒绝");
                    NewGpsPermissionDialog dialog = new NewGpsPermissionDialog(getActivity());
                    switch (permissions[0]) {
                        case "android.permission.ACCESS_FINE_LOCATION":
                            dialog.setData("ACCESS_FINE_LOCATION");
                            break;
                        case "android.permission.CAMERA":
                            dialog.setData("CAMERA");
                            break;
                        default:
                            dialog.setData("相关");
                            break;
                    }
                    dialog.show();
                }
            } else if (grantResults != null && grantResults.length == 2) {
                // With two results, -1 (PERMISSION_DENIED) in one or both slots picks which denial
                // dialog to show; a grant of both shows nothing.
                if (grantResults[0] == 0 && grantResults[1] == -1) {
                    LogUtil.e("TAG", "拒绝相机" + permissions[1]);
                    NewGpsPermissionDialog dialog = new NewGpsPermissionDialog(getActivity());
                    dialog.setData("CAMERA");
                    dialog.show();
                } else if (grantResults[0] == -1 && grantResults[1] == 0) {
                    LogUtil.e("TAG", "拒绝读写" + permissions[0]);
                    NewGpsPermissionDialog dialog = new NewGpsPermissionDialog(getActivity());
                    dialog.setData("READ_EXTERNAL_STORAGE");
                    dialog.show();
                } else if (grantResults[0] == -1 && grantResults[1] == -1) {
                    LogUtil.e("TAG", "拒绝全部" + permissions[0]);
                    NewGpsPermissionDialog dialog = new NewGpsPermissionDialog(getActivity());
                    dialog.setData("CAMERA_READ_EXTERNAL_STORAGE");
                    dialog.show();
                }
            }
        }
    }

    // ---------------更多选项卡 结束---------------------------------
    // ---------------更多选项卡 基础数据--------------------------------
    private void updateKind(int kind, FilterBean mdata) {
        // Rebuilds with no preset selections.
        updateKind(kind, mdata, null);
    }

    /**
     * Only stores the kind and bean. Tabs change when onCreateView, cleanFilterBean or
     * reflashFilter next calls updateKind.
     */
    public void setKind(int kind, FilterBean mdata) {
        mPageKind = kind;
        mFilterBean = mdata;
        LogUtil.e("TAG", "二手setKind" + kind + "   " + JSON.toJSONString(mdata));
    }

    /**
     * Rebuilds the tabs for the current kind and applies each preset through setSelctName. Both
     * arguments must be non-null, or nothing happens.
     */
    public void reflashFilter(FilterBean mdata, ArrayList<Map<String, Object>> filterParam) {
        if (mdata == null || filterParam == null) return;
        mFilterBean = mdata;
        updateKind(mPageKind, mdata, filterParam);
    }

    private void updateKind(int kind, FilterBean mdata, List<Map<String, Object>> filterParam) {
        //预设每一级菜单默认显示的文字
        mFilterTabs[LIST_SIZE].setVisibility(View.GONE);
        // Each kind sets its config table, tab visibility and titles. Tabs hidden by one kind are
        // shown again only where a later kind sets them visible, or by cleanFilterBean.
        if (kind == 1) {
            mCurrentConfig = FilterConfig.FILTER_SH_ITEM_CONFIG;
            mFilterTexts[1].setText("售价");
            mFilterTexts[2].setText(R.string.filter_house_type);
            mFilterTabs[3].setVisibility(View.GONE);
            mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
        } else if (kind == 12 && null != mdata) {
            // Kind 12 chooses its config from the first entry of the bean's keyData row 15. An
            // empty value, or "1", uses the all-rent table.
            String rentType = mdata.keyData[15][0];
            if (TextUtils.isEmpty(rentType) || "1".equals(rentType)) {
                mCurrentConfig = FilterConfig.FILTER_RENT_ALL_ITEM_CONFIG;
                mFilterTabs[2].setVisibility(View.GONE);
                mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);

                mFilterTexts[1].setText(R.string.filter_rent_price);
                mFilterTexts[3].setText(R.string.type_house);
                mFilterTexts[LIST_SIZE].setText(R.string.filter_more);
            } else if ("2".equals(rentType)) {
                mCurrentConfig = FilterConfig.FILTER_RENT_ROOM_ITEM_CONFIG;
                mFilterTexts[1].setText(R.string.filter_rent_price);
                mFilterTexts[2].setText(R.string.filter_rent_room_type);
                mFilterTexts[3].setText(R.string.filter_rent_from);
            } else if ("3".equals(rentType)) {
                mCurrentConfig = FilterConfig.FILTER_RENT_BED_ITEM_CONFIG;
                mFilterTabs[1].setVisibility(View.GONE);
                mFilterTabs[2].setVisibility(View.GONE);
                mFilterTexts[3].setText(R.string.filter_rent_from);
                mHeadLLIDLength = 2;
            }
        } else if (kind == 13) {
            mCurrentConfig = FilterConfig.FILTER_PLOT_ITEM_CONFIG;
            mFilterTexts[0].setText(R.string.filter_region);
            mFilterTexts[1].setText("均价");
            mFilterTexts[2].setText("房龄");
            mFilterTabs[3].setVisibility(View.GONE);
            mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
            mFilterTexts[LIST_SIZE].setText(R.string.filter_more);
        } else if (kind == 14) {
            mCurrentConfig = FilterConfig.FILTER_COUPON_ITEM_CONFIG;
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTexts[0].setText(R.string.filter_type);
            mFilterTexts[3].setText(R.string.filter_state);
            mHeadLLIDLength = 2;
        } else if (kind == 15) {
            mCurrentConfig = FilterConfig.FILTER_HARDBOUND_ROOM_ITEM_CONFIG;
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTexts[0].setText(R.string.filter_house_type);
            mFilterTexts[1].setText(R.string.filter_size);
            mFilterTexts[3].setText(R.string.filter_style);
        } else if (kind == 29) {
            mCurrentConfig = FilterConfig.FILTER_DEAL_RENT_ITEM_CONFIG;
            mFilterTexts[0].setText(R.string.filter_map_in_region);
            mFilterTexts[1].setText(R.string.filter_rent_price);
            mFilterTexts[2].setText("出租类型");
            mFilterTexts[3].setText(R.string.filter_house_type);
        } else if (kind == 16) {
            mCurrentConfig = FilterConfig.FILTER_GET_FAVOURABLE_ITEM_CONFIG;
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTexts[0].setText(R.string.filter_find_coupons_in_region);
            mFilterTexts[3].setText(R.string.filter_select_coupons_type);
        } else if (kind == 17) {
            mCurrentConfig = FilterConfig.FILTER_SH_MAP_ITEM_CONFIG;
            mFilterTexts[1].setText("售价");
            mFilterTexts[2].setText(R.string.filter_size);
            mFilterTexts[3].setText("户型");
            mFilterTabs[3].setVisibility(View.VISIBLE);
            mFilterTabs[LIST_SIZE].setVisibility(View.GONE);
        } else if (kind == 19) {
            if (isDealShop) { //商铺出售
                mCurrentConfig = FilterConfig.FILTER_SHOP_DEAL_ITEM_CONFIG;
                mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
                mFilterTexts[0].setText(R.string.filter_region);
                mFilterTexts[1].setText("商铺出售");
                mFilterTexts[2].setText("总价");
                mFilterTabs[3].setVisibility(View.GONE);
                mFilterTexts[LIST_SIZE].setText(R.string.filter_more);
            } else {
                mCurrentConfig = FilterConfig.FILTER_SHOP_MAP_ITEM_CONFIG;
                mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
                mFilterTexts[0].setText(R.string.filter_region);
                mFilterTexts[1].setText("总价");
                mFilterTexts[2].setText("面积");
                mFilterTabs[3].setVisibility(View.GONE);
                mFilterTexts[LIST_SIZE].setText(R.string.filter_more);
            }
        } else if (kind == 30) {
            if (isDealShop) {
                mCurrentConfig = FilterConfig.FILTER_SHOP_DEAL_ITEM_CONFIG2;
                mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
                mFilterTexts[0].setText(R.string.filter_region);
                mFilterTexts[1].setText("出租转租");
                mFilterTexts[2].setText("租金");
                mFilterTabs[3].setVisibility(View.GONE);
                mFilterTexts[LIST_SIZE].setText(R.string.filter_more);
            } else {
                mCurrentConfig = FilterConfig.FILTER_SHOP_MAP_ITEM_CONFIG2;
                mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
                mFilterTexts[0].setText(R.string.filter_region);
                mFilterTexts[1].setText("租金");
                mFilterTexts[2].setText("面积");
                mFilterTabs[3].setVisibility(View.GONE);
                mFilterTexts[LIST_SIZE].setText(R.string.filter_more);
            }
        } else if (kind == 31) {
            if (isDealShop) {
                mCurrentConfig = FilterConfig.FILTER_SHOP_DEAL_ITEM_CONFIG2;
                mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
                mFilterTexts[0].setText(R.string.filter_region);
                mFilterTexts[1].setText("出兑转让");
                mFilterTexts[2].setText("租金");
                mFilterTabs[3].setVisibility(View.GONE);
                mFilterTexts[LIST_SIZE].setText(R.string.filter_more);
            } else {
                mCurrentConfig = FilterConfig.FILTER_SHOP_MAP_ITEM_CONFIG2;
                mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
                mFilterTexts[0].setText(R.string.filter_region);
                mFilterTexts[1].setText("租金");
                mFilterTexts[2].setText("面积");
                mFilterTabs[3].setVisibility(View.GONE);
                mFilterTexts[LIST_SIZE].setText(R.string.filter_more);
            }
        } else if (kind == 28) {
            mCurrentConfig = FilterConfig.FILTER_OFFICE_ITEM_CONFIG;
            mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
            mFilterTexts[0].setText(R.string.filter_region);
            mFilterTexts[1].setText("租金");
            mFilterTexts[2].setText("面积");
            mFilterTabs[3].setVisibility(View.GONE);
            mFilterTexts[LIST_SIZE].setText(R.string.filter_more);
        } else if (kind == 32) {
            mCurrentConfig = FilterConfig.FILTER_OFFICE_ITEM_CONFIG;
            mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
            mFilterTexts[0].setText(R.string.filter_region);
            mFilterTexts[1].setText("总价");
            mFilterTexts[2].setText("面积");
            mFilterTabs[3].setVisibility(View.GONE);
            mFilterTexts[LIST_SIZE].setText(R.string.filter_more);
        } else if (kind == 18 && null != mdata) {

            // Kind 18 uses the same map table and titles whichever of the three values is present.
            // Any other value leaves the previous config.
            String rentType = mdata.keyData[15][0];
            if ("1".equals(rentType)) {
                mCurrentConfig = FilterConfig.FILTER_RENT_ALL_MAP_ITEM_CONFIG;
                mFilterTabs[1].setVisibility(View.GONE);
                mFilterTabs[2].setVisibility(View.GONE);
                mFilterTexts[0].setText(R.string.filter_map_in_region);
                mFilterTexts[3].setText(R.string.second_house_type);
            } else if ("2".equals(rentType)) {
                mCurrentConfig = FilterConfig.FILTER_RENT_ALL_MAP_ITEM_CONFIG;
                mFilterTabs[1].setVisibility(View.GONE);
                mFilterTabs[2].setVisibility(View.GONE);
                mFilterTexts[0].setText(R.string.filter_map_in_region);
                mFilterTexts[3].setText(R.string.second_house_type);
            } else if ("3".equals(rentType)) {
                mCurrentConfig = FilterConfig.FILTER_RENT_ALL_MAP_ITEM_CONFIG;
                mFilterTabs[1].setVisibility(View.GONE);
                mFilterTabs[2].setVisibility(View.GONE);
                mFilterTexts[0].setText(R.string.filter_map_in_region);
                mFilterTexts[3].setText(R.string.second_house_type);
            }

        } else if (kind == 23) {
            mCurrentConfig = FilterConfig.FILTER_SEARCH_RENT_HOUSE_MAP_ITEM_CONFIG;
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.VISIBLE);
            mFilterTexts[0].setText(R.string.filter_map_in_region);
            mFilterTexts[2].setText(R.string.second_house_type);
            mFilterTexts[3].setText("租金");
        } else if (kind == 20) {
            mCurrentConfig = FilterConfig.FILTER_MIDDLEMAN_RENT_ITEM_CONFIG;
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTexts[0].setText(R.string.filter_rent_price);
            mFilterTexts[3].setText(R.string.filter_rent_house_way);
        } else if (kind == 21) {
            mCurrentConfig = FilterConfig.FILTER_MIDDLEMAN_SECOND_ITEM_CONFIG;
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTexts[0].setText(R.string.filter_totoal_price);
            mFilterTexts[1].setText(R.string.filter_size);
            mFilterTexts[3].setText(R.string.filter_house_type);
        } else if (kind == 22) {
            mCurrentConfig = FilterConfig.FILTER_MIDDLEMAN_SHOPS_ITEM_CONFIG;
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTexts[0].setText(R.string.filter_type);
            mFilterTexts[3].setText(R.string.filter_supply);
        } else if (kind == 24) {
            mCurrentConfig = FilterConfig.FILTER_MIDDLEMAN_OFFICE_ITEM_CONFIG;
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTexts[0].setText(R.string.filter_supply);
            mFilterTexts[3].setText(R.string.areas);
        } else if (kind == 26) {
            mCurrentConfig = FilterConfig.FILTER_GRAB_GIFT_ITEM_CONFIG;
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTexts[0].setText(R.string.filter_find_coupons_in_region);
            mFilterTexts[3].setText(R.string.type_of_buy_house);
        } else if (kind == 27 || kind == 11) {
            mCurrentConfig = FilterConfig.FILTER_NEWHOUSE_ITEM_CONFIG;
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTexts[3].setText(R.string.filter_type_house);
            mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
        } else if (kind == 33) {
            mCurrentConfig = FilterConfig.FILTER_CHECK_PRICE_CONFIG;
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTabs[3].setVisibility(View.GONE);
        } else if (kind == 34) {
            mCurrentConfig = FilterConfig.FILTER_SUBWAY_ITEM_CONFIG;
            mFilterTabs[3].setVisibility(View.GONE);
            mFilterTexts[0].setText("线路");
            mFilterTexts[1].setText("价格");
            mFilterTexts[2].setText("户型");
        } else if (kind == 35) {
            mCurrentConfig = FilterConfig.FILTER_SCHOOL_ITEM_CONFIG;
            mFilterTabs[3].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTexts[0].setText("区域");
            mFilterTexts[1].setText("学校类型");

        } else if (kind == 36) {
            mCurrentConfig = FilterConfig.FILTER_AGENT_ITEM_CONFIG;
            mFilterTabs[3].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTexts[0].setText("区域");
        } else if (kind == 37) {
            mCurrentConfig = FilterConfig.FILTER_RECRUITMENT_CONFIG;
            mFilterTexts[0].setText("职位");
            mFilterTexts[1].setText("区域");
            mFilterTexts[2].setText("薪资");
            mFilterTabs[3].setVisibility(View.GONE);
            mFilterTabs[LIST_SIZE].setVisibility(View.VISIBLE);
        }
        // Caller overrides are applied last, so they win over the kind's default titles.
        if (null != mCharacter) {
            mFilterTexts[0].setText(mCharacter);
        }
        if (null != mTypeCharacter) {
            mFilterTexts[1].setText(mTypeCharacter);
        }
        if (null != mFourTypeCharacter) {
            mFilterTexts[3].setText(mFourTypeCharacter);
        }
        // Chains are rebuilt after titles are final, so each head's filterLastName records the
        // title the user sees.
        initFilterRecorder();
        // Each preset entry names a bean field to read by reflection (key), a tab (position), a
        // level (childPosition), a type, a label and isAdd. The casts need an Integer or Boolean
        // in each of those slots.
        if (filterParam != null && filterParam.size() > 0) {
            for (int i = 0; i < filterParam.size(); i++) {
                Map<String, Object> item = filterParam.get(i);
                // A field that is missing or null yields an empty id, so the preset still sets the
                // label.
                String param = (String) getValue(mdata, (String) item.get("key"));
                boolean isNeedChild = (boolean) item.get("isAdd");
                if (TextUtils.isEmpty(param))
                    param = "";
                setSelctName(param, (String) item.get("filterName"), (int) item.get("type"), (int) item.get("position"), (int) item.get("childPosition"), isNeedChild);
            }
        }

    }

    /**
     * Reads a field by name through reflection, returning null when the object or name is null or
     * the field cannot be read.
     */
    public Object getValue(Object object, String propertyName) {
        if (object == null || propertyName == null) {
            return null;
        }
        // getDeclaredField searches only the runtime class itself, not its superclasses.
        Class cls = object.getClass();
        try {
            Field field = cls.getDeclaredField(propertyName);
            field.setAccessible(true);
            if (propertyName.equals(field.getName())) {
                return field.get(object);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Called with true when a tab opens, and with false when it closes by tab, by an outside tap
     * or by the more confirm.
     */
    public interface CheckShowFilter {
        void onCheck(boolean isShow);
    }

    /**
     * Receives the recorder of the confirmed list level and the parameters built from every tab.
     */
    public interface OnFilterChangeListener {
        void onSelected(FilterRecorder recorder, Map<String, Object> params);
    }

    /**
     * Receives a typed range with its tab's recorder, or the more panel's selection with a null
     * recorder.
     */
    public interface OnFilterCustomMoreListener {
        void onSelected(FilterRecorder recorder, Map<String, Object> params);
    }

}
