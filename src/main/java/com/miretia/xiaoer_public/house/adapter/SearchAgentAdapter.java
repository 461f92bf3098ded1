/*
 * Shows a list of agent records, each a map of string fields, as RecyclerView rows with no header
 * or footer rows. Binding a row fills in the name, listing count, region, store, avatar and level
 * badge, and joins the agent's key community names into a grey-styled span. Each row also gets
 * three tap actions. The avatar opens the agent's shop page. The call icon asks for confirmation
 * and then opens the dialer. The chat icon starts a one-to-one IM session, looking up the chat
 * account first when the map has none and caching the result back into the same map.
 */
package com.miretia.xiaoer_public.house.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;
import java.util.Map;

public class SearchAgentAdapter extends HeaderViewRecyclerAdapter {

    private Activity mContext;

    private List<Map<String, Object>> items;
    /**
     * Fixed prefix for the key-community text; the grey span below starts right after its length.
     */
    private String subTitle = "重点小区：";
    /**
     * One span instance, built once and reused for every bound row.
     */
    private ForegroundColorSpan subColorSpan = new ForegroundColorSpan(Color.parseColor("#ff8A8A8A"));

    public SearchAgentAdapter(Activity mContext, List<Map<String, Object>> items) {
        this.mContext = mContext;
        this.items = items;
    }




    @Override
    public int getItemViewCount() {
        // The row count is the size of the caller's list, so items must not be null and later
        // changes to it show up here.
        return items.size();
    }

    @Override
    public int getHeaderViewCount() {
        // No header or footer rows are declared, which is why the header and footer hooks further
        // down return null or do nothing.
        return 0;
    }

    @Override
    public int getFooterViewCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_agent_list, parent, false);
        return new AgentViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listeners below act on this very map, which lets the chat handler
        // cache a fetched accid in it.
        final Map<String, Object> item = items.get(position);
        AgentViewHolder agentViewHolder = (AgentViewHolder) holder;

        // Every field is cast to String, so a value of any other type in the map throws
        // ClassCastException at bind time.
        final String pic = ((String) item.get("pic"));
        String realName = ((String) item.get("realName"));
        String totalCount = ((String) item.get("totleCount"));
        final String memberId = ((String) item.get("memberId"));
        final String sortTel = ((String) item.get("sortTel"));
        final String mobile = ((String) item.get("Mobile"));
        String regionName = ((String) item.get("regionName"));
        String level = ((String) item.get("level"));
        String stars =  ((String) item.get("stars"));
        String storeNmae = ((String) item.get("intermediaryName"));
        List<Map<String,String>> subName = (List<Map<String,String>>) item.get("subName");
        // Integer.valueOf throws NumberFormatException if stars is null or not numeric; otherwise
        // grade picks the badge from level and the text from the star count.
        grade(Integer.valueOf(stars), level, agentViewHolder.ivAgentLevel,agentViewHolder.tvAgentLevel);
        StringBuilder subNameBuilder = new StringBuilder();
        String subs;
        // Joins the non-empty names with " | ", e.g. names "A", "" and "B" give "A | B"; a null or
        // empty list, or one with only blank names, falls back to the placeholder.
        if(subName!=null&&subName.size() != 0){
            for (int i = 0; i < subName.size(); i++) {
                String name = subName.get(i).get("name");
                if(!TextUtils.isEmpty(name)){
                    if(subNameBuilder.length() > 0){
                        subNameBuilder.append(" | ");
                    }
                    subNameBuilder.append(name);
                }
            }
            subs = subNameBuilder.toString();

            if (TextUtils.isEmpty(subs)){
                subs = "暂无资料";
            }
        }else {
            subs = "暂无资料";
        }


        SpannableString subSpanText = new SpannableString(subTitle +subs);
        // Greys only the names part: with a 5-char prefix and subs "A | B" (5 chars), the span
        // covers [5, 10).
        subSpanText.setSpan(subColorSpan, subTitle.length(),subs.length()+subTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agentViewHolder.tvAgentCount.setText(totalCount+"套");

        agentViewHolder.tvAgentName.setText(realName);
        agentViewHolder.tvAgentRegion.setText(TextUtils.isEmpty(regionName) ? "暂无资料" : regionName);
        agentViewHolder.tvAgentStore.setText(TextUtils.isEmpty(storeNmae) ? "暂无资料" : storeNmae);

        DownloadPictureHelper.getInstance().downPic(mContext, pic, agentViewHolder.ivAgentPic);
        // Tapping the avatar opens the broker shop page, passing memberId under the "agencyId"
        // key.
        agentViewHolder.ivAgentPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,BrokerShopsActivity.class);
                intent.putExtra("agencyId",memberId);
                mContext.startActivity(intent);
            }
        });

        agentViewHolder.ivAgentCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is dialed until the user confirms; cancelling runs the empty
                // dialogInnerBack.
                PromptHelper.showReturnDialog(mContext, "是否呼叫电话？", "确定", "", new PromptHelper.OnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                        // An empty sortTel makes confirm a no-op. ACTION_DIAL only opens the
                        // dialer with the number filled in and does not place the call. Note that
                        // the mobile field is used for chat lookup, not for dialing.
                        if (!TextUtils.isEmpty(sortTel)){
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + sortTel);
                            intent.setData(data);
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void dialogInnerBack() {

                    }
                });
            }
        });

        agentViewHolder.ivAgentChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time rather than bind time, so an accid cached by an earlier click
                // is picked up without rebinding.
                String  accid = (String) item.get("accid");
                if(TextUtils.isEmpty(accid)){
                    // With no accid, the account is looked up by the agent's mobile. The reply is
                    // stored in the row map so later taps go straight to the session.
                    IMTool.getAgentIM(mContext, mobile, 80, new AllReplyClicklistener() {
                        @Override
                        public void reply(Object o) {
                            // The reply is cast to String, so a non-String reply throws here
                            // before anything is cached.
                            String newAccid = (String) o;
                            item.put("accid",o);
                            SessionHelper.startP2PSession(mContext, newAccid);
                        }
                    });
                }else {
                    SessionHelper.startP2PSession(mContext, accid);
                }
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values.
     */
    class AgentViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAgentPic, ivAgentLevel, ivAgentCall, ivAgentChat;
        TextView tvAgentName, tvAgentCount, tvAgentRegion, tvAgentStore,tvAgentLevel;

        public AgentViewHolder(View itemView) {
            super(itemView);
            tvAgentName = itemView.findViewById(R.id.tv_agent_name);
            tvAgentStore = itemView.findViewById(R.id.tv_agent_store);
            tvAgentRegion = itemView.findViewById(R.id.tv_agent_region);
            tvAgentCount = itemView.findViewById(R.id.tv_agent_count);
            tvAgentLevel = itemView.findViewById(R.id.tv_agent_level);
            ivAgentPic = itemView.findViewById(R.id.iv_agent_pic);
            ivAgentLevel = itemView.findViewById(R.id.iv_agent_level);
            ivAgentChat = itemView.findViewById(R.id.iv_agent_chat);
            ivAgentCall = itemView.findViewById(R.id.iv_agent_call);
        }
    }

    /**
     * Sets the level badge and the "LV" text. A star count of 0 clears both views and returns.
     */
    private void grade(int star, String level, ImageView imgLevel,TextView tvLevel) {
        if (star == 0) {
            if (imgLevel != null) {
                imgLevel.setImageResource(0);
            }
            if (tvLevel != null) {
                tvLevel.setText("");
                tvLevel.setBackgroundResource(0);
            }
            return;
        }
        // Any level other than "1", "2" or "3" leaves both ids at 0, which clears the badge image
        // and text background while the text still shows "LV" plus the star count; e.g. star 3,
        // level "2" gives the blue corner, the zs badge and "LV3".
        int imgId = 0;
        int resColor= 0;
        if ("1".equals(level)) {
            imgId = R.drawable.page_me_img_xin;
            resColor = R.drawable.corner_red;
        } else if ("2".equals(level)) {
            imgId = R.drawable.page_me_img_zs;
            resColor = R.drawable.corner_blue;
        } else if ("3".equals(level)) {
            imgId = R.drawable.page_me_img_hg;
            resColor = R.drawable.corner_yellow;
        }
        // Either view may be null; each is updated independently.
        if (imgLevel != null) {
            imgLevel.setImageResource(imgId);
        }
        if (tvLevel != null){
            tvLevel.setText("LV"+star);
            tvLevel.setBackgroundResource(resColor);
        }


    }


}
