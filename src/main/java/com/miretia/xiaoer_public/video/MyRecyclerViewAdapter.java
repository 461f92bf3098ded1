/*
 * Renders video cards from a list of maps, each card showing a cover picture, channel name and
 * logo, visit and like counts, title and a ready-made duration. Tab id, tab name and search text
 * are adapter-wide fields set through the setters. A tap on a card starts VideoDetailActivity with
 * the card's videoId plus those fields. The click listener reads the fields at tap time rather
 * than at bind time, so calling the setters after binding still changes what later taps send.
 */
package com.miretia.xiaoer_public.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

import java.util.List;
import java.util.Map;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyViewHolder> {
    private Context context;
    /**
     * Rows are read as Strings under fixed keys; a value of another type fails the cast in
     * onBindViewHolder.
     */
    private List<Map<String, Object>> list;

    /**
     * These stay null until setTabInfo or setSearchInput is called, and are then sent as extras on
     * tap.
     */
    private String tabId;
    private String tabName;
    private String searchInput;

    public MyRecyclerViewAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    public void setTabInfo(String tabId, String tabName) {
        this.tabId = tabId;
        this.tabName = tabName;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_video_channel, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        Map<String, Object> objectMap = list.get(position);
        String videoPic = (String) objectMap.get("videoPic");
        String visitNum = (String) objectMap.get("visitNum");
        String videoLikeNum = (String) objectMap.get("videoLikeNum");
        String videoId = (String) objectMap.get("videoId");
        String title = (String) objectMap.get("title");

        String videoTypeName = (String) objectMap.get("videoTypeName");

        String newSpanTime = (String) objectMap.get("newSpanTime");

        String newVideoTime = (String) objectMap.get("newVideoTime");


        // Repeats, on every bind, the corner setting already made in the holder constructor.
        holder.angleImageView.isAngle(true, false, true, false);
        DownloadPictureHelper.getInstance().downPic(context, videoPic, holder.angleImageView);

        holder.tvVideoName.setText(videoTypeName);

        // A missing or empty logo gets the bundled head image, so a recycled holder does not keep
        // the previous row's logo.
        if (!TextUtils.isEmpty((String) objectMap.get("videoTypeLogo"))){
            DownloadPictureHelper.getInstance().downPic(context, (String) objectMap.get("videoTypeLogo"), holder.ivVideoPic);
        }else {
            holder.ivVideoPic.setImageResource(com.netease.nim.demo.R.drawable.page_mine_list_img_head);
        }

        holder.tvVideoVisitNum.setText(visitNum);
        holder.tvVideoGoodNum.setText(videoLikeNum);
        holder.tvVideoTitle.setText(title);
        // The duration is shown exactly as stored under newVideoTime, unlike the vertical adapter,
        // which reformats its own field.
        holder.tvVideoDuration.setText(newVideoTime);

        // A new listener replaces the old one on each bind, so the captured videoId always belongs
        // to the row now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG","----"+tabId+"  "+searchInput+"  "+tabName);
                // Extras: videoFeature carries the tab id, videoFeatureName the tab name and
                // searchInput the search text; any of these three may be null if its setter was
                // never called.
                context.startActivity(new Intent(context,VideoDetailActivity.class).putExtra("videoId",videoId).putExtra("videoFeature",tabId).putExtra("searchInput",searchInput).putExtra("videoFeatureName",tabName));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the card's views once, when a row is inflated from adapter_video_channel.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundAngleImageView angleImageView;

        ImageView ivVideoPic;
        TextView tvVideoName;
        TextView tvVideoTitle;
        TextView tvVideoGoodNum;
        TextView tvVideoVisitNum;
        TextView tvVideoDuration;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            angleImageView = itemView.findViewById(R.id.imageview);
            angleImageView.isAngle(true, false, true, false);

            ivVideoPic = itemView.findViewById(R.id.iv_video_pic);
            tvVideoName = itemView.findViewById(R.id.tv_video_name);
            tvVideoTitle = itemView.findViewById(R.id.tv_video_title);
            tvVideoVisitNum = itemView.findViewById(R.id.tv_video_good_num);
            tvVideoGoodNum = itemView.findViewById(R.id.tv_video_visit_num);
            tvVideoDuration = itemView.findViewById(R.id.tv_video_duration);
        }
    }
}
