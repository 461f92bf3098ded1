/*
 * title and setItemBack must be set before the view is built, because onCreateView lays out the
 * columns from the ScreenBean once. Labels passed to setSelet before that point are held and
 * applied when the columns are created; onViewCreated then tells the click listener that labels
 * can be written directly. A tap opens or closes a column's options. Region columns first load the
 * region list once into a static cache shared by every instance, and their options are the fixed
 * pairs followed by those regions. Choosing an option relabels the column, closes the list and
 * reports one entry through callBack.
 */
package com.miretia.agent.management_module.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter bar of the agent lists: up to four columns set by title(ScreenBean). A tap on a
 * column opens its options under the bar; choosing one labels the column and reports
 * {key: chosen value} through ScreenItemBack.callBack ("" for 不限).
 */
public class ScreenFragment extends Fragment implements View.OnClickListener {
    /**
     * Index-aligned with COLUMN_TV: entry i is the container of column i and COLUMN_TV[i] its
     * label, so there are four columns at most and extra ScreenBean entries are ignored.
     */
    private static final int[] COLUMN_LL = {R.id.screen_first_ll, R.id.screen_second_ll, R.id.screen_third_ll, R.id.screen_fourth_ll};
    private static final int[] COLUMN_TV = {R.id.screen_first_tv, R.id.screen_second_tv, R.id.screen_third_tv, R.id.screen_fourth_tv};
    /**
     * Static, so one successful fetch serves every ScreenFragment; it stays null after a failed
     * request, and the next tap on a region column tries again.
     */
    private static List<Map<String, Object>> regions;

    private ScreenBean screenBean;
    private ScreenItemBack itemBack;
    private AllReplyClicklistener clicklistener;
    /**
     * Null until onCreateView runs; setSelet uses this to choose between writing the label now and
     * holding it.
     */
    private final TextView[] columnTexts = new TextView[COLUMN_TV.length];
    /**
     * Held labels are never cleared, so a view created again starts from them rather than from the
     * last chosen option.
     */
    private final String[] pendingLabels = new String[COLUMN_TV.length];
    private View contentLayout, shadeView;
    private ListView contentList;
    /**
     * Index of the column whose list is showing, or -1 for none; onClick compares against it to
     * toggle.
     */
    private int openColumn = -1;

    public interface ScreenItemBack {
        void callBack(Map<String, Object> detail);

        void moreCallBack(Map<String, Object> detail);
    }

    /**
     * Read once in onCreateView to build the columns; onClick and the option handler read whatever
     * bean is current when they run.
     */
    public void title(ScreenBean screenBean) {
        this.screenBean = screenBean;
    }

    public void setItemBack(ScreenItemBack itemBack) {
        this.itemBack = itemBack;
    }

    /**
     * Told once the bar is built, so column labels can be set from then on.
     */
    public void setClicklistener(AllReplyClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    /**
     * Shows text as the label of the column at index.
     */
    public void setSelet(int index, String text) {
        // An index outside the four columns is ignored without an error.
        if (index < 0 || index >= columnTexts.length) {
            return;
        }
        if (columnTexts[index] != null) {
            columnTexts[index].setText(text);
        } else {
            pendingLabels[index] = text;
        }
    }

    /**
     * Closes the open option list, if any.
     */
    public void forceFinish() {
        // Reset even while no view exists, so the next tap on any column opens it.
        openColumn = -1;
        // Both views are assigned together in onCreateView, so checking one covers the other.
        if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
            shadeView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_screen, container, false);
        // A null bean or null ints gives zero columns, and all four are hidden.
        int[] ints = screenBean == null || screenBean.getInts() == null ? new int[0] : screenBean.getInts();
        for (int i = 0; i < COLUMN_LL.length; i++) {
            View column = view.findViewById(COLUMN_LL[i]);
            columnTexts[i] = view.findViewById(COLUMN_TV[i]);
            if (i < ints.length) {
                column.setVisibility(View.VISIBLE);
                // The tag carries the column index that onClick reads back; only visible columns
                // get the tag and the listener.
                column.setTag(i);
                column.setOnClickListener(this);
                // A label held from setSelet takes priority over the key's default title.
                columnTexts[i].setText(pendingLabels[i] != null ? pendingLabels[i] : ScreenKeys.getTitle(ints[i]));
            } else {
                column.setVisibility(View.GONE);
            }
        }
        view.findViewById(R.id.screen_more_ll).setVisibility(View.GONE);
        contentLayout = view.findViewById(R.id.screen_content_al);
        shadeView = view.findViewById(R.id.screen_view);
        shadeView.setOnClickListener(v -> forceFinish());
        contentList = view.findViewById(R.id.screen_content_lv);
        // The bar always starts with no option list showing.
        forceFinish();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (clicklistener != null) {
            // The bean is passed so the listener can set labels with setSelet, which now writes
            // straight to the views.
            clicklistener.reply(screenBean);
        }
    }

    @Override
    public void onClick(View v) {
        final int column = (Integer) v.getTag();
        // A second tap on the open column closes it; a tap on another column goes straight to
        // showOptions, which swaps in the new adapter.
        if (openColumn == column) {
            forceFinish();
            return;
        }
        final int key = screenBean.getInts()[column];
        // Until the reply arrives nothing opens; doFail leaves the cache null, so the tap has no
        // visible effect.
        if (isRegionKey(key) && regions == null) {
            RequestHelperAgent.httpRequire(getActivity(), null, "https://api.example/apiv1/house/viewRegions", new RequestHelperAgent.RequestCallback() {
                @Override
                public void doSuccess(Map<String, Object> map) {
                    // Any content other than a List leaves the cache null, and the options then
                    // come only from the fixed pairs.
                    if (map.get("content") instanceof List) {
                        regions = (List<Map<String, Object>>) map.get("content");
                    }
                    // The reply can arrive after the fragment is detached; showOptions calls
                    // requireContext, which would throw then.
                    if (isAdded()) {
                        showOptions(column, options(key));
                    }
                }

                @Override
                public void doFail(int status) {
                }
            }, false);
        } else {
            showOptions(column, options(key));
        }
    }

    private void showOptions(final int column, final List<Map<String, Object>> options) {
        openColumn = column;
        List<String> names = new ArrayList<>();
        for (Map<String, Object> option : options) {
            // The fixed options carry _NAME; region entries from the server are labelled by their
            // "regionName" field instead.
            Object name = option.containsKey(ScreenKeys._NAME) ? option.get(ScreenKeys._NAME) : option.get("regionName");
            names.add(String.valueOf(name));
        }
        contentList.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.screen_item, R.id.screen_item, names));
        contentList.setOnItemClickListener((parent, view, position, id) -> {
            Map<String, Object> option = options.get(position);
            String[] keys = screenBean.getKeys();
            String[] vKeys = screenBean.getvKeys();
            // The value comes from the vKeys field for this column, or from _ID when vKeys has
            // none. An entry without that field gives null and counts as 不限.
            Object value = option.get(vKeys != null && column < vKeys.length ? vKeys[column] : ScreenKeys._ID);
            // Picking the "" option resets the label to the key's title and reports {key: ""};
            // picking id "1" shows that option's name and reports {key: "1"}.
            boolean any = value == null || "".equals(value);
            columnTexts[column].setText(any ? ScreenKeys.getTitle(screenBean.getInts()[column]) : names.get(position));
            // The list is closed before the callback, so it is hidden whatever the callback does
            // next.
            forceFinish();
            // Without a key for this column the label still changes, but nothing is reported.
            if (itemBack != null && keys != null && column < keys.length) {
                Map<String, Object> detail = new HashMap<>();
                detail.put(keys[column], any ? "" : value);
                itemBack.callBack(detail);
            }
        });
        // Shown only after the adapter and click handler are in place; the shade behind the list
        // closes it on tap.
        contentLayout.setVisibility(View.VISIBLE);
        shadeView.setVisibility(View.VISIBLE);
    }

    private static boolean isRegionKey(int key) {
        return key == ScreenKeys.HOUSE_REGION_LIST || key == ScreenKeys.OFFICE_REGION || key == ScreenKeys.HOUSE_REGION_LIST_UNLIMIT;
    }

    /**
     * The options of a filter key, each {id, name}.
     */
    private static List<Map<String, Object>> options(int key) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] pairs;
        // Keys that share a case share the same option set.
        switch (key) {
            case ScreenKeys.HOUSE_TYPE_ALL:
            case ScreenKeys.BIDDING_HOUSE_TYPE:
                pairs = new String[][]{{"1", "二手房"}, {"2", "租房"}, {"3", "商铺"}, {"4", "写字楼"}};
                break;
            case ScreenKeys.RENT_REGION_TYPE:
                pairs = new String[][]{{"", "不限"}, {"1", "整租"}, {"2", "合租"}};
                break;
            case ScreenKeys.SHOP_REGION_TYPE:
                pairs = new String[][]{{"", "不限"}, {"1", "出售"}, {"2", "出租"}, {"3", "出兑"}};
                break;
            case ScreenKeys.OFFICE_SAD:
                pairs = new String[][]{{"", "不限"}, {"3", "出售"}, {"4", "出租"}};
                break;
            case ScreenKeys.MANAGE_HOUSE_STATUS:
            case ScreenKeys.OFFICE_STATUS:
            case ScreenKeys.HOUSE_STATUS:
                pairs = new String[][]{{"", "不限"}, {"1", "未审核"}, {"3", "已审核"}, {"4", "未通过"}};
                break;
            case ScreenKeys.MANAGE_FILTER_AREA:
            case ScreenKeys.OFFICE_AREA:
                // Area and price ids are "low-high" ranges, with an open end such as "150-"
                // meaning 150 and above; the server receives the id text as it is.
                pairs = new String[][]{{"", "不限"}, {"0-50", "50㎡以下"}, {"50-70", "50-70㎡"}, {"70-90", "70-90㎡"},
                        {"90-120", "90-120㎡"}, {"120-150", "120-150㎡"}, {"150-", "150㎡以上"}};
                break;
            case ScreenKeys.MANAGE_FILTER_PRICE:
                pairs = new String[][]{{"", "不限"}, {"0-50", "50万以下"}, {"50-80", "50-80万"}, {"80-100", "80-100万"},
                        {"100-150", "100-150万"}, {"150-200", "150-200万"}, {"200-", "200万以上"}};
                break;
            default:
                // Region keys also land here, so 不限 stays first and the cached regions are
                // appended after it.
                pairs = new String[][]{{"", "不限"}};
                break;
        }
        for (String[] pair : pairs) {
            Map<String, Object> option = new HashMap<>();
            option.put(ScreenKeys._ID, pair[0]);
            option.put(ScreenKeys._NAME, pair[1]);
            list.add(option);
        }
        // The regions are copied into this new list, so the shared cache itself is left unchanged.
        if (isRegionKey(key) && regions != null) {
            list.addAll(regions);
        }
        return list;
    }
}
