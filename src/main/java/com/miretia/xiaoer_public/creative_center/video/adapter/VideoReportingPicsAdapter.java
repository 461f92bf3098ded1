/*
 * Feeds a grid of up to four report pictures, plus one trailing add tile while fewer than four are
 * held. getItemCount and canAdd together decide which position is the add tile, and
 * onBindViewHolder then either shows the "n/4" counter or loads the picture from a URL or from a
 * local file. Taps go to the hosting VideoReportingActivity to open the picker, preview a picture
 * or delete one. The context passed in must therefore be that activity, or the casts in the click
 * handlers fail.
 */
package com.miretia.xiaoer_public.creative_center.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miretia.dalvinia_public.R;
import com.miretia.xiaoer_public.commonutil.helper.DownloadPictureHelper;
import com.miretia.xiaoer_public.creative_center.video.activity.VideoReportingActivity;
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @des   视频举报图片
 */
public class VideoReportingPicsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ImageItem> dataList;
    /**
     * Cap on tiles: once four pictures are held, the add tile is no longer shown.
     */
    private final int maxCount = 4;

    public VideoReportingPicsAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every tile.
     */
    public void setItemList(List<ImageItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_reporting_pics_item, null);
        return new MineHouseSubsidyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MineHouseSubsidyHolder viewHolder = (MineHouseSubsidyHolder) holder;
        viewHolder.mineHouseSubsidyPlaceholderRl.setBackgroundColor(Color.parseColor("#f5f5f5"));
        if (canAdd(position)) {
            viewHolder.mineHouseSubsidyBackRl.setVisibility(View.GONE);
            viewHolder.mineHouseSubsidyPlaceholderRl.setVisibility(View.VISIBLE);
            // With two pictures, the add tile sits at position 2 and reads "2/4".
            String countString = String.valueOf(dataList.size());
            viewHolder.mineHouseSubsidyAddTv.setText(countString + "/" + maxCount);
        } else {
            ImageItem item = dataList.get(position);
            viewHolder.mineHouseSubsidyBackRl.setVisibility(View.VISIBLE);
            viewHolder.mineHouseSubsidyPlaceholderRl.setVisibility(View.GONE);

            // Remote items load through the context-based call, and local ones load from the file
            // at imagePath.
            if (item.isNetFile()) {
                DownloadPictureHelper.getInstance().downPic(context, item.imagePath, viewHolder.mineHouseSubsidyPhoto);
            } else {
                DownloadPictureHelper.getInstance().downPic(new File(item.imagePath), viewHolder.mineHouseSubsidyPhoto);
            }

        }
        // Listeners are set again on each bind because they capture this bind's position.
        configAction(viewHolder, position);
    }

    private void configAction(MineHouseSubsidyHolder holder, final int position) {
        // The same literal 9 goes unchanged to all three activity calls, and the position tells
        // the activity which picture to preview or delete.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canAdd(position)) {
                    //打开相册
                    ((VideoReportingActivity) context).showChooseImageView(9);
                } else {
                    //展示大图
                    ((VideoReportingActivity) context).showBigPhoto(9, position);
                }
            }
        });
        holder.mineHouseSubsidyDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((VideoReportingActivity) context).deletePhoto(9, position);
            }
        });
    }


    /**
     * True only for the slot just past the last picture, and never once four are held: a size of 3
     * gives true at position 3, and a size of 4 gives false at every position.
     */
    private boolean canAdd(int position) {
        return dataList.size() < maxCount && position == dataList.size();
    }

    @Override
    public int getItemCount() {
        // A size of 0 gives one add tile, a size of 3 gives four tiles ending in the add tile, and
        // a size of 4 or more gives four picture tiles only.
        return Math.min(dataList.size() + 1, maxCount);
    }

    public class MineHouseSubsidyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_house_subsidy_back_rl)
        RelativeLayout mineHouseSubsidyBackRl;
        @BindView(R.id.mine_house_subsidy_delete_tv)
        ImageView mineHouseSubsidyDeleteTv;
        @BindView(R.id.mine_house_subsidy_photo)
        ImageView mineHouseSubsidyPhoto;
        @BindView(R.id.mine_house_subsidy_placeholder_rl)
        RelativeLayout mineHouseSubsidyPlaceholderRl;
        @BindView(R.id.mine_house_subsidy_add_tv)
        TextView mineHouseSubsidyAddTv;

        public MineHouseSubsidyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
