/*
 * Binds related or searched videos into RecyclerView rows, and each row opens VideoDetailActivity
 * for its videoId. itemType picks the row style: DETAIL shows the raw videoTime beside a clock
 * icon, while SEARCH shows the type name and a duration overlay rebuilt as mm:ss. Items are server
 * maps added through addItemList and counted from the backing list. A click in SEARCH mode also
 * saves the item to search history.
 */
package com.miretia.xiaoer_public.function_package.media.video.videolist;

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
import com.miretia.xiaoer_public.function_package.search.typesearch.SearchHistorySaveTool;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.main.CircularView;

import java.util.List;
import java.util.Map;

public class VideoDetailOtherAdapter extends RecyclerView.Adapter<VideoDetailOtherAdapter.OtherViewHolder> {
    /**
     * These are the row styles for itemType, and DETAIL is the default.
     */
    public static final int DETAIL = 0,SEARCH = 1;
    private Context mContext;
    private int itemType = 0;

    /**
     * This may be the caller's own list, because setItemList keeps the reference and addItemList
     * appends into it.
     */
    private List<Map<String, Object>> itemList;

    public VideoDetailOtherAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public VideoDetailOtherAdapter(Context mContext,List<Map<String, Object>> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }
    public void addItemList(List<Map<String, Object>> itemList) {
        // A null or empty batch changes nothing and triggers no refresh.
        if (itemList == null || itemList.size() == 0)
            return;
        if (this.itemList == null) {
            // The first batch becomes the backing list itself, and later batches are appended with
            // addAll.
            setItemList(itemList);
        } else {
            this.itemList.addAll(itemList);
            notifyDataSetChanged();
        }
    }
    /**
     * 清空itemList数据
     */
    public void clearData(){
        if (itemList != null)
            itemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Setting the type does not trigger a refresh, so set it before any items are bound.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @NonNull
    @Override
    public OtherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_other_detail_video,parent,false);
        return new OtherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OtherViewHolder holder, int position) {
        final Map<String, Object> item = itemList.get(position);
        final String title = (String) item.get("videoTitle");
        String pic = (String) item.get("videoPic");
        String time = (String) item.get("videoTime");
        String videoType = (String) item.get("videoTypeName");
        final String videoId = (String) item.get("videoId");

        holder.itemTitle.setText(title);
        DownloadPictureHelper.getInstance().downPic(mContext, pic, holder.otherItemImage);

        // DETAIL rows hide the shade and the duration overlay and show the raw time text.
        if (itemType == DETAIL){
            holder.timeText.setText(time);
            holder.otherShadeImage.setVisibility(View.GONE);
            holder.timeImage.setImageResource(R.drawable.page_video_detail_img_time);
            holder.videoTimeText.setVisibility(View.GONE);
        }else if (itemType == SEARCH){
            holder.otherShadeImage.setVisibility(View.VISIBLE);
            holder.timeImage.setImageResource(R.drawable.page_video_search_img_lb);
            holder.videoTimeText.setVisibility(View.VISIBLE);
            // SEARCH rows reuse timeText for the type name and put the duration on the overlay.
            holder.timeText.setText(videoType);
            // Rebuilds the duration as mm:ss. For example, 3分20秒 becomes 03分20秒, then 03:20秒, then
            // 03:20; 5分钟 becomes 05: and then 05:00; 45秒, which has no minute marker, becomes
            // 00:45; 12分5秒 becomes 12:5 and then 12:05.
            time = time.replaceAll("钟","");
            int i = time.indexOf("分");
            if (i != -1){
                // A minute marker at index 0 or 1 means a single-digit minute, so a zero is
                // prefixed.
                if (i<2){
                    time = "0"+time;
                }
                //格式化需要
                if (time.contains("分")){
                    time= time.replace("分",":");
                }
            }else {
                time = "00:"+time;
            }
            if (time.contains("秒")){
                time= time.replace("秒","");
                int miao = time.indexOf(":")+1;
                String miaoS = time.substring(miao);
                // Pads single-digit seconds after the colon to two digits.
                if (miaoS.length()<2){
                    miaoS = "0"+miaoS;
                }
                time = time.substring(0,miao)+miaoS;
            }else {
                // With no seconds marker the value is whole minutes, so 00 fills the seconds.
                time = time+"00";
            }
            holder.videoTimeText.setText(time);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemType == SEARCH){
                    // Search clicks are saved to history under the fixed code 1501 before the
                    // detail page opens.
                    SearchHistorySaveTool.saveSearch(mContext,item,String.valueOf(1501));
                }
                Intent intent = new Intent(mContext,VideoDetailActivity.class);
                intent.putExtra("videoId",videoId);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    public class OtherViewHolder extends RecyclerView.ViewHolder{
        private final ImageView otherItemImage,otherShadeImage,timeImage;
        private final TextView timeText,videoTimeText,itemTitle;

        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);
            // The layout's views must be a CircularView and a RoundAngleImageView, or these casts
            // throw ClassCastException; the cover gets the dip_3 dimension as its radius.
            otherItemImage = itemView.findViewById(R.id.video_other_item_image);
            ((CircularView)otherItemImage).setR(mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3));
            otherShadeImage = (ImageView) itemView.findViewById(R.id.video_other_item_shade_image);
            ((RoundAngleImageView)otherShadeImage).isAngle(false,true,false,true);
            videoTimeText = (TextView) itemView.findViewById(R.id.video_other_item_time_text);
            itemTitle = (TextView) itemView.findViewById(R.id.video_other_item_title);
            timeImage = (ImageView) itemView.findViewById(R.id.other_item_time_image);
            timeText = itemView.findViewById(R.id.other_item_time_text);
        }
    }
}
