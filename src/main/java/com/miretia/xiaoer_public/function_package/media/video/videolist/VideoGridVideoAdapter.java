/*
 * Feeds an AdapterView grid of video cards from server maps and reuses row views through a holder
 * kept in each view's tag. Each card shows the cover, the title and a duration normalised to
 * mm:ss, and a click opens VideoDetailActivity for the card's videoId. visiable and lineHeight,
 * set before binding, decide whether rows are split by a top line or by a bottom line of custom
 * height.
 */
package com.miretia.xiaoer_public.function_package.media.video.videolist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;
import com.miretia.xiaoer_public.main.CircularView;

import java.util.List;
import java.util.Map;

public class VideoGridVideoAdapter extends BaseAdapter {
    private Context mContext;
    private List<Map<String, Object>> itemList;
    /**
     * This is the visibility of each row's top line, and GONE moves the divider to the bottom
     * line.
     */
    private int visiable = View.VISIBLE;
    /**
     * This is the bottom-line height in pixels; 0 or less keeps the layout's own height.
     */
    private int lineHeight = 0;

    public VideoGridVideoAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public VideoGridVideoAdapter(Context mContext, List<Map<String, Object>> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }
    public void setItemList(List<Map<String, Object>> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }
    public void addItemList(List<Map<String, Object>> itemList) {
        // A null or empty batch is ignored; the first batch becomes the backing list itself, and
        // later batches are appended.
        if (itemList == null || itemList.size() == 0)
            return;
        if (this.itemList == null) {
            setItemList(itemList);
        } else {
            this.itemList.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list without notifying, so the grid changes only at the next
     * notifyDataSetChanged.
     */
    public void clearData(){
        if (itemList != null)
            itemList.clear();
    }

    public void setVisiable(int visiable) {
        this.visiable = visiable;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public int getCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        GridViewHolder viewHolder = null;
        // A recycled view carries its holder in its tag, so the view lookups run once per inflated
        // view.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_video_item_layout, null);
            viewHolder = new GridViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (GridViewHolder) view.getTag();
        }

        final Map<String, Object> item  = itemList.get(i);
        viewHolder.topLine.setVisibility(visiable);
        // When the top line is GONE, the bottom line replaces it; when the top line is VISIBLE or
        // INVISIBLE, the bottom line is hidden.
        if (visiable == View.GONE) {
            viewHolder.bottomLine.setVisibility(View.VISIBLE);

            if (lineHeight > 0) {
                // This cast assumes the bottom line sits inside a LinearLayout.
                LinearLayout.LayoutParams lineLP = (LinearLayout.LayoutParams) viewHolder.bottomLine.getLayoutParams();
                lineLP.height = lineHeight;
                viewHolder.bottomLine.setLayoutParams(lineLP);
            }
        } else {
            viewHolder.bottomLine.setVisibility(View.GONE);
        }

        DownloadPictureHelper.getInstance().downPic(mContext, (String) item.get("videoPic"), viewHolder.itemImage);
        viewHolder.videoTitle.setText((CharSequence) item.get("videoTitle"));
        String time = (String) item.get("videoTime");
        // Unlike the search rows, a dot is also accepted as the minute separator. i1 holds the
        // separator index and is set to 2 after padding so that it still points at the separator.
        time = time.replaceAll("钟","");
        int i1 = time.indexOf("分");
        if (i1 == -1){
            i1 = time.indexOf(".");
        }
        if (i1 != -1){
            if (i1<2){
                time = "0"+time;
                i1 = 2;
            }
            //格式化需要
            if (time.contains("分")){
                time= time.replace("分",":");
            }else if (time.contains(".")){
                time= time.replace(".",":");
            }
        }else {
            time = "00:"+time;
        }
        // When i1 is at or past the last index, nothing follows the separator, so 00 fills the
        // seconds: 5分钟 becomes 05: and then 05:00. Otherwise the seconds lose their marker and are
        // padded: 3.2 becomes 03:2 and then 03:02, and 45秒 becomes 00:45.
        if (!time.contains("秒") && i1 >= time.length()-1){
            time = time+"00";
        }else {
            time= time.replace("秒","");
            int miao = time.indexOf(":")+1;
            String miaoS = time.substring(miao);
            if (miaoS.length()<2){
                miaoS = "0"+miaoS;
            }
            time = time.substring(0,miao)+miaoS;
        }
        final String videoId = (String) item.get("videoId");
        // The listener is set again on every bind, so a recycled row opens the video it currently
        // shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,VideoDetailActivity.class);
                intent.putExtra("videoId",videoId);
                mContext.startActivity(intent);
            }
        });
        viewHolder.itemTime.setText(time);

        return view;
    }

    private class GridViewHolder{
        private final View topLine,bottomLine,itemView;
        private final ImageView itemImage,shadeImage;
        private final TextView videoTitle,itemTime;

        public GridViewHolder(View itemView) {
            this.itemView = itemView;
            topLine = itemView.findViewById(R.id.video_item_top_line);
            itemImage = itemView.findViewById(R.id.video_item_image);
            ((CircularView)itemImage).setR(mContext.getResources().getDimension(com.netease.nim.demo.R.dimen.dip_3));
            shadeImage = (ImageView) itemView.findViewById(R.id.video_item_shade_image);
            ((RoundAngleImageView)shadeImage).isAngle(false,true,false,true);
            itemTime = (TextView) itemView.findViewById(R.id.video_item_time_text);
            videoTitle = itemView.findViewById(R.id.video_item_video_title);
            bottomLine = itemView.findViewById(R.id.video_item_bottom_line);
        }
    }
}
