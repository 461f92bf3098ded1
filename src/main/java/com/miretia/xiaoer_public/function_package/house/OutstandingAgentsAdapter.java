/*
 * Shows a scrollable list of agents, each row built from a string-keyed map, with avatar, name,
 * listing count, store name, service areas and two action buttons. The adapter holds one row list;
 * setItemList, addItemList and clearData change it and then refresh the whole list. Each view
 * holder owns a single click listener that binding refreshes with the row's position, phone, chat
 * account and member id, so a tap acts on the row last bound to that view. The context must be an
 * Activity, since the call and login-prompt paths cast it.
 */
package com.miretia.xiaoer_public.function_package.house;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.PhoneUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;
import java.util.Map;

public class OutstandingAgentsAdapter extends RecyclerView.Adapter<OutstandingAgentsAdapter.OutstandingViewHolder> {
    private Context mContext;
    /**
     * Rows from the caller are kept by reference, not copied, so addItemList and clearData change
     * that same list.
     */
    private List<Map<String,Object>> itemList;

    public OutstandingAgentsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * With no list held yet, the given list is adopted as it is, even if null or empty; otherwise
     * only a non-empty list is appended, so adding null or an empty list does nothing.
     */
    public void addItemList(List<Map<String,Object>> list){
        if(itemList == null){
            setItemList(list);
        }else{
            if(list != null && list.size() > 0){
                itemList.addAll(list);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Empties the held list in place and refreshes; with no list or an already empty one, nothing
     * happens and no refresh is sent.
     */
    public void clearData(){
        if(itemList != null && itemList.size() > 0) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public OutstandingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_agents_outstanding,parent,false);
        return new OutstandingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OutstandingViewHolder holder, int position) {
        //头像，name，house num，主营区域，门店名称，联系
        Map<String, Object> item = itemList.get(position);

        // Each value is cast to String, and the area titles to List<String>, so a row holding
        // another type throws ClassCastException while binding; a missing key gives null, which
        // the TextView shows as empty.
        String avatarUrl = (String) item.get("avatarUrl");
        String realName = (String) item.get("RealName");
        String allCount = (String) item.get("allCount");
        String intermediaryName = (String) item.get("intermediaryName");

        String Mobile = (String) item.get("Mobile");
        List<String> regionPlateTitles = (List<String>) item.get("regionPlateTitles");
        // Joins the titles, skipping null or empty ones, with "、" after each; for example ["A",
        // "", "B"] gives "A、B、" before trimming.
        StringBuffer regionPlateTitlesStr = new StringBuffer();
        if (regionPlateTitles != null) {
            for (int i = 0; i < regionPlateTitles.size(); i++) {
                if (!TextUtils.isEmpty(regionPlateTitles.get(i))) {
                    regionPlateTitlesStr.append(regionPlateTitles.get(i)).append("、");
                }
            }
        }
        // A separator exists only if some title was appended, and one always ends the buffer, so
        // dropping the last character removes exactly the trailing one: "A、B、" becomes "A、B".
        if (-1 != regionPlateTitlesStr.indexOf("、")) {
            regionPlateTitlesStr.deleteCharAt(regionPlateTitlesStr.length() - 1);
        }

        // Loads the avatar into the round image, falling back to the default head drawable.
        DownloadPictureHelper.getInstance().downPic(mContext,avatarUrl,holder.headImage,com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        holder.agentName.setText(realName);
        holder.houseNum.setText(allCount);
        holder.storeText.setText(TextUtils.isEmpty(intermediaryName)? "暂无数据":intermediaryName);
        // With no titles a fixed placeholder is shown; otherwise the label is inserted at the
        // front of the buffer itself, giving "主营区域：A、B".
        holder.mainArea.setText(TextUtils.isEmpty(regionPlateTitlesStr) ?"主营区域：暂无数据":regionPlateTitlesStr.insert(0, "主营区域："));
        // Points the holder's shared listener at this row, so a recycled view acts on the current
        // data.
        holder.clickListener.setInfo(position);
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Finds the row's views once and routes the whole row and both action layouts to one listener.
     */
    public class OutstandingViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView headImage;
        private final TextView agentName;
        private final TextView houseNum;
        private final TextView storeText;
        private final TextView mainArea;
        private final LinearLayout callPhoneLayout;
        private final LinearLayout liaobeiLayout;
        private final OutstandingClickListener clickListener;

        public OutstandingViewHolder(View view) {
            super(view);
            headImage = view.findViewById(R.id.outstanding_head_image);
            agentName = view.findViewById(R.id.outstanding_agent_name);
            houseNum = view.findViewById(R.id.outstanding_house_num);
            storeText = view.findViewById(R.id.outstanding_store_text);
            mainArea = view.findViewById(R.id.outstanding_main_area);
            callPhoneLayout = view.findViewById(R.id.call_phone_layout);
            liaobeiLayout = view.findViewById(R.id.liaobei_layout);

            clickListener = new OutstandingClickListener();
            view.setOnClickListener(clickListener);
            callPhoneLayout.setOnClickListener(clickListener);
            liaobeiLayout.setOnClickListener(clickListener);
        }

        class OutstandingClickListener implements View.OnClickListener{
            private int position;
            private String phone;
            private String accid;
            private String memberId;
            public void setInfo(int position){
                this.position = position;
                // Values are copied at bind time; an accid written into the row later reaches this
                // field only on the next bind.
                phone = (String) itemList.get(position).get("Mobile");
                accid = (String) itemList.get(position).get("accid");
                memberId = (String) itemList.get(position).get("memberId");
            }

            @Override
            public void onClick(View v) {
                // The three click targets are told apart by comparing the clicked view.
                if(v.equals(callPhoneLayout)){
                    // Hands the number to PhoneUtil; the cast requires an Activity context.
                    PhoneUtil.getTel((Activity)mContext,phone);
                }else if(v.equals(liaobeiLayout)){
                    if(UserHelper.isLogin(mContext)){
                        // A known chat account opens the session at once; otherwise the account is
                        // first looked up by phone number.
                        if(!TextUtils.isEmpty(accid)){
                            SessionHelper.startP2PSession(mContext,accid);
                        }else{
                            // The row map is captured now, so the reply writes to the map that was
                            // tapped even if positions shift before it arrives.
                            final Map<String, Object> row = itemList.get(position);
                            IMTool.getAgentIM(mContext, phone, -1, new AllReplyClicklistener() {
                                @Override
                                public void reply(Object data) {
                                    String imAccid = (String) data;
                                    // Saves the fetched account in the row, so the next bind of
                                    // this row picks it up and skips the lookup.
                                    row.put("accid",imAccid);
                                    SessionHelper.startP2PSession(mContext,imAccid);
                                }
                            });
                        }
                    }else{
                        // A user who is not logged in gets the quick-login prompt instead of a
                        // chat.
                        PromptHelper.fastLogin((Activity) mContext);
                    }
                }else if(v.equals(itemView)){
                    // A tap elsewhere on the row opens the agent's shop page, passing memberId
                    // under the "agencyId" key.
                    Intent intent = new Intent(mContext, BrokerShopsActivity.class);
                    intent.putExtra("agencyId",memberId);
                    mContext.startActivity(intent);
                }
            }
        }
    }
}
