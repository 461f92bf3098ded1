/*
 * Shows the logged-in user's auction records as a paged list with pull-to-refresh, load-more and a
 * filter panel. onResume, a pull, a filter change or an adapter request all go through
 * refreshList, which resets to page 1 and calls getRefreshData. getRefreshData sends the shared
 * mParam map, so filter values merged by callBack travel with every later request. The first
 * non-empty response creates the adapter and wires its start/stop and refresh callbacks, and later
 * pages are appended. A start/stop tap stores the row position and target state in fields that
 * biddingCallback reads when the answer arrives.
 */
package com.miretia.agent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.adapter.BiddingAdapter;
import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.management_module.callback.StatusBoolean;
import com.miretia.agent.management_module.screen.ScreenBean;
import com.miretia.agent.management_module.screen.ScreenFragment;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BiddingFragment extends Fragment implements ScreenFragment.ScreenItemBack {

    //适配器
    private BiddingAdapter adapter;
    //列表
    private RecyclerView fragment_bidding_recycler;
    //刷新布局
    private BaseSwipeRefreshLayout fragment_bidding_swipe_refresh;
    //当前登录用户
    private User loginUser;
    //页码
    private int page;
    //请求参数
    Map<String, Object> mParam;
    //列表数据
    private List<Map<String, Object>> dataTemp = new ArrayList<>();
    //标记当前是否开始竞价
    private String mAuctionState;
    //筛选
    private ScreenFragment screenFragment;
    //当前点击的下标
    private int mPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bidding, null);
        initView(view);
        // initView runs first so the list, refresh layout and login user exist before the filter
        // panel is attached.
        screenView(view);
        return view;
    }

    /**
     * 初始化view
     *
     * @param view 布局view
     */
    private void initView(View view) {
        //准备参数
        loginUser = UserHelper.getLoginUser(getActivity());
        //初始化控件
        fragment_bidding_swipe_refresh = view.findViewById(R.id.fragment_bidding_swipe_refresh);
        fragment_bidding_recycler = view.findViewById(R.id.fragment_bidding_recycler);
        //设置RecycleView样式
        fragment_bidding_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        //刷新监听
        fragment_bidding_swipe_refresh.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // refreshList only starts an asynchronous request, so the spinner is hidden right
                // away rather than when data arrives.
                refreshList();
                fragment_bidding_swipe_refresh.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page number is advanced before the request is sent, and load-more uses the
                // same 20-row size as refreshList.
                page++;
                getRefreshData(page, 20);
                fragment_bidding_swipe_refresh.setLoadMore(false);
            }
        });
    }

    /**
     * 筛选条件
     *
     * @param view
     */
    private void screenView(View view) {
        screenFragment = new ScreenFragment();
        ScreenBean screenBean = new ScreenBean();
        // The three arrays are set side by side, one entry per filter, and the panel's picks come
        // back through callBack as a map.
        int[] iArr = new int[]{20, 4};
        String[] keys = new String[]{"houseType", "regionId"};
        String[] key = new String[]{"id", "id"};
        screenBean.setInts(iArr);
        screenBean.setKeys(keys);
        screenBean.setvKeys(key);
        screenFragment.title(screenBean);
        screenFragment.setItemBack(this);
        // The panel goes into a container inside this fragment's layout under the tag "screen",
        // replacing whatever that container held.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_bidding_filter_ll, screenFragment, "screen").commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1, so rows changed elsewhere are shown
        // fresh.
        refreshList();
    }

    /**
     * 刷新数据
     */
    public void refreshList() {
        page = 1;
        dataTemp.clear();
        if (adapter != null) {
            // Notifying after the clear makes old rows vanish at once instead of waiting for the
            // response.
            adapter.notifyDataSetChanged();
        }
        getRefreshData(page, 20);
    }

    //获取信息列表
    public void getRefreshData(int page, int pageSize) {
        // mParam is created once and kept, so keys merged by callBack stay in every later request
        // and only the session and page fields are overwritten here.
        if (mParam == null) {
            mParam = new HashMap<>();
        }
        //准备参数
        mParam.put("sessionId", loginUser.getSessionId());
        mParam.put("page", page);
        mParam.put("pageSize", pageSize);
        //发送请求
        RequestHelperAgent.httpRequire(getActivity(), mParam, "https://api.example/apiv1/other/myAuctionRecord", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                // An answer that comes after this fragment left its screen (the screen made again,
                // e.g. on a turn) has no screen to show on.
                if (!isAdded()) {
                    return;
                }
                //解析数据
                List<Map<String, Object>> content = (List<Map<String, Object>>) map.get("content");
                //判断是否有信息
                if (content != null && content.size() != 0) {
                    // The adapter and its click and refresh callbacks are built only on the first
                    // non-empty response, and later pages reuse that same adapter.
                    if (adapter == null) {
                        //设置适配器
                        adapter = new BiddingAdapter(getActivity(), dataTemp);
                        fragment_bidding_recycler.setAdapter(adapter);
                        //按钮点击事件
                        adapterOnClick();
                        editRefresh();
                    }
                    // New rows are appended, so page 2 shows rows 21 to 40 below the first 20.
                    dataTemp.addAll(content);
                    adapter.notifyDataSetChanged();
                } else {
                    //没有新数据
                    if (adapter != null) {
                        //提示消息
                        if (dataTemp != null && dataTemp.size() != 0) {
                            // An empty answer after rows are already shown means the end of the
                            // list, while with no rows at all it means there is no data.
                            PromptHelperB.displayMessage(getActivity(), getString(R.string.no_more_messages));
                        } else {
                            PromptHelperB.displayMessage(getActivity(), getString(R.string.no_info));
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        //提示消息
                        PromptHelperB.displayMessage(getActivity(), getString(R.string.no_info));
                    }
                }
            }

            @Override
            public void doFail(int statusCode) {
            }
        }, true);
    }

    /**
     * 刷新页面
     */
    private void editRefresh() {
        // The adapter's refresh signal reloads the whole list from page 1 whatever boolean it
        // passes.
        adapter.setRefresh(new StatusBoolean() {
            @Override
            public void result(boolean isRefresh) {
                refreshList();
            }
        });
    }

    /**
     * 开启、停止竞价点击事件
     */
    private void adapterOnClick() {
        // The tapped row's own map is sent as the request parameters, and its auctionState is kept
        // as the state to show once the request succeeds.
        adapter.setStartStop(new BiddingAdapter.StartStop() {
            @Override
            public void itemOnclick(int position, Map<String, Object> map) {
                //标记选取将要传给回调函数
                mPosition = position;
                //标记将要修改成的状态
                mAuctionState = (String) map.get("auctionState");
                //访问接口
                RequestHelperAgent.httpRequire(getActivity(), map, "https://api.example/apiv1/other/applyAuction", biddingCallback, true);
            }
        });
    }

    //开始、停止竞价回调接口
    RequestHelperAgent.RequestCallback biddingCallback = new RequestHelperAgent.RequestCallback() {
        @Override
        public void doSuccess(Map<String, Object> map) {
            // A state of "0" gets the stopped message and any other value gets the started
            // message.
            if ("0".equals(mAuctionState)) {
                PromptHelperB.displayMessage(getActivity(), "已停止竞价");
            } else {
                PromptHelperB.displayMessage(getActivity(), "已开始竞价");
            }
            //更新状态
            dataTemp.get(mPosition).put("auctionState", mAuctionState);
            //刷新点击的Item
            adapter.notifyItemChanged(mPosition);
        }

        @Override
        public void doFail(int statusCode) {

        }
    };

    /**
     * 筛选回调
     *
     * @param iParam 筛选条件
     */
    @Override
    public void callBack(Map<String, Object> iParam) {
        // Filter picks overwrite same-named keys in mParam, and the list then restarts at page 1.
        mParam.putAll(iParam);
        refreshList();
    }

    @Override
    public void moreCallBack(Map<String, Object> iParam) {

    }
}
