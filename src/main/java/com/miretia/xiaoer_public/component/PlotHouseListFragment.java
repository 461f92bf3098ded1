/*
 * Shows a tabbed preview of sale and rental listings for one sub id inside a RecyclerView.
 * startView stores the sub id, page size and label mode, then sends two requests through
 * RequestHelper. Each callback saves its result into sellMap or rentMap. Only once both have
 * arrived does the fragment pick a tab, or hide tabs and the whole view. Tab clicks are bound by
 * ButterKnife to onClick, which swaps the adapter, the colours and the "more" row. That row's
 * click opens CommonListActivity for whichever house type is current.
 */
package com.miretia.xiaoer_public.component;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.filter.FilterBean;
import com.miretia.xiaoer_public.function_package.house.secondhand.SecondHandListAdapter;
import com.miretia.xiaoer_public.house.adapter.RentListAdapter;
import com.miretia.xiaoer_public.main.CommonListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlotHouseListFragment extends Fragment
{

    @BindView(R.id.rv_plot_house)
    RecyclerView rvPlotHouse;
    @BindView(R.id.tv_plot_house_count)
    TextView tvPlotHouseCount;
    @BindView(R.id.ll_plot_house_count)
    LinearLayout llPlotHouseCount;
    @BindView(R.id.drop)
    TextView drop;
    @BindView(R.id.increase)
    TextView increase;
    @BindView(R.id.drop_view)
    View dropView;
    @BindView(R.id.increase_view)
    View increaseView;

    private String mSubId;

    /**
     * "1" pairs with the increase tab and sellMap, "2" with the drop tab and rentMap; the value
     * picks which list the "more" row opens.
     */
    private String houseType = "1";
    private Map<String, Object> sellMap;
    private Map<String, Object> rentMap;
    private SecondHandListAdapter secondHandListAdapter;
    private RentListAdapter rentListAdapter;

    /**
     * Each flag is set once its response has arrived; the tab decision in getState waits until
     * both are true, whatever order the two responses come in.
     */
    private boolean getSell = false;
    private boolean getRent = false;
    Unbinder unbinder;
    /**
     * Rows asked for per request, and the threshold setMoreNum compares the total against.
     */
    private int pageSize;
    /**
     * -1 makes the "more" row show the total count; any other value shows a generic label.
     */
    private int type = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_plot_house, null);
        // Kept so onDestroyView can clear the bindings and click listeners set up here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        rvPlotHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Focus is refused and nested scrolling is off, so the list neither requests focus when
        // laid out nor takes part in nested scrolling.
        rvPlotHouse.setFocusable(false);
        rvPlotHouse.setNestedScrollingEnabled(false);

        llPlotHouseCount.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The sale list is opened through startCommonList with a FilterBean carrying the
                // sub id. The rental list instead gets an explicit Intent with contentType 1234
                // and the raw sub id.
                FilterBean filterBean = new FilterBean();
                filterBean.subId = mSubId;
                if ("1".equals(houseType))
                {
                    CommonListActivity.startCommonList(getActivity(), 1, filterBean);
                } else
                {
                    Intent intent = new Intent(getActivity(), CommonListActivity.class);
                    intent.putExtra("contentType", 1234);
                    intent.putExtra("subId", mSubId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Posts subId, page 1 and pageSize to mUrl. The response is filed by comparing mUrl with the
     * sale URL, so any other URL counts as the rental list.
     */
    private void getState(String mUrl)
    {
        Map<String, Object> keyValueMap = new HashMap<>();
        keyValueMap.put("subId", mSubId);
        keyValueMap.put("page", "1");
        keyValueMap.put("pageSize", pageSize);
        RequestHelper.readDataFromUrl(getActivity(), keyValueMap, mUrl, new RequestHelper.RequestCallback()
        {
            @Override
            public void doSuccess(Map<String, Object> result)
            {
                if (mUrl.equals("https://api.example/apiv1/house/viewHouses"))
                {
                    sellMap = result;
                    getSell = true;
                } else
                {
                    rentMap = result;
                    getRent = true;
                }
                // Acts only when both results are in and the view still exists; otherwise nothing
                // on screen changes.
                if (getSell && getRent && getView() != null)
                {
                    // A non-empty sale list selects the sale tab through performClick, which runs
                    // onClick for increase; an empty or missing list hides that tab and its
                    // underline.
                    if (sellMap.get("content") != null && ((List) sellMap.get("content")).size() != 0)
                    {
                        increase.performClick();
                        houseType = "1";
                    } else
                    {
                        increase.setVisibility(View.GONE);
                        increaseView.setVisibility(View.GONE);
                    }
                    // The rental tab is auto-selected only when the sale tab is no longer visible,
                    // so with both lists non-empty the sale tab wins. For example, sale empty and
                    // rent with 3 items: the sale tab is hidden, drop is clicked and houseType
                    // becomes "2".
                    if (rentMap.get("content") != null && ((List) rentMap.get("content")).size() != 0)
                    {
                        if (increase.getVisibility() != View.VISIBLE)
                        {
                            drop.performClick();
                            houseType = "2";
                        }
                    } else
                    {
                        drop.setVisibility(View.GONE);
                        dropView.setVisibility(View.GONE);
                    }

                    // With both lists empty, the fragment's whole view is hidden.
                    if (increase.getVisibility() == View.GONE && drop.getVisibility() == View.GONE)
                    {
                        getView().setVisibility(View.GONE);
                    }

                }
            }

            // A failed request leaves its flag false, so the tab decision is not made for this
            // call.
            @Override
            public void doFail(int errorCode)
            {

            }
        });
    }

    /**
     * Same as the three-argument form with type -1, so the "more" label includes the total.
     */
    public void startView(String subId, int pageSize)
    {
        startView(subId, pageSize, -1);
    }

    public void startView(String subId, int pageSize, int type)
    {
        // State is set before the two requests go out, because building their parameters reads
        // mSubId and pageSize, and setMoreNum later reads type.
        this.type = type;
        mSubId = subId;
        this.pageSize = pageSize;
        getState("https://api.example/apiv1/house/viewHouses");
        getState("https://api.example/apiv1/house/viewRentHouseList");
    }

    @OnClick({R.id.drop, R.id.increase})
    public void onClick(View view)
    {
        // The list's LayoutParams are edited in place: the rental tab uses no left margin and the
        // sale tab uses a 5dip one.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvPlotHouse.getLayoutParams();
        switch (view.getId())
        {
            case R.id.drop:
                // Ignored until the rental response has arrived, so an early tap does nothing.
                if (rentMap == null)
                {
                    break;
                }
                layoutParams.leftMargin = 0;
                drop.setTextColor(getActivity().getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
                increase.setTextColor(getActivity().getResources().getColor(com.netease.nim.demo.R.color.black));
                dropView.setVisibility(View.VISIBLE);
                increaseView.setVisibility(View.GONE);
                houseType = "2";
                setMoreNum(rentMap);
                // The adapter is built once from the first content list and reused on later tab
                // switches.
                if (rentListAdapter == null)
                {
                    rentListAdapter = new RentListAdapter(getActivity(), (List) rentMap.get("content"));
                    rentListAdapter.setAuction(false);
                }
                rvPlotHouse.setAdapter(rentListAdapter);
                break;
            case R.id.increase:
                if (sellMap == null)
                {
                    break;
                }
                layoutParams.leftMargin = (int) getResources().getDimension(com.netease.yunxin.nertc.ui.R.dimen.dip_5);
                drop.setTextColor(getActivity().getResources().getColor(com.netease.nim.demo.R.color.black));
                increase.setTextColor(getActivity().getResources().getColor(com.netease.nim.demo.R.color.xiaoer_red));
                dropView.setVisibility(View.GONE);
                increaseView.setVisibility(View.VISIBLE);
                houseType = "1";
                setMoreNum(sellMap);
                if (secondHandListAdapter == null)
                {
                    secondHandListAdapter = new SecondHandListAdapter(getActivity(), (List) sellMap.get("content"));
                    secondHandListAdapter.setAuction(false);
                }
                rvPlotHouse.setAdapter(secondHandListAdapter);
                break;
        }
    }

    private void setMoreNum(Map<String, Object> houseMap)
    {
        // msg holds the total as a string. For example, msg "12" with pageSize 5 shows the row as
        // "查看更多(共12套)" when type is -1, while "5" or less hides it.
        if (Double.valueOf((String) houseMap.get("msg")) <= pageSize)
        {
            llPlotHouseCount.setVisibility(View.GONE);
        } else
        {
            llPlotHouseCount.setVisibility(View.VISIBLE);
            if (type == -1)
            {
                tvPlotHouseCount.setText("查看更多(共" + (String) houseMap.get("msg") + "套)");
            } else
            {
                tvPlotHouseCount.setText("查看更多房源");
            }

        }


    }
}
