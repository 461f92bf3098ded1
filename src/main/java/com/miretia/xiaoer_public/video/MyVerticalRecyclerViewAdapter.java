/*
 * Renders the same video card layout as the horizontal adapter but builds the duration text
 * itself, turning the time string stored under videoTime into minutes and seconds split by a
 * colon. Each bind reads the row's map, normalizes the time, then fills the cover, channel name,
 * counts, title and duration. Tab id, tab name and search text are adapter-wide fields. They are
 * read at tap time and sent with the video id when a tap opens VideoDetailActivity.
 */
package com.miretia.xiaoer_public.video;

import android.content.Context;
import android.content.Intent;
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

public class MyVerticalRecyclerViewAdapter extends RecyclerView.Adapter<MyVerticalRecyclerViewAdapter.MyVerticalViewHolder> {
    private Context context;
    private List<Map<String, Object>> list;

    private String tabId;
    private String tabName;
    private String searchInput;

    public MyVerticalRecyclerViewAdapter(Context context, List<Map<String, Object>> list) {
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
    public MyVerticalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_video_channel, parent, false);
        return new MyVerticalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVerticalViewHolder holder, int position) {

        Map<String, Object> objectMap = list.get(position);
        String videoPic = (String) objectMap.get("videoPic");
        String visitNum = (String) objectMap.get("visitNum");
        String videoLikeNum = (String) objectMap.get("videoLikeNum");
        String videoId = (String) objectMap.get("videoId");
        String title = (String) objectMap.get("title");

        String videoTypeName = (String) objectMap.get("videoTypeName");

        String newSpanTime = (String) objectMap.get("newSpanTime");

        // The source key here is videoTime, and its value must be a non-null String, since it is
        // edited before anything else is bound.
        String newVideoTime = (String) objectMap.get("videoTime");

        // Removing this character turns a two-character minutes suffix into the single minute
        // marker searched for next.
        newVideoTime = newVideoTime.replaceAll("钟", "");

        // 将"X分Y秒"或"X.Y"格式的时长转换为"MM:SS"
        int minuteIndex = newVideoTime.indexOf("分");
        // With no minute marker, a dot is taken as the separator; with neither, the whole string
        // is treated as seconds.
        if (minuteIndex == -1) {
            minuteIndex = newVideoTime.indexOf(".");
        }
        boolean minutePart = minuteIndex != -1 ? true : false;
        if (minutePart) {
            // A one-digit minute is zero-padded, and the index moves to 2 so it still points at
            // the separator in the padded string: 5分30秒 becomes 05分30秒 with the index at 2.
            if (minuteIndex < 2) {
                newVideoTime = "0" + newVideoTime;
                minuteIndex = 2;
            }
            if (newVideoTime.contains("分")) {
                newVideoTime = newVideoTime.replace("分", ":");
            } else if (newVideoTime.contains(".")) {
                newVideoTime = newVideoTime.replace(".", ":");
            }
        } else {
            // Seconds only: 45秒 becomes 00:45秒. minuteIndex stays -1 here, so the next test always
            // takes its first branch.
            newVideoTime = ("00" + ":" + newVideoTime);
        }

        // The seconds branch runs when a seconds marker exists or something follows the separator;
        // otherwise the text ends at the colon and gets 00 appended, so 3分 becomes 03: and then
        // 03:00.
        if (newVideoTime.contains("秒") || minuteIndex < (newVideoTime.length() - 1)) {
            newVideoTime = newVideoTime.replace("秒", "");
            int maoHaoIndex = newVideoTime.indexOf(":");
            String zi = newVideoTime.substring(maoHaoIndex + 1);
            int length = zi.length();
            // Single-digit seconds are padded: 3.5 becomes 03:5 and then 03:05, and 12分5秒 becomes
            // 12:05.
            if (length < 2) {
                zi = "0" + zi;
            }
            String zi2 = newVideoTime.substring(0, maoHaoIndex + 1);
            newVideoTime = zi2 + zi;
        } else {
            newVideoTime = (newVideoTime + "00");
        }


        // The corner setting is applied here on each bind, since this holder's constructor does
        // not set it.
        holder.angleImageView.isAngle(true, false, true, false);
        DownloadPictureHelper.getInstance().downPic(context, videoPic, holder.angleImageView);

        holder.tvVideoName.setText(videoTypeName);
        holder.tvVideoVisitNum.setText(visitNum);
        holder.tvVideoGoodNum.setText(videoLikeNum);
        holder.tvVideoTitle.setText(title);
        holder.tvVideoDuration.setText(newVideoTime);

        // The listener is replaced on each bind, so the captured videoId matches the current row,
        // while the tab and search fields are read only when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,VideoDetailActivity.class).putExtra("videoId",videoId).putExtra("videoFeature",tabId).putExtra("searchInput",searchInput).putExtra("videoFeatureName",tabName));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyVerticalViewHolder extends RecyclerView.ViewHolder {
        RoundAngleImageView angleImageView;

        ImageView ivVideoPic;
        TextView tvVideoName;
        TextView tvVideoTitle;
        TextView tvVideoGoodNum;
        TextView tvVideoVisitNum;
        TextView tvVideoDuration;

        public MyVerticalViewHolder(@NonNull View itemView) {
            super(itemView);
            angleImageView = itemView.findViewById(R.id.imageview);

            ivVideoPic = itemView.findViewById(R.id.iv_video_pic);
            tvVideoName = itemView.findViewById(R.id.tv_video_name);
            tvVideoTitle = itemView.findViewById(R.id.tv_video_title);
            tvVideoVisitNum = itemView.findViewById(R.id.tv_video_good_num);
            tvVideoGoodNum = itemView.findViewById(R.id.tv_video_visit_num);
            tvVideoDuration = itemView.findViewById(R.id.tv_video_duration);
        }
    }
}
