/*
 * Shows a list of answers as RecyclerView rows, each with the answerer's avatar, name, verified
 * mark, like count and reply text, and handles taps on those rows. setItemList supplies the rows
 * as maps, and onBindViewHolder reads each map by key. Each bind also stores the row's answer id,
 * position, member id and validate flag in that holder's click listener. Tapping the avatar, name
 * or mark opens BrokerShopsActivity when validate is "1". Tapping the like area sends a like
 * request through RequestHelper for a logged-in user, and on success requestDz marks that row
 * liked and adds one to its count in place.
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

import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.house.activity.BrokerShopsActivity;
import com.netease.nim.demo.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WantAnwserAdapter extends RecyclerView.Adapter<WantAnwserAdapter.AnwserViewHolder>{

    private Context mContext;

    private List<Map<String, Object>> itemList;

    /**
     * Top padding in pixels, read once in the constructor; getDimension returns a float, so the
     * cast drops any fraction.
     */
    private int dip22;

    public WantAnwserAdapter(Context mContext) {
        this.mContext = mContext;
        // Must run before any holder is built, because the AnwserViewHolder constructor pads its
        // root with dip22.
        initAdapter();
    }

    private void initAdapter() {
        dip22 = (int)mContext.getResources().getDimension(R.dimen.dip_22);
    }

    /**
     * Keeps the caller's list itself, so the writes in requestDz change the caller's maps. A null
     * list is allowed and yields zero rows.
     */
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnwserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.miretia.dalvinia_public.R.layout.layout_anwser_of_all_people, parent, false);
        return new AnwserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnwserViewHolder holder, int position) {
        // Each value is cast to String, so a non-string value under any of these keys throws
        // ClassCastException; a missing key just gives null.
        Map<String, Object> map = itemList.get(position);

        String picUrl = (String) map.get("memberPic");
        String memberName = (String) map.get("memberName");
        String validate = (String) map.get("validate");
        String hasLike = (String) map.get("hasLike");
        String likeNum = (String) map.get("likeNum");
        String replyContent = (String) map.get("replyContent");
        String id = (String) map.get("id");
        String memberId = (String) map.get("memberId");

        DownloadPictureHelper.getInstance().downPic(mContext, picUrl, holder.headImage);

        holder.requestAgentName.setText(memberName);

        // Only the exact string "1" counts as verified; the click listener uses the same flag to
        // decide whether the shop page opens.
        if("1".equals(validate)) {
            holder.requestAgentMark.setVisibility(View.VISIBLE);
        }else {
            holder.requestAgentMark.setVisibility(View.GONE);
        }

        // Null, empty and "0" all show "0". A count longer than four characters is capped, so
        // "12345" shows "9999" while "9999" shows as is.
        if(TextUtils.isEmpty(likeNum) || "0".equals(likeNum)) {
            holder.requestDzNumText.setText("0");
        }else {
            if(likeNum.length() > 4) {
                holder.requestDzNumText.setText("9999");
            }else {
                holder.requestDzNumText.setText(likeNum);
            }
        }

        // Any hasLike other than null, empty or "0" shows the liked state, with text colour
        // 0xffff6f28 and the xqxq_btn_ydz icon.
        if(TextUtils.isEmpty(hasLike) || "0".equals(hasLike)) {
            holder.requestDzText.setTextColor(0xff545454);
            holder.requestDzImage.setImageResource(com.miretia.dalvinia_public.R.drawable.xqxq_btn_dz);
        }else {
            holder.requestDzText.setTextColor(0xffff6f28);
            holder.requestDzImage.setImageResource(com.miretia.dalvinia_public.R.drawable.xqxq_btn_ydz);
        }

        holder.requestAnwser.setText(replyContent);

        // The listener is made once per holder, so every bind must overwrite its data or a
        // recycled row would act on the item it showed before.
        holder.clickListener.setInfo(id, position, memberId, validate);
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * Runs after the server accepted a like. It sets hasLike to "1" on the row at the position
     * stored at bind time and adds one to likeNum, so "7" becomes "8". A missing or non-numeric
     * likeNum parses as 0 and is stored as "1".
     */
    private void requestDz(Map<String, Object> map, int position) {
        Map<String, Object> items = itemList.get(position);

        items.put("hasLike", "1");

        String likeNum = (String) items.get("likeNum");
        int num = 0;
        try {
            num = Integer.parseInt(likeNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        num++;
        items.put("likeNum", String.valueOf(num));

        // Redraws all rows so the bind logic picks up the new count and the liked icon.
        notifyDataSetChanged();
    }

    /**
     * Posts param to url through RequestHelper; type selects the success action, and only 85, the
     * value the like click passes, is handled. Failures are ignored, so the row keeps its old like
     * state.
     */
    private void httpData(String url, Map<String, Object> param, int type) {
        RequestHelper.readDataFromUrl(mContext, param, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> map) {
                if(type == 85) {
                    // The click put position into the map as a boxed Integer; this unboxes it
                    // back.
                    int position = (int) param.get("position");
                    requestDz(map, position);
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        });
    }

    public class AnwserViewHolder extends RecyclerView.ViewHolder{

        private final RelativeLayout rootLayout;
        private final LinearLayout requestDzLayout;
        private final ImageView requestDzImage;
        private final TextView requestDzText;
        private final TextView requestDzNumText;
        private final TextView requestAgentMark;
        private final TextView requestAgentName;
        private final TextView requestAnwser;
        private final CircleImageView headImage;
        private final AnwserClickListener clickListener;

        public AnwserViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.anwser_root_layout);
            requestDzLayout = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_request_dz_layout);
            requestDzImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_request_dz_image);
            requestDzText = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_request_dz_text);
            requestDzNumText = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_request_dz_num_text);
            requestAgentMark = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_request_agent_mark);
            requestAgentName = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_request_agent_name);
            requestAnwser = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_request_anwser);
            headImage = itemView.findViewById(com.miretia.dalvinia_public.R.id.item_request_head_image);

            // Lets the reply text wrap to any number of lines.
            requestAnwser.setMaxLines(Integer.MAX_VALUE);
            rootLayout.setPadding(0, dip22, 0, 0);

            // One listener serves all four views, and onClick tells them apart by comparing the
            // tapped view against the holder's fields.
            clickListener = new AnwserClickListener();
            requestDzLayout.setOnClickListener(clickListener);
            headImage.setOnClickListener(clickListener);
            requestAgentName.setOnClickListener(clickListener);
            requestAgentMark.setOnClickListener(clickListener);
        }

        /**
         * 点击监听器（点赞、经纪人信息）
         */
        class AnwserClickListener implements View.OnClickListener {

            private String anwserId;
            private int position;
            private String memberId;
            private String validate;

            public void setInfo(String anwserId, int position, String memberId, String validate) {
                this.anwserId = anwserId;
                this.position = position;
                this.memberId = memberId;
                this.validate = validate;
            }

            @Override
            public void onClick(View view) {
                if(view.equals(headImage) || view.equals(requestAgentName) || view.equals(requestAgentMark)) {
                    if("1".equals(validate)) {
                        Intent intent = new Intent(mContext, BrokerShopsActivity.class);
                        intent.putExtra("agencyId", memberId);
                        mContext.startActivity(intent);
                    }else {
                        PromptHelper.displayMessage(mContext, "此用户暂时无法联系");
                    }
                }else if(view.equals(requestDzLayout)) {
                    // Only logged-in users can like; otherwise mContext is cast to Activity for
                    // the login prompt, so the adapter must be built with an Activity.
                    if (UserHelper.isLogin(mContext)) {
                        Map<String, Object> saveDataMap = new HashMap<>();
                        // The request carries the session id of the logged-in user, the answer id
                        // and the comment type.
                        saveDataMap.put("sessionId", UserHelper.getLoginUser(mContext).sessionId);
                        saveDataMap.put("commentId", anwserId);
                        saveDataMap.put("commentType", "21");
                        // Travels in the request map so doSuccess can read back which row to
                        // update.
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
