/*
 * Binds a list of reply maps to rows that show an avatar, a name, the reply text, and the time
 * with a region. The layout follows the comment rows but has no badges.
 * FragmentDialogCommentAdapter creates one of these for each reply page it fetches and attaches it
 * to that comment row's nested list. Long-presses and reply taps go to optional public listeners;
 * while none is set, those gestures do nothing.
 */
package com.miretia.xiaoer_public.creative_center.video.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;

import java.util.List;
import java.util.Map;

public class FragmentDialogReplyAdapter extends RecyclerView.Adapter<FragmentDialogReplyAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * Held by reference; clearData empties the caller's list in place, and a null list counts as
     * zero rows.
     */
    private List<Map<String, Object>> itemList;
    public OnItemLongClickListener listener;
    public OnClickReplyListener replyListener;
    //构造方法
    public FragmentDialogReplyAdapter(Context context, List<Map<String, Object>> list) {
        mContext = context;
        itemList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_dy_detail_reply, viewGroup, false));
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
        Map<String, Object> item = itemList.get(position);
        // The id passed to the listeners comes from "commentId", and the text shown comes from
        // "replyInfo", not "commentInfo".
        String id = (String) item.get("commentId");
        String memberPic = (String) item.get("memberPic");
        String memberName = (String) item.get("memberName");
        String replyInfo = (String) item.get("replyInfo");
        String spanTime = (String) item.get("spanTime");
        String province = (String) item.get("province");
        String replyNum = (String) item.get("replyNum");
        String isAuth = (String) item.get("isAuth");
        String thisMember = (String) item.get("thisMember");
        // Only the exact string "0" hides retract; a missing replyNum is null and leaves it
        // visible.
        if ("0".equals(replyNum)) {
            myViewHolder.retract.setVisibility(View.GONE);
        } else {
            myViewHolder.retract.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(memberPic)) {
            DownloadPictureHelper.getInstance().downPic(mContext,memberPic,myViewHolder.iv_memberPic);
        } else {
            // Resets the avatar so a recycled row does not keep the previous reply's image.
            myViewHolder.iv_memberPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }
        if (!TextUtils.isEmpty(memberName)) {
            myViewHolder.tv_memberName.setText(memberName);
        } else {
            myViewHolder.tv_memberName.setText("");
        }
        if (!TextUtils.isEmpty(replyInfo)) {
            myViewHolder.tv_commentInfo.setText(replyInfo);
        } else {
            myViewHolder.tv_commentInfo.setText("");
        }
        if (!TextUtils.isEmpty(spanTime) && !TextUtils.isEmpty(province)) {
            // Both parts are needed: "5m" and "Hubei" give "5m·Hubei", and if either is empty the
            // line is blank.
            myViewHolder.tv_spanTime.setText(spanTime + "·" + province);
        } else {
            myViewHolder.tv_spanTime.setText("");
        }
        myViewHolder.onClickItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Forwarded only when isAuth or thisMember is "1", with type "1"; the press is
                // consumed in every case.
                if ("1".equals(isAuth) || "1".equals(thisMember)) {
                    if (listener != null) {
                        listener.onLongClick(id,"1",position);
                    }
                }
                return true;
            }
        });
        myViewHolder.tv_reply.setOnClickListener(v -> {
            if (replyListener != null) {
                // Unlike the comment adapter's callback, this one passes no member id, only the id
                // and the author's name.
                replyListener.onClick(id, memberName);
            }
        });
        myViewHolder.retract.setOnClickListener(v -> {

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
        TextView tv_memberName, tv_commentInfo, tv_spanTime, tv_reply;
        LinearLayout retract;
        ConstraintLayout onClickItem;
        RecyclerView rvReply;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_memberPic = itemView.findViewById(R.id.iv_memberPic);
            tv_memberName = itemView.findViewById(R.id.tv_memberName);
            tv_commentInfo = itemView.findViewById(R.id.tv_commentInfo);
            tv_spanTime = itemView.findViewById(R.id.tv_spanTime);
            tv_reply = itemView.findViewById(R.id.tv_reply);
            retract = itemView.findViewById(R.id.retract);
            onClickItem = itemView.findViewById(R.id.onClick_item);
            rvReply = itemView.findViewById(R.id.rv_reply);
        }
    }

    /**
     * Receives the id, the type string ("1" from this adapter) and the position captured at bind
     * time.
     */
    public interface OnItemLongClickListener {
        void onLongClick(String commentId, String type, int position);
    }

    /**
     * Receives the reply's id and its author's name.
     */
    public interface OnClickReplyListener {
        void onClick(String commentId, String memberName);
    }
}
