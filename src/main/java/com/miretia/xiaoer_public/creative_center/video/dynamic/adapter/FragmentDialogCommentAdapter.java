/*
 * Binds a list of comment maps, one map per row, to rows that show an avatar, a name, the text,
 * the time with a region, author and first-comment badges, and an expand control. Long-presses and
 * reply taps go to listeners set from outside. Tapping expand requests the first page of replies
 * for that comment, and if the server returns any, it fills the row's nested list through a
 * FragmentDialogReplyAdapter. The list is the caller's own, so clearData empties it for both of
 * them.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.Keys;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.user.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentDialogCommentAdapter extends RecyclerView.Adapter<FragmentDialogCommentAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * Held by reference, not copied; clearData empties it in place, and getItemCount treats null
     * as zero rows.
     */
    private List<Map<String, Object>> itemList;
    /**
     * Public and also set through setOnItemLongClickListener; while it is null, long-presses are
     * still consumed but do nothing.
     */
    public OnItemLongClickListener listener;
    public OnClickReplyListener replyListener;
    private FragmentDialogReplyAdapter replyAdapter;
    /**
     * The reply list and reply adapter from the most recent non-empty reply fetch. Each such fetch
     * creates new ones for the row that requested it.
     */
    private List<Map<String, Object>> replyItemList = new ArrayList<>();
    //构造方法
    public FragmentDialogCommentAdapter(Context context, List<Map<String, Object>> list) {
        mContext = context;
        itemList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_dy_detail_comment, viewGroup, false));
    }

    public void clearData() {
        // Notifies only when something was removed, so clearing a null or empty list causes no
        // redraw.
        if (itemList != null && itemList.size() > 0) {
            itemList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Every field is cast to String, so a non-String value under any of these keys throws
        // ClassCastException; a missing key gives null, which the checks below treat like an empty
        // value.
        Map<String, Object> item = itemList.get(position);
        String id = (String) item.get("commentId");
        String memberId = (String) item.get("memberId");
        String memberPic = (String) item.get("memberPic");
        String memberName = (String) item.get("memberName");
        String commentInfo = (String) item.get("commentInfo");
        String spanTime = (String) item.get("spanTime");
        String province = (String) item.get("province");
        String whetherAuth = (String) item.get("whetherAuth");
        String whetherFirst = (String) item.get("whetherFirst");
        String replyNum = (String) item.get("replyNum");
        String isAuth = (String) item.get("isAuth");
        String thisMember = (String) item.get("thisMember");
        // Only the exact string "0" hides expand; a missing replyNum is null and leaves it
        // visible.
        if ("0".equals(replyNum)) {
            myViewHolder.expand.setVisibility(View.GONE);
        } else {
            myViewHolder.expand.setVisibility(View.VISIBLE);
        }
        // The badges show only for the exact value "1"; null or any other value hides them.
        if ("1".equals(whetherAuth)) {
            myViewHolder.tv_author_tag.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_author_tag.setVisibility(View.GONE);
        }
        if ("1".equals(whetherFirst)) {
            myViewHolder.tv_first_comment.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_first_comment.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(memberPic)) {
            DownloadPictureHelper.getInstance().downPic(mContext,memberPic,myViewHolder.iv_memberPic);
        } else {
            // Resetting to the default head image keeps a recycled row from showing the avatar of
            // the comment it held before.
            myViewHolder.iv_memberPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }
        if (!TextUtils.isEmpty(memberName)) {
            myViewHolder.tv_memberName.setText(memberName);
        } else {
            myViewHolder.tv_memberName.setText("");
        }
        if (!TextUtils.isEmpty(commentInfo)) {
            myViewHolder.tv_commentInfo.setText(commentInfo);
        } else {
            myViewHolder.tv_commentInfo.setText("");
        }
        // Both parts are needed: "2h" and "Hunan" give "2h·Hunan", but if either one is empty the
        // line is blank.
        if (!TextUtils.isEmpty(spanTime) && !TextUtils.isEmpty(province)) {
            myViewHolder.tv_spanTime.setText(spanTime + "·" + province);
        } else {
            myViewHolder.tv_spanTime.setText("");
        }
        // The listeners are set again on every bind, so each one captures this row's id, flags and
        // position. The long-press passes type "0", while FragmentDialogReplyAdapter passes "1"
        // for its rows.
        myViewHolder.onClickItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Forwarded only when isAuth or thisMember is "1"; returning true consumes the
                // press in every case.
                if ("1".equals(isAuth) || "1".equals(thisMember)) {
                    if (listener != null) {
                        listener.onLongClick(id, "0",position);
                    }
                }
                return true;
            }
        });
        myViewHolder.tv_reply.setOnClickListener(v -> {
            if (replyListener != null) {
                replyListener.onClick(id, memberId, memberName);
            }
        });
        // Each tap sets a new LinearLayoutManager and starts a new request, so repeated taps fetch
        // the same first page again.
        myViewHolder.expand.setOnClickListener(v -> {
            myViewHolder.rvReply.setLayoutManager(new LinearLayoutManager(mContext));
            getReplyInfoList(myViewHolder.rvReply, id);
        });
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public void setOnItemLongClickListener(OnItemLongClickListener lis) {
        listener = lis;
    }

    public void setOnClickReplyListener(OnClickReplyListener lis) {
        replyListener = lis;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iv_memberPic;
        TextView tv_memberName, tv_commentInfo, tv_author_tag, tv_first_comment, tv_spanTime, tv_reply;
        LinearLayout expand;
        ConstraintLayout onClickItem;
        RecyclerView rvReply;
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_memberPic = itemView.findViewById(R.id.iv_memberPic);
            tv_memberName = itemView.findViewById(R.id.tv_memberName);
            tv_commentInfo = itemView.findViewById(R.id.tv_commentInfo);
            tv_author_tag = itemView.findViewById(R.id.tv_author_tag);
            tv_first_comment = itemView.findViewById(R.id.tv_first_comment);
            tv_spanTime = itemView.findViewById(R.id.tv_spanTime);
            tv_reply = itemView.findViewById(R.id.tv_reply);
            expand = itemView.findViewById(R.id.expand);
            onClickItem = itemView.findViewById(R.id.onClick_item);
            rvReply = itemView.findViewById(R.id.rv_reply);
        }
    }

    /**
     * Receives the comment id, the type string ("0" from this adapter) and the adapter position
     * captured at bind time.
     */
    public interface OnItemLongClickListener {
        void onLongClick(String commentId, String type, int position);
    }

    /**
     * Receives the comment's id plus its author's member id and name, so the caller can address a
     * reply.
     */
    public interface OnClickReplyListener {
        void onClick(String commentId, String memberId, String memberName);
    }

    /**
     * 第一个参数为RecyclerView,第二个为commentId（评论ID）
     * 获取该评论的回复列表并显示
     */
    private void getReplyInfoList(RecyclerView rvReply, String commentId) {
        // The logged-in user's session id goes with the request so the server can identify the
        // caller.
        User user = UserHelper.getLoginUser(mContext);
        Map<String,Object> inputs = new HashMap<>();
        inputs.put("sessionId", user.getSessionId());
        inputs.put("commentId", commentId);
        // Always asks for page 1 with a page size of 5, so only the first five replies are
        // requested.
        inputs.put("page",1);
        inputs.put("pageSize", 5);
        // 日志中不输出sessionId
        Map<String,Object> logInputs = new HashMap<>(inputs);
        logInputs.remove("sessionId");
        Log.e("TAG", "展开刷新参数" + JSON.toJSONString(logInputs));
        RequestHelper.readDataFromUrl(mContext, inputs, "https://api.house.example/apiv1/note/checkReplyInfo", Keys.NORMAL_RESULT, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> behavior) {
                // Unchecked cast: "content" is taken to be a list of maps in the same shape
                // FragmentDialogReplyAdapter reads.
                List<Map<String, Object>> list = (List<Map<String, Object>>) behavior.get("content");
                // A null or empty list leaves the row's current replies as they were; doFail
                // ignores the error code, so a failed request also changes nothing.
                if (list != null && list.size() > 0) {
                    // A new list and adapter are attached to the rvReply of the row that asked,
                    // so the fetched page replaces what that row showed before.
                    replyItemList = new ArrayList<>(list);
                    replyAdapter = new FragmentDialogReplyAdapter(mContext, replyItemList);
                    rvReply.setAdapter(replyAdapter);
                    replyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void doFail(int errorCode) {

            }
        },false);
    }
}
