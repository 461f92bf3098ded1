/*
 * Lists agents from a list of maps, each row showing a name and head picture, with controls to
 * dial the agent or open a chat. onBindViewHolder hands each row's map to
 * HomeBtnViewHolder.bindView, which fills the views and attaches both click listeners. The chat
 * path first asks IMTool.getAgentIM for an account by the agent's mobile number, and in the reply
 * callback starts a peer-to-peer session with that account.
 */
package com.miretia.xiaoer_public.function_package.house.secondhand;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;
import java.util.Map;

public class RecommandYiAgentAdapter extends RecyclerView.Adapter {
    private List<Map<String, Object>> mList;
    private Activity mContext;


    public RecommandYiAgentAdapter(Activity context, List<Map<String, Object>> rentHouseItems) {
        mContext = context;
        mList = rentHouseItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommand_yiagent, parent, false);
        return new HomeBtnViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeBtnViewHolder viewHolder = (HomeBtnViewHolder) holder;
        Map<String, Object> item = mList.get(position);
        //绑定上点击事件
        viewHolder.bindView(item, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class HomeBtnViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_pic)
        ImageView iv_head_pic;
        @BindView(R.id.tv_per_name)
        TextView tv_per_name;
        @BindView(R.id.tv_Online)
        TextView tvOnline;
        @BindView(R.id.tv_call_phone)
        TextView tvCallPhone;

        public HomeBtnViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(final Map<String, Object> item, final int position) {
            // memberName, mobile and memberPic must be String or null; the lambdas below capture
            // mobile from this bind, so a reused row acts on the agent bound to it last.
            String memberName = (String) item.get("memberName");
            String mobile = (String) item.get("mobile");
            String memberPic = (String) item.get("memberPic");
            tv_per_name.setText(memberName);
            DownloadPictureHelper.getInstance().downPic(mContext, memberPic, iv_head_pic);
            tvCallPhone.setOnClickListener(v -> {
                // A missing number, or the literal text "null", makes the tap do nothing;
                // ACTION_DIAL only fills in the dialer and does not place the call itself.
                if (TextUtils.isEmpty(mobile)||"null".equals(mobile)) {
                    return;
                }
                Log.e("TAG", "MOBILE" + mobile);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobile));
                mContext.startActivity(intent);
            });
            // The callback casts its reply to String, so getAgentIM must deliver the chat account
            // as a String for startP2PSession to receive it.
            tvOnline.setOnClickListener(view -> IMTool.getAgentIM(mContext, mobile, -1, new AllReplyClicklistener() {
                @Override
                public void reply(Object o) {
                    String account = (String) o;
                    //启动聊天窗口
                    SessionHelper.startP2PSession(mContext, account);
                }
            }));


        }
    }
}
