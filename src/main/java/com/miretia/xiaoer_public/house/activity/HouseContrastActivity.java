/*
 * Shows a paged list of the logged-in user's viewing history and lets the user select and delete
 * entries. onCreate binds the views, reads the user, installs the edit toggle and the pull
 * listeners, then asks for page 1 with 8 items per page. Each successful fetch appends the
 * server's content list to dataTemp, which backs HistoryAdapter, and the adapter is only created
 * on the first non-empty page. The handler, the select-all button and the delete callback all
 * change isAll, the adapter's selection and the delete button's clickable state and background
 * together.
 */
package com.miretia.xiaoer_public.house.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.function.HistoryAdapter;
import com.miretia.xiaoer_public.function_package.user.bean.User;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseContrastActivity extends SupperFragmentActivity {
    @BindView(R.id.act_history_all_btn)
    Button actHistoryAllBtn;
    @BindView(R.id.act_history_cancel_btn)
    Button actHistoryCancelBtn;
    @BindView(R.id.act_history_bottom_button_ll)
    LinearLayout actHistoryBottomButtonLl;
    @BindView(R.id.common_list_pullview)
    RecyclerView commonListPullview;
    @BindView(R.id.refreshLayout)
    BaseSwipeRefreshLayout refreshLayout;

    /**
     * Backing list passed to HistoryAdapter when it is created; appends and clears act on this one
     * instance, which is the list the adapter was constructed with.
     */
    private List<Map<String, Object>> dataTemp = new ArrayList<>();
    private HistoryAdapter historyAdapter;//适配器
    private User user;
    /**
     * Number of the last requested page, starting at 1; OnMore increments it before fetching and
     * refreshList resets it to 1.
     */
    private int mPage = 1;
    /**
     * True while everything is selected; it decides whether the select-all button sends code 2,
     * which clears the selection, or code 3, which selects all.
     */
    private boolean isAll = false;
    private AlertDialog.Builder dialog;

    /**
     * Handler handed to HistoryAdapter. Codes 0 and 1 disable or enable the delete button and swap
     * its background. Codes 2 and 3 clear or select every item and relabel the select-all button.
     * Any other code only reaches the default handling.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    actHistoryCancelBtn.setClickable(false);
                    actHistoryCancelBtn.setBackgroundResource(R.drawable.content_bg_order_pink_button);
                    break;
                case 1:
                    actHistoryCancelBtn.setClickable(true);
                    actHistoryCancelBtn.setBackgroundResource(R.drawable.content_bg_order_orange_button);
                    break;
                case 2:
                    isAll = false;
                    historyAdapter.selectAll(false);
                    actHistoryAllBtn.setText("全选");
                    break;
                case 3:
                    isAll = true;
                    historyAdapter.selectAll(true);
                    actHistoryAllBtn.setText("取消");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        initData();
        initView();
        // First load: page 1, 8 records.
        getHistoryData(mPage, 8);
    }

    private void initData() {
        user = UserHelper.getLoginUser(this);
        // finish() does not return, so setRightEditMode still runs when nobody is logged in.
        if (!UserHelper.isLogin(this)) {
            finish();
        }
        setRightEditMode();
    }

    /**
     * 编辑模式
     */
    private void setRightEditMode() {
        enableRighttext("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter exists only after a non-empty page has loaded, so an empty history
                // gets a prompt instead of edit mode.
                if (historyAdapter == null) {
                    PromptHelper.displayMessage(HouseContrastActivity.this, "您还没有历史记录！");
                } else {
                    historyAdapter.updateMode(true);
                    actHistoryBottomButtonLl.setVisibility(View.VISIBLE);
                    // Swaps the right-hand control to the finish action; setRightCommitMode swaps
                    // it back, so the two keep alternating.
                    setRightCommitMode();
                }
            }
        });
    }

    /**
     * 完成模式
     */
    private void setRightCommitMode() {
        enableRightButton("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // historyAdapter is set here because this listener is only installed from the edit
                // branch that has already checked it for null.
                historyAdapter.updateMode(false);
                actHistoryBottomButtonLl.setVisibility(View.GONE);
                setRightEditMode();
            }
        });
    }

    private void initView() {
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // refreshList only starts a reload; the spinner stops right away rather than when
                // the response arrives.
                refreshList();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // Example: after page 1, the first pull-up requests page 2 with 8 items, and its
                // results are appended after the first 8.
                mPage++;
                getHistoryData(mPage, 8);
                refreshLayout.setLoadMore(false);
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshList() {
        // Clearing before the request leaves the list empty until page 1 returns; the success
        // callback then appends to it.
        dataTemp.clear();
        mPage = 1;
        getHistoryData(1, 8);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_history_cancel_btn:
                // With nothing selected, the delete button is only disabled again; otherwise a
                // confirmation dialog asks before deleting.
                if (historyAdapter.getSelectedItem() == null) {
                    actHistoryCancelBtn.setClickable(false);
                    actHistoryCancelBtn.setBackgroundResource(R.drawable.content_bg_order_pink_button);
                } else {
                    dialog = new AlertDialog.Builder(this);
                    dialog.setTitle("确定要删除吗？");
                    dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // The negative button is the one that starts deleteData; the positive one only
                    // dismisses the dialog.
                    dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteData();
                        }
                    });
                    dialog.create();
                    dialog.show();
                }
                break;
            case R.id.act_history_all_btn:
                // Toggle: when everything is selected, code 2 clears the selection; otherwise code
                // 3 selects everything.
                if (isAll) {
                    handler.sendEmptyMessage(2);
                } else {
                    handler.sendEmptyMessage(3);
                }
                break;
            default:
                break;
        }
    }

    private void deleteData() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        if (null != historyAdapter) {
            // The selected history ids are sent exactly as the adapter returns them.
            params.put("historyIds", historyAdapter.getSelectedItem());
        }
        RequestHelper.readDataFromUrl(this, params,
                "https://api.listing.example/apiv1/active/delHistory", new RequestHelper.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> message) {
                        actHistoryCancelBtn.setClickable(false);
                        actHistoryCancelBtn.setBackgroundResource(R.drawable.content_bg_order_pink_button);
                        isAll = false;
                        historyAdapter.selectAll(false);
                        actHistoryAllBtn.setText("全选");
                        refreshList();
                        setRightEditMode();
                        historyAdapter.updateMode(false);
                        actHistoryBottomButtonLl.setVisibility(View.GONE);
                        PromptHelper.displayMessage(HouseContrastActivity.this, "删除成功！");
                    }

                    @Override
                    public void doFail(int errorCode) {

                    }
                });
    }

    /**
     * 获取历史记录数据
     */
    private void getHistoryData(Integer pageNumber, Integer pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", user.getSessionId());
        params.put("page", pageNumber);
        params.put("pageSize", pageSize);
        RequestHelper.readDataFromUrl(this, params,
                "https://api.listing.example/apiv1/active/viewHistory", new RequestHelper.RequestCallback() {

                    @Override
                    public void doSuccess(Map<String, Object> message) {

                        // The page is read from the content key. Missing or empty content means
                        // either that there is no history at all or that there are no further
                        // pages.
                        List<Map<String, Object>> temp = (List<Map<String, Object>>) message.get("content");
                        if (temp == null || temp.size() == 0) {
                            // No adapter yet means the first page came back empty, so the delete
                            // button is disabled and a no-history message is shown; otherwise a
                            // later page was empty and a no-more message is shown.
                            if (historyAdapter == null) {
                                actHistoryCancelBtn.setClickable(false);
                                actHistoryCancelBtn.setBackgroundResource(R.drawable.content_bg_order_pink_button);
                                PromptHelper.displayMessage(HouseContrastActivity.this, "没有历史记录");
                            } else {
                                PromptHelper.displayMessage(HouseContrastActivity.this, "没有更多了");
                                historyAdapter.setNorifyDataChanged();
                            }
                        } else {
                            // The adapter is created lazily on the first non-empty page and is
                            // bound to dataTemp and to handler.
                            if (historyAdapter == null) {
                                historyAdapter = new HistoryAdapter(HouseContrastActivity.this, dataTemp, handler);
                                commonListPullview.setAdapter(historyAdapter);
                            }
                            // Appending and then notifying keeps earlier pages on screen when more
                            // are loaded.
                            dataTemp.addAll(temp);
                            historyAdapter.setNorifyDataChanged();
                        }
                    }

                    @Override
                    public void doFail(int errorCode) {
                    }
                });
    }
}
