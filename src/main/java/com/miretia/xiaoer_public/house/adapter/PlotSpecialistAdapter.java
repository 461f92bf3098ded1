/*
 * Lists agents with avatar, name and agency, and lets the user open an agent's shop page, dial the
 * agent after a confirmation, or start a chat. Rows are bound from a list of maps that the list
 * methods replace, extend or clear, each change followed by a full redraw. Each view holder owns
 * one click listener shared by its three tappable views. Binding refreshes that listener's phone
 * and member id, and the listener looks up the chat account on the first chat tap and caches it.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;
import java.util.Map;

public class PlotSpecialistAdapter extends RecyclerView.Adapter<PlotSpecialistAdapter.SpecialistViewHolder> {

    /**
     * May be null until a list is set; getItemCount then reports zero.
     */
    private List<Map<String, Object>> itemList;
    private Activity mContext;

    public PlotSpecialistAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    public PlotSpecialistAdapter(Activity context, List<Map<String, Object>> itemList) {
        this.mContext = context;
        this.itemList = itemList;
    }


    /**
     * Clears the held list in place, so a list the caller handed in through setItemList is emptied
     * too. Does nothing while no list is set.
     */
    public void clearData() {
        if (itemList != null) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * With no list yet, the given list is adopted as is, null included. Otherwise a null or empty
     * batch is ignored and a non-empty one is appended; for example, 10 rows held plus 5 given
     * gives 15 rows.
     */
    public void addItemList(List<Map<String, Object>> items) {
        if (itemList == null) {

            setItemList(items);
        } else {
            if (items != null && items.size() > 0) {
                itemList.addAll(items);
                notifyDataSetChanged();
            }
        }
    }

    public void setItemList(List<Map<String, Object>> items) {
        itemList = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SpecialistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row take its layout params from the
        // RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_specialist_plot, parent, false);
        SpecialistViewHolder holder = new SpecialistViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SpecialistViewHolder holder, int position) {

        String avatar = (String) itemList.get(position).get("avatar");
        String realName = (String) itemList.get(position).get("realName");
        String intermediaryName = (String) itemList.get(position).get("intermediaryName");
        String mobile = (String) itemList.get(position).get("mobile");
        // memberId is turned into text with String.valueOf before PromptHelper.removeZero, so a
        // numeric value is accepted and a missing one arrives as the text "null".
        String memberId = PromptHelper.removeZero(String.valueOf( itemList.get(position).get("memberId")));
        DownloadPictureHelper.getInstance().downPic(mContext, avatar, holder.headImage);
        holder.name.setText(realName);
        holder.intermediary.setText(intermediaryName);
        // The holder is reused across rows, so each bind must hand the shared listener this row's
        // phone and member id.
        holder.clickListener.setInfo(mobile,memberId);

    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public  class SpecialistViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout root;
        private final ImageView phone;
        private final ImageView headImage;
        private final TextView name;
        private final TextView intermediary;
        private final ImageView liaobei;
        private final MyClickListener clickListener;

        public SpecialistViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.specialist_root);
            headImage = itemView.findViewById(R.id.special_head_image);
            name = itemView.findViewById(R.id.specialist_name);
            intermediary = itemView.findViewById(R.id.specialist_intermediary);
            phone = itemView.findViewById(R.id.specialist_phone);
            liaobei = itemView.findViewById(R.id.specialist_liaobei);

            // One listener serves all three views and tells them apart by view id in onClick.
            MyClickListener clickListener = new MyClickListener();
            root.setOnClickListener(clickListener);
            phone.setOnClickListener(clickListener);
            liaobei.setOnClickListener(clickListener);
            this.clickListener=clickListener;
        }

        class MyClickListener implements View.OnClickListener {
            private String phone;
            private String accid;
            private String memberId;

            /**
             * Clearing accid drops any chat account cached for the row this holder showed before,
             * so the next chat tap looks it up again for the new phone.
             */
            public void setInfo(String phone,String memberId) {
                this.phone = phone;
                this.memberId=memberId;
                this.accid = null;
            }

            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.specialist_root://详情
                        // Opens the agent's shop page, passing memberId under the key "agencyId".
                        Intent intent = new Intent(mContext, BrokerShopsActivity.class);
                        intent.putExtra("agencyId", memberId);
                        mContext.startActivity(intent);
                        break;
                    case R.id.specialist_phone://电话
                        PromptHelper.showReturnDialog(mContext, "是否呼叫电话？", "确定", "", new PromptHelper.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // With an empty phone the confirm does nothing. Otherwise
                                // ACTION_DIAL opens the dialer with the number filled in, without
                                // calling.
                                if (!TextUtils.isEmpty(phone)) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + phone);
                                    intent.setData(data);
                                    mContext.startActivity(intent);
                                }
                            }

                            @Override
                            public void dialogInnerBack() {
                            }
                        });
                        break;
                    case R.id.specialist_liaobei://聊呗
                        // Guests are sent to the quick-login flow and no chat starts.
                        if (!UserHelper.isLogin(mContext)) {
                            PromptHelper.fastLogin(mContext);
                        } else {
                            if (TextUtils.isEmpty(accid)) {
                                // The phone is copied before the asynchronous lookup so the reply
                                // can be checked against the holder's current phone. If the holder
                                // was rebound to another agent in the meantime, the account is not
                                // cached for the wrong row, but the chat still opens with the
                                // returned account.
                                final String requestedPhone = phone;
                                IMTool.getAgentIM(mContext, requestedPhone, -1, new AllReplyClicklistener() {
                                    @Override
                                    public void reply(Object reply) {
                                        String replyAccid = (String) reply;
                                        if (TextUtils.equals(requestedPhone, phone)) {
                                            accid = replyAccid;
                                        }
                                        SessionHelper.startP2PSession(mContext, replyAccid);
                                    }
                                });
                            } else {
                                // Later taps reuse the cached account and skip the lookup.
                                SessionHelper.startP2PSession(mContext, accid);
                            }
                        }
                        break;
                }
            }
        }
    }
}
