/*
 * Shows recommended brokers in a RecyclerView, one row per map of string fields, with taps to
 * chat, call, or open the broker's shop. Callers supply rows through setItemList, addItemList and
 * clearData. All three work on one held list and refresh the whole view. onBindViewHolder reads
 * the row's map by key and wires three click listeners that capture that row's phone number and
 * member id.
 */
package com.miretia.xiaoer_public.house.brandstore.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.AllReplyClicklistener;
import com.miretia.xiaoer_public.commonutil.PhoneUtil;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.commonutil.helper.PromptHelper;
import com.miretia.xiaoer_public.commonutil.helper.UserHelper;
import com.miretia.xiaoer_public.commonutil.tools.IMTool;
import com.miretia.xiaoer_public.commonutil.view.CircleImageView;
import com.miretia.xiaoer_public.function_package.tool.AddAgentPhone;
import com.miretia.xiaoer_public.house.activity.NewBrokerShopsActivity;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;
import java.util.Map;

public class RecommendedBrokerAdapter extends RecyclerView.Adapter {
    private FragmentActivity context;
    /**
     * Held by reference, not copied: the list given to setItemList is the one later grown by
     * addItemList and emptied by clearData, so the caller's own list changes too. Null means no
     * data yet and counts as zero rows.
     */
    private List<Map<String,Object>> itemList;


    public RecommendedBrokerAdapter(FragmentActivity context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (itemList == null)
            return 0;
        return itemList.size();
    }


    public void setItemList(List<Map<String,Object>> list) {
        itemList = list;
        notifyDataSetChanged();
    }


    /**
     * If no list was set before, the given list itself becomes the data, even when it is null or
     * empty. Otherwise a null or empty list is ignored with no refresh. Each change refreshes the
     * whole list rather than only the appended range.
     */
    public void addItemList(List<Map<String,Object>> list) {
        if(itemList == null){
            setItemList(list);
            return;
        }

        if(list == null || list.size() <= 0){
            return;
        }

        itemList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Skips the refresh when the list is null or already empty.
     */
    public void clearData(){
        if (itemList == null || itemList.size() <= 0) {
            return;
        }
        itemList.clear();
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommended_broker, parent,false);

        return new MyHolder(view);
    }
    /**
     * Looks up the row's child views once per inflated row, so rebinding a recycled row does not
     * repeat the searches.
     */
    public class MyHolder extends RecyclerView.ViewHolder{

        ImageView ivLiaobei;
        ImageView ivPhone;
        ImageView ivHeadPic;
        TextView tvFocusName;
        TextView tvFocusProject;
        RelativeLayout itemOnClick;

        public MyHolder(View itemView) {
            super(itemView);
            ivLiaobei = itemView.findViewById(R.id.iv_liaobei);
            ivPhone = itemView.findViewById(R.id.iv_phone);
            ivHeadPic = (CircleImageView) itemView.findViewById(R.id.iv_head_pic);
            tvFocusName = itemView.findViewById(R.id.tv_focus_name);
            tvFocusProject = itemView.findViewById(R.id.tv_focus_project);
            itemOnClick = itemView.findViewById(R.id.item_onClick);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Map<String,Object> map = itemList.get(position);
        MyHolder myHolder = (MyHolder) holder;

        // Each value is cast to String, so every key must hold a string or be absent. An absent
        // key gives null, and the text fields then show nothing.
        String realName = (String) map.get("realName");
        String subNames = (String) map.get("subNames");
        String sortTel = (String) map.get("sortTel");
        String memberId = (String) map.get("memberId");
        String pic = (String) map.get("pic");

        myHolder.tvFocusName.setText(realName);
        myHolder.tvFocusProject.setText(subNames);

        // With no picture URL, any pending Picasso load into this recycled view is cancelled
        // first. Otherwise an earlier row's image could arrive late and replace the placeholder.
        if(!TextUtils.isEmpty(pic)){
            DownloadPictureHelper.getInstance().downPic(context,pic,myHolder.ivHeadPic);
        } else {
            DownloadPictureHelper.getInstance().picasso.cancelRequest(myHolder.ivHeadPic);
            myHolder.ivHeadPic.setImageResource(R.drawable.page_list_img_jzz);
        }

        // Chat needs a login; without one, a fast-login prompt is shown instead. A logged-in tap
        // with no phone number does nothing. The phone number is turned into an IM account id
        // through the callback, which then opens a one-to-one session.
        myHolder.ivLiaobei.setOnClickListener(view -> {
            //判断登陆
            if (UserHelper.isLogin(context)) {
                if (!TextUtils.isEmpty(sortTel)) {
                    IMTool.getAgentIM(context, sortTel, -1, new AllReplyClicklistener() {
                        @Override
                        public void reply(Object o) {
                            String accountId = (String) o;
                            SessionHelper.startP2PSession(context, accountId, false);
                        }
                    });
                }
            } else {
                PromptHelper.fastLogin(context);
            }
        });

        // Dials without any login check, then records the call against the broker's member id.
        myHolder.ivPhone.setOnClickListener(view -> {
            PhoneUtil.getTel(context,sortTel);//直接拨打
            AddAgentPhone.addPhone(context,memberId,"5","");
        });



        myHolder.itemOnClick.setOnClickListener(view -> {
            //跳转经纪人店铺
            Intent intent = new Intent(context, NewBrokerShopsActivity.class);
            // The shop screen gets the broker's member id under the key agencyId.
            intent.putExtra("agencyId", memberId);
            context.startActivity(intent);
        });


    }
}
