/*
 * Shows questions as RecyclerView rows, each with the question text, a count of further answers
 * and one featured answer with its author, verified mark and like state. Rows are maps, and
 * answerOf picks the featured answer from either a single "reply" map or the first entry of a
 * "replies" list, depending on isAllDataList; binding, like updates and the row search all go
 * through it. Tapping a row opens WantRequestDetailActivity with the question id plus the subId
 * and subName set on the adapter. Tapping the author opens BrokerShopsActivity for verified
 * members. Tapping like posts a request, and on success the adapter finds the row by answer id and
 * adds one to its count.
 */
package com.miretia.xiaoer_public.function_package.house.plot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WantRequestAdapter extends RecyclerView.Adapter<WantRequestAdapter.RequestViewHolder>{

    /**
     * 1, the default, is the full list: answers come from "replies", and new holders drop the
     * quest layout background and the surplus arrow. 0 reads the single "reply" map instead.
     */
    private int isAllDataList = 1;

    private Context mContext;

    private List<Map<String, Object>> itemList;

    private String subId;

    private String subName;

    public WantRequestAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Call this before holders are created. The holder constructor reads the flag only once for
     * styling, while answerOf reads it on every call.
     */
    public void setIsAllDataList(int isAllDataList) {
        this.isAllDataList = isAllDataList;
    }

    /**
     * Used only as an extra for the detail screen opened by a row tap.
     */
    public void setSubId(String subId) {
        this.subId = subId;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    /**
     * Keeps the caller's list itself, so later addItemList, clearData and like updates change that
     * list.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows. If no list is set yet, the given list becomes the backing list, even
     * when it is null. Otherwise null or empty input changes nothing and skips the redraw, and
     * addAll needs the backing list to be mutable.
     */
    public void addItemList(List<Map<String, Object>> listData) {
        if(itemList == null) {
            setItemList(listData);
        }else {
            if(listData != null && listData.size() > 0) {
                itemList.addAll(listData);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Empties the list in place rather than replacing it, and redraws only when something was
     * removed.
     */
    public void clearData() {
        if(itemList != null && itemList.size() > 0) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_request_of_all_people, parent, false);
        return new RequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        Map<String, Object> map = itemList.get(position);

        String askContent = (String) map.get("askContent");
        String replyLeft = (String) map.get("replyLeft");
        String id = (String) map.get("id");

        holder.requestQuest.setText(askContent);

        // replyLeft is put straight into the text, so "3" shows 剩余3个回答; null, empty or "0" hides
        // the layout.
        if(TextUtils.isEmpty(replyLeft) || "0".equals(replyLeft)) {
            holder.requestSurplusLayout.setVisibility(View.GONE);
        }else {
            holder.requestSurplusLayout.setVisibility(View.VISIBLE);
            holder.requestSurplusText.setText("剩余"+replyLeft+"个回答");
        }

        // Null when the row has no answer, which hides the whole answer area below.
        Map<String, Object> itemsMap = answerOf(map);

        // These defaults reach the listener when there is no answer, so validate is not "1" and
        // the answer id is empty.
        String memberPic = "";
        String memberName = "";
        String validate = "";
        String hasLike = "";
        String likeNum = "";
        String replyContent = "";
        String anwser_id = "";
        String member_id = "";

        if(itemsMap != null) {
            holder.questLayout.setVisibility(View.VISIBLE);

            memberPic = (String) itemsMap.get("memberPic");
            memberName = (String) itemsMap.get("memberName");
            validate = (String) itemsMap.get("validate");
            hasLike = (String) itemsMap.get("hasLike");
            likeNum = (String) itemsMap.get("likeNum");
            replyContent = (String) itemsMap.get("replyContent");
            anwser_id = (String) itemsMap.get("id");
            member_id = (String) itemsMap.get("memberId");

            DownloadPictureHelper.getInstance().downPic(mContext, memberPic, holder.headImage);

            holder.agentName.setText(memberName);

            if("1".equals(validate)) {
                holder.agentMark.setVisibility(View.VISIBLE);
            }else {
                holder.agentMark.setVisibility(View.GONE);
            }

            // Only the zero case sets the label to 有用. Counts longer than four characters show
            // "9999", for example "10000" shows "9999".
            if(TextUtils.isEmpty(likeNum) || "0".equals(likeNum)) {
                holder.requestDzNumText.setText("0");
                holder.requestDzText.setText("有用");
            }else {
                if(likeNum.length() > 4) {
                    holder.requestDzNumText.setText("9999");
                }else {
                    holder.requestDzNumText.setText(likeNum);
                }
            }

            if(TextUtils.isEmpty(hasLike) || "0".equals(hasLike)) {
                holder.requestDzText.setTextColor(0xff545454);
                holder.requestDzImage.setImageResource(R.drawable.xqxq_btn_dz);
            }else {
                holder.requestDzText.setTextColor(0xffff6f28);
                holder.requestDzImage.setImageResource(R.drawable.xqxq_btn_ydz);
            }

            holder.requestAnwser.setText(replyContent);
        }else {
            // With no answer, the answer views keep whatever a previous bind left in them, but
            // they stay hidden.
            holder.questLayout.setVisibility(View.GONE);
        }

        // Overwrites the listener data on each bind because the listener lives as long as the
        // recycled holder.
        holder.clickListener.setInfo(position, id, anwser_id, validate, member_id);
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Picks the answer with answerOf, as onBindViewHolder does, so the like lands on the map
     * that is shown. A missing or non-numeric "likeNum" parses as 0 and is
     * stored as "1".
     */
    private void requestDz(Map<String, Object> map, int position) {
        Map<String, Object> itemMap = answerOf(itemList.get(position));

        // Not null here, because findAnswerPosition only returns rows whose answerOf result is
        // non-null.
        itemMap.put("hasLike", "1");

        String likeNum = (String) itemMap.get("likeNum");
        int num = 0;
        try {
            num = Integer.parseInt(likeNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        num++;
        itemMap.put("likeNum", String.valueOf(num));

        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first row whose featured answer has an "id" equal to anwserId. It
     * returns -1 when the list or the id is null or when no row matches. Searching by id keeps the
     * update on the right row even if the list shifted while the request was pending.
     */
    private int findAnswerPosition(Object anwserId) {
        if(itemList == null || anwserId == null) {
            return -1;
        }
        for(int i = 0; i < itemList.size(); i++) {
            Map<String, Object> itemMap = answerOf(itemList.get(i));
            if(itemMap != null && anwserId.equals(itemMap.get("id"))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The answer a row shows: its "reply", or in the full list the first of its "replies"; null
     * when it has none.
     */
    private Map<String, Object> answerOf(Map<String, Object> item) {
        // The casts are unchecked, so a value of another type fails with ClassCastException here
        // or where the result is used.
        if(isAllDataList == 0) {
            return (Map<String, Object>) item.get("reply");
        }
        List<Map<String, Object>> anwserItems = (List<Map<String, Object>>) item.get("replies");
        return anwserItems != null && anwserItems.size() > 0 ? anwserItems.get(0) : null;
    }

    /**
     * Only type 85, the value the like click passes, has a success action. Failures are ignored,
     * so the row keeps its old like state.
     */
    private void httpData(String url, Map<String, Object> param, int type) {
        RequestHelper.readDataFromUrl(mContext, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                if(type == 85) {
                    // The answer id sent as commentId is used to look up the row, rather than the
                    // stored position.
                    int position = findAnswerPosition(param.get("commentId"));

                    // A negative result means the answer is no longer in the list, so nothing is
                    // updated.
                    if(position >= 0) {
                        requestDz(map, position);
                    }
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    public class RequestViewHolder extends RecyclerView.ViewHolder{

        private final TextView requestQuest;
        private final CircleImageView headImage;
        private final TextView agentName;
        private final TextView agentMark;
        private final LinearLayout requestDzLayout;
        private final ImageView requestDzImage;
        private final TextView requestDzText;
        private final TextView requestDzNumText;
        private final TextView requestAnwser;
        private final LinearLayout requestSurplusLayout;
        private final TextView requestSurplusText;
        private final ImageView requestSurplusImage;
        private final RelativeLayout questLayout;
        private final RequestClickListener clickListener;

        public RequestViewHolder(@NonNull View itemView) {
            super(itemView);
            requestQuest = itemView.findViewById(R.id.item_request_quest);
            headImage = itemView.findViewById(R.id.item_request_head_image);
            agentName = itemView.findViewById(R.id.item_request_agent_name);
            agentMark = itemView.findViewById(R.id.item_request_agent_mark);
            requestDzLayout = itemView.findViewById(R.id.item_request_dz_layout);
            requestDzImage = itemView.findViewById(R.id.item_request_dz_image);
            requestDzText = itemView.findViewById(R.id.item_request_dz_text);
            requestDzNumText = itemView.findViewById(R.id.item_request_dz_num_text);
            requestAnwser = itemView.findViewById(R.id.item_request_anwser);
            requestSurplusLayout = itemView.findViewById(R.id.item_request_surplus_layout);
            requestSurplusText = itemView.findViewById(R.id.item_request_surplus_text);
            requestSurplusImage = itemView.findViewById(R.id.item_request_surplus_image);
            questLayout = itemView.findViewById(R.id.item_request_quest_layout);

            clickListener = new RequestClickListener();
            // The listener is also on the whole row, so a tap outside the author and like views
            // opens the detail screen.
            itemView.setOnClickListener(clickListener);
            requestDzLayout.setOnClickListener(clickListener);
            headImage.setOnClickListener(clickListener);
            agentName.setOnClickListener(clickListener);
            agentMark.setOnClickListener(clickListener);

            // Reads the flag at construction, so holders made before setIsAllDataList keep the
            // styling of the old value.
            if(1 == isAllDataList) {
                questLayout.setBackground(null);

                requestSurplusImage.setVisibility(View.GONE);
                requestSurplusText.setTextColor(0xff999999);
            }
        }

        /**
         * 点击监听器
         */
        class RequestClickListener implements View.OnClickListener {

            private int position;
            private String requestId;
            private String anwserId;
            private String validate;
            private String memberId;

            public void setInfo(int position, String requestId, String anwserId, String validate, String memberId) {
                this.position = position;
                this.requestId = requestId;
                this.anwserId = anwserId;
                this.validate = validate;
                this.memberId = memberId;
            }

            @Override
            public void onClick(View view) {
                // Author views lead to the shop page only for members whose validate is "1";
                // others get a prompt.
                if(view.equals(headImage) || view.equals(agentName) || view.equals(agentMark)) {
                    if("1".equals(validate)) {
                        Intent intent = new Intent(mContext, BrokerShopsActivity.class);
                        intent.putExtra("agencyId", memberId);
                        mContext.startActivity(intent);
                    }else {
                        PromptHelper.displayMessage(mContext, "此用户暂时无法联系");
                    }
                }
                else if(view.equals(itemView)) {
                    // Sends the question id together with the adapter's subId and subName, which
                    // may be null if never set.
                    Intent intent = new Intent(mContext, WantRequestDetailActivity.class);
                    intent.putExtra("askId", requestId);
                    intent.putExtra("subId", subId);
                    intent.putExtra("subName", subName);
                    mContext.startActivity(intent);
                }else if(view.equals(requestDzLayout)) {
                    // Liking needs a login; the login prompt casts mContext to Activity, so the
                    // adapter must be built with an Activity.
                    if (UserHelper.isLogin(mContext)) {
                        Map<String, Object> saveDataMap = new HashMap<>();
                        saveDataMap.put("sessionId", UserHelper.getLoginUser(mContext).sessionId);
                        // Empty when the row has no answer, since the bind passes the default.
                        saveDataMap.put("commentId", anwserId);
                        saveDataMap.put("commentType", "21");
                        // Carried in the request map; doSuccess finds the row to update by commentId.
                        saveDataMap.put("position", position);
                        String httpUrl = "https://ltapi.example/apiv1/other/addNewsCommentLike";
                        httpData(httpUrl, saveDataMap, 85);
                    } else {
                        PromptHelper.fastLogin((Activity) mContext);
                    }
                }
            }
        }

    }
}
