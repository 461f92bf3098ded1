/*
 * Lets the user pick one broker from a list and confirm the choice. Callers pass rows as
 * string-keyed maps through setData, which attaches a lazily created BrokerAdapter to the
 * RecyclerView. The adapter shares the dialog's pos, selectItem and memberId fields and updates
 * them when a row is tapped. The confirm button reads pos: while it is still -1 a prompt asks for
 * a selection; otherwise bindBroker gathers the chosen memberId and the content string passed to
 * setData.
 */
package com.miretia.xiaoer_public.commonutil.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.application.MyApp;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrokerListDialog extends CommonDialog implements DialogInterface.OnDismissListener {
    private ImageView exitDialog;
    private TextView tvSure;
    private RecyclerView recyclerView;
    /**
     * Index of the selected row; -1 means none. This initializer runs after CommonDialog's
     * constructor has already called initView, which only works because initView never writes pos.
     */
    private int pos = -1;
    private Map<String, Object> selectItem;
    private String memberId;
    private List<Map<String, Object>> list;
    private BrokerAdapter brokerAdapter;
    /**
     * Comes from setData and is placed in the request under orderId.
     */
    private String content;

    public BrokerListDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected View createContentView(ViewGroup rootView) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_broker_list, null, false);
    }

    @Override
    protected void initView() {
        exitDialog = findViewById(R.id.exit_dialog);
        tvSure = findViewById(R.id.tv_sure);
        recyclerView = findViewById(R.id.rv);
        // The close icon goes through CommonDialog.dismiss, so the exit animation plays before the
        // window closes.
        exitDialog.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            if (pos == -1) {
                PromptHelper.displayMessage(MyApp.mContext, R.string.select_broker);
            } else {
                bindBroker();
            }
        });
    }

    private void bindBroker() {
        Map<String, Object> requestParam = new HashMap<>();
        // memberId is set by the adapter's click handler, so it belongs to the row whose index is
        // held in pos.
        requestParam.put("agentId", memberId);
        requestParam.put("orderId", content);
    }

    //设置数据
    public void setData(List<Map<String, Object>> list, String content) {
        this.content = content;
        this.list = list;
        // A null or empty list changes nothing on screen, because the adapter keeps whatever it
        // showed before. pos is not reset either, so a selection index carries over to a new list.
        if (null != list && list.size() > 0) {
            // recyclerView is already set here because initView ran inside the constructor. The
            // adapter and layout manager are created only once; later calls just hand over new
            // data.
            if (recyclerView.getAdapter() == null) {
                brokerAdapter = new BrokerAdapter();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApp.mContext);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(brokerAdapter);
            }
            brokerAdapter.setItemStatus(list);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    public class BrokerAdapter extends RecyclerView.Adapter<BrokerAdapter.BrokerViewHolder> {
        private List<Map<String, Object>> itemList;

        @NonNull
        @Override
        public BrokerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(MyApp.mContext).inflate(R.layout.item_broker_list, parent, false);
            return new BrokerViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull BrokerViewHolder holder, final int position) {
            // Each row is a map, and memberPic, memberName and memberId must hold Strings or these
            // casts throw.
            Map<String, Object> item = itemList.get(position);
            String memberPic = (String) item.get("memberPic");
            String memberName = (String) item.get("memberName");
            // A missing or empty picture falls back to a default head image, which also replaces
            // any image left in a recycled holder.
            if (!TextUtils.isEmpty(memberPic)) {
                DownloadPictureHelper.getInstance().downPic(MyApp.mContext, memberPic, holder.ivHeadPic);
            } else {
                //没有头像
                holder.ivHeadPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
            }
            // An empty or missing name leaves the TextView's current text unchanged.
            if (!TextUtils.isEmpty(memberName)) {
                holder.tvName.setText(memberName);
            }
            // Only the row whose bound position equals pos is highlighted. Every other row is
            // reset to the plain background with the tick hidden, because holders are recycled.
            if (pos == position) {
                holder.ivSelect.setVisibility(View.VISIBLE);
                holder.itemOclick.setBackgroundResource(R.drawable.shape_framff6f28_withinf5f5f5_cor_4_solid);
            } else {
                holder.ivSelect.setVisibility(View.GONE);
                holder.itemOclick.setBackgroundResource(R.drawable.shape_f5f5f5_cor_4_solid);
            }
            holder.itemOclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time. Example: with rows 0 to 2 and row 0
                    // selected, tapping row 2 sets pos to 2 and memberId to row 2's id. The full
                    // refresh then rebinds all three rows, so only row 2 shows the tick.
                    pos = position;
                    selectItem = itemList.get(position);
                    memberId = (String) item.get("memberId");
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemList == null ? 0 : itemList.size();
        }

        /**
         * Keeps the caller's list object itself rather than a copy and redraws every row.
         */
        public void setItemStatus(List<Map<String, Object>> itemList) {
            this.itemList = itemList;
            notifyDataSetChanged();
        }

        public class BrokerViewHolder extends RecyclerView.ViewHolder {
            /**
             * Views are looked up once per holder and reused across binds.
             */
            CircleImageView ivHeadPic;
            TextView tvName;
            ConstraintLayout itemOclick;
            ImageView ivSelect;
            public BrokerViewHolder(@NonNull View itemView) {
                super(itemView);
                ivHeadPic = itemView.findViewById(R.id.iv_head_pic);
                tvName = itemView.findViewById(R.id.tv_name);
                itemOclick = itemView.findViewById(R.id.item_onClick);
                ivSelect = itemView.findViewById(R.id.iv_select);
            }
        }
    }
}
