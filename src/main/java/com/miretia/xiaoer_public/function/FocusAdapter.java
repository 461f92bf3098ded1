package com.miretia.xiaoer_public.function;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.miretia.dalvinia_public.R;
import com.miretia.dalvinia_public.databinding.AdapterMineFocusBinding;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.function_package.dynamic.ConsultantHomeActivity;
import com.miretia.xiaoer_public.function_package.dynamic.SelfMediaActivity;
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的关注：每行一个关注的人（memberId, memberName, memberPic, agentType, focus）。点行打开其主页
 * （请求码115，返回后由页面更新focus），点关注按钮关注或取消关注。focus 为空或"1"是已关注。
 */
public class FocusAdapter extends RecyclerView.Adapter<FocusAdapter.FocusHolder> {

    private final Context context;
    private final String sessionId;
    private final JSONArray data = new JSONArray();

    public FocusAdapter(Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    public void addData(JSONArray array) {
        int start = data.size();
        data.addAll(array);
        notifyItemRangeInserted(start, array.size());
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public JSONArray getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public FocusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FocusHolder(AdapterMineFocusBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FocusHolder holder, int position) {
        final JSONObject item = data.getJSONObject(position);
        AdapterMineFocusBinding vb = holder.vb;
        String pic = item.getString("memberPic");
        if (TextUtils.isEmpty(pic)) {
            vb.ivHeadPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        } else {
            DownloadPictureHelper.getInstance().downPic(context, pic, vb.ivHeadPic);
        }
        vb.tvFocusName.setText(item.getString("memberName"));
        vb.tvFocusProject.setText(item.getString("shopName"));
        final boolean focused = isFocused(item);
        if (focused) {
            vb.llFocusState.setBackgroundResource(R.drawable.shape_mine_task);
            vb.ivFocusGz.setVisibility(View.GONE);
            vb.tvFocusState.setText("已关注");
            vb.tvFocusState.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            vb.llFocusState.setBackgroundResource(R.drawable.shape_task_an);
            vb.ivFocusGz.setVisibility(View.VISIBLE);
            vb.tvFocusState.setText("关注");
            vb.tvFocusState.setTextColor(Color.parseColor("#FF6F28"));
        }
        vb.llFocusState.setOnClickListener(v -> changeFocus(item, !focused));
        vb.getRoot().setOnClickListener(v -> openHome(item, holder.getBindingAdapterPosition()));
    }

    private static boolean isFocused(JSONObject item) {
        String focus = item.getString("focus");
        return TextUtils.isEmpty(focus) || "1".equals(focus);
    }

    private void changeFocus(final JSONObject item, final boolean focus) {
        Map<String, Object> params = new HashMap<>();
        params.put("sessionId", sessionId);
        params.put("memberId", item.getString("memberId"));
        String url = focus ? "https://api.example/apiv1/news/focusMember"
                : "https://api.example/apiv1/news/cancelMemberFocus";
        RequestHelper.readDataFromUrl(context, params, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                item.put("focus", focus ? "1" : "-1");
                notifyDataSetChanged();
            }

            @Override
            public void doFail(int status) {
            }
        });
    }

    private void openHome(JSONObject item, int position) {
        String memberId = item.getString("memberId");
        Intent intent = new Intent();
        intent.putExtra("memberId", memberId);
        intent.putExtra("itemPosition", position);
        // 1 经纪人 2 置业顾问 3 自媒体; other types open nothing
        switch (String.valueOf(item.getString("agentType"))) {
            case "1":
                intent.setClass(context, NewBrokerShopsActivity.class);
                intent.putExtra("agencyId", memberId);
                break;
            case "2":
                intent.setClass(context, ConsultantHomeActivity.class);
                break;
            case "3":
                intent.setClass(context, SelfMediaActivity.class);
                break;
            default:
                return;
        }
        ((Activity) context).startActivityForResult(intent, 115);
    }

    static class FocusHolder extends RecyclerView.ViewHolder {
        final AdapterMineFocusBinding vb;

        FocusHolder(AdapterMineFocusBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
