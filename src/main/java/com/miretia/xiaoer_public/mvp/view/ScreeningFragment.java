/*
 * Shows a filter bar of four tabs whose labels and visible tabs depend on a page kind, which must
 * be set with setFlag before onCreateView runs. Tapping a tab opens a drop-down panel, and setUrl
 * picks, from the kind and the tab, either a two-column region and plate picker or a one-column
 * option list. The lists come from static caches or are fetched over HTTP behind a loading dialog.
 * Choosing a plate or an option writes keys into the shared mParam map, relabels a tab, remembers
 * the chosen name, passes mParam to the OnOtherDataChangeListener and closes the panel.
 */
package com.miretia.xiaoer_public.mvp.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreeningFragment extends Fragment {
    /**
     * Page kinds (11 to 16) choose the tab labels in updateKind and the endpoints in setUrl; mKind
     * defaults to the second-hand kind.
     */
    public static final int SECOND_HOUSE = 11;
    public static final int RENT_ALL_HOUSE = 12;
    public static final int RENT_SINGLE_HOUSE = 13;
    public static final int RENT_BED_HOUSE = 14;
    public static final int CHECK_HOUSE_PRICE = 15;
    private int mKind = SECOND_HOUSE;
    public static final int AUDIO_VOICE_TYPE = 16;

    /**
     * List type codes (3 to 9) key netDataCache and selectDataCache and tell itemClickListener
     * which parameter to set; they do not overlap REGION and PLATE (1 and 2), so every code has
     * its own selectDataCache slot.
     */
    private static final int SECOND_PRICE = 3;
    private static final int SECOND_AREA = 4;
    private static final int SECOND_LAYOUT = 5;

    private static final int RENT_PRICE = 6;
    private static final int RENT_HOUSE_TYPE = 7;
    private static final int RENT_SOURCE = 8;

    private static final int AUDIO_TYPE = 9;


    /**
     * Parallel arrays: index i of headLLID and headTVID belong to the same tab, so index 0 is the
     * region or category tab and index 3 is the "more" tab.
     */
    private int headLLID[] = new int[]{R.id.filter_tab_1_ll, R.id.filter_tab_2_ll, R.id.filter_tab_3_ll, R.id.filter_tab_more_ll};
    private int headTVID[] = new int[]{R.id.filter_tab_1_tv, R.id.filter_tab_2_tv, R.id.filter_tab_3_tv, R.id.filter_tab_more_tv};
    /**
     * Must equal the length of headLLID and headTVID, because onCreateView walks both arrays up to
     * this bound.
     */
    public static final int LIST_SIZE = 4;
    private LinearLayout[] mFilterTabs = new LinearLayout[LIST_SIZE];
    private TextView[] mTabTextViews = new TextView[LIST_SIZE];

    LinearLayout content_ll;
    ListView list_01;
    ListView list_02;
    private View fragment_not_list;
    private LinearLayout ll_all;


    public static final int REGION = 1;//一级列表
    public static final int PLATE = 2;//二级列表

    private OnOtherDataChangeListener mOtherListener;
    private OnCheckShowBottomBar mOnCheckShowBottomBar;
    private String mSelectedItemName ;


    //请求缓存
    public static SparseArray<List<Map<String, Object>>> netDataCache = new SparseArray<>();
    public static SparseArray<List<String>> netRegionDataCache = new SparseArray<>();
    /**
     * When false, every panel open fetches again and nothing is stored in any of the three list
     * caches.
     */
    public static boolean ENABLE_DATA_CACHE = true;
    /**
     * Per-instance plate lists keyed by region name, each with the "all" row already inserted at
     * index 0.
     */
    private Map<String, List<String>> selectPlateCache = new HashMap<>();
    /**
     * Last chosen name per list code (REGION, PLATE, or a type code), written only when a listener
     * is set; the cached paths use it to restore the earlier choice.
     */
    private Map<Integer, Object> selectDataCache = new HashMap<>();

    public String getTabText(int index) {
        // Index 4 or more returns null; any other valid index returns the trimmed label, or an
        // empty string when the label is empty.
        if (index > 3) {
            return null;
        }
        String text = mTabTextViews[index].getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        return text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_screening_list, null);
        content_ll = view.findViewById(R.id.filter_detail_view_ll);
        list_01 = view.findViewById(R.id.filter_content_1_lv);
        list_02 = view.findViewById(R.id.filter_content_2_lv);
        fragment_not_list = view.findViewById(R.id.fragment_not_list);
        ll_all = view.findViewById(R.id.ll_all);


        // The area outside the lists closes an open panel, resets the tab icons and reports false
        // to the bottom-bar callback.
        fragment_not_list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (content_ll.getVisibility() == View.VISIBLE) {
                    content_ll.setVisibility(View.GONE);
                    for (int i = 0; i < ll_all.getChildCount(); i++) {
                        // Any exception from the casts or index lookups here is caught and
                        // ignored, so the panel still closes and the bottom-bar callback still
                        // runs.
                        try {
                            for (int j = 0; j < mFilterTabs.length; j++) {
                                ((ImageView) mFilterTabs[j].getChildAt(1)).setImageResource(R.drawable.filter_not_select);
                                ((TextView) mFilterTabs[mPrevPosition].getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                            }
                        } catch (Exception e) {

                        }
                    }

                    if (mOnCheckShowBottomBar != null) {
                        mOnCheckShowBottomBar.onChecked(false);
                    }
                }
            }
        });

        // Each tab gets the same listener, which tells tabs apart by view id.
        for (int i = 0; i < LIST_SIZE; i++) {
            mTabTextViews[i] = view.findViewById(headTVID[i]);
            mFilterTabs[i] = view.findViewById(headLLID[i]);
            mFilterTabs[i].setOnClickListener(tabClickListener);
        }
        // Labels and hidden tabs come from mKind here, so a later setFlag does not relabel a view
        // that already exists.
        updateKind(mKind);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int headViewID = v.getId();
            int cur = 0;
            for (int i = 0; i < LIST_SIZE; i++) {
                if (headLLID[i] == headViewID) {
                    cur = i;
                    break;
                }
            }

            // The panel's tag holds the id of the tab that opened it. A second tap on that tab
            // closes the panel, while a tap on another tab keeps it open and reloads its content.
            // For example, tapping tab 2 on the second-hand page gives cur 1, opens the price list
            // and highlights index 1.
            if (content_ll.getVisibility() == View.VISIBLE && headViewID == (int) content_ll.getTag()) {
                content_ll.setVisibility(View.GONE);

                if (mOnCheckShowBottomBar != null) {
                    mOnCheckShowBottomBar.onChecked(false);
                }

                showIndicator(false, cur);
            } else {
                content_ll.setVisibility(View.VISIBLE);
                content_ll.setTag(headViewID);

                if (mOnCheckShowBottomBar != null) {
                    mOnCheckShowBottomBar.onChecked(true);
                }

                showIndicator(true, cur);
                // Reads mKind at tap time to choose the list to show.
                setUrl(headViewID);
            }
        }
    };


    /**
     * Only stores the kind; it takes effect on screen when onCreateView calls updateKind, and it
     * steers setUrl and itemClickListener from then on.
     */
    public void setFlag(int kind) {
        mKind = kind;
    }


    /**
     * Kinds that use fewer tabs hide the unused ones. The audio kind also switches the row keys
     * read by showNormalView and the option lists to CategoryName and CategoryId, so this must run
     * before those lists load.
     */
    private void updateKind(int kind) {
        if (kind == SECOND_HOUSE) {
            mTabTextViews[0].setText(getString(R.string.filter_map_in_region));
            mTabTextViews[1].setText(getString(R.string.total_price));
            mTabTextViews[2].setText(getString(R.string.filter_size));
            mTabTextViews[3].setText(getString(R.string.filter_house_type));
        } else if (kind == RENT_ALL_HOUSE) {
            mTabTextViews[0].setText(getString(R.string.filter_map_in_region));
            mTabTextViews[1].setText(getString(R.string.filter_rent_price));
            mTabTextViews[2].setText(getString(R.string.filter_house_type));
            mTabTextViews[3].setText(getString(R.string.filter_rent_from));
        } else if (kind == RENT_SINGLE_HOUSE) {
            mTabTextViews[0].setText(getString(R.string.filter_map_in_region));
            mTabTextViews[1].setText(getString(R.string.filter_rent_price));
            mTabTextViews[2].setText(getString(R.string.filter_rent_room_type));
            mTabTextViews[3].setText(getString(R.string.filter_rent_from));
        } else if (kind == RENT_BED_HOUSE) {
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mTabTextViews[0].setText(getString(R.string.filter_map_in_region));
            mTabTextViews[3].setText(getString(R.string.filter_rent_from));
        } else if (kind == CHECK_HOUSE_PRICE) {
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTabs[3].setVisibility(View.GONE);
            mTabTextViews[0].setText(getString(R.string.filter_map_in_region));
        } else if (kind == AUDIO_VOICE_TYPE) {
            mFilterTabs[1].setVisibility(View.GONE);
            mFilterTabs[2].setVisibility(View.GONE);
            mFilterTabs[3].setVisibility(View.GONE);
            mTabTextViews[0].setText(getString(R.string.category_labels));
            selectedName = "CategoryName";
            selectedId = "CategoryId";
        }
    }

    /**
     * Relabels the tabs for the given kind and resets every tab icon, without changing mKind or
     * clearing mParam and selectDataCache.
     */
    public void cleanScreeningType(int kind) {
        updateKind(kind);
        for (int i = 0; i < mFilterTabs.length; i++) {
            ((ImageView) mFilterTabs[i].getChildAt(1)).setImageResource(R.drawable.filter_not_select);
        }
    }

    public void setTypeText(String text) {
        mTabTextViews[0].setText(text);
    }


    /**
     * Maps a kind and tab to a loader. Region tabs use showRegionView, the audio category uses
     * showNormalView, and the rest use showOthersView with a type code. Tabs that a kind hides
     * have no branch here.
     */
    private void setUrl(int headViewID) {
        if (mKind == SECOND_HOUSE) {
            if (headViewID == R.id.filter_tab_1_ll) {
                showRegionView();
            } else if (headViewID == R.id.filter_tab_2_ll) {
                showOthersView("https://api.house-listing.example/sy/salehouse/v1/other/salehouseprice", SECOND_PRICE);
            } else if (headViewID == R.id.filter_tab_3_ll) {
                showOthersView("https://api.house-listing.example/sy/salehouse/v1/other/area", SECOND_AREA);
            } else if (headViewID == R.id.filter_tab_more_ll) {
                showOthersView("https://api.house-listing.example/sy/salehouse/v1/other/layout", SECOND_LAYOUT);
            }
        } else if (mKind == RENT_ALL_HOUSE) {
            if (headViewID == R.id.filter_tab_1_ll) {
                showRegionView();
            } else if (headViewID == R.id.filter_tab_2_ll) {
                showOthersView("https://api.house-listing.example/sy/salehouse/v1/other/renthouseprice", RENT_PRICE);
            } else if (headViewID == R.id.filter_tab_3_ll) {
                showOthersView("https://api.house-listing.example/sy/salehouse/v1/other/layout", SECOND_LAYOUT);
            } else if (headViewID == R.id.filter_tab_more_ll) {
                showOthersView("https://api.house-listing.example/sy/salehouse/v1/other/housesource", RENT_SOURCE);
            }
        } else if (mKind == RENT_SINGLE_HOUSE) {
            if (headViewID == R.id.filter_tab_1_ll) {
                showRegionView();
            } else if (headViewID == R.id.filter_tab_2_ll) {
                showOthersView("https://api.house-listing.example/sy/salehouse/v1/other/renthouseprice", RENT_PRICE);
            } else if (headViewID == R.id.filter_tab_3_ll) {
                showOthersView("https://api.house-listing.example/sy/salehouse/v1/other/rentsinglehousetype", RENT_HOUSE_TYPE);
            } else if (headViewID == R.id.filter_tab_more_ll) {
                showOthersView("https://api.house-listing.example/sy/salehouse/v1/other/housesource", RENT_SOURCE);
            }
        } else if (mKind == RENT_BED_HOUSE) {
            if (headViewID == R.id.filter_tab_1_ll) {
                showRegionView();
            } else if (headViewID == R.id.filter_tab_more_ll) {
                showOthersView("https://api.house-listing.example/sy/salehouse/v1/other/housesource", RENT_SOURCE);
            }
        } else if (mKind == CHECK_HOUSE_PRICE) {
            if (headViewID == R.id.filter_tab_1_ll) {
                showRegionView();
            }
        } else if (mKind == AUDIO_VOICE_TYPE) {
            if (headViewID == R.id.filter_tab_1_ll) {
                showNormalView("https://news.house-listing.example/apiv1/news/viewCategorys", AUDIO_TYPE);
            }
        }
    }


    /**
     * Index of the highlighted tab, or -1 before any tab has been opened.
     */
    int mPrevPosition = -1;

    /**
     * 设置指示器位置切换
     *
     * @param show     选中或者未选中状态
     * @param position 操作位置
     */
    private void showIndicator(boolean show, int position) {
        // For example, position 4 only logs an error and changes nothing.
        if (position < 0 || position >= mFilterTabs.length) {
            Log.e("showIndicator", "Wrong position of the indicator!");
            return;
        }
        //动画可以放在此处实现
        if (show) {
            //上一次显示的选项 不为空 与当前位置不同，就要把之前的状态恢复
            if (mPrevPosition != -1 && mPrevPosition != position) {
                ((ImageView) mFilterTabs[mPrevPosition].getChildAt(1)).setImageResource(R.drawable.filter_not_select);
                ((TextView) mFilterTabs[mPrevPosition].getChildAt(0)).setTextColor(Color.parseColor("#000000"));
            }
            // Recorded before the colour change, so the next line colours the newly chosen tab.
            mPrevPosition = position;
            ((ImageView) mFilterTabs[position].getChildAt(1)).setImageResource(R.drawable.filter_selected);
            ((TextView) mFilterTabs[mPrevPosition].getChildAt(0)).setTextColor(Color.parseColor("#FF5200"));
        } else {
            //只移到自己，其他的交给上一个显示的处理
            ((ImageView) mFilterTabs[position].getChildAt(1)).setImageResource(R.drawable.filter_not_select);
            ((TextView) mFilterTabs[mPrevPosition].getChildAt(0)).setTextColor(Color.parseColor("#000000"));

        }
    }


    /**
     * Fills only the left list. A cached list reuses the remembered name or the first row's name,
     * while a fetched one comes through RequestHelper.readDataFromUrl as an already parsed map
     * with no loading dialog.
     */
    private void showNormalView(String url, int type) {
        content_ll.setVisibility(View.VISIBLE);

        list_01.setVisibility(View.VISIBLE);
        list_02.setVisibility(View.GONE);


        // Both the cache and a remembered choice are needed to restore a selection; without a
        // remembered choice the first row's name is used.
        if (ENABLE_DATA_CACHE && netDataCache.get(type) != null) {
            if (selectDataCache.get(type) != null) {
                mSelectedItemName = (String) selectDataCache.get(type);
            } else {
                mSelectedItemName = (String) netDataCache.get(type).get(0).get(selectedName);
            }
            OtherListAdapter adapter = new OtherListAdapter(getActivity(), netDataCache.get(type), type, mSelectedItemName);
            adapter.setItemClickListener(itemClickListener);
            list_01.setAdapter(adapter);
            return;
        }

        RequestHelper.readDataFromUrl(getActivity(), null, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> response) {
                // Rows are read under the content key, and a new row with an empty id labelled
                // "all" is put first.
                List<Map<String, Object>> list = (List<Map<String, Object>>) response.get("content");
                ArrayMap map = new ArrayMap();
                map.put(selectedId, "");//全部
                map.put(selectedName, getString(R.string.all));
                list.add(0, map);
                // For AUDIO_TYPE the added "all" row stays, so it becomes the first row and the
                // initial selection.
                splitMapByBL(list, type);
                if (ENABLE_DATA_CACHE&&netDataCache.get(type) == null) {
                    netDataCache.put(type, list);
                }
                mSelectedItemName = (String) list.get(0).get(selectedName);
                OtherListAdapter adapter = new OtherListAdapter(getActivity(), list, type, mSelectedItemName);
                adapter.setItemClickListener(itemClickListener);
                list_01.setAdapter(adapter);
            }

            @Override
            public void doFail(int code) {

            }
        });
    }

    /**
     * Fills the single left list for one type code. On a cache hit it returns before any dialog or
     * request, so only the network path shows the loading dialog.
     */
    private void showOthersView(String url, final int type) {
        content_ll.setVisibility(View.VISIBLE);

        list_01.setVisibility(View.VISIBLE);
        list_02.setVisibility(View.GONE);

        if (ENABLE_DATA_CACHE && netDataCache.get(type) != null) {
            if (selectDataCache.get(type) != null) {
                mSelectedItemName = (String) selectDataCache.get(type);
            } else {
                mSelectedItemName = (String) netDataCache.get(type).get(0).get(selectedName);
            }
            OtherListAdapter adapter = new OtherListAdapter(getActivity(), netDataCache.get(type), type, mSelectedItemName);
            adapter.setItemClickListener(itemClickListener);
            list_01.setAdapter(adapter);
            return;
        }

        // The callbacks below dismiss this dialog, so it must stay final to be captured by the
        // anonymous request.
        final Dialog progress = PromptHelper.createLoadingDialog(getActivity(), getString(R.string.very_hard_to_load));
        progress.show();

        new RequestHelper(getActivity(),
                "get", url, null, null) {
            public void doSuccess(byte[] d) {
                super.doSuccess(d);
                // The response body is decoded with the platform default charset and then parsed
                // as a generic map.
                String responseMessage = new String(d);
                Map<String, Object> response = new Gson().fromJson(responseMessage,
                        new TypeToken<Map<String, Object>>() {
                        }.getType());
                // Gson turns untyped JSON numbers into Double, so the status is floored and cast;
                // for example, 1.0 becomes 1 and -2.0 becomes -2.
                Integer statusCode = (int) Math.floor((Double) response.get("status"));
                if (statusCode==1) {
                    List<Map<String, Object>> list = (List<Map<String, Object>>) response.get("content");

                    // An empty or absent content list shows a "nothing" message and leaves the
                    // current adapter in place.
                    if (list == null || list.size() == 0) {
                        PromptHelper.displayMessage(getActivity(), getString(R.string.nothing));
                    } else {
                        ArrayMap map = new ArrayMap();
                        map.put(selectedId, "");//全部
                        map.put(selectedName, getString(R.string.all));
                        list.add(0, map);
                        // For example, with SECOND_PRICE (3) the list [all, a, b] becomes [a, b]
                        // and a is the initial selection, while with SECOND_LAYOUT (5) the list
                        // stays [all, a, b].
                        splitMapByBL(list, type);
                        // The list is stored after trimming, so later cache hits see the same rows
                        // as this first display.
                        if (ENABLE_DATA_CACHE&&netDataCache.get(type) == null) {
                            netDataCache.put(type, list);
                        }
                        mSelectedItemName = (String) list.get(0).get(selectedName);
                        OtherListAdapter adapter = new OtherListAdapter(getActivity(), list, type, mSelectedItemName);
                        adapter.setItemClickListener(itemClickListener);
                        list_01.setAdapter(adapter);
                    }
                    // Status 1, 0, -2 and a failed request dismiss the loading dialog in this
                    // callback.
                    progress.dismiss();
                    progress.cancel();
                } else if (statusCode==0){
                    PromptHelper.displayMessage(getActivity(), getString(R.string.net_error_param));
                    progress.dismiss();
                    progress.cancel();
                }else if (statusCode==-2){
                    PromptHelper.displayMessage(getActivity(), getString(R.string.net_error_get));
                    progress.dismiss();
                    progress.cancel();
                }
            }

            // Runs when the request itself fails, showing a no-connection message.
            public void doFail(byte[] d) {
                super.doFail(d);
                PromptHelper.displayMessage(getActivity(), getString(R.string.net_error_no_connection));
                progress.dismiss();
                progress.cancel();
            }
        };
    }

    //除户型和分类外，去掉开头的“全部”项
    private static void splitMapByBL(List<Map<String, Object>> list, int type) {
        // Only removes index 0, so callers must insert the "all" row first.
        if (type != SECOND_LAYOUT && type != RENT_HOUSE_TYPE && type != AUDIO_TYPE) {
            list.remove(0);
        }
    }

    /**
     * Shows both columns. The left list holds regions, with a local "all" row added at index 0,
     * and choosing or restoring a region loads its plates on the right.
     */
    private void showRegionView() {
        content_ll.setVisibility(View.VISIBLE);
        list_01.setVisibility(View.VISIBLE);
        list_02.setVisibility(View.VISIBLE);
        // Regions are cached under the REGION key alone, since there is one region list.
        if (ENABLE_DATA_CACHE && netRegionDataCache.get(REGION) != null) {
            if (selectDataCache.get(REGION) != null) {
                mSelectedItemName = (String) selectDataCache.get(REGION);
            } else {
                mSelectedItemName = netRegionDataCache.get(REGION).get(0);
            }
            ScreeningAdapter adapter = new ScreeningAdapter(getActivity(), netRegionDataCache.get(REGION), mSelectedItemName);
            adapter.setItemClickListener(onItemClickListener, REGION);
            list_01.setAdapter(adapter);
            // Keeps regionName in step with the shown selection, because the plate click handler
            // builds parameters from it.
            regionName = mSelectedItemName;
            getPlateData(regionName);
            return;
        }
        readUrlFromData("https://api.house-listing.example/sy/salehouse/v1/regions", new DataCallBack() {
            @Override
            public void onSuccess(List<String> list) {
                list_01.setVisibility(View.VISIBLE);
                // The "all" row is added before caching, so cached lists already contain it.
                list.add(0, getString(R.string.all));
                if (ENABLE_DATA_CACHE&&netRegionDataCache.get(REGION) == null) {
                    netRegionDataCache.put(REGION, list);
                }
                mSelectedItemName = list.get(0);
                ScreeningAdapter adapter = new ScreeningAdapter(getActivity(), list, mSelectedItemName);
                adapter.setItemClickListener(onItemClickListener, REGION);
                list_01.setAdapter(adapter);

                regionName = list.get(0);
                getPlateData(regionName);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Region currently shown in the left column; it is updated when a region is tapped or
     * restored, and read when a plate is chosen.
     */
    private String regionName;

    /**
     * Loads the plates of one region into the right column, either from selectPlateCache or from
     * the innerRegions endpoint with the region name as the last path segment.
     */
    public void getPlateData(String regionName) {
        if (ENABLE_DATA_CACHE && selectPlateCache.get(regionName) != null) {
            // The remembered plate is the last one chosen under any region, not one stored per
            // region.
            if (selectDataCache.get(PLATE) != null) {
                mSelectedItemName = (String) selectDataCache.get(PLATE);
            } else {
                mSelectedItemName = selectPlateCache.get(regionName).get(0);
            }
            ScreeningAdapter adapter = new ScreeningAdapter(getActivity(), selectPlateCache.get(regionName), mSelectedItemName);
            adapter.setItemClickListener(onItemClickListener, PLATE);
            list_02.setAdapter(adapter);
            return;
        }
        readUrlFromData("https://api.house-listing.example/sy/salehouse/v1/innerRegions/" +
                regionName, new DataCallBack() {
            @Override
            public void onSuccess(final List<String> list) {
                list_02.setVisibility(View.VISIBLE);
                list.add(0, getString(R.string.all));
                // This regionName is the method parameter captured by the callback, so the list is
                // cached under the region that was requested.
                if (ENABLE_DATA_CACHE&&selectPlateCache.get(regionName) == null) {
                    selectPlateCache.put(regionName, list);
                }
                mSelectedItemName = list.get(0);
                ScreeningAdapter adapter = new ScreeningAdapter(getActivity(), list, mSelectedItemName);
                adapter.setItemClickListener(onItemClickListener, PLATE);
                list_02.setAdapter(adapter);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Keys used to read each row of the option lists and to build the "all" row; updateKind
     * changes both for the audio kind.
     */
    public String selectedName = "name";
    public String selectedId = "id";
    /**
     * A single map kept for the fragment's lifetime: each choice adds or replaces keys, and the
     * whole map, including earlier choices, goes to the listener every time.
     */
    Map<String, Object> mParam = new HashMap<>();


    /**
     * Tapping a region only loads its plates; no filter is sent until a plate is tapped.
     */
    ScreeningAdapter.ItemClickListener onItemClickListener = new ScreeningAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position, String str, int type) {

            if (type == REGION) {
                regionName = str;
                getPlateData(regionName);
            } else {
                if (type == PLATE) {
                    if (mOtherListener != null) {
                        // For example, region A with plate "all" sets region to A and removes
                        // innerRegion, while "all" for both removes both keys.
                        if (getString(R.string.all).equals(str) && getString(R.string.all).equals(regionName)) {
                            mParam.remove("region");
                            mParam.remove("innerRegion");
                        } else if (getString(R.string.all).equals(str) && !getString(R.string.all).equals(regionName)) {
                            mParam.put("region", regionName);
                            mParam.remove("innerRegion");
                        } else {
                            mParam.put("region", regionName);
                            mParam.put("innerRegion", str);
                        }

                        // Compares against the literal 全部 text rather than the resource. The tab
                        // shows the plate, or the region when the plate is "all", or the literal
                        // 区域 label when both are "all".
                        if (!"全部".equals(str)) {
                            mTabTextViews[0].setText(str);
                        } else {
                            if (!"全部".equals(regionName)) {
                                mTabTextViews[0].setText(regionName);
                            } else {
                                mTabTextViews[0].setText("区域");
                            }
                        }

                        // Everything below, including remembering the choice and closing the
                        // panel, only happens when a listener is set.
                        mOtherListener.onSelect(mParam);
                        selectDataCache.put(PLATE, str);
                        selectDataCache.put(REGION, regionName);
                        for (int i = 0; i < mFilterTabs.length; i++) {
                            ((ImageView) mFilterTabs[i].getChildAt(1)).setImageResource(R.drawable.filter_not_select);
                            ((TextView) mFilterTabs[mPrevPosition].getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                        }
                        content_ll.setVisibility(View.GONE);
                        if (mOnCheckShowBottomBar != null) {
                            mOnCheckShowBottomBar.onChecked(false);
                        }
                    }
                }
            }
        }
    };

    /**
     * type is the list's type code. It picks the parameter key and which tab shows the chosen name,
     * and for shared codes mKind decides the tab.
     */
    OtherListAdapter.ItemClickListener itemClickListener = new OtherListAdapter.ItemClickListener() {

        // For example, on the whole-rental page a layout row with id 2 puts room=2 into mParam and
        // writes the name on tab index 2; on the second-hand page the same code writes to tab
        // index 3.
        @Override
        public void onItemClick(String id, String name, int type) {
            if (type == SECOND_PRICE) {//二手房价格
                mParam.put("moneyId", id);
                mTabTextViews[1].setText(name);
            } else if (type == SECOND_AREA && mKind == SECOND_HOUSE) {//二手房面积
                mParam.put("areaId", id);
                mTabTextViews[2].setText(name);
            } else if (type == RENT_HOUSE_TYPE && mKind == RENT_SINGLE_HOUSE) {//出租单间户型
                mParam.put("roomTypeId", id);
                mTabTextViews[2].setText(name);
            } else if (type == SECOND_LAYOUT && mKind == SECOND_HOUSE) {//二手房户型
                mParam.put("room", id);
                mTabTextViews[3].setText(name);
            } else if (type == SECOND_LAYOUT && mKind == RENT_ALL_HOUSE) {//出租住宅户型
                mParam.put("room", id);
                mTabTextViews[2].setText(name);
            } else if (type == RENT_PRICE) {//出租价格
                mParam.put("moneyId", id);
                mTabTextViews[1].setText(name);
            } else if (type == RENT_SOURCE) {//出租房源
                mParam.put("houseSourceId", id);
                mTabTextViews[3].setText(name);
            } else if (type == AUDIO_TYPE) {//声音分类
                mParam.put("categoryId", id);
                mTabTextViews[0].setText(name);
            }
            // Without a listener the parameter and label still change, but the choice is not
            // remembered and the panel stays open.
            if (mOtherListener != null) {
                mOtherListener.onSelect(mParam);
                // Keyed by type code, so reopening this list through the cache restores the name.
                selectDataCache.put(type, name);
                for (int i = 0; i < mFilterTabs.length; i++) {
                    ((ImageView) mFilterTabs[i].getChildAt(1)).setImageResource(R.drawable.filter_not_select);
                    ((TextView) mFilterTabs[mPrevPosition].getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                }
                content_ll.setVisibility(View.GONE);
                if (mOnCheckShowBottomBar != null) {
                    mOnCheckShowBottomBar.onChecked(false);
                }
            }
        }
    };


    /**
     * The callback receives true when a tab opens the panel and false whenever it closes.
     */
    public void setCheckedStatus(OnCheckShowBottomBar onCheckShowBottomBar) {
        mOnCheckShowBottomBar = onCheckShowBottomBar;
    }

    /**
     * Receives the shared mParam map itself after each plate or option choice.
     */
    public void setOtherFilterListener(OnOtherDataChangeListener listener) {
        mOtherListener = listener;
    }


    public interface OnOtherDataChangeListener {
        void onSelect(Map<String, Object> param);
    }

    public interface OnCheckShowBottomBar {
        void onChecked(boolean b);
    }

    /**
     * Success carries the string list read from the response's list key; both callers currently
     * leave onFail empty.
     */
    public interface DataCallBack {
        void onSuccess(List<String> list);

        void onFail();
    }

    /**
     * Fetches a JSON list of strings with a loading dialog. Unlike showOthersView it reads the
     * list key, and it dismisses the dialog before calling onSuccess.
     */
    private void readUrlFromData(String url, final DataCallBack dataCallBack) {
        final Dialog progress = PromptHelper.createLoadingDialog(getActivity(), getString(R.string.very_hard_to_load));
        progress.show();
        new RequestHelper(getActivity(),
                "get", url, null, null) {
            public void doSuccess(byte[] d) {
                super.doSuccess(d);
                String responseMessage = new String(d);
                Map<String, Object> response = new Gson().fromJson(responseMessage,
                        new TypeToken<Map<String, Object>>() {
                        }.getType());
                // Same Double-to-int status handling as in showOthersView. Status 0 and -2 show a
                // message, dismiss the dialog and call onFail.
                Integer statusCode = (int) Math.floor((Double) response.get("status"));
                if (statusCode==1) {
                    List<String> list = (List<String>) response.get("list");
                    progress.dismiss();
                    progress.cancel();
                    dataCallBack.onSuccess(list);
                } else if (statusCode==0){
                    PromptHelper.displayMessage(getActivity(), getString(R.string.net_error_param));
                    progress.dismiss();
                    progress.cancel();
                    dataCallBack.onFail();
                }else if (statusCode==-2){
                    PromptHelper.displayMessage(getActivity(), getString(R.string.net_error_get));
                    progress.dismiss();
                    progress.cancel();
                    dataCallBack.onFail();
                }
            }

            // onFail runs before the dialog is dismissed here.
            public void doFail(byte[] d) {
                super.doFail(d);
                PromptHelper.displayMessage(getActivity(), getString(R.string.net_error_no_connection));
                dataCallBack.onFail();
                progress.dismiss();
                progress.cancel();
            }
        };
    }


}
