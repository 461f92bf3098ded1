/*
 * Lists works as vertical videos, horizontal videos or image-text posts in a RecyclerView, one map
 * of string fields per item. getItemViewType reads each item's dataType and videotype to pick one
 * of three row layouts, and onCreateViewHolder inflates the matching one. onBindViewHolder
 * computes the type again and sends the holder to the matching set method. Each set method fills
 * in a cover and a title, then opens a video or image-text detail screen with the item's id.
 * setItemList, addItemList and clearData share one held list and refresh the whole view after each
 * change.
 */
package com.miretia.xiaoer_public.house.brandstore.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.creative_center.imagetext.dynamic.ImageTextDetailsActivity;
import com.miretia.xiaoer_public.creative_center.video.dynamic.TikTok2Activity;
import com.miretia.xiaoer_public.function_package.tool.custom.RoundAngleImageView;

import java.util.List;
import java.util.Map;

public class WorksListAdapter extends RecyclerView.Adapter {
    /**
     * These view type codes double as layout choices; 0 is also RecyclerView's default type, so an
     * item that falls through getItemViewType gets the vertical video layout.
     */
    private final int VERTICAL_VIDEO = 0;
    private final int HORIZONTAL_VIDEO = 1;
    private final int MULTI_PIC = 2;
    private Context mContext;
    /**
     * Held by reference: the list given to setItemList is the same one addItemList appends to and
     * clearData empties, so the caller sees those changes. Null counts as zero items.
     */
    private List<Map<String,Object>> itemList;

    public WorksListAdapter(Context context){
        mContext = context;
    }

    @Override
    public int getItemCount() {
        if (itemList == null)
            return 0;
        return itemList.size();
    }



    public void setItemList(List<Map<String, Object>> list) {
        itemList = list;
        notifyDataSetChanged();
    }


    /**
     * If nothing was set yet, the given list is adopted as is, even when null or empty. Otherwise
     * a null or empty list changes nothing and triggers no refresh.
     */
    public void addItemList(List<Map<String, Object>> list) {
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


    public void clearData(){
        if (itemList == null || itemList.size() <= 0) {
            return;
        }
        itemList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // dataType must be present and parse as an integer; 0 means image-text and is checked
        // before videotype. Otherwise a videotype of 0 gives vertical and any other number gives
        // horizontal. For example, dataType "1" with videotype "2" yields HORIZONTAL_VIDEO. With
        // no videotype the default type 0 is returned, which is VERTICAL_VIDEO.
        if(itemList.size() >0){
            if (Integer.parseInt((String) itemList.get(position).get("dataType")) == 0) {
                //图文
                return MULTI_PIC;
            }else if(itemList.get(position).get("videotype") !=null){
                if (Integer.parseInt((String) itemList.get(position).get("videotype")) == 0) {
                    //竖屏
                    return VERTICAL_VIDEO;
                } else {
                    //横屏
                    return HORIZONTAL_VIDEO;
                }
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * All three holders look up the same ids, so each of the three layouts must define
     * onClick_item, tv_video_title, imageview and bottom_view.
     */
    public class VerticalVideoHolder extends RecyclerView.ViewHolder {
        private LinearLayout bottomView;
        private RoundAngleImageView imageview;
        private TextView tvVideoTitle;
        private LinearLayout onClick_item;
        public VerticalVideoHolder(View view) {
            super(view);
            onClick_item = view.findViewById(R.id.onClick_item);
            tvVideoTitle = view.findViewById(R.id.tv_video_title);
            imageview = view.findViewById(R.id.imageview);
            bottomView = view.findViewById(R.id.bottom_view);
        }
    }

    public class HorizontalVideoHolder extends RecyclerView.ViewHolder {
        private LinearLayout bottomView;
        private RoundAngleImageView imageview;
        private TextView tvVideoTitle;
        private LinearLayout onClick_item;

        public HorizontalVideoHolder(View view) {
            super(view);
            onClick_item = view.findViewById(R.id.onClick_item);
            tvVideoTitle = view.findViewById(R.id.tv_video_title);
            imageview = view.findViewById(R.id.imageview);
            bottomView = view.findViewById(R.id.bottom_view);
        }
    }

    public class MultiPicHolder extends RecyclerView.ViewHolder {
        private LinearLayout bottomView;
        private RoundAngleImageView imageview;
        private TextView tvVideoTitle;
        private LinearLayout onClick_item;
        public MultiPicHolder(View view) {
            super(view);
            onClick_item = view.findViewById(R.id.onClick_item);
            tvVideoTitle = view.findViewById(R.id.tv_video_title);
            imageview = view.findViewById(R.id.imageview);
            bottomView = view.findViewById(R.id.bottom_view);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Stays null only for a type outside the three codes. getItemViewType returns only those
        // codes, since its fallback default is 0.
        RecyclerView.ViewHolder holder = null;

        if (viewType == VERTICAL_VIDEO) {
            View view = inflater.inflate(R.layout.vertical_video_list_pbl, parent, false);
            holder = new VerticalVideoHolder(view);
        } else if (HORIZONTAL_VIDEO == viewType) {
            View view = inflater.inflate(R.layout.horizontal_video_list_pbl, parent, false);
            holder = new HorizontalVideoHolder(view);
        } else if (MULTI_PIC == viewType) {
            View view = inflater.inflate(R.layout.multi_pic_list_pbl, parent, false);
            holder = new MultiPicHolder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Takes the type from the item again, so the cast picks the holder class that
        // onCreateViewHolder built for this same type.
        int viewType = getItemViewType(position);
        if (viewType == VERTICAL_VIDEO) {
            setVerticalVideoData((VerticalVideoHolder) holder, position);
        } else if (HORIZONTAL_VIDEO == viewType) {
            setHorizontalVideoData((HorizontalVideoHolder) holder, position);
        } else if (MULTI_PIC == viewType) {
            setmultiPicData((MultiPicHolder) holder, position);
        }
    }
    private void setVerticalVideoData(VerticalVideoHolder holder ,int position){
        Map<String, Object> map = itemList.get(position);
        String id = (String) map.get("id");
        String dataType = (String) map.get("dataType");
        String coverImage = (String) map.get("coverImage");
        String forDesc = (String) map.get("forDesc");
        String avatar = (String) map.get("avatar");
        String memberName = (String) map.get("memberName");
        String viewNum = (String) map.get("viewNum");

        // The bottom bar is hidden in this list, and the cover's corners get the same four isAngle
        // flags in all three row kinds.
        holder.bottomView.setVisibility(View.GONE);
        holder.imageview.isAngle(true, false, true, false);
        // A null or empty cover URL shows the placeholder drawable instead of starting a Glide
        // load.
        if (!TextUtils.isEmpty(coverImage))          {
            Glide.with(mContext).load(coverImage).into(holder.imageview);
        } else {
            holder.imageview.setImageResource(R.drawable.page_list_img_jzz);
        }
        //赋值标题
        if (!TextUtils.isEmpty(forDesc)) {
            holder.tvVideoTitle.setText(forDesc);
        } else {
            holder.tvVideoTitle.setText("");
        }
        // Opens the video screen with this item's id, captured at bind time, and a fixed index of
        // 0.
        holder.onClick_item.setOnClickListener(view -> {
            //视频详情页
            mContext.startActivity(new Intent(mContext, TikTok2Activity.class).putExtra("id",id).putExtra("index",0));
        });
    }
    /**
     * Binds exactly as the vertical case does apart from the holder class; both open the same
     * video screen and read the caption from forDesc.
     */
    private void setHorizontalVideoData(HorizontalVideoHolder holder ,int position){
        Map<String, Object> map = itemList.get(position);
        String id = (String) map.get("id");
        String dataType = (String) map.get("dataType");
        String coverImage = (String) map.get("coverImage");
        String forDesc = (String) map.get("forDesc");
        String avatar = (String) map.get("avatar");
        String memberName = (String) map.get("memberName");
        String viewNum = (String) map.get("viewNum");
        holder.bottomView.setVisibility(View.GONE);
        holder.imageview.isAngle(true, false, true, false);
        if (!TextUtils.isEmpty(coverImage))          {
            //设置封面
            Glide.with(mContext).load(coverImage).into(holder.imageview);
        } else {
            holder.imageview.setImageResource(R.drawable.page_list_img_jzz);
        }
        //赋值标题
        if (!TextUtils.isEmpty(forDesc)) {
            holder.tvVideoTitle.setText(forDesc);
        } else {
            holder.tvVideoTitle.setText("");
        }
        holder.onClick_item.setOnClickListener(view -> {
            //视频详情页
            mContext.startActivity(new Intent(mContext, TikTok2Activity.class).putExtra("id",id).putExtra("index",0));
        });
    }
    /**
     * Image-text items take their caption from title rather than forDesc, and their tap opens the
     * image-text detail screen instead of the video screen.
     */
    private void setmultiPicData(MultiPicHolder holder ,int position){
        Map<String, Object> map = itemList.get(position);
        String id = (String) map.get("id");
        String dataType = (String) map.get("dataType");
        String coverImage = (String) map.get("coverImage");
        String title = (String) map.get("title");
        String avatar = (String) map.get("avatar");
        String memberName = (String) map.get("memberName");
        String viewNum = (String) map.get("viewNum");
        holder.bottomView.setVisibility(View.GONE);
        holder.imageview.isAngle(true, false, true, false);
        if (!TextUtils.isEmpty(coverImage))          {
            //设置封面
            Glide.with(mContext).load(coverImage).into(holder.imageview);
        } else {
            holder.imageview.setImageResource(R.drawable.page_list_img_jzz);
        }
        //赋值标题
        if (!TextUtils.isEmpty(title)) {
            holder.tvVideoTitle.setText(title);
        } else {
            holder.tvVideoTitle.setText("");
        }
        // Sends the same id and index 0 extras as the video rows, but to the image-text detail
        // screen.
        holder.onClick_item.setOnClickListener(view -> {
            //图文详情页
            Log.e("TAG","图文详情页");
            mContext.startActivity(new Intent(mContext, ImageTextDetailsActivity.class).putExtra("id",id).putExtra("index",0));
        });
    }
}
