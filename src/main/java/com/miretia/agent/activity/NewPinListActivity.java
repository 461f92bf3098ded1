/*
 * Shows the agent's pin-to-top orders in a paged RecyclerView backed by dataTemp. onResume and
 * pull-to-refresh reset to page 1 and clear the rows before calling loadPage, while load-more
 * increments page and appends. loadPage posts the session, page and page size through
 * RequestHelperAgent and appends the reply's content list. After each reply, the empty view shows
 * only when no rows are loaded. PinAdapter reads dataTemp directly, and text() picks the first
 * non-empty value among several candidate keys for each field.
 */
package com.miretia.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.agent.connect.RequestHelperAgent;
import com.miretia.agent.utils.PromptHelperB;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.BaseSwipeRefreshLayout;
import com.miretia.xiaoer_public.main.SupperFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的推广: the agent's pin-to-top orders, ten a page, newest first as the server sends them. A
 * row shows the listing, the cost and period and whether it is still shown; 再次推广 opens the
 * order screen prefilled with that order's choices.
 */
public class NewPinListActivity extends SupperFragmentActivity {
    /**
     * Shared by the activity and PinAdapter, which reads it by position; every change here is
     * followed by notifyDataSetChanged.
     */
    private final List<Map<String, Object>> dataTemp = new ArrayList<>();
    private BaseSwipeRefreshLayout refreshLayout;
    private View emptyView;
    private PinAdapter adapter;
    /**
     * 1-based page number; refreshList sets it back to 1.
     */
    private int page = 1;

    public NewPinListActivity() {
        super(StatusBarTheme.LIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pin_list);
        setTitleText("我的推广");
        refreshLayout = findViewById(R.id.pin_manage_refresh_list);
        emptyView = findViewById(R.id.pin_manage_house_empty_ll);
        RecyclerView list = findViewById(R.id.pin_manage_house_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PinAdapter();
        list.setAdapter(adapter);
        refreshLayout.setOnFreshOrMoreListener(new BaseSwipeRefreshLayout.OnFreshOrMoreListener() {
            @Override
            public void OnFresh() {
                // The request is asynchronous, so the refresh indicator is hidden before the reply
                // arrives.
                refreshList();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void OnMore() {
                // The page is advanced before the request is made, so the reply is appended as
                // that page.
                page++;
                loadPage();
                refreshLayout.setLoadMore(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first show after onCreate and on each return from NewPinPayActivity, so
        // the list always reloads from page 1.
        refreshList();
    }

    private void refreshList() {
        page = 1;
        dataTemp.clear();
        // Notifies right after clearing, so the adapter does not bind positions that no longer
        // exist while the request is pending.
        adapter.notifyDataSetChanged();
        loadPage();
    }

    private void loadPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", UserHelper.getLoginUser(this).getSessionId());
        params.put("page", page);
        params.put("pageSize", 10);
        // The last argument shows the loading dialog only for page 1, not for load-more.
        RequestHelperAgent.httpRequire(this, params, "https://api.example/apiv1/house/viewHouseStickOrderList", new RequestHelperAgent.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                Object content = map.get("content");
                // A non-empty list is appended. An empty or missing content shows the no-more
                // message only when rows already exist; on an empty list it shows nothing, and the
                // empty view appears instead.
                if (content instanceof List && !((List<?>) content).isEmpty()) {
                    dataTemp.addAll((List<Map<String, Object>>) content);
                    adapter.notifyDataSetChanged();
                } else if (!dataTemp.isEmpty()) {
                    PromptHelperB.displayMessage(NewPinListActivity.this, getString(R.string.no_more_messages));
                }
                emptyView.setVisibility(dataTemp.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void doFail(int status) {
                // A failure keeps the rows already loaded; the empty view appears only when
                // nothing was loaded.
                emptyView.setVisibility(dataTemp.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, page == 1);
    }

    /**
     * Example: text(row, "housePic", "pic") with housePic null and pic "a.jpg" returns "a.jpg". A
     * value that prints as an empty string is skipped just like null, and with no usable key the
     * result is "".
     */
    private static String text(Map<String, Object> row, String... keys) {
        for (String key : keys) {
            Object value = row.get(key);
            if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
                return String.valueOf(value);
            }
        }
        return "";
    }

    private class PinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_house_history_list_item, parent, false);
            // An empty anonymous subclass, because ViewHolder is abstract. Item views are looked
            // up on every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Map<String, Object> row = dataTemp.get(position);
            View item = holder.itemView;
            DownloadPictureHelper.getInstance().downPic(NewPinListActivity.this, text(row, "housePic", "pic"),
                    (ImageView) item.findViewById(R.id.pin_history_pic));
            ((TextView) item.findViewById(R.id.pin_history_title)).setText(text(row, "houseTitle", "title"));
            ((TextView) item.findViewById(R.id.pin_history_desc)).setText(text(row, "words", "subName"));
            ((TextView) item.findViewById(R.id.pin_history_cost)).setText(PromptHelperB.removeZero(text(row, "price")) + "币");
            ((TextView) item.findViewById(R.id.pin_history_time)).setText(text(row, "addTime"));
            String hours = PromptHelperB.removeZero(text(row, "hours"));
            ((TextView) item.findViewById(R.id.pin_history_lasttime)).setText(TextUtils.isEmpty(hours) ? "" : hours + "小时");
            // Only the text "1", from state or else from status, counts as still shown; any other
            // value reads as ended.
            boolean showing = "1".equals(text(row, "state", "status"));
            ((TextView) item.findViewById(R.id.pin_history_status)).setText(showing ? "推广中" : "已结束");
            item.findViewById(R.id.pin_history_img_status).setVisibility(showing ? View.VISIBLE : View.GONE);
            TextView again = item.findViewById(R.id.pin_history_button);
            // 再次推广 appears only on ended orders.
            again.setVisibility(showing ? View.GONE : View.VISIBLE);
            again.setOnClickListener(v -> {
                Intent intent = new Intent(NewPinListActivity.this, NewPinPayActivity.class);
                intent.putExtra("houseId", text(row, "houseId"));
                intent.putExtra("houseType", text(row, "houseType"));
                // stickOrderId falls back to the row's id key when it is missing or empty.
                intent.putExtra("stickOrderId", text(row, "stickOrderId", "id"));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return dataTemp.size();
        }
    }
}
