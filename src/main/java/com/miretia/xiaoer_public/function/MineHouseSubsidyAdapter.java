/*
 * Shows up to four chosen images in a RecyclerView, followed by one "add" slot while there is
 * room. getItemCount and canAdd decide which position becomes the add placeholder showing "n/4".
 * Every other position shows an image, loaded from the network or from a local file. Row clicks
 * and delete clicks call back into the context, cast to MineHouseSubsidyActivity, passing 9 and
 * the position, so the adapter only works inside that activity.
 */
package com.miretia.xiaoer_public.function;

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
import com.miretia.xiaoer_public.house.choosephotos.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineHouseSubsidyAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts empty, so before setItemList runs getItemCount returns 1 and only the add slot is
     * shown.
     */
    private List<ImageItem> dataList;
    /**
     * Cap on visible rows; once the list holds four images the add slot disappears.
     */
    private final int maxCount = 4;

    public MineHouseSubsidyAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<ImageItem>();
    }

    public void setItemList(List<ImageItem> dataList) {
        // Keeps the caller's list by reference, so the caller's later changes show only after
        // another notify.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.mine_house_subsidy_item, null);
        return new MineHouseSubsidyAdapter.MineHouseSubsidyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MineHouseSubsidyAdapter.MineHouseSubsidyHolder holder = (MineHouseSubsidyAdapter.MineHouseSubsidyHolder) viewHolder;

        // The background is set again on every bind because holders are recycled between
        // positions.
        holder.mineHouseSubsidyPlaceholderRl.setBackgroundColor(Color.parseColor("#f5f5f5"));

        // Example: with 2 images, positions 0 and 1 show photos and position 2 shows the
        // placeholder with text "2/4".
        if (canAdd(position)) {
            holder.mineHouseSubsidyBackRl.setVisibility(View.GONE);
            holder.mineHouseSubsidyPlaceholderRl.setVisibility(View.VISIBLE);

            String addText = String.valueOf(dataList.size()) + "/" + maxCount;
            holder.mineHouseSubsidyAddTv.setText(addText);
        } else {
            // Reached only for positions below the list size, so get never goes out of range.
            ImageItem item = dataList.get(position);
            holder.mineHouseSubsidyBackRl.setVisibility(View.VISIBLE);
            holder.mineHouseSubsidyPlaceholderRl.setVisibility(View.GONE);

            // 这里需要根据是否是网络图片来做一个判断
            if (item.isNetFile()) {
                DownloadPictureHelper.getInstance().downPic(context, item.imagePath, holder.mineHouseSubsidyPhoto);
            } else {
                DownloadPictureHelper.getInstance().downPic(new File(item.imagePath), holder.mineHouseSubsidyPhoto);
            }
        }

        configAction(holder, position);
    }

    /**
     * The position is captured at bind time; because both listeners are replaced on every bind, a
     * recycled holder always reports its current position.
     */
    private void configAction(MineHouseSubsidyHolder holder, final int position) {
        // 列表项单击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canAdd(position)) {
                    // 添加资料
                    ((MineHouseSubsidyActivity) context).showChooseImageView(9);
                } else {
                    // 预览资料
                    ((MineHouseSubsidyActivity) context).showBigPhoto(9, position);
                }
            }
        });

        // 点击了删除按钮
        holder.mineHouseSubsidyDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MineHouseSubsidyActivity) context).deletePhoto(9, position);
            }
        });
    }

    /**
     * True for exactly one slot, the one right after the last image, and only while fewer than
     * four images exist; with 4 images it is never true.
     */
    private boolean canAdd(int position) {
        return dataList.size() < maxCount && (position == dataList.size());
    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 4 rows (3 photos plus add). 4 images give 4 rows. A list longer
        // than 4 still shows only its first 4 items.
        if (dataList.size() + 1 <= maxCount) {
            return dataList.size() + 1;
        }
        return maxCount;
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
            // Fills the @BindView fields from itemView, so they are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
